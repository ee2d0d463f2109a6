/*
 * Lets the user compose an authorization letter: a background image, either a template passed in
 * through the intent or a photo picked from the gallery, overlaid with movable text stickers built
 * from a server-fetched attribute list. Once the title bar has been laid out, layoutViews sizes
 * the sticker area from the screen, then either loads the template background or requests the
 * attribute list. With a template, refreshStickers places the template's saved attributes as
 * stickers scaled to that area, and collectAttributes turns the current stickers back into
 * attributes positioned relative to the view. Listener classes receive the activity and reach its
 * private state through the companion's static accessors.
 */
package com.velritec.app.moudle.authorization

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.http.ApiClient
import com.velritec.app.datamodel.authorization.Attributes
import com.velritec.app.datamodel.authorization.AuthorAttributesData
import com.velritec.app.datamodel.authorization.AuthorizationFinishEvent
import com.velritec.app.datamodel.authorization.AuthorizationLetterData
import com.velritec.app.imageloader.GlideImageLoader
import com.velritec.app.util.AppUtils
import com.obratra.base.dialog.AlertDialogWrapper
import com.obratra.base.util.DensityUtils
import com.obratra.base.imagepicker.ImagePicker
import com.obratra.base.imagepicker.bean.ImageItem
import com.obratra.base.imagepicker.view.CropImageView
import com.obratra.base.stick.StickerView
import com.obratra.base.stick.TextSticker
import com.obratra.base.util.ColorUtils
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.ColorBar
import com.obratra.base.view.TitleLayout

class NewAuthorizationActivity : BaseActivity() {

    /**
     * Template attributes parsed from the intent in readIntentData; stays null when the screen
     * opens without a template.
     */
    private var attributesList: List<Attributes>? = null
    private var authorizationLetterData: AuthorizationLetterData? = null
    /**
     * Attribute list shown by the adapter; the same instance is handed to AuthorAttributesAdapter,
     * so it is filled in place rather than replaced.
     */
    private val authorizationDatas: ArrayList<AuthorAttributesData> = ArrayList()
    /**
     * Only the bitmap decoded by setBackgroundImage is held here; a template background loaded by
     * Glide is never stored in this field.
     */
    private var backgroundBitmap: Bitmap? = null
    internal lateinit var adapter: AuthorAttributesAdapter
    /**
     * Sticker area size in pixels; both stay 0 until layoutViews runs, and setBackgroundImage
     * skips downsampling while they are 0.
     */
    private var stickerAreaWidth: Int=0
    private var stickerAreaHeight: Int=0
    //是否填充了背景图
    private var hasBackgroundImage=false
    private var handlingStickerIndex: Int=0
    /**
     * Set either by the template branch of layoutViews or by setBackgroundImage; reading it
     * through getImagePath before either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var imagePath: String
    internal var canEditStickers: Boolean=true
    private var selectedTextStyle: Int=1
    /**
     * modeOneState, modeTwoState and firstLayout are read and written only through the companion
     * accessors.
     */
    private var modeOneState = 0
    private var modeTwoState = 1
    private var firstLayout = true

    // The layout's views, looked up by id
    internal val stickerView: StickerView get() = findViewById(ViewIds.stickerView)
    private val recyclerView: RecyclerView get() = findViewById(ViewIds.recyclerView)
    private val qTitleLayout: TitleLayout get() = findViewById(ViewIds.qTitleLayout)
    private val im_delete: ImageView get() = findViewById(ViewIds.im_delete)
    private val im_bg: ImageView get() = findViewById(ViewIds.im_bg)
    private val ll_add: View get() = findViewById(ViewIds.ll_add)
    private val tv_add: View get() = findViewById(ViewIds.tv_add)
    private val rb_1: RadioButton get() = findViewById(ViewIds.rb_1)
    private val rb_2: RadioButton get() = findViewById(ViewIds.rb_2)
    private val rb_3: RadioButton get() = findViewById(ViewIds.rb_3)
    private val rb_4: RadioButton get() = findViewById(ViewIds.rb_4)
    private val rb_5: RadioButton get() = findViewById(ViewIds.rb_5)
    private val rr_textcolor: View get() = findViewById(ViewIds.rr_textcolor)
    private val rr_textsize: View get() = findViewById(ViewIds.rr_textsize)
    private val rr_textc: View get() = findViewById(ViewIds.rr_textc)
    private val colorbar: ColorBar get() = findViewById(ViewIds.colorbar)
    private val radio_group: View get() = findViewById(ViewIds.radio_group)
    private val im_textsize: ImageView get() = findViewById(ViewIds.im_textsize)
    private val im_textcolor: ImageView get() = findViewById(ViewIds.im_textcolor)
    private val tv_textsize: TextView get() = findViewById(ViewIds.tv_textsize)
    private val tv_textcolor: TextView get() = findViewById(ViewIds.tv_textcolor)
    private val ll_recycleview: View get() = findViewById(ViewIds.ll_recycleview)
    private val ll_textstyle: View get() = findViewById(ViewIds.ll_textstyle)

