/*
 * Zero-argument function that fetches the list_line_view divider from its row's BaseViewHolder and
 * returns it as a plain View with no cast. GroupChatAdapter.convert uses it lazily to show or hide
 * the divider.
 */
package com.velritec.app.moudle.redpacket;

import android.view.View;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ListLineViewProvider extends Lambda<View> implements Function0<View> {
    @NotNull
    @Override
    public View invoke() {
        BaseViewHolder holder = this.viewHolder;
        int id = R.id.list_line_view;
        View view = holder.getView(id);
        return view;
    }

    ListLineViewProvider(final BaseViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }

    final BaseViewHolder viewHolder;

}
