/*
 * Shows the document-type popup as a drop-down anchored under the list's header view when tapped.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;

final class DropdownClickListener implements View.OnClickListener {
    final DocumentListFragment fragment;

    @Override
    public final void onClick(View view) {
        DocumentListFragment.getPopupWindow(fragment).showAsDropDown(DocumentListFragment.getHeaderView(fragment));
    }

    DropdownClickListener(DocumentListFragment documentListFragment) {
        this.fragment = documentListFragment;
    }
}
