/*
 * Handles taps on the emoji button. When the panel area is open, it either switches from the
 * plugin panel to the emoji panel or closes the area and brings the keyboard back. When the area
 * is closed, it opens it with the emoji panel showing, at the keyboard's height. The list is
 * scrolled to the bottom in every case.
 */
package com.velritec.app.util;

import android.view.View;

import com.obratra.base.util.ViewUtils;

// click listener of the emotion button, used by EmotionInputDetector
class EmojiToggleListener implements View.OnClickListener {

    final EmotionInputDetector owner;

    EmojiToggleListener(EmotionInputDetector owner) {
        this.owner = owner;
    }

    // 主要对 emotionPanel 进行操作，以展开、缩回表情面板
    @Override
    public void onClick(View v) {
        if (owner.panelListener != null) {
            // onPanelToggled(false) is sent on every tap, even when the tap ends up opening the
            // panel and onPanelToggled(true) follows.
            owner.panelListener.onPanelToggled(false);
        }

        // 当表情面板展开的情况下
        if (owner.emotionPanel.isShown()) {
            // 插件面板正在显示时，切换为表情面板
            if (owner.pluginPanel.isShown()) {
                // The panel area stays open at the same height, and only its child panel changes.
                ViewUtils.hide(owner.pluginPanel);
                ViewUtils.show(owner.emojiPanel);
            } else {
                // Freezes the content area's height while the panel gives way to the keyboard. Its
                // weight comes back after 200 ms.
                owner.freezeContentHeight();
                owner.hidePanel(true);
                owner.restoreContentWeight();
            }
        } else {  // 表情面板没有展开的情况下
            // notify change
            if (owner.panelListener != null) {
                owner.panelListener.onPanelToggled(true);
            }
            ViewUtils.hide(owner.pluginPanel);
            ViewUtils.show(owner.emojiPanel);
            // 表情面板没展开的情况又分为键盘输入法展开、未展开两种
            if (owner.isKeyboardShown()) {
                // The keyboard height is measured inside showPanel before it hides the keyboard,
                // so the panel takes the keyboard's place at the same height.
                owner.freezeContentHeight();
                owner.showPanel();
                owner.restoreContentWeight();
            } else {  // 表情面板没展开，键盘也没展开
                // With no keyboard, nothing resizes, so no freeze is needed, and showPanel uses
                // the stored height.
                owner.showPanel();
            }
        }

        owner.scrollToBottom();
    }
}
