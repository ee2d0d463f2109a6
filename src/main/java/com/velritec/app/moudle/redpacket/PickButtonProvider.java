/*
 * Zero-argument function that fetches the btn_pick view from its row's BaseViewHolder and casts it
 * to ImageView. GroupChatAdapter.convert uses it lazily to set the pressed or normal pick icon.
 */
package com.velritec.app.moudle.redpacket;

import android.view.View;
import android.widget.ImageView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PickButtonProvider extends Lambda<ImageView> implements Function0<ImageView> {
    @NotNull
    @Override
    public ImageView invoke() {
        BaseViewHolder holder = this.viewHolder;
        int id = R.id.btn_pick;
        View view = holder.getView(id);
        return (ImageView) view;
    }

    PickButtonProvider(final BaseViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }

    final BaseViewHolder viewHolder;

}
