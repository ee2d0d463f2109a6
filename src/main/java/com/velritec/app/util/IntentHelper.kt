/*
 * ActivityNavigator holds the launch helpers. The companion object extends it, so Kotlin calls
 * IntentHelper.startActivity(...) directly, and Java reaches the same object through Companion,
 * INSTANCE or companion. Most helpers build an explicit Intent for the target class, put extras
 * under the fixed keys and start it from the given context. Only startImageGridForResult expects a
 * result.
 */
package com.velritec.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import com.obratra.base.imagepicker.ui.ImageGridActivity
import java.io.File
import java.io.Serializable

/**
 * 页面跳转。附加值的键与目标页读取的一致：
 * "value" 单个值，"object" 对象，"position" 位置，"type" 类型，"map" 对象或参数表，
 * "boolean" 开关，"value1"/"value2" 两个值。
 */
class IntentHelper {

    /**
     * Open so that this file's companion and ActivityNavigator's companion inherit the same
     * helpers.
     */
    open class ActivityNavigator {

        /**
         * The context launches as it is. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
         * which only startActivityNewTask and openFile add.
         */
        fun startActivity(context: Context, target: Class<*>) {
            context.startActivity(Intent(context, target))
        }

        /**
         * Builds the same Intent as startActivityWithValue(String). A String argument picks this
         * overload over the Any? one, because String is more specific.
         */
        fun startActivity(context: Context, value: String?, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("value", value))
        }

        /**
         * Builds the same Intent as the single-int startActivityWithType: an int under "type".
         */
        fun startActivity(context: Context, type: Int, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("type", type))
        }

        /**
         * The cast throws ClassCastException before launching if obj is not Serializable. A null
         * obj becomes a null "object" extra.
         */
        fun startActivity(context: Context, obj: Any?, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("object", obj as Serializable?))
        }

        /**
         * start is shorthand for startActivityWithValue. A Long is stored as a long extra, so the
         * target must read it with getLongExtra, not getStringExtra.
         */
        fun start(context: Context, value: String?, target: Class<*>) = startActivityWithValue(context, value, target)

        fun start(context: Context, value: Long, target: Class<*>) = startActivityWithValue(context, value, target)

        /**
         * finish runs right after startActivity, so this screen leaves the back stack and back
         * from the target skips it.
         */
        fun startActivityAndFinish(activity: Activity, target: Class<*>) {
            activity.startActivity(Intent(activity, target))
            activity.finish()
        }

        /**
         * NEW_TASK with CLEAR_TASK removes every activity in the task before the target starts,
         * leaving the target as the task's only screen.
         */
        fun startActivityNewTask(context: Context, target: Class<*>) {
            context.startActivity(Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        /**
         * CLEAR_TOP finishes the activities above an existing target instance, and SINGLE_TOP
         * hands that instance the Intent through onNewIntent instead of recreating it. With no
         * instance in the stack, a new one starts.
         */
        fun startActivitySingleTop(context: Context, target: Class<*>) {
            context.startActivity(Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }

        fun startActivityWithValue(context: Context, value: String?, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("value", value))
        }

        fun startActivityWithValue(context: Context, value: Long, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("value", value))
        }

        /**
         * Alias of the Long startActivityWithValue; the key stays "value".
         */
        fun startActivityWithLong(context: Context, value: Long, target: Class<*>) = startActivityWithValue(context, value, target)

        fun startActivityWithBoolean(context: Context, flag: Boolean, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("boolean", flag))
        }

        fun startActivityWithType(context: Context, type: Int, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("type", type))
        }

        /**
         * Puts two ints under value1 and value2; no "type" extra is set.
         */
        fun startActivityWithType(context: Context, value1: Int, value2: Int, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("value1", value1).putExtra("value2", value2))
        }

        /**
         * value2 is a long here, while the int-int overload stores an int under the same key, so
         * the target must read it with the matching getter.
         */
        fun startActivityWithIntAndLong(context: Context, value1: Int, value2: Long, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("value1", value1).putExtra("value2", value2))
        }

        fun startActivityWithLongAndBoolean(context: Context, value: Long, flag: Boolean, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("value", value).putExtra("boolean", flag))
        }

        /**
         * Any Serializable value fits under "map"; a map whose class is not Serializable fails the
         * cast.
         */
        fun startActivityWithMap(context: Context, map: Any?, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("map", map as Serializable?))
        }

        fun startActivityWithMapType(context: Context, map: Any?, type: Int, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("map", map as Serializable?).putExtra("type", type))
        }

        /**
         * The two startActivityWithObjectExtra overloads differ by argument order and key: (obj,
         * target) stores under "map", while (target, obj) stores under "object".
         */
        fun startActivityWithObjectExtra(context: Context, obj: Any?, target: Class<*>) = startActivityWithMap(context, obj, target)

        fun startActivityWithObjectExtra(context: Context, target: Class<*>, obj: Any?) = startActivityWithObjectAfterClass(context, target, obj)

        fun startActivityWithObjectAfterClass(context: Context, target: Class<*>, obj: Any?) {
            context.startActivity(Intent(context, target).putExtra("object", obj as Serializable?))
        }

        /**
         * Puts the flag under "boolean" and the object under "object", with the same Serializable
         * cast rule.
         */
        fun startActivityWithObject(context: Context, flag: Boolean, obj: Any?, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("boolean", flag).putExtra("object", obj as Serializable?))
        }

        fun startActivityWithObjectPosition(context: Context, obj: Any?, position: Int, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("object", obj as Serializable?).putExtra("position", position))
        }

        /**
         * Like startActivityWithObjectPosition, plus a String under "value".
         */
        fun startActivityWithPosition(context: Context, obj: Any?, position: Int, value: String?, target: Class<*>) {
            context.startActivity(Intent(context, target).putExtra("object", obj as Serializable?).putExtra("position", position).putExtra("value", value))
        }

        /** 打开图片选择页，选中结果回到 onActivityResult */
        fun startImageGridForResult(context: Context, requestCode: Int) {
            (context as Activity).startActivityForResult(Intent(context, ImageGridActivity::class.java), requestCode)
        }

        /** 拨号页，号码来自拨打电话对话框 */
        fun openUrl(activity: Activity, url: String) {
            // ACTION_DIAL only fills in the dialer, and the user still places the call. url is the
            // bare number, which becomes a tel: URI.
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$url")))
        }

        /** 用系统中能打开该类型的应用打开文件 */
        fun openFile(file: File, context: Context) {
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
            // NEW_TASK lets a non-Activity context start the viewer.
            context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Inherits every helper, so Kotlin code calls them on IntentHelper itself.
     */
    companion object : ActivityNavigator() {
        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val companion: Companion = this
    }
}
