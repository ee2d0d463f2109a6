/*
 * List adapter for popup choices. Each row shows its item's text. Unselected items get black text
 * and a hidden number view, while the selected item gets app_color text and a visible number view.
 * selectItem keeps a single selection by clearing every flag, setting the one at pos and
 * refreshing the list.
 */
package com.velritec.app.moudle.publics;

import android.app.Activity;
import android.widget.TextView;

import com.velritec.app.R;
import com.velritec.app.datamodel.publics.PopupData;
import com.obratra.base.adapter.BaseListAdapter;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.util.ViewUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PopupListAdapter extends BaseListAdapter<PopupData> {

    public PopupListAdapter(Activity context, List<PopupData> mDataList, int layout) {
        super(context, mDataList, layout);
    }

    @Override
    public void convert(int i, BaseViewHolder viewHolder, PopupData item) {
        TextView popu_text = (TextView) viewHolder.getView(R.id.popu_text);
        final TextView popu_number = (TextView) viewHolder.getView(R.id.popu_number);
        // The plain look is applied first on every bind, so a row view only shows the highlight
        // when its current item is selected.
        ViewUtils.hide(popu_number);
        Activity context = getContext();
        popu_text.setTextColor(context.getResources().getColor(R.color.black));
        popu_text.setText(item.getText());
        if (item.isSelect()) {
            context = getContext();
            popu_text.setTextColor(context.getResources().getColor(R.color.app_color));
            ViewUtils.show(popu_number);
        }
    }

    public final void selectItem(int pos) {
        Iterable<PopupData> listData = getListData();
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(listData, 10));
        // Every item is cleared before one is set, so at most one stays selected.
        for (PopupData it : listData) {
            it.setSelect(false);
            collection.add(Unit.INSTANCE);
        }
        ((PopupData) getListData().get(pos)).setSelect(true);
        notifyDataSetChanged();
    }
}
