/*
 * Shows an authorization letter on a background image with a locked sticker area sized to fit
 * below the title bar. Create mode decodes a cached JPEG as the background. View mode parses the
 * letter's attributes JSON and loads its background with Glide. Listener objects receive this
 * activity and reach its private fields and methods through the companion's static accessors.
 * Saving is done by uploading the background file and, in a separate call, posting the letter with
 * a URL.
 */
package com.velritec.app.moudle.authorization

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.velritec.app.BaseActivity
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.authorization.Attributes
import com.velritec.app.datamodel.authorization.AuthorizationFinishEvent
import com.velritec.app.datamodel.authorization.AuthorizationLetterData
import com.velritec.app.util.AppUtils
import com.velritec.app.util.LoadingHelper
import com.obratra.base.stick.StickerView
import com.obratra.base.util.DensityUtils
import com.obratra.base.view.TitleLayout
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class NextAuthorizationActivity : BaseActivity() {

  /**
   * This is assigned in readIntentExtras, and any read before that throws.
   */
  private lateinit var letterData: AuthorizationLetterData
  /**
   * Chooses between the cached-file background and the Glide-loaded background in
   * setupStickerArea.
   */
  private var isCreateMode = false
  /**
   * This is set only in create mode and is recycled in onDestroy.
   */
  private var backgroundBitmap: Bitmap? = null
  /**
   * This starts true and changes only through the companion's setEditable.
   */
  private var isEditable: Boolean = true
  /**
   * This stays null unless view mode parses the letter's attribute JSON.
   */
  private var attributes: List<Attributes>? = null

  // The layout's views, looked up by id
  private val stickerView: StickerView get() = findViewById(ViewIds.stickerView)
  private val qTitleLayout: TitleLayout get() = findViewById(ViewIds.qTitleLayout)
  private val im_bg: ImageView get() = findViewById(ViewIds.im_bg)
  private val ll_preview: View get() = findViewById(ViewIds.ll_preview)
  private val ll_delete: View get() = findViewById(ViewIds.ll_delete)
  private val ll_edit: View get() = findViewById(ViewIds.ll_edit)

  /**
   * Each call runs a new findViewById, just like the view getters above. Nothing is stored.
   */
  fun getCachedView(id: Int): View = findViewById(id)

  override fun readIntentExtras() {
    super.readIntentExtras()
    isCreateMode = intent.getBooleanExtra("boolean", false)
    // The cast throws if the "object" extra is missing or of another type.
    letterData = intent.getSerializableExtra("object") as AuthorizationLetterData
  }

  private fun requestLetter() {
    // Sends a delete request for the current letter's id, and DeleteAuthorizationRequest handles
    // the result.
    val api = supplierApi.deleteAuthorizationLetter(letterData.id)
    request(api, DeleteAuthorizationRequest(this))
  }

  override fun bindListeners() {
    super.bindListeners()
    qTitleLayout.setOnLeftImageViewClickListener(BackClickListener(this))

    ll_preview.setOnClickListener(SaveAndPreviewClickListener(this))
    ll_delete.setOnClickListener(DeleteClickListener(this))
    ll_edit.setOnClickListener(EditClickListener(this))
  }

  override fun setupStickerView() {
    super.setupStickerView()
    stickerView.setLocked(true)
    // The sizing in setupStickerArea reads qTitleLayout.bottom, which only has a real value after
    // the title has been laid out.
    qTitleLayout.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this@NextAuthorizationActivity))
  }

  override fun initContentView() {
    super.initContentView()
    // The view getters work only once this layout has been set.
    setContentView(R.layout.activity_nextauthorization_layout)
  }

  // Sizes the sticker area to fit the screen below the title bar.
  private fun setupStickerArea() {
    var screenWidth = DensityUtils.screenWidth
    // Example: with a 1920-pixel screen and 140dp equal to 420px, temp is 1500.
    var temp = DensityUtils.screenHeight - DensityUtils.dpToPx(context, 140)

    var height = temp - qTitleLayout.bottom
    // Continuing the example: if the title bottom is 150, then height is 1350 and width is 985,
    // because 985.5 is truncated.
    var width = (height * 0.73).toInt()
    // With a 1080-pixel screen, the margin is (1080 - 985) / 2 = 47, and the odd leftover pixel is
    // dropped.
    var leftMargin = (screenWidth - width) / 2
    var topMargin = DensityUtils.dpToPx(context, 20)
    var rightMargin = leftMargin
    var bottomMargin = DensityUtils.dpToPx(context, 25)
    var params = RelativeLayout.LayoutParams(width, height)
    params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
    stickerView.layoutParams = params
    if (isCreateMode) {
      var cacheDir = MbbApplication.appContext.cacheDir
      var path = cacheDir.path + File.separator + "authorization.jpg"
      // decodeFile returns null if the cached file is missing or cannot be decoded, which leaves
      // im_bg empty.
      backgroundBitmap = BitmapFactory.decodeFile(path)
      im_bg.setImageBitmap(backgroundBitmap)
      qTitleLayout.setRightText("完成")
      qTitleLayout.setMidText("创建授权书")
      qTitleLayout.setOnRightImageViewClickListener(RightClickListener(this))
    } else {
      qTitleLayout.setMidText("查看授权书")
      var attributesStr = letterData.attributes
      // The anonymous TypeToken subclass keeps the List<Attributes> type at runtime so Gson can
      // parse into it.
      val token = object : TypeToken<List<Attributes>>() {}
      attributes = AppUtils.fromJson2(attributesStr, token.type)
      var qRequestManager = Glide.with(context)
      var requestBuilder = qRequestManager.load(letterData.background)
      requestBuilder.apply(AppUtils.loadOptions())
      // The computed sticker-area size is passed to the listener along with the activity.
      requestBuilder.listener(StickerLoadListener(this, width, height))
      requestBuilder.into(im_bg)
    }
  }

  private fun uploadBackground() {
    LoadingHelper.show(context)
    val background = letterData.background
    // letterData.background is treated here as a local file path, not a URL.
    val photo = File(background)
    val body = MultipartBody.Builder()
      .setType(MultipartBody.FORM)
      .addFormDataPart("fileName", photo.name, RequestBody.create(null, photo))
      .build()
    val api = supplierApi.uploadFile(body)
    request(api, LetterUrlSubscriber(this))
  }

  override fun onDestroy() {
    super.onDestroy()
    backgroundBitmap?.let {
      it.recycle()
      // Nulling the reference after recycling keeps anything from reusing the recycled bitmap.
      backgroundBitmap = null
    }
  }

  fun onEvent(e: AuthorizationFinishEvent) {
    finish()
  }

  private fun saveLetter(url: String) {
    // The stored attributes string is sent unchanged, with the uploaded background URL and a fixed
    // letter type.
    val data = hashMapOf("attributes" to letterData.attributes, "background" to url, "letterType" to "JiuXianWang")
    val api = supplierApi.saveAuthorizationLetter(toRequestBody(data))
    request(api, SaveSuccessSubscriber(this))
  }

  companion object {
    /**
     * These static accessors let holders of an activity instance read and set its private state
     * and run its private steps.
     */
    @JvmStatic fun getActivity(a: NextAuthorizationActivity) = a.activity
    @JvmStatic fun getLetterData(a: NextAuthorizationActivity) = a.letterData
    @JvmStatic fun getAttributes(a: NextAuthorizationActivity) = a.attributes
    @JvmStatic fun isCreateModeOf(a: NextAuthorizationActivity) = a.isCreateMode
    @JvmStatic fun isEditableOf(a: NextAuthorizationActivity) = a.isEditable
    @JvmStatic fun setEditable(a: NextAuthorizationActivity, editable: Boolean) { a.isEditable = editable }
    @JvmStatic fun invokeSetupLayout(a: NextAuthorizationActivity) = a.setupStickerArea()
    @JvmStatic fun invokeRequestLetter(a: NextAuthorizationActivity) = a.requestLetter()
    @JvmStatic fun invokeSaveLetter(a: NextAuthorizationActivity, url: String) = a.saveLetter(url)
    @JvmStatic fun invokeUploadBackground(a: NextAuthorizationActivity) = a.uploadBackground()
    @JvmStatic fun invokeShowMessage(a: NextAuthorizationActivity, message: String) = a.showToast(message)
  }

}
