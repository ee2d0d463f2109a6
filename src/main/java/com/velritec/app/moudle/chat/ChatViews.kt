/*
 * Extension properties that give any Activity whose layout holds these ids direct access to the
 * chat views. Each read calls findViewById again, with no caching, and returns the view as the
 * declared type. An id missing from the current layout fails at the read instead of giving null.
 */
package com.velritec.app.moudle.chat

import android.app.Activity
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velritec.app.R
import com.velritec.app.moudle.chat.View.AudioRecorderButton
import com.velritec.app.moudle.chat.emoji.EmojiView
import com.velritec.app.moudle.chat.kpswitch.widget.KPSwitchPanelLinearLayout
import com.obratra.base.view.TitleLayout

// The views of activity_new_chat (both chat screens), looked up by id.
val Activity.panel_root: KPSwitchPanelLinearLayout get() = findViewById(R.id.panel_root)
/**
 * Reading a property several times repeats the lookup, so keep the view in a local when using it
 * often.
 */
val Activity.send_edt: EditText get() = findViewById(R.id.send_edt)
val Activity.send_btn: TextView get() = findViewById(R.id.send_btn)
val Activity.plus_iv: ImageView get() = findViewById(R.id.plus_iv)
val Activity.more_panel: View get() = findViewById(R.id.more_panel)
val Activity.emoji_panel: View get() = findViewById(R.id.emoji_panel)
val Activity.btn_emoji: ImageView get() = findViewById(R.id.btn_emoji)
val Activity.voice_text_switch_iv: ImageView get() = findViewById(R.id.voice_text_switch_iv)
val Activity.recyclerview: RecyclerView get() = findViewById(R.id.recyclerview)
val Activity.swipe_refresh: SwipeRefreshLayout get() = findViewById(R.id.swipe_refresh)
val Activity.tv_camara: TextView get() = findViewById(R.id.tv_camara)
val Activity.tv_photograf: TextView get() = findViewById(R.id.tv_photograf)
val Activity.titleView: TitleLayout get() = findViewById(R.id.titleView)
val Activity.emoji_view: EmojiView get() = findViewById(R.id.emoji_view)
/**
 * Typed as AudioRecorderButton, so the layout must use that class for this id, or the read throws
 * ClassCastException.
 */
val Activity.send_voice_btn: AudioRecorderButton get() = findViewById(R.id.send_voice_btn)

/** Height of the screen in pixels; a keyboard is at least a third of it. */
val Activity.mTotalScreenHeight: Int get() = resources.displayMetrics.heightPixels
