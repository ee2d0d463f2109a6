/*
 * Zero-argument function that, when invoked, fetches the view with id tv_groupImg from its row's
 * BaseViewHolder and casts it to CircleImageView. GroupChatAdapter.convert uses it as the lazy
 * source for the group image, and a view of another type under that id throws ClassCastException.
 */
package com.velritec.app.moudle.redpacket;

import android.view.View;

import com.velritec.app.R;
import com.obratra.base.adapter.BaseViewHolder;
import com.obratra.base.view.CircleImageView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GroupImageViewProvider extends Lambda<CircleImageView> implements Function0<CircleImageView> {
    @NotNull
    @Override
    public CircleImageView invoke() {
        BaseViewHolder holder = this.viewHolder;
        int id = R.id.tv_groupImg;
        View view = holder.getView(id);
        return (CircleImageView) view;
    }

    GroupImageViewProvider(final BaseViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }

    final BaseViewHolder viewHolder;
    }
