/*
 * Zero-argument function that fetches the tv_groupName view from its row's BaseViewHolder and
 * casts it to TextView. GroupChatAdapter.convert wraps it in a Lazy to set the group name, and a
 * view of another type under that id throws ClassCastException.
 */
package com.velritec.app.moudle.redpacket;

import android.view.View;
import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GroupNameViewProvider extends Lambda<TextView> implements Function0<TextView> {
    @NotNull
    @Override
    public TextView invoke() {
        BaseViewHolder holder = this.viewHolder;
        int id = R.id.tv_groupName;
        View view = holder.getView(id);
        return (TextView) view;
    }

    GroupNameViewProvider(final BaseViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }

    final BaseViewHolder viewHolder;
}
