/*
 * Turns an adapter item-click callback into a share request for the tapped row.
 */
package com.velritec.app.moudle.redpacket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemClickHandler extends Lambda implements Function1 {
    final AgentRpFragment fragment;

    @Override
    public Object invoke(Object position) {
        // The position arrives boxed as Object; it is unwrapped through Number, and Unit is
        // returned as the callback's result.
        this.onItemClick(((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void onItemClick(int pos) {
        // The position is sent as decimal text, so row 3 becomes "3".
        AgentRpFragment.requestByKeyword(fragment, String.valueOf(pos));
    }

    ItemClickHandler(AgentRpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
