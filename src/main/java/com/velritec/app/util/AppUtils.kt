/*
 * Collects app-wide helpers in one companion object: money and date formatting, Glide image
 * loading, user and config lookups, JSON and request-body building, notifications, clipboard,
 * share and popup helpers. The user-flag getters reload the user from ObjectFileStore into the
 * application when the in-memory copy or its systemConfig is missing, then read the flag. State
 * shared across calls lives in companion properties: cached version name and code, a lazily
 * created Gson, single SimpleDateFormat instances, the last alert and last click timestamps, and a
 * daemon Timer. The short one-line members near the end mostly forward to the longer-named helpers
 * above them.
 */
package com.velritec.app.util

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.activity.LoginActivity
import com.velritec.app.datamodel.user.SystemCofig
import com.velritec.app.datamodel.user.User
import com.velritec.app.datamodel.wallet.BankCardBean
import com.velritec.app.share.ShareDialog
import com.obratra.base.manager.ActivityStack
import com.obratra.base.image.BitmapUtils
import okhttp3.RequestBody
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Timer

class AppUtils {
    companion object {
        /** Java callers reach the companion also as AppUtils.companion and AppUtils.INSTANCE. */
        @JvmField
        val companion: Companion = this

        @JvmField
        val INSTANCE: Companion = this

        /**
         * Builds an intent for the system app-details screen of this package, whose data is
         * "package:<packageName>". FLAG_ACTIVITY_NEW_TASK lets the call work from a non-Activity
         * context such as the application context.
         */
        fun openAppSettings(context: Context) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)

        }

        fun showToast(context: Context, log: String) {
            // Goes through the shared ToastHelper held in toaster.
            getToaster().show(context, log)
        }

        /**
         * Shows a dialog with two buttons. The confirm button displays downstring and gets a
         * ConfirmDismissOpenListener built from the dialog, the activity and that same text; the
         * cancel button only gets a DismissDialogListener. Both buttons are found on the inflated
         * view that was passed to setContentView, so wiring them after show() still reaches the
         * displayed views.
         */
        fun showCallPhoneDialog(activity: Activity, downstring: String) {
            var view = activity.getLayoutInflater().inflate(R.layout.dialog_call_phone, null);

            var dialog = Dialog(activity, R.style.bottomDialog)

            dialog.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            var window: Window = dialog.getWindow()!!;
            var lp: WindowManager.LayoutParams = window.getAttributes();
            lp.x = 0;// 新位置X坐标
            // y is set to the full display height and width to MATCH_PARENT;
            // onWindowAttributesChanged pushes these attributes to the window before show().
            lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();// 新位置Y坐标
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
            dialog.onWindowAttributesChanged(lp);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show()

            val cameraBtn = view.findViewById<Button>(R.id.camera_btn);
            val cancelBtn = view.findViewById<Button>(R.id.cancel_btn);
            cameraBtn.text = downstring
            cameraBtn.setOnClickListener(ConfirmDismissOpenListener(dialog, activity, downstring))

            cancelBtn.setOnClickListener(DismissDialogListener(dialog))
        }


        /**
         * Both null and empty return false; only a collection with at least one element returns
         * true.
         */
        fun isNotEmptyCollection(collection: Collection<*>?): Boolean {
            return collection != null && !collection.isEmpty()
        }

        /**
         * Reads the stored token from PrefsHelper, giving "" when none is stored.
         */
        fun getToken(): String {
            return PrefsHelper.getString("token", "")
        }

        fun getCurrentUser(): User? {
            return MbbApplication.getAppContext().getCurrentUser()
        }

        /**
         * Maps the codes 1001, 1002, 1004 and 1005 to 10, 12, 16 and 20; every other code,
         * including 1003, gives 14. toCodeFromType maps back, with 14 and any unknown type going
         * to 1003, so 9999 becomes 14 and then 1003.
         */
        fun toTypeFromCode(code: Int): Int {
            when (code) {
                1001 -> return 10
                1002 -> return 12
                1004 -> return 16
                1005 -> return 20
            }
            return 14
        }

        /**
         * Type 14 has no case of its own and reaches the fallback 1003, like any unlisted value
         * such as 18.
         */
        fun toCodeFromType(type: Int): Int {
            when (type) {
                10 -> return 1001
                12 -> return 1002
                16 -> return 1004
                20 -> return 1005

            }
            return 1003
        }

        /**
         * True only when more than 300000 ms (5 × 60 × 1000) separate the two times. A gap of
         * exactly 300000 returns false and 300001 returns true. A negative gap, where time is
         * later than currentTimeMillis, also returns false.
         */
        fun isTimeout(time: Long, currentTimeMillis: Long): Boolean {
            if (currentTimeMillis - time > 5 * 60 * 1000) return true
            return false
        }

        fun getDefaultRequestOptions(): RequestOptions {
            return getRequestOptions()
        }

        /**
         * The placeholder and the error image are both defaultId. The memory cache stays on, and
         * the disk cache keeps only the decoded, transformed resource rather than the source data.
         * getDefaultRequestOptions passes R.drawable.default_app.
         */
        fun getRequestOptions(defaultId: Int = R.drawable.default_app): RequestOptions {
            return RequestOptions().placeholder(defaultId).error(defaultId).fitCenter().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        }

        /**
         * Rounds total up to whole pages and compares curPage with that count. With total 25 and
         * pageSize 10 there are 3 pages, so curPage 2 returns true and curPage 3 returns false.
         * Total 0 gives 0 pages and false for any curPage of 0 or more. A pageSize of 0 throws
         * ArithmeticException from the modulo.
         */
        fun hasMorePages(curPage: Int, pageSize: Int, total: Int): Boolean {
            val totalPage: Int
            if (total % pageSize == 0) {
                totalPage = total / pageSize
            } else {
                totalPage = total / pageSize + 1
            }
            return curPage < totalPage
        }

        /**
         * 带 Referer 请求头的图片地址
         */
        private fun buildRefererRequest(URL: String): GlideUrl {
            // Wraps the address in a GlideUrl that carries a fixed Referer header, which Glide
            // sends with the request.
            return GlideUrl(URL, LazyHeaders.Builder().addHeader("Referer", "https://www.brandshop.example").build());
        }

        @JvmStatic
        @JvmOverloads
        fun loadImage(context: Context?, imgUrl: String?, imageView: ImageView, defaultId: Int = R.drawable.default_icon_person) {
            if (imgUrl.isNullOrEmpty() || context == null) {
                imageView.setImageResource(defaultId)
                return
            }
            if (imgUrl!!.startsWith("http")) {
                Glide.with(context)
                        .load(AppUtils.buildRefererRequest(imgUrl))
                        .apply(AppUtils.getRequestOptions(defaultId =defaultId ).optionalCenterCrop())
                        .into(imageView)
            } else {
                Glide.with(context)
                        .load(imgUrl)
                        .apply(AppUtils.getRequestOptions(defaultId = defaultId).optionalCenterCrop())
                        .into(imageView)
            }
        }

        fun loadImageWithSize(context: Context?, imgUrl: String?, imageView: ImageView, width: Int, height: Int, defaultId: Int = R.drawable.default_icon_person) {
            if (imgUrl.isNullOrEmpty() || context == null) {
                imageView.setImageResource(defaultId)
                return
            }
            if (imgUrl!!.startsWith("http")) {
                Glide.with(context)
                        .load(AppUtils.buildRefererRequest(imgUrl))
                        .apply(AppUtils.getRequestOptions(defaultId).override(width, height).optionalCenterCrop())
                        .into(imageView)
            } else {
                Glide.with(context)
                        .load(imgUrl)
                        .apply(AppUtils.getRequestOptions(defaultId = defaultId).override(width, height).optionalCenterCrop())
                        .into(imageView)
            }

        }

        /**
         * Companion properties initialise in declaration order when the companion is first used,
         * so ToastHelper.getInstance() runs at that point.
         */
        private var toaster: ToastHelper = ToastHelper.getInstance()


        /**
         * Records the time of the last sound and vibration from alertNewMessage. The starting
         * value 0 lets the first call through.
         */
        private var lastVibrateTime: Long = 0
        /**
         * Filled lazily by getAppVersionName and getAppVersionCode, where null and 0 mean the
         * value has not been read yet.
         */
        private var versionName: String? = null
        private var versionCode = 0
        /**
         * When no user is in memory, loads one from ObjectFileStore and gives it to the
         * application before reading the flag. If the store also yields null, the !! at the return
         * throws NullPointerException.
         */
        fun isPaypwdSet(): Boolean {
            if (MbbApplication.getAppContext().getCurrentUser() == null) {
                MbbApplication.getAppContext().setUser(
                        ObjectFileStore.load(User::class.java))
            }
            return MbbApplication.getAppContext().getCurrentUser()!!.isPaypwdSet
        }

        /**
         * Reloads the user from ObjectFileStore when either the user or its systemConfig is
         * missing in memory, then reads the flag. If the reloaded user or its config is still
         * null, the safe-call chain gives null and the !! throws. isSupplierSettlement and
         * isOfflinePayment follow the same steps for their own flags.
         */
        fun isSupplierHaveInviteAllowed(): Boolean {
            if (MbbApplication.getAppContext().getCurrentUser() == null || MbbApplication.getAppContext().getCurrentUser()!!.systemConfig == null) {
                MbbApplication.getAppContext().setUser(
                        ObjectFileStore.load(User::class.java))
            }
            return MbbApplication.getAppContext().getCurrentUser()?.systemConfig?.isSupplierHaveInviteAllowed!!

        }

        fun isSupplierSettlement(): Boolean {

            if (MbbApplication.getAppContext().getCurrentUser() == null || MbbApplication.getAppContext().getCurrentUser()!!.systemConfig == null) {
                MbbApplication.getAppContext().setUser(
                        ObjectFileStore.load(User::class.java))
            }
            return MbbApplication.getAppContext().getCurrentUser()?.systemConfig?.isSupplierSettlement!!
        }

        /**
         * Acts only when ActivityStack holds at least one activity. Classes are compared by simple
         * name, so any top activity whose class is named LoginActivity counts as already being on
         * the login screen. Otherwise logout() runs first, then LoginActivity starts in a new task
         * from the top activity, and a toast is shown on that activity.
         */
        fun exitToLoginIfExpired() {
            if (AppUtils.isNotEmptyCollection(ActivityStack.getInstance().activityStack)) {
                if (ActivityStack.getInstance().topActivity.javaClass.simpleName.equals(LoginActivity::class.java.simpleName)) {
                    //已经在登录页
                } else {
                    MbbApplication.getAppContext().logout()
                    IntentHelper.startActivityNewTask(ActivityStack.getInstance().topActivity, LoginActivity::class.java)
                    ToastHelper.getInstance().show(ActivityStack.getInstance().topActivity, "当前身份过期，请重新登录")
                }
            }
        }
        /**
         * Reads versionName from the package manager on first use and returns the cached value
         * afterwards. A failed lookup is only printed, so versionName stays null and the !!
         * throws.
         */
        fun getAppVersionName(context: Context): String {
            if (TextUtils.isEmpty(versionName)) {
                val pm: PackageManager = context.getPackageManager()
                try {
                    val info = pm.getPackageInfo(context.getPackageName(), 0)
                    versionName = info.versionName
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return versionName!!
        }

        /**
         * 读取清单中的渠道号
         */
        fun getChannel(context: Context): String {
            // Only NameNotFoundException is caught and turned into "". A missing metadata bundle
            // or key makes the !! throw NullPointerException instead. The + "" leaves the string
            // unchanged.
            try {
                val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                return appInfo.metaData.get("UMENG_CHANNEL")!!.toString() + ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return ""
            }
        }

        fun getToaster(): ToastHelper {
            return toaster
        }


        /**
         * Each formatter is one shared instance that uses the default time zone and locale, reused
         * by every call.
         */
        private var dateTimeSecondFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        fun formatDateTime(timestamp: Long): String {
            return dateTimeSecondFormat.format(Date(timestamp))
        }

        private var dateFormat = SimpleDateFormat("yyyy-MM-dd")
        fun formatDate(timestamp: Long): String {
            return dateFormat.format(Date(timestamp))
        }

        /**
         * timeFormat and monthDayTimeFormat are used only by formatChatTime.
         */
        private var timeFormat = SimpleDateFormat("HH:mm")

        private var monthDayTimeFormat = SimpleDateFormat("MM-dd HH:mm")

        private var dotDateFormat = SimpleDateFormat("yyyy.MM.dd")
        fun formatDotDate(timestamp: Long): String {
            return dotDateFormat.format(Date(timestamp))
        }

        private var dateTimeMinuteFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

        fun formatTimeNoSecond(timestamp: Long): String {
            return getDateTimeMinuteFormat().format(Date(timestamp))
        }

        /**
         * Returns the shared instance itself. Changing its pattern or zone through the returned
         * object also changes what formatTimeNoSecond produces.
         */
        fun getDateTimeMinuteFormat(): SimpleDateFormat {
            return dateTimeMinuteFormat
        }

        /**
         * Returns null when no user is in memory. Unlike the flag getters, it does not reload from
         * ObjectFileStore.
         */
        fun getSystemConfig(): SystemCofig? {
            return MbbApplication.getAppContext().getCurrentUser()?.systemConfig
        }

        fun isOfflinePayment(): Boolean {
            if (MbbApplication.getAppContext().getCurrentUser() == null || MbbApplication.getAppContext().getCurrentUser()!!.systemConfig == null) {
                MbbApplication.getAppContext().setUser(
                        ObjectFileStore.load(User::class.java))
            }
            return MbbApplication.getAppContext().getCurrentUser()?.systemConfig?.isOfflinePayment!!
        }


        /**
         * A whitespace-only string such as " " counts as not empty.
         */
        fun isEmptyString(str: String?): Boolean {
            return str == null || str.isEmpty()
        }

        /**
         * 是否不为空字符串
         */
        fun isNotEmptyString(str: String?): Boolean {
            return !isEmptyString(str)
        }

        /**
         * Trims characters up to and including ' ' (spaces and control characters) from both ends
         * before writing. Unlike copyText, it shows no toast.
         */
        fun copyToClipboard(content: String, context: Context) {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            cmb.text = content.trim { it <= ' ' }
        }


        /**
         * The cache check is on 0. If the lookup fails, or the installed versionCode is itself 0,
         * the package manager is queried again on every call and 0 is returned.
         */
        fun getAppVersionCode(context: Context): Int {
            if (versionCode == 0) {
                val pm = context.packageManager
                try {
                    val info = pm.getPackageInfo(context.packageName, 0)
                    versionCode = info.versionCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            return versionCode
        }

        fun toJson2(`object`: Any): String {
            return getGsons2().toJson(`object`)
        }

        /**
         * A Class is also a Type, so the call passes to fromJson2 unchanged.
         */
        fun <T> fromJson3(jsonData: String, clazz: Class<T>): T? {
            return fromJson2(jsonData, clazz)
        }

        /**
         * Creates the Gson on first use and reuses it afterwards; the gson field starts as null.
         */
        private fun getGsons2(): Gson {
            if (gson == null) {
                gson = GsonBuilder().create()
            }
            return gson!!
        }

        /**
         * Any exception thrown while parsing, such as malformed JSON or a type mismatch, is logged
         * by its message and turned into null. Callers therefore see the same result for bad input
         * as for JSON that parses to null.
         */
        fun <T> fromJson2(jsonData: String, type: Type): T? {

            try {

                return getGsons2().fromJson<T>(jsonData, type)

            } catch (exception: Exception) {
                com.orhanobut.logger.Logger.d("" + exception.message)
                return null
            }
        }


        /**
         * Divides by 10000 (100 twice) and formats with grouping and two decimals, rounding
         * half-even. For example, 1234567 becomes 123.4567 and then "123.46", and 123456789
         * becomes "12,345.68". Separators follow the default locale.
         */
        @JvmStatic
        fun formatMoney(amount: Long): String {
            try {
                val format = DecimalFormat(",##0.00")
                return format.format(amount / 100.0 / 100.0) + ""
            } catch (e: Exception) {
                return "0.00"
            }

        }

        /**
         * Uses the same 10000 divisor as formatMoney but no grouping: 1234567.0 gives "123.46" and
         * 123456789.0 gives "12345.68".
         */
        fun formatAmount(amount: Double): String {
            try {
                val format = DecimalFormat("######0.00")
                return format.format(amount / 100.0 / 100.0) + ""

            } catch (e: Exception) {
                return "0.00"
            }

        }

        /**
         * Divides by 10000 and rounds half-even to a whole number with grouping. So 123456789
         * becomes 12345.6789 and then "12,346", while 25000 becomes 2.5 and then "2".
         */
        fun formatThousands(thousands: Long): String {
            try {
                val format = DecimalFormat(",##0")
                return format.format(thousands / 10000.0) + ""
            } catch (e: Exception) {
                return "0"
            }

        }

        /**
         * Rounds through the same two-decimal text as formatAmount and parses it back, so 1234567
         * becomes "123.46" and then 123.46f. If the formatted text cannot be parsed, the result is
         * 0f.
         */
        fun toYuanFloat(i: Long): Float {
            try {

                val format = DecimalFormat("######0.00")
                return format.format(i / 100.0 / 100.0)?.toFloat()!!
            } catch (e: Exception) {
                return 0f
            }

        }

        /**
         * Any non-numeric text, including "" and "12a", yields 0, which callers cannot tell apart
         * from a real "0".
         */
        fun parseLongSafe(str: String): Long {
            try {
                return java.lang.Long.parseLong(str)
            } catch (e: NumberFormatException) {
                return 0
            }

        }

        /**
         * Looks only at the top task from getRunningTasks(1). The app counts as in the background
         * when that task's top activity belongs to another package. An empty list returns false.
         */
        private fun isAppInBackground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val tasks = activityManager.getRunningTasks(1)
            if (!tasks.isEmpty()) {
                val topActivity = tasks[0].topActivity

                if (topActivity.packageName != context.packageName) {
                    return true
                }
            }
            return false
        }

        /**
         * Plays the default notification sound and vibrates only when more than 6000 ms have
         * passed since the last alert. The if-expression becomes the new lastVibrateTime: the
         * current time after an alert, or the unchanged value otherwise. For example, calls at t
         * and t+5000 give one alert, and a call at t+6001 gives a second.
         */
        fun alertNewMessage(context: Context) {
            lastVibrateTime = if (System.currentTimeMillis() - AppUtils.lastVibrateTime > 6000) {
                val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                // getRingtone can return null, hence the safe call.
                val rt = RingtoneManager.getRingtone(context.applicationContext, uri)
                rt?.play()
                //震动提醒
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                val pattern = longArrayOf(100, 400, 100, 400)   // 停止 开启 停止 开启
                vibrator.vibrate(pattern, -1)           // -1 表示不重复
                System.currentTimeMillis()
            } else {
                lastVibrateTime
            }
        }

        /**
         * 下载图片资源
         *
         * @param url 图片地址
         * @return 图片资源
         */
        fun downloadBitmap(url: String): Bitmap? {
            // Blocks the calling thread for the whole download. The inner finally closes the
            // stream before the outer finally disconnects. decodeStream returns null for data it
            // cannot decode, and printed MalformedURLException or IOException failures also end in
            // null.
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.connect()
                    val input = connection.inputStream
                    try {
                        val raw: Bitmap? = BitmapFactory.decodeStream(input)
                        return raw
                    } finally {
                        input.close()
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return null
        }


        fun shareImageToWeChat(context: Activity, filePath: String) {

            val file = File(filePath)
            val uri = Uri.fromFile(file)

            val intent = Intent()

            val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            intent.component = comp
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/*"
            context.startActivity(Intent.createChooser(intent, "分享图片"))
        }


        /**
         * Returns 0 when no user is in memory; otherwise the !! requires userId to be non-null.
         */
        fun getUserId(): Long {
            if (MbbApplication.getAppContext().getCurrentUser() == null) return 0
            return MbbApplication.getAppContext().getCurrentUser()?.userId!!
        }

        private var gson: Gson? = null

        /**
         * The second constructor argument makes this a daemon timer, so its thread does not keep
         * the process alive. showNotification schedules its delayed tasks on it.
         */
        private val notificationTimer = Timer("notification-cancel", true)


        /**
         * Today's messages show "HH:mm", messages from yesterday's calendar day get a prefix
         * before "HH:mm", and older messages show "MM-dd HH:mm". Times after today's midnight,
         * including future ones, also show "HH:mm". A message exactly at midnight passes neither
         * the before check nor the after check, so it falls to "MM-dd HH:mm". Any exception
         * returns null.
         */
        @JvmStatic
        fun formatChatTime(timestamp: Long): String? {
            try {


                // "Yesterday" is the whole calendar day before today's midnight.
                val todayStart = getDayStart(Date())
                val yesterday = Date(todayStart.time - 24 * 60 * 60 * 1000)
                val messageDayTime = Date(timestamp)
                if (!messageDayTime.before(yesterday) && messageDayTime.before(todayStart)) {
                    return "昨天 " + timeFormat.format(messageDayTime)
                } else if (messageDayTime.after(todayStart)) {
                    return timeFormat.format(messageDayTime)
                }
                return monthDayTimeFormat.format(messageDayTime)
            } catch (exception: Exception) {
                return null
            }

        }

        /**
         * 获取指定日期的开始（0点）
         */
        private fun getDayStart(date: Date): Date {
            // Calendar.getInstance() uses the default time zone, so the result is local midnight.
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.time
        }

        /**
         * Appends "token=<stored token>" with the matching separator: "a" gives "a?token=t", "a?"
         * gives "a?token=t", and "a?b=1" gives "a?b=1&token=t". The token is added as stored,
         * without URL encoding. An empty stored token still adds "token=".
         */
        fun appendToken(url: String): String {
            val token = "token=" + PrefsHelper.getString("token", "")
            if (url.contains("?")) {
                if (url.endsWith("?")) {
                    return url + token
                } else {
                    return url + "&" + token
                }
            }
            return url + "?" + token
        }

        /**
         * Shows the ShareDialog first, then attaches a ShareMenuListener holding the activity, the
         * map and popWindowType.
         */
        fun showPopupDialog(acitivty: Activity, map: HashMap<String, Any>, popWindowType: Int) {
            val share_dialog = ShareDialog(acitivty)
            share_dialog.show()
            share_dialog.setListener(
                    ShareMenuListener(acitivty, map, popWindowType)
            )

        }

        /**
         * Writes word to the clipboard unchanged and confirms with a toast. copyToClipboard
         * instead trims the text and shows nothing.
         */
        fun copyText(activity: Activity, word: String) {
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setText(word)
            showToast(activity, "复制成功")
        }

        /**
         * Reads four keys from the map. A missing key becomes the text "null", because toString()
         * on a null value returns "null". The result is reported to a new ShareResultListener.
         */
        fun share(context: Activity, map: HashMap<String, Any>) {
            WeChatShareHelper.share(context, map["share_title"].toString(), map["share_content"].toString(), map["share_img"].toString(), map["share_url"].toString(), ShareResultListener())
        }


        /**
         * Builds a new 15-colour array on every call, so callers may change it without affecting
         * others. getLevelColors returns this same list.
         */
        fun getPaletteColors(): IntArray {
            var paintColors = intArrayOf(
                    Color.parseColor("#f56950"),
                    Color.parseColor("#fbb226"),

                    Color.parseColor("#24a3e3"),
                    Color.parseColor("#70c53e"),
                    Color.parseColor("#8150f5"),
                    Color.parseColor("#cfe206"),

                    Color.parseColor("#ed52c5"),
                    Color.parseColor("#ead200"),
                    Color.parseColor("#00dec9"),
                    Color.parseColor("#0042dc"),

                    Color.parseColor("#d40000"),
                    Color.parseColor("#f5915e"),
                    Color.parseColor("#1b9ac7"),
                    Color.parseColor("#0da96d"),

                    Color.parseColor("#00d7e9"))


            return paintColors
        }

        /**
         * The even values 2 through 16 each select their own drawable. Every other value,
         * including 20 from toTypeFromCode, falls to ic_default_selector. All drawables are loaded
         * with the application context.
         */
        fun getTypeSelectorDrawable(type: Int): Drawable? {
            return when (type) {
                2 -> ContextCompat.getDrawable(MbbApplication.getAppContext(), R.drawable.ic_name_selector)
                4 -> ContextCompat.getDrawable(MbbApplication.getAppContext(), R.drawable.ic_id_selector)
                6 -> ContextCompat.getDrawable(MbbApplication.getAppContext(), R.drawable.ic_wechat_selector)
                8 -> ContextCompat.getDrawable(MbbApplication.getAppContext(), R.drawable.ic_cellphone_selector)
                10 -> ContextCompat.getDrawable(MbbApplication.getAppContext(), R.drawable.ic_authorizationcode_selector)
                12 -> ContextCompat.getDrawable(MbbApplication.getAppContext(), R.drawable.ic_authortime_selector)
                14 -> ContextCompat.getDrawable(MbbApplication.getAppContext(), R.drawable.ic_agentlevel_selector)
                16 -> ContextCompat.getDrawable(MbbApplication.getAppContext(), R.drawable.ic_agent_selector)
                else -> ContextCompat.getDrawable(MbbApplication.getAppContext(), R.drawable.ic_default_selector)
            }
        }


        /**
         * Checks for two hosts. URLs containing the first host get "750x0" appended straight to
         * the end, and URLs containing the second get a resize query for width 750. Null and all
         * other URLs are returned unchanged. resizeImageUrl does the same with a caller-chosen
         * size, so size 200 appends "200x0" or "w_200".
         */
        fun appendImageSize750(imgUrl: String?): String? {
            if (imgUrl != null && imgUrl!!.contains("www.brandshop.example")) {
                return imgUrl + "750x0"
            } else if (imgUrl != null && imgUrl!!.contains("aliyuncs.com")) {
                return imgUrl + "?x-oss-process=image/resize,w_750"
            }
            return imgUrl
        }

        /**
         * 缩略图地址
         */
        fun resizeImageUrl(url: String?, size: Int): String? {
            if (url != null && url!!.contains("www.brandshop.example")) {
                return url + size + "x0"
            } else if (url != null && url!!.contains("aliyuncs.com")) {
                return url + "?x-oss-process=image/resize,w_" + size
            }
            return url
        }

        fun getMetaDataOrDefault(context: Context, name: String, def: String): String {
            return getMetaData(context, name) ?: def
        }

        /**
         * Throws RuntimeException when the package is not found or the key is absent. The value is
         * split on "#" and the part after the first "#" is returned: "abc#123" gives "123" and
         * "abc#123#x" gives "123". A value without "#", or one like "abc#", has no index 1 after
         * the split and throws ArrayIndexOutOfBoundsException.
         */
        fun getMetaData(context: Context, name: String): String? {
            val pm = context.packageManager
            var appKey: Any? = null
            try {
                val appInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (appInfo?.metaData != null) {
                    appKey = appInfo.metaData.get(name)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                throw RuntimeException("Could not read the name in the manifest file.", e)
            }
            if (appKey == null) {
                throw RuntimeException("The name '$name' is not defined in the manifest file's meta data.")
            }

            return appKey.toString().split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]

        }

        /**
         * RxPermissions requests all the permissions together, and the subscriber gets one Boolean
         * that is true only if every permission was granted. On a grant, the handler receives a
         * Message whose what is requestCode and whose bundle holds an empty ArrayList under "key".
         * On a refusal, only a toast appears.
         */
        @Suppress("NAME_SHADOWING")
        fun requestPermissions(activity: Activity, handler: Handler, requestCode: Int, vararg permission: String) {
            val rxPermissionsManage = com.tbruyelle.rxpermissions.RxPermissions(activity)

            rxPermissionsManage.request(*permission).subscribe { granted ->
                if (granted == true) {
                    var list_ToastInfo: MutableList<ToastInfo> = mutableListOf<ToastInfo>()
                    val msg = Message()
                    val bundle = Bundle()
                    // mutableListOf() returns an ArrayList, so this cast succeeds and the list can
                    // be stored as Serializable.
                    bundle.putSerializable("key", list_ToastInfo as ArrayList<*>)
                    msg.data = bundle
                    msg.what = requestCode
                    handler.sendMessage(msg)
                } else {
                    ToastHelper.getInstance().show(activity, "需要存储权限,请检查权限助手")
                }
            }
        }

        /**
         * Returns true if any running process has the package name as its process name; processes
         * running under other names do not match.
         */
        fun isAppRunning(context: Context): Boolean {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val list = am.runningAppProcesses
            for (info in list) {
                if (info.processName == context.packageName) {
                    return true
                }
            }
            return false
        }

        /**
         * 由设备信息生成的标识
         */
        val deviceId: String
            get() {
                // Builds "35" followed by 13 digits, each the last decimal digit of one Build
                // field's length, for 15 characters in total. Devices whose fields have the same
                // lengths produce the same value. Any exception returns "".
                try {
                    val sb = StringBuilder()
                    sb.append("35")
                    sb.append(Build.BOARD.length % 10)
                    sb.append(Build.BRAND.length % 10)
                    sb.append(Build.CPU_ABI.length % 10)
                    sb.append(Build.DEVICE.length % 10)
                    sb.append(Build.DISPLAY.length % 10)
                    sb.append(Build.HOST.length % 10)
                    sb.append(Build.ID.length % 10)
                    sb.append(Build.MANUFACTURER.length % 10)
                    sb.append(Build.MODEL.length % 10)
                    sb.append(Build.PRODUCT.length % 10)
                    sb.append(Build.TAGS.length % 10)
                    sb.append(Build.TYPE.length % 10)
                    sb.append(Build.USER.length % 10)
                    return sb.toString()
                } catch (exception: Exception) {
                    return ""
                }

            }

        /**
         * The screen size is divided by density when density is above 1, so density 3 on a
         * 1080×1920 screen gives 360×640 as the decode bounds. The decoded bitmap and the photo
         * Uri then go to BitmapUtils.compress, and its bitmap is returned.
         */
        fun loadRotatedBitmap(photo: Uri, context: Context): Bitmap {
            val displayMetrics: DisplayMetrics = context.getResources().getDisplayMetrics()
            //获取屏幕宽高
            val dens = displayMetrics.density
            val maxSize = if (dens > 1) 1 / dens else 1f
            val outputX = (displayMetrics.widthPixels * maxSize).toInt()
            val outputY = (displayMetrics.heightPixels * maxSize).toInt()
            //加载原值
            val bitmap = BitmapUtils.decode(context, photo, outputX, outputY)
            val resultBitmap = BitmapUtils.compress(context, bitmap.bitmap, photo)
            return resultBitmap.bitmap
        }


        /**
         * Returns the last four characters of bankAccountNumber, so "12345678" gives "5678". A
         * number shorter than four characters makes substring throw, and the catch returns "0000".
         */
        fun getBankCardTail(item: BankCardBean): String {
            return try {
                item.bankAccountNumber.substring(item.bankAccountNumber.length - 4, item.bankAccountNumber.length)
            } catch (exception: Exception) {
                "0000"
            }

        }

        /**
         * Serializes the map to JSON twice, once for the log and once for the body. The null media
         * type means the body carries no content type of its own.
         */
        fun buildRequestBody(map: Map<*, *>): RequestBody {

            com.orhanobut.logger.Logger.d(toJson2(map))
            return RequestBody.create(null, toJson2(map))

        }

        /**
         * Both empty input and input shorter than four characters give "0000"; "123456" gives
         * "3456".
         */
        fun getLastFourDigits(num: String): String {
            if (num.isEmpty()) return "0000"
            return try {
                num.substring(num.length - 4, num.length)
            } catch (exception: Exception) {
                "0000"
            }

        }

        /**
         * 显示notification在通知栏
         *
         * @param type    标题，例如：来自微信
         * @param message 消息内容
         * @param launch  点击通知时打开的页面
         * @param vb      是否显示通知
         * @param id      不同消息不同ID
         */
        fun showNotification(type: String, message: String, launch: Intent?, vb: Boolean, id: Int) {

            // Nothing happens when vb is false. On API 26 and above, the high-importance channel
            // is created before the builder binds to its id. The large icon is decoded from
            // R.drawable.app_logo on every call and recycled only after notify().
            if (vb) {
                val bm = BitmapFactory.decodeResource(MbbApplication.getAppContext().getResources(), R.drawable.app_logo)
                val `when` = System.currentTimeMillis()

                val notificationManager = MbbApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val builder: Notification.Builder
                val NOTIFICATION_CHANNEL_ID = "mbbChat_business"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    var notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID,
                            NOTIFICATION_CHANNEL_ID + "_name", NotificationManager.IMPORTANCE_HIGH)

                    notificationChannel.enableLights(true)
                    notificationChannel.lightColor = Color.RED

                    notificationChannel.setShowBadge(true)

                    notificationManager.createNotificationChannel(notificationChannel)
                    builder = Notification.Builder(MbbApplication.getAppContext(), NOTIFICATION_CHANNEL_ID)
                } else {
                    builder = Notification.Builder(MbbApplication.getAppContext())
                }
                // The PendingIntent request code is always 0, so launch intents that differ only
                // in extras share one PendingIntent across notifications.
                if (launch != null) {
                    // FLAG_UPDATE_CURRENT, as in showSystemNotification, lets newer extras
                    // replace the old ones.
                    builder.setContentIntent(PendingIntent.getActivity(MbbApplication.getAppContext(), 0, launch, PendingIntent.FLAG_UPDATE_CURRENT))
                }
                builder.setContentTitle(type)//标题
                builder.setContentText(message)//内容
                builder.setSmallIcon(R.drawable.notifacation_icon)
                builder.setAutoCancel(true)
                builder.setWhen(`when`)
                builder.setTicker(type)//收到信息后状态栏显示的文字信息
                builder.setLargeIcon(bm)

                var notification = builder.getNotification()

                // Posting again with an id that is already shown replaces that notification.
                notificationManager.notify(id, notification)

                // When isAppInBackground reports false, a CancelNotificationTask built from the
                // manager, the channel id and this id is given to the daemon timer to run 1500 ms
                // later. When the app is in the background, nothing is scheduled.
                if (!isAppInBackground(MbbApplication.getAppContext())) {
                    notificationTimer.schedule(CancelNotificationTask(notificationManager, NOTIFICATION_CHANNEL_ID, id), 1500)
                }
                bm!!.recycle()
            }
        }

        /**
         * Calls alertNewMessage first, so its 6000 ms throttle applies. The title is the fixed app
         * string, and the given title becomes the text and the ticker. The manager and the
         * PendingIntent use context, while the builder and the icon use the application context.
         * No timer task is scheduled.
         */
        fun showSystemNotification(context: Context, id: Int, title: String, launch: Intent?) {
            alertNewMessage(MbbApplication.getAppContext())
            val bm = BitmapFactory.decodeResource(MbbApplication.getAppContext().getResources(), R.drawable.app_logo)
            val `when` = System.currentTimeMillis()

            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder: Notification.Builder
            val NOTIFICATION_CHANNEL_ID = "mbbChat_business"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                var notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_ID + "_name", NotificationManager.IMPORTANCE_HIGH)

                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED

                notificationChannel.setShowBadge(true)

                mNotificationManager.createNotificationChannel(notificationChannel)
                builder = Notification.Builder(MbbApplication.getAppContext(), NOTIFICATION_CHANNEL_ID)
            } else {
                builder = Notification.Builder(MbbApplication.getAppContext())
            }
            if (launch != null) builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT))

            val type = "示例商城"
            builder.setContentTitle(type)//标题
            builder.setContentText(title)//内容
            builder.setSmallIcon(R.drawable.notification_system_icon)
            builder.setAutoCancel(true)
            builder.setWhen(`when`)
            builder.setTicker(title)//收到信息后状态栏显示的文字信息
            builder.setLargeIcon(bm)

            var notification = builder.getNotification()

            mNotificationManager.notify(id, notification)
            bm!!.recycle()
        }

        /**
         * From here down to shouldShowTime, each one-line member forwards to a helper above. The
         * exceptions are getDrawable and logoutUser, which call ContextCompat and the application
         * directly.
         */
        @JvmStatic
        fun isNotEmpty(collection: Collection<*>?): Boolean = isNotEmptyCollection(collection)

        @JvmStatic
        fun isNotEmpty(str: String?): Boolean = isNotEmptyString(str)

        /**
         * isEmpty(null) is true and isEmpty(" ") is false, mirroring the helpers it wraps.
         */
        fun isEmpty(collection: Collection<*>?): Boolean = !isNotEmptyCollection(collection)

        fun isEmpty(str: String?): Boolean = isEmptyString(str)

        /** 链接消息的内容在调用处判断，这里只要求非空 */
        fun isUrl(str: String?): Boolean = isNotEmptyString(str)

        fun formatTime(timestamp: Long): String = formatTimeNoSecond(timestamp)

        fun formatPrice(amount: Long): String = formatMoney(amount)

        /**
         * Scales by 10000 and shows two decimals, exactly like formatPrice.
         */
        fun formatNumber(amount: Long): String = formatMoney(amount)

        fun formatDecimal(amount: Double): String = formatAmount(amount)

        @JvmStatic
        fun <T> fromJson(jsonData: String, clazz: Class<T>): T? = fromJson2(jsonData, clazz)

        fun toJson(`object`: Any): String = toJson2(`object`)

        fun toRequestBody(map: Map<*, *>): RequestBody = buildRequestBody(map)

        fun hasMore(curPage: Int, pageSize: Int, total: Int): Boolean = hasMorePages(curPage, pageSize, total)

        fun getUser(): User? = getCurrentUser()

        fun getUserInfo(): User? = getCurrentUser()

        fun isPayPasswordSet(): Boolean = isPaypwdSet()

        fun getAppVersion(context: Context): String = getAppVersionName(context)

        fun getChannelName(context: Context): String = getChannel(context)

        fun getImageOptions(): RequestOptions = getDefaultRequestOptions()

        fun loadOptions(): RequestOptions = getDefaultRequestOptions()

        fun imageOptions(defaultId: Int): RequestOptions = getRequestOptions(defaultId)

        @JvmStatic
        fun getLevelColors(): IntArray = getPaletteColors()

        fun getLevelDrawable(type: Int): Drawable? = getTypeSelectorDrawable(type)

        fun getDrawable(resId: Int): Drawable? = ContextCompat.getDrawable(MbbApplication.getAppContext(), resId)

        fun loadBitmap(url: String): Bitmap? = downloadBitmap(url)

        fun buildUrl(url: String): String = appendToken(url)

        fun vibrate(context: Context) = alertNewMessage(context)

        fun logoutUser() = MbbApplication.getAppContext().logout()

        /**
         * Shares its name with the five-argument showNotification but takes different parameters,
         * so the compiler picks between them by argument types.
         */
        fun showNotification(context: Context, id: Int, title: String, launch: Intent?) = showSystemNotification(context, id, title, launch)

        /** 聊天中两条消息相隔超过 5 分钟才显示时间 */
        @JvmStatic
        fun shouldShowTime(previous: Long, current: Long): Boolean = isTimeout(previous, current)

        /**
         * Compares whole minutes since the epoch using integer division. 60000 and 119999 both
         * give 1 and match, while 59999 and 60000 give 0 and 1 and do not, although they are only
         * 1 ms apart.
         */
        fun isSameMinute(first: Long, second: Long): Boolean = first / 60000 == second / 60000

        /**
         * 环信消息中只处理本系统发出的：群消息的 JSON，"1_" 通知，"2_" 聊天
         */
        fun isPushPayload(text: String?): Boolean {
            // Checks prefixes only. Text starting with "{" passes even if it is not valid JSON,
            // and null returns false.
            return text != null && (text.startsWith("{") || text.startsWith("1_") || text.startsWith("2_"))
        }

        /**
         * 参数按键名排序拼成 key=value&...，其 MD5 作为 sign 一并提交
         */
        fun signParams(params: MutableMap<String, Any>): RequestBody {
            // Keys are sorted in natural String order and joined with their toString() values, so
            // {b=2, a=1} gives "a=1&b=2". The MD5 of the UTF-8 bytes is written into the caller's
            // map under "sign" as 32 lowercase hex characters, so the map is changed. A "sign"
            // entry already present is included in the signed text.
            val plain = params.toSortedMap().entries.joinToString("&") { it.key + "=" + it.value }
            val digest = java.security.MessageDigest.getInstance("MD5").digest(plain.toByteArray())
            // %02x prints each byte as unsigned, so -1 becomes "ff".
            params["sign"] = digest.joinToString("") { String.format("%02x", it) }
            return buildRequestBody(params)
        }

        /**
         * There is one timestamp for the whole app, so an accepted click anywhere blocks clicks
         * everywhere for the interval.
         */
        private var lastClickTime: Long = 0

        /** 距上次被接受的点击超过 interval 毫秒才处理，防止连点 */
        fun canHandleClickEvent(interval: Long = 1000): Boolean {
            // With interval 1000 and an accepted click at t, a call at t+500 returns false without
            // updating the time, and a call at t+1000 returns true.
            val now = System.currentTimeMillis()
            if (now - lastClickTime < interval) return false
            lastClickTime = now
            return true
        }

        /**
         * When it returns false, the click has also been recorded, so the check itself counts as
         * an accepted click.
         */
        fun isFastDoubleClick(): Boolean = !canHandleClickEvent()

        /**
         * 在 anchor 下方弹出说明：宽 width 像素，高 heightDp，横向偏移 xOffsetDp；
         * column 为触发图标所在的列（从 1 起），箭头一侧按列左移
         */
        fun showPopupWithPopBottomView(activity: Activity?, anchor: View, content: View, width: Int, heightDp: Int, xOffsetDp: Int, column: Int) {
            // Only the height and the x offset are converted from dp; width is used as pixels. The
            // offset is rounded first and then multiplied by column, so density 2, xOffsetDp 10
            // and column 3 give 20 × 3 = 60 px.
            val density = anchor.resources.displayMetrics.density
            val popup = PopupWindow(content, width, (heightDp * density).toInt(), true)
            popup.isOutsideTouchable = true
            // Setting a background drawable together with isOutsideTouchable lets a tap outside
            // dismiss the focusable popup on older platform versions too.
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popup.showAsDropDown(anchor, (xOffsetDp * density).toInt() * column, 0)
        }

    }
}
