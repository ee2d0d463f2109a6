/*
 * Handles taps on the add button, mirroring the emoji button with the two panels' roles swapped.
 * When the panel area is open, it either switches from the emoji panel to the plugin panel or
 * closes the area and brings the keyboard back. When the area is closed, it opens it on the plugin
 * panel. The list is scrolled to the bottom in every case.
 */
package com.velritec.app.util;

import android.view.View;

import com.obratra.base.util.ViewUtils;

// click listener of the add button, used by EmotionInputDetector
class PluginToggleListener implements View.OnClickListener {

    final EmotionInputDetector owner;

    PluginToggleListener(EmotionInputDetector owner) {
        this.owner = owner;
    }

    // 面板已展开时，在表情面板和插件面板之间切换或收起面板；面板未展开时展开插件面板
    @Override
    public void onClick(View v) {
        if (owner.emotionPanel.isShown()) {
            // Unlike the emoji button, this sends onPanelToggled(false) only when the panel area
            // was open.
            if (owner.panelListener != null) {
                owner.panelListener.onPanelToggled(false);
            }
            // Switches child panels without resizing the open area.
            if (owner.emojiPanel.isShown()) {
                ViewUtils.hide(owner.emojiPanel);
                ViewUtils.show(owner.pluginPanel);
            } else {
                // Freezes the content height while the panel closes and the keyboard returns. The
                // weight comes back after 200 ms.
                owner.freezeContentHeight();
                owner.hidePanel(true);
                owner.restoreContentWeight();
            }
        } else {  // 面板没有展开的情况下
            // notify change
            if (owner.panelListener != null) {
                owner.panelListener.onPanelToggled(true);
            }
            ViewUtils.hide(owner.emojiPanel);
            ViewUtils.show(owner.pluginPanel);
            if (owner.isKeyboardShown()) {
                // showPanel reads the keyboard height before hiding the keyboard, so the plugin
                // panel opens at that height.
                owner.freezeContentHeight();
                owner.showPanel();
                owner.restoreContentWeight();
            } else {
                owner.showPanel();
            }

        }

        owner.scrollToBottom();
    }
}