    fun findCachedView(id: Int): View = findViewById(id)

    override fun setContentLayout() {
        super.setContentLayout()
        setContentView(R.layout.activity_creatauthorization_layout)
    }

    /**
     * The adapter is created here, and bindListeners depends on it; reaching the lateinit adapter
     * before this runs would throw.
     */
    override fun initViews() {
        super.initViews()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        adapter = AuthorAttributesAdapter(authorizationDatas, R.layout.item_author_layout)
        recyclerView.adapter = adapter
        // qTitleLayout.bottom is only meaningful after layout, so sizing waits for the first
        // global layout and then removes the listener so it runs once.
        qTitleLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                qTitleLayout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                layoutViews()
            }

        })
        // The size panel starts open and the color panel closed.
        setTextSizeTabSelected(true)
        setTextColorTabSelected(false)
        configureImagePicker()
    }

    /**
     * 按屏幕尺寸设置贴图区域与删除按钮的位置
     */
    private fun layoutViews() {
        val screenWidth = DensityUtils.screenWidth
        val screenHeight = DensityUtils.screenHeight
        // Example: a 1920 px tall screen at density 3 with the title bottom at 200 gives 1920 -
        // 420 - 200 = 1300 px, then a width of (1300 * 0.73).toInt() = 949 px.
        stickerAreaHeight = screenHeight - DensityUtils.dp2px(activity, 140) - qTitleLayout.bottom
        stickerAreaWidth = (stickerAreaHeight * 0.73).toInt()
        // Equal left and right margins centre the area; with a 1080 px wide screen this is (1080 -
        // 949) / 2 = 65 px.
        val margin = (screenWidth - stickerAreaWidth) / 2
        val topMargin = DensityUtils.dp2px(activity, 20)
        val bottomMargin = DensityUtils.dp2px(activity, 25)
        val relativeLayout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        relativeLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        // Sets the delete button's right margin to about 8 dp less than the side margin, so the
        // button sits just inside the area's right edge.
        relativeLayout.setMargins(0, DensityUtils.dp2px(activity, 12), DensityUtils.dp2px(activity, DensityUtils.px2dp(activity, margin) - 8), 0)
        im_delete.layoutParams = relativeLayout
        val relativeLayout1 = RelativeLayout.LayoutParams(stickerAreaWidth, stickerAreaHeight)
        relativeLayout1.setMargins(margin, topMargin, margin, bottomMargin)
        stickerView.layoutParams = relativeLayout1
        // With a template, its background goes straight into im_bg; the attribute list is
        // requested only in the else branch, and in template mode the companion's onImageLoaded
        // hook is what starts that request.
        if (authorizationLetterData != null) {
            //显示预填的模板背景
            imagePath = authorizationLetterData!!.background
            ViewUtils.gone(ll_add)
            ViewUtils.visible(im_delete)
            hasBackgroundImage = true
            val request = Glide.with(activity).load(authorizationLetterData!!.background)
            request.apply(AppUtils.getDefaultRequestOptions())
            request.listener(ImageLoadListener(this))
            request.into(im_bg)
        } else {
            fetchAuthorAttributes()
        }
    }

    /**
     * 标签属性请求列表
     */
    private fun fetchAuthorAttributes() {
        // The response is handled by AuthorizationListRequest, which gets this activity.
        request(ApiClient.shared().getAuthorAttributes(), AuthorizationListRequest(this))
    }
    /**
     * Every listener gets the activity itself and works through the companion accessors.
     */
    override fun bindListeners() {
        super.bindListeners()
        qTitleLayout.setOnLeftImageViewClickListener(TitleBackListener(this))
        qTitleLayout.setOnRightImageViewClickListener(TitleSaveListener(this))
        adapter.setOnItemClickListener(AttributeSelectListener(this))
        tv_add.setOnClickListener(PickImageClickListener(this))
        im_delete.setOnClickListener(ResetClickListener(this))
        stickerView.setOnStickerOperationListener(StickerEventListener(this))
        rb_1.setOnCheckedChangeListener(Rb1SelectListener(this))
        rb_2.setOnCheckedChangeListener(Rb2SelectListener(this))
        rb_3.setOnCheckedChangeListener(Rb3SelectListener(this))
        rb_4.setOnCheckedChangeListener(Rb4SelectListener(this))
        rb_5.setOnCheckedChangeListener(Rb5SelectListener(this))
        // The color tab is wired to the ModeOne listener and the size tab to the ModeTwo listener,
        // matching setModeOneChecked and setModeTwoChecked below.
        rr_textcolor.setOnClickListener(ModeOneClickListener(this))
        rr_textsize.setOnClickListener(ModeTwoClickListener(this))
        colorbar.setOnColorChangerListener(ColorPickListener(this))
    }




    private fun showDeleteDialog() {
        val dialog = AlertDialogWrapper(activity)
        dialog.setTitle("删除")
        dialog.setMessage("删除后不保存当前所有操作")
        dialog.setButtons("否", DismissDialogListener2(dialog), "是", ConfirmDeleteListener2(this, dialog))
        dialog.show()
    }


    override fun readIntentData() {
        super.readIntentData()
        // The "object" extra is optional; when it is missing, the editor starts blank.
        authorizationLetterData = intent.getSerializableExtra("object") as AuthorizationLetterData?
        if (authorizationLetterData != null) {
            val json = authorizationLetterData!!.attributes
            // The TypeToken keeps the generic List<Attributes> type, which erasure would otherwise
            // lose, so Gson builds Attributes elements.
            val type = object : TypeToken<List<Attributes>>() {
            }.type
            attributesList = AppUtils.fromJson2<List<Attributes>>(json, type)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the picker for request 201 that carry data are handled; only the first
        // returned image is used.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == 201) {
            val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
            if (AppUtils.isNotEmptyCollection(images)) {
                val path = images[0].path
                setBackgroundImage(path)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycling releases the decoded pixels; nulling the field keeps them from being recycled
        // a second time.
        if (backgroundBitmap != null) {
            backgroundBitmap!!.recycle()
            backgroundBitmap = null
        }
    }

    /**
     * Closes the screen when an AuthorizationFinishEvent is delivered to this handler.
     */
    fun onEvent(event: AuthorizationFinishEvent) {
        finish()
    }



    /**
     * Shows or hides the size radio group and swaps the icon, text color and background between
     * their pressed and normal looks; setTextColorTabSelected does the same for the color panel.
     */
    private fun setTextSizeTabSelected(selected: Boolean) {
        if (selected) {
            ViewUtils.visible(radio_group)
            im_textsize.setImageResource(R.drawable.icon_textsize_press)
            tv_textsize.setTextColor(Color.parseColor("#F0F3F6"))
            rr_textsize.setBackgroundColor(Color.parseColor("#404040"))
        } else {
            ViewUtils.gone(radio_group)
            im_textsize.setImageResource(R.drawable.icon_textsize_nor)
            tv_textsize.setTextColor(Color.parseColor("#404040"))
            rr_textsize.setBackgroundColor(Color.parseColor("#F0F3F6"))
        }
    }

    private fun setTextColorTabSelected(selected: Boolean) {
        if (selected) {
            ViewUtils.visible(rr_textc)
            im_textcolor.setImageResource(R.drawable.icon_textcolor_press)
            tv_textcolor.setTextColor(Color.parseColor("#F0F3F6"))
            rr_textcolor.setBackgroundColor(Color.parseColor("#404040"))
        } else {
            ViewUtils.gone(rr_textc)
            im_textcolor.setImageResource(R.drawable.icon_textcolor_nor)
            tv_textcolor.setTextColor(Color.parseColor("#404040"))
            rr_textcolor.setBackgroundColor(Color.parseColor("#F0F3F6"))
        }
    }


    private fun setBackgroundImage(path: String) {
        this.imagePath = path
        // The decode, sampled down to no smaller than the sticker area, is kept in
        // backgroundBitmap so it can be recycled on reset or destroy.
        val options = BitmapFactory.Options()
        // The first pass reads only the image's dimensions into options without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        // Doubles the sample size while the image, halved once more, still covers the area in both
        // dimensions. Example: a 4000x3000 image and a 949x1300 area: 2000x1500 covers it, giving
        // 2; 1000x750 is too short, so the loop stops and the image decodes at 2000x1500.
        while (stickerAreaWidth > 0 && stickerAreaHeight > 0 &&
                options.outWidth / (sampleSize * 2) >= stickerAreaWidth &&
                options.outHeight / (sampleSize * 2) >= stickerAreaHeight) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves
        // im_bg with no image.
        this.backgroundBitmap = BitmapFactory.decodeFile(path, options)
        this.im_bg.setImageBitmap(this.backgroundBitmap)

        ViewUtils.gone(ll_add)
        ViewUtils.visible(im_delete)
        hasBackgroundImage = true
    }


    private fun refreshStickers() {
        // Stickers are rebuilt only in template mode; attributesList is non-null exactly when
        // authorizationLetterData is, since readIntentData sets both together.
        if (authorizationLetterData == null) return
        // Each flag marks whether list item i got a sticker, and is passed to the adapter as its
        // checked state.
        val addStates = BooleanArray(authorizationDatas.size)
        for (i in authorizationDatas.indices) {
            //在已有的预加载数据中查询属性
            addStates[i] = false
            for (attribute in attributesList!!) {
                //在名称一致时添加贴图
                if (attribute.letterWidget.equals(authorizationDatas[i].name, ignoreCase = true)) {
                    val sticker = TextSticker(activity)
                    sticker.setText(attribute.value)
                    sticker.setTextSize(AppUtils.toTypeFromCode(attribute.textsize))
                    if (!attribute.textColor.isNullOrEmpty()) {
                        sticker.setTextColor(ColorUtils.toColorInt(attribute.textColor))
                    }
                    // The list index is stored as the sticker's gravity, which ties the sticker
                    // back to its adapter item.
                    sticker.setGravity(i)
                    sticker.setAttributes(TextSticker.Attributes2(authorizationDatas[i].name,
                            authorizationDatas[i].code,
                            authorizationDatas[i].text,
                            authorizationDatas[i].value))
                    sticker.updateTextBounds()
                    // Template positions are fractions of the area; for example (0.25, 0.5) in a
                    // 949x1300 area places the sticker at (237.25, 650).
                    stickerView.addSticker(sticker, stickerAreaWidth * attribute.position.x, stickerAreaHeight * attribute.position.y)
                    addStates[i] = true
                    break
                }
            }
        }
        adapter.setCheckedStates(addStates)
    }

    /**
     * Returns null, after showing a toast, as soon as any sticker extends past the view, so a save
     * gets either every sticker or nothing.
     */
    private fun collectAttributes(): List<Attributes>? {
        val attributes = ArrayList<Attributes>()
        val stickerCount = stickerView.getmStickers().size
        for (i in 0 until stickerCount) {
            val sticker = stickerView.getmStickers()[i]
            val textSticker = sticker as TextSticker
            val attr = Attributes()
            attr.width = 0.0f
            attr.height = 0.0f
            attr.textColor = ColorUtils.toColorString(textSticker.getTextColor())
            attr.letterWidget = textSticker.getText()
            attr.textsize = AppUtils.toCodeFromType(textSticker.getTextSize())
            attr.value = textSticker.getAttributes().getValue()
            attr.letterWidget = textSticker.getAttributes().getName()
            // Position is stored relative to the view's size, the inverse of the scaling in
            // refreshStickers.
            val top = textSticker.getMappedBounds().top / stickerView.height
            val left = textSticker.getMappedBounds().left / stickerView.width
            //检查贴图在可编辑区域内
            if (left < 0 || top < 0 || textSticker.getMappedBounds().right > stickerView.width || textSticker.getMappedBounds().bottom > stickerView.height) {
                showToast("请确保选中的标签不超出授权书外")
                return null
            }
            attr.position = attr.Position(left, top)
            attributes.add(attr)
        }
        com.orhanobut.logger.Logger.d(attributes.toString())
        return attributes
    }

    /**
     * Builds a new sticker with the same text, color, gravity and attributes but the new size,
     * then swaps it in; updateTextBounds recomputes the bounds for that size. The handling sticker
     * must be a non-null TextSticker, or the cast throws.
     */
    private fun replaceHandlingSticker(textSize: Int) {
        val content = stickerView.getmHandlingSticker() as TextSticker
        val sticker = TextSticker(activity)
        sticker.setText(content.getText())
        sticker.setTextSize(textSize)
        sticker.setTextColor(content.getTextColor())
        sticker.setGravity(content.getGravity())
        sticker.setAttributes(content.getAttributes())
        sticker.updateTextBounds()
        stickerView.replace(content, sticker)
    }

    /**
     * Adds a sticker for list item position with fixed default color and size 14 at StickerView's
     * default placement; gravity keeps the list index, as in refreshStickers.
     */
    internal fun addStickerFromAttribute(position: Int) {
        val sticker = TextSticker(activity)
        sticker.setText(authorizationDatas[position].value)
        sticker.setTextColor(-0x1000000)
        sticker.setTextSize(14)
        sticker.setGravity(position)
        sticker.setAttributes(TextSticker.Attributes2(authorizationDatas[position].name,
                authorizationDatas[position].code,
                authorizationDatas[position].text,
                authorizationDatas[position].value))
        sticker.updateTextBounds()
        stickerView.addSticker(sticker)
    }


    private fun uncheckStyleButtons() {
        rb_1.isChecked = false
        rb_2.isChecked = false
        rb_3.isChecked = false
        rb_4.isChecked = false
        rb_5.isChecked = false
    }

    /**
     * Returns the editor to its empty state: placeholder background, list panel shown, style panel
     * hidden, checks cleared, stickers removed.
     */
    private fun resetEditor() {
        ViewUtils.gone(im_delete)
        ViewUtils.visible(ll_add)
        ViewUtils.visible(ll_recycleview)
        ViewUtils.gone(ll_textstyle)
        // The placeholder replaces the decoded bitmap in im_bg before that bitmap is recycled
        // below, so the view never draws a recycled bitmap.
        im_bg.setImageResource(R.drawable.bg_authorization_add)
        adapter.resetChecked()
        hasBackgroundImage = false
        recyclerView.scrollToPosition(0)
        adapter.notifyDataSetChanged()
        if (backgroundBitmap != null) {
            backgroundBitmap!!.recycle()
            backgroundBitmap = null
        }
        stickerView.removeAllStickers()
        stickerView.postInvalidate()
    }

    /**
     * Sets up the picker for a single gallery pick without camera, crop or rotation;
     * onActivityResult reads what it returns.
     */
    private fun configureImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(GlideImageLoader())
        imagePicker.setShowCamera(false)
        imagePicker.setCrop(false)
        imagePicker.setRotate(false)
        imagePicker.setSaveRectangle(true)
        imagePicker.setStyle(CropImageView.Style.RECTANGLE)
        imagePicker.setOutPutX(400)
        imagePicker.setOutPutY(400)
        imagePicker.setFocusWidth(800)
        imagePicker.setFocusHeight(800)
    }

    /**
     * Static entry points that let listener classes reach this activity's private members; reset
     * and confirmDelete both lead to resetEditor.
     */
    companion object {
        @JvmStatic fun getAdapter(a: NewAuthorizationActivity) = a.adapter
        @JvmStatic fun getAuthorAttributes(a: NewAuthorizationActivity) = a.authorizationDatas
        @JvmStatic fun onAttributesLoaded(a: NewAuthorizationActivity) = a.refreshStickers()
        @JvmStatic fun onImageLoaded(a: NewAuthorizationActivity) = a.fetchAuthorAttributes()
        @JvmStatic fun getContext(a: NewAuthorizationActivity) = a.context
        @JvmStatic fun getImagePath(a: NewAuthorizationActivity) = a.imagePath
        @JvmStatic fun getStickerAttributes(a: NewAuthorizationActivity) = a.collectAttributes()
        @JvmStatic fun isImageAdded(a: NewAuthorizationActivity) = a.hasBackgroundImage
        @JvmStatic fun invokeShowMessage(a: NewAuthorizationActivity, message: String) = a.showToast(message)
        @JvmStatic fun setTextSize(a: NewAuthorizationActivity, textSize: Int) = a.replaceHandlingSticker(textSize)
        @JvmStatic fun syncTextStyle(a: NewAuthorizationActivity) = a.uncheckStyleButtons()
        @JvmStatic fun reset(a: NewAuthorizationActivity) = a.resetEditor()
        @JvmStatic fun confirmDelete(a: NewAuthorizationActivity) = a.resetEditor()
        @JvmStatic fun getModeOneState(a: NewAuthorizationActivity) = a.modeOneState
        @JvmStatic fun setModeOneState(a: NewAuthorizationActivity, state: Int) { a.modeOneState = state }
        @JvmStatic fun getModeTwoState(a: NewAuthorizationActivity) = a.modeTwoState
        @JvmStatic fun setModeTwoState(a: NewAuthorizationActivity, state: Int) { a.modeTwoState = state }
        /**
         * "Mode one" is the text-color panel and "mode two" the text-size panel.
         */
        @JvmStatic fun setModeOneChecked(a: NewAuthorizationActivity, checked: Boolean) = a.setTextColorTabSelected(checked)
        @JvmStatic fun setModeTwoChecked(a: NewAuthorizationActivity, checked: Boolean) = a.setTextSizeTabSelected(checked)
        @JvmStatic fun isFirstLayout(a: NewAuthorizationActivity) = a.firstLayout
        @JvmStatic fun setFirstLayout(a: NewAuthorizationActivity, first: Boolean) { a.firstLayout = first }
        @JvmStatic fun onFirstLayout(a: NewAuthorizationActivity) = a.layoutViews()
    }

}
