package com.velritec.app.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the faded-out view once its animation ends; INVISIBLE keeps its place, so the layout and
 * the raise offset do not change. fadeIn makes it visible again.
 */
class AnimatorEndListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
    }
}
