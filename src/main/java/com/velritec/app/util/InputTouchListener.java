/*
 * On finger lift in the input box, an open panel is hidden, with the content height frozen, the
 * keyboard brought back and the weight restored 200 ms later. A closed panel only scrolls the list
 * to the bottom. Down and move events change nothing.
 */
package com.velritec.app.util;

import android.view.MotionEvent;
import android.view.View;

// touch listener of the input box, used by EmotionInputDetector
class InputTouchListener implements View.OnTouchListener {

    final EmotionInputDetector owner;

    InputTouchListener(EmotionInputDetector parent) {
        this.owner = parent;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 抬起手指时：表情面板展开则收起并弹出键盘，否则将聊天消息列表滚动到最底下
        if (event.getAction() == MotionEvent.ACTION_UP && owner.emotionPanel.isShown()) {
            owner.freezeContentHeight();
            owner.hidePanel(true);
            // 延迟 200ms 恢复内容区域的 weight
            owner.inputEditText.postDelayed(new DelayedRestoreRunnable(this), 200L);
        } else if (event.getAction() == MotionEvent.ACTION_UP && !owner.emotionPanel.isShown()) {
            // With the panel closed, a tap only keeps the newest messages in view.
            owner.scrollToBottom();
        }
        // 返回false，才会自动显示光标
        return false;
    }
}
