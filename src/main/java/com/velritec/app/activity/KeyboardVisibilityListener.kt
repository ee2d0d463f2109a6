package com.velritec.app.activity

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.widget.TextView
import com.velritec.app.ViewIds

/**
 * Watches the window's visible frame: when the soft keyboard covers more than a quarter of the
 * window the content is raised and the welcome text fades out; when it goes, both come back.
 */
class KeyboardVisibilityListener(private val activity: LoginActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val root = activity.window.decorView
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val keyboardShown = root.height - frame.bottom > root.height / 4
        val welcome = activity.findViewById<TextView>(ViewIds.tv_welcome)
        if (keyboardShown && !activity.contentRaised) {
            activity.raiseContent()
            activity.fadeOut(welcome)
        } else if (!keyboardShown && activity.contentRaised) {
            activity.lowerContent()
            activity.fadeIn(welcome)
        }
    }
}
