package com.velritec.app.util

/**
 * IntentHelper 的旧名：它的 Companion 就是 IntentHelper 的页面跳转。
 */
class ActivityNavigator {
    companion object : IntentHelper.ActivityNavigator() {
        @JvmField
        val companion: Companion = this
    }
}
