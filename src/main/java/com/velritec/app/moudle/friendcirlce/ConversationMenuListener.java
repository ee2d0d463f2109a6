/*
 * Shows the fragment's popup menu as a drop-down under its title layout when the right title
 * button is tapped. The x offset is the screen width minus 130dp converted to pixels, e.g. 1080 -
 * 390 = 690 at density 3. The y offset is a fixed 15 pixels.
 */
package com.velritec.app.moudle.friendcirlce;

import com.obratra.base.util.DensityUtils;
import com.obratra.base.view.TitleLayout;

final class ConversationMenuListener implements TitleLayout.OnRightClickListener {

    final MessageListFragment parent;

    @Override
    public final void onRightClick() {
        // Drop the menu below the title bar, 130dp from the right screen edge
        MessageListFragment.getPopupWindow(this.parent)
                .showAsDropDown(MessageListFragment.getTitleLayout(this.parent), DensityUtils.screenWidth
                        - DensityUtils.dip2px(this.parent.activity, 130), 15);
    }

    ConversationMenuListener(MessageListFragment outer) {


        this.parent = outer;
    }
}
