/*
 * Lazy initializer for TodeliverDetailAdapter.bindItem that fetches the tv_nickname TextView from
 * its view holder; bindItem fills it with the item's owner name.
 */
package com.velritec.app.moudle.stock;

import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NicknameProvider extends Lambda<TextView> implements Function0<TextView> {
    final BaseViewHolder viewHolder;

    NicknameProvider(BaseViewHolder baseviewholder) {
        super(0);
        this.viewHolder = baseviewholder;
    }

    @Override
    public final TextView invoke() {
        return (TextView)this.viewHolder.getView(R.id.tv_nickname);
    }
}
