/*
 * Click listener that NineGridView attaches to each child during layout. On a click it passes the
 * child's grid index and the child view to the grid's current listener. The listener is read at
 * click time, not at layout time, and the click is ignored if it is null.
 */
package com.velritec.app.moudle.discovery.newdocument.view;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

final class ImageClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        if(this.grid.getMListener() != null) {
            Function2 listener = this.grid.getMListener();
            Integer index = position.element;
            View clickedView = (View)view.element;
            listener.invoke(index, clickedView);
        }

    }

    ImageClickListener(NineGridView grid,Ref.IntRef position,Ref.ObjectRef view) {
        this.grid = grid;
        this.position = position;
        this.view = view;
    }

    final NineGridView grid;
    final Ref.IntRef position;
    final Ref.ObjectRef view;
}
