/*
 * Edits an existing document received as CentralData. It fills in the title, description, linked
 * product, pictures and tag ids from that data, then requests the tag list and lets the user add
 * or preview images. On submit the fields are checked, and image paths starting with "http" are
 * kept as Picture values while local files are uploaded as a multipart form. Every path ends in
 * submitWithPictures, which sends the update for centraData.documentId. The product, tag ids and
 * image lists are shared with the listener and callback classes through the companion accessors.
 */
package com.velritec.app.moudle.discovery

import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.discovery.CentralData
import com.velritec.app.datamodel.discovery.Picture
import com.velritec.app.datamodel.discovery.SelectGoodEventBus
import com.velritec.app.datamodel.discovery.TagList
import com.velritec.app.datamodel.good.Product
import com.velritec.app.imageloader.GlideImageLoader
import com.velritec.app.util.AppUtils
import com.velritec.app.util.KeyboardUtil
import com.velritec.app.util.LoadingHelper
import com.velritec.app.util.StatusBadge
import com.obratra.base.util.DensityUtils
import com.obratra.base.imagepicker.ImagePicker
import com.obratra.base.imagepicker.bean.ImageItem
import com.obratra.base.imagepicker.ui.ImageGridActivity
import com.obratra.base.imagepicker.ui.ImagePreviewDelActivity
import com.obratra.base.imagepicker.view.CropImageView
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.TitleLayout
import com.nex3z.flowlayout.FlowLayout
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class EditorDocumentActivity : BaseActivity(), ThumbnailAdapter.OnItemClickListener {

    /**
     * onItemClick treats this position as a request to add images. Every other position opens the
     * preview.
     */
    private val addPosition = -1
    /**
     * 选择图片的请求码
     */
    private val imagePickRequestCode = 100
    /**
     * 最大的图片数量
     */
    private val maxImageCount = 9
    /**
     * 预览图片的请求码
     */
    private val imagePreviewRequestCode = 101

    /**
     * Null means no linked product, and submitWithPictures then leaves productId out.
     */
    private var product: Product? = null
    /**
     * 上一个页面传过来的数据
     */
    private lateinit var centraData: CentralData

    private lateinit var adapter: ThumbnailAdapter

    /**
     * This same list instance is given to ThumbnailAdapter. It holds remote and local paths
     * together.
     */
    private val selectedImages = ArrayList<ImageItem>()
    /**
     * 选中图片中已是网络地址的图片
     */
    private val uploadedPictures = ArrayList<Picture>()
    internal val pictures get() = uploadedPictures
    /**
     * Starts from centraData.tagList. showTags reads it to mark chosen tags, and other classes
     * reach it through getSelectedTagIds.
     */
    private val tagIds = ArrayList<Int>()


    private fun submit() {
        // The trim predicate removes spaces and control characters at both ends. The checks run in
        // order (title, description, tags), and the first failure shows a toast and returns before
        // the keyboard or loader is touched.
        val title = findViewById<EditText>(ViewIds.et_title).text.toString().trim { it <= ' ' }
        if (AppUtils.isEmptyString(title)) {
            showToast("标题内容不能为空")
            return
        }
        val descrip = findViewById<EditText>(ViewIds.et_description).text.toString().trim { it <= ' ' }
        if (AppUtils.isEmptyString(descrip)) {
            showToast("描述内容不能为空")
            return
        }
        if (!AppUtils.isNotEmptyCollection(tagIds)) {
            showToast("文案标签不能为空")
            return
        }

        KeyboardUtil.hideKeyboard(activity)
        LoadingHelper.show(activity)

        // Example: with three images, two starting with "http" and one local, uploadedPictures
        // gets two entries and one file is uploaded. If all three are remote, no upload happens
        // and the two or three Pictures go straight to submitWithPictures. With no images, null is
        // passed.
        if (selectedImages.size > 0) {
            // A retried submit starts again, so remote pictures are not sent twice.
            uploadedPictures.clear()
            val body = ArrayList<String>()
            //判断选择的图片中哪些是本地图片，哪些是网络图片
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for (f in selectedImages) {
                val str = f.path
                // The "http" prefix also matches "https" paths.
                if (str.startsWith("http")) { //网络图片添加到已选图片
                    uploadedPictures.add(Picture(f.path))
                } else { //本地图片添加到上传
                    body.add(f.path)
                }
            }

            if (body.size > 0) {
                // Parts are named fileName[0], fileName[1], … in the order of the local files
                // only, not their positions in selectedImages.
                for (i in body.indices) {
                    val file = File(body[i])
                    builder.addFormDataPart("fileName[$i]", file.name, RequestBody.create(null, file))
                }
                val response = supplierApi.uploadFile(builder.build())
                request(response, PictureUploadCallback(this))
            } else {
                submitWithPictures(uploadedPictures.toTypedArray())
            }
        } else {
            // Null leaves the "pictures" key out of the request entirely.
            submitWithPictures(null)
        }
    }

    /**
     *  请求产品标签列表
     */
    private fun loadPublishData() {
        request(supplierApi.productTags, TagLoadCallback(this))
    }

    /**
     * 接收选择的商品并显示
     */
    fun onEvent(eventBus: SelectGoodEventBus) {
        // Swaps the select prompt and arrow for the product row and its delete button. The image
        // falls back to default_app while it loads or if it fails.
        product = eventBus.product
        ViewUtils.hide(findViewById<TextView>(ViewIds.tv_good))
        ViewUtils.hide(findViewById<ImageView>(ViewIds.im_right))
        ViewUtils.show(findViewById<ImageView>(ViewIds.im_delete))
        ViewUtils.show(findViewById<LinearLayout>(ViewIds.ll_product))
        val productName = findViewById<TextView>(ViewIds.tv_productName)
        productName.text = product!!.productName
        AppUtils.loadImage(activity, product!!.productImage, findViewById<ImageView>(ViewIds.im_product), R.drawable.default_app)
    }

    /**
     * 初始化图片选择器
     */
    private fun initImagePicker() {
        // ImagePicker is a shared instance, so these settings stay in place for later picker
        // screens. onItemClick later narrows the select limit.
        val imagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(GlideImageLoader())          //设置图片加载器
        imagePicker.setShowCamera(true)
        imagePicker.setCrop(true)
        imagePicker.setMultiMode(false)
        imagePicker.setSaveRectangle(true)
        imagePicker.setSelectLimit(maxImageCount)               //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE)  //裁剪框的形状
        imagePicker.setOutputWidth(800)
        imagePicker.setOutputHeight(800)
        imagePicker.setFocusWidth(1000)
        imagePicker.setFocusHeight(1000)

    }

    override fun setLayout() {
        super.setLayout()
        setContentView(R.layout.activity_publish_layout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker result (RESULT_CODE_ITEMS) appends new images. A preview result
        // (RESULT_CODE_BACK) replaces the whole list, because items may have been deleted there.
        // The request code check ties each result to the screen that was opened.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == imagePickRequestCode) {
                val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                this.selectedImages.addAll(images)
                this.adapter.setItems(this.selectedImages)
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == imagePreviewRequestCode) {
                val images = data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS) as ArrayList<ImageItem>
                this.selectedImages.clear()
                this.selectedImages.addAll(images)
                this.adapter.setItems(this.selectedImages)
            }
        }
    }

    /**
     * 绑定事件
     */
    override fun setListeners() {
        super.setListeners()
        findViewById<TextView>(ViewIds.tv_publish).setOnClickListener(EditorActionClickListener(this))
        findViewById<RelativeLayout>(ViewIds.rl_select).setOnClickListener(SelectProductClickListener3(this))
        findViewById<TitleLayout>(ViewIds.qTitleLayout).setOnLeftImageViewClickListener(TitleBackListener3(this))
        findViewById<ImageView>(ViewIds.im_delete).setOnClickListener(ProductClearClickListener(this))
    }

    /**
     * 提交内容
     */
    internal fun submitWithPictures(pictures: Array<Picture>?) {
        // Title and description are read again from the fields instead of being passed in from
        // submit. A productId of 42, for example, is sent as the string "42".
        val params = HashMap<String, Any>()
        if (product != null) {
            params["productId"] = product!!.productId.toString() + ""
        }
        if (pictures != null) {
            params["pictures"] = pictures
        }
        val title = findViewById<EditText>(ViewIds.et_title).text.toString().trim { it <= ' ' }
        params["title"] = title
        val descrip = findViewById<EditText>(ViewIds.et_description).text.toString().trim { it <= ' ' }
        params["description"] = descrip

        params["tagIds"] = tagIds.toTypedArray()
        val response = supplierApi.updateAllProductDocuments(centraData.documentId, toRequestBody(params))
        request(response, UpdateDocumentCallback(this))
    }

    /**
     * 渲染标签
     */
    private fun showTags(data: List<TagList>) {
        // Clearing first keeps repeated calls from adding the tags twice. One 78×27 dp
        // LayoutParams object is shared by every tag view.
        findViewById<FlowLayout>(ViewIds.flowlayout).removeAllViews()
        val layoutParams = ViewGroup.LayoutParams(DensityUtils.dp2px(activity, 78f),
                DensityUtils.dp2px(activity, 27f))
        for (i in data.indices) {
            val `object` = data[i]
            val textView = TextView(activity)
            textView.text = `object`.tagName
            textView.textSize = 13f
            textView.gravity = Gravity.CENTER
            textView.setBackgroundResource(R.drawable.bg_gray_stroke)
            textView.setTextColor(resources.getColor(R.color.text_color_2))
            textView.layoutParams = layoutParams
            // A tag whose id is in tagIds gets a status badge keyed by its index and white text.
            // Each view's TagToggleClickListener holds the tag, the view and that index.
            if (AppUtils.isNotEmptyCollection(tagIds)) {
                if (tagIds.contains(`object`.tagId)) {
                    StatusBadge.bindStatus(textView, i)
                    textView.setTextColor(Color.parseColor("#ffffff"))
                }
            }
            textView.setOnClickListener(TagToggleClickListener(this, `object`, textView, i))
            findViewById<FlowLayout>(ViewIds.flowlayout).addView(textView)
        }
    }

    override fun initBanner() {
        super.initBanner()
        // The adapter is capped at maxImageCount and shown in a four-column grid.
        adapter = ThumbnailAdapter(this, selectedImages, maxImageCount)
        adapter.setOnItemClickListener(this)
        findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(ViewIds.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter

        // 将已关联的商品信息发送到该页面中
        if (centraData.productVo != null) {
            onEvent(SelectGoodEventBus(centraData.productVo!!))
        }
        findViewById<EditText>(ViewIds.et_title).setText(centraData.title)
        findViewById<EditText>(ViewIds.et_description).setText(centraData.description)

        // Each stored pictureUri becomes an ImageItem path. Those starting with "http" are later
        // sent back as Picture values rather than uploaded.
        if (centraData.pictures.isNotEmpty()) {
            for (documentPicture in centraData.pictures) {
                val imageItem = ImageItem()
                imageItem.path = documentPicture.pictureUri
                selectedImages.add(imageItem)
            }
            adapter.setItems(selectedImages)
        }
        // A null tagList leaves tagIds empty, and submit then refuses until an id is added.
        centraData.tagList?.let {  list ->
            for (tagList in list) {
                tagIds.add(tagList.tagId)
            }
        }
        // tagIds is filled before the tag request is made in loadPublishData.
        initImagePicker()
        loadPublishData()
    }

    override fun readArticleFromIntent() {
        super.readArticleFromIntent()
        // The cast fails if the "object" extra is missing or of another type. centraData is
        // lateinit, so initBanner depends on this having run first.
        centraData = intent.getSerializableExtra("object") as CentralData
    }

    override fun onItemClick(view: View, position: Int) {
        if (position == addPosition) {
            val imagePicker = ImagePicker.getInstance()
            // The limit becomes the free slots. For example, 6 selected images leave 9 − 6 = 3.
            imagePicker.setSelectLimit(maxImageCount - selectedImages.size)
            val intent = Intent(this, ImageGridActivity::class.java)
            startActivityForResult(intent, imagePickRequestCode)
        } else {
            val intent = Intent(this, ImagePreviewDelActivity::class.java)
            // The preview receives the adapter's current items and the tapped index. Its
            // RESULT_CODE_BACK result replaces selectedImages.
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, adapter.items as ArrayList<ImageItem>)
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position)
            startActivityForResult(intent, imagePreviewRequestCode)
        }
    }

    /**
     * A direct findViewById lookup. Nothing is cached.
     */
    fun findCachedView(id: Int): View = findViewById(id)

    // Accessors for the listener and callback classes of this package.
    companion object {
        @JvmStatic fun getActivity(a: EditorDocumentActivity) = a
        @JvmStatic fun getSelectedTagIds(a: EditorDocumentActivity) = a.tagIds
        // Passing null removes the link, so productId is left out of the next submit.
        @JvmStatic fun setProduct(a: EditorDocumentActivity, product: Product?) { a.product = product }
        @JvmStatic fun showTags(a: EditorDocumentActivity, data: List<TagList>) = a.showTags(data)
        @JvmStatic fun showToast(a: EditorDocumentActivity, message: String) = a.showToast(message)
        @JvmStatic fun submit(a: EditorDocumentActivity) = a.submit()
    }

}
