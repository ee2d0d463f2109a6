package com.velritec.app.util

import android.os.Handler
import android.os.Message

class EventHandler(private val dispatcher: StatsTracker) : Handler() {
    /**
     * msg.obj must be a non-null MutableMap<String, Any>; anything else makes the cast throw.
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // The message payload is the stats map to pass on to the tracker
        StatsTracker.runPostStats(dispatcher, msg.obj as MutableMap<String, Any>)
    }
}
