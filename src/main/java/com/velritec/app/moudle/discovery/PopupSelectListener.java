/*
 * Applies a choice from the type popup: closes it, marks the row at position selected, stores the
 * item's value as the document type, shows its text and reloads from the first page.
 */
package com.velritec.app.moudle.discovery;

import com.velritec.app.datamodel.publics.PopupData;
import com.obratra.base.adapter.ItemRemoveCallback;

final class PopupSelectListener<T> implements ItemRemoveCallback<PopupData> {
    final DocumentListFragment fragment;

    @Override
    public final void onItemClick(PopupData data, int  index, int  position) {
        DocumentListFragment.getPopupWindow(fragment).dismiss();
        DocumentListFragment.getChooseAdapter(fragment).selectItem(position);
        // The value is cast to String, so a non-String value throws here.
        DocumentListFragment.setDocumentType(fragment, (String) data.getValue());
        DocumentListFragment.getAllTextView(fragment).setText(data.getText());
        DocumentListFragment.reloadFirstPage(fragment);
    }

    PopupSelectListener(DocumentListFragment documentListFragment) {
        this.fragment = documentListFragment;
    }
}
