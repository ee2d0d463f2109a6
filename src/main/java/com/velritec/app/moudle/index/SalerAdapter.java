package com.velritec.app.moudle.index;

import android.app.Activity;
import android.widget.TextView;

import com.velritec.app.datamodel.index.SalerItemData;
import com.velritec.app.util.AppUtils;
import com.obratra.base.adapter.BaseViewHolder;

import java.util.ArrayList;

/**
 * List adapter for SalerItemData rows showing each saler's nickname, phone, quantity and formatted
 * order amount.
 */
public final class SalerAdapter extends com.obratra.base.adapter.BaseListAdapter<SalerItemData> {
    /**
     * Four property references indexed 0 title, 1 phone, 2 count, 3 money. convert reads them by
     * these fixed indices, so the order built in the static block must not change.
     */
    static final e.e.g_2[] viewProperties;

    @Override
    public void convert(int position, BaseViewHolder viewHolder, SalerItemData mData) {
        e.c.b.i_2.b(viewHolder, "viewHolder");
        e.c_2 titleLazy = e.d_2.a(new TvTitleGetter(viewHolder));
        e.e.g_2 titleProperty = viewProperties[0];
        e.c_2 collPhoneLazy = e.d_2.a(new TvMemberCollPhoneGetter(viewHolder));
        e.e.g_2 collPhoneProperty = viewProperties[1];
        e.c_2 countLazy = e.d_2.a(new TvCountGetter(viewHolder));
        e.e.g_2 countProperty = viewProperties[2];
        e.c_2 moneyLazy = e.d_2.a(new TvMoneyGetter(viewHolder));
        e.e.g_2 moneyProperty = viewProperties[3];
        TextView tv_title = (TextView)titleLazy.getValue();
        e.c.b.i_2.a(tv_title, "tv_title");
        if (mData == null) {
            e.c.b.i_2.a();
            throw null;
        }
        tv_title.setText(mData.getSaler().getNickname());
        TextView tv_collPhone = (TextView)collPhoneLazy.getValue();
        e.c.b.i_2.a(tv_collPhone, "tv_collPhone");
        tv_collPhone.setText(mData.getSaler().getCellphone());
        TextView tv_count = (TextView)countLazy.getValue();
        e.c.b.i_2.a(tv_count, "tv_count");
        tv_count.setText(String.valueOf(mData.getQuantity()));
        TextView tv_money = (TextView)moneyLazy.getValue();
        e.c.b.i_2.a(tv_money, "tv_money");
        tv_money.setText(AppUtils.companion.formatMoney(mData.getOrderAmount()));
    }

    public SalerAdapter(Activity context, ArrayList<SalerItemData> dataList, int layoutId) {
        super(context, dataList, layoutId);
        e.c.b.i_2.b(context, "context");
        e.c.b.i_2.b(dataList, "mDataList");
    }

    static {
        // Filled in the same order convert indexes them.
        e.e.g_2[] properties = new e.e.g_2[4];
        e.c.b.l titleReference = new e.c.b.l(e.c.b.r.a(SalerAdapter.class), "tv_title", "<v#0>");
        e.c.b.r.a(titleReference);
        properties[0] = titleReference;
        e.c.b.l collPhoneReference = new e.c.b.l(e.c.b.r.a(SalerAdapter.class), "tv_collPhone", "<v#1>");
        e.c.b.r.a(collPhoneReference);
        properties[1] = collPhoneReference;
        e.c.b.l countReference = new e.c.b.l(e.c.b.r.a(SalerAdapter.class), "tv_count", "<v#2>");
        e.c.b.r.a(countReference);
        properties[2] = countReference;
        e.c.b.l moneyReference = new e.c.b.l(e.c.b.r.a(SalerAdapter.class), "tv_money", "<v#3>");
        e.c.b.r.a(moneyReference);
        properties[3] = moneyReference;
        viewProperties = properties;
    }

}
