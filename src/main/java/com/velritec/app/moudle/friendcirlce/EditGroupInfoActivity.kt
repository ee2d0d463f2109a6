/*
 * Lets the user rename a chat group and change its avatar, then sends both to
 * supplierApi().updateChatGroup. The ChatGroup comes from the "map" extra and fills the name field
 * and head image. A picked image is uploaded through uploadFile, and GroupAvatarCallback handles
 * the reply. Once photoPath is set through setPhotoPath, saveGroupInfo sends it along with the
 * name. The accessors at the end give that state to the separate listener and callback classes.
 */
package com.velritec.app.moudle.friendcirlce

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.datamodel.msg.ChatGroup
import com.velritec.app.imageloader.GlideImageLoader
import com.velritec.app.util.AppUtils
import com.obratra.base.imagepicker.ImagePicker
import com.obratra.base.imagepicker.bean.ImageItem
import com.obratra.base.imagepicker.view.CropImageView
import com.obratra.base.view.CircleImageView
import com.obratra.base.view.TitleLayout
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class EditGroupInfoActivity : BaseActivity() {
    /**
     * Set in readIntentExtras. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var chatgroup: ChatGroup
    /**
     * This class reads and writes it only through isEnabled and setEnabled.
     */
    private var enabled = true
    /**
     * Server path of the new avatar. While it is null, the "photo" key is left out of the update.
     */
    private var photoPath: String? = null
    override fun setLayout() {
        super.setLayout()
        setContentView(R.layout.activity_editgroupinfo_layout)
    }

    override fun readIntentExtras() {
        super.readIntentExtras()
        // A missing extra, or one of another type, makes this cast throw.
        chatgroup = intent.getSerializableExtra("map") as ChatGroup
    }

    override fun setListeners() {
        super.setListeners()
        val titleView = findViewById<TitleLayout>(ViewIds.titleView)
        titleView.setOnLeftImageViewClickListener(BackClickListener2(this))
        findViewById<EditText>(ViewIds.et_groupName).setOnClickListener(EditNameClickListener(this))
        findViewById<RelativeLayout>(ViewIds.rl_photo).setOnClickListener(PickContactClickListener(this))
        findViewById<TextView>(ViewIds.tv_update).setOnClickListener(EditGroupNameClickListener(this))
    }

    override fun bindViews() {
        super.bindViews()
        // Sets up the picker as views are bound, before any click can open it.
        configImagePicker()
    }

    private fun saveGroupInfo() {
        // The name is trimmed, and an empty result is still sent.
        val parmas = HashMap<String, String>()
        parmas.put("name", findViewById<EditText>(ViewIds.et_groupName).text.toString().trim())
        if (photoPath != null) parmas.put("photo", photoPath!!)
        request(
            supplierApi().updateChatGroup(
                chatgroup.id,
                toRequestBody(parmas)
            ), EditGroupResponseCallback(this)
        )
    }

    override fun initViews() {
        super.initViews()
        findViewById<EditText>(ViewIds.et_groupName).setText(chatgroup.name)
        AppUtils.loadImage(
            context,
            chatgroup.photo,
            findViewById<CircleImageView>(ViewIds.iv_head),
            R.drawable.default_app
        )

    }

    private fun configImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(GlideImageLoader())
        imagePicker.setShowCamera(true)
        imagePicker.setCrop(true)
        imagePicker.setMultiMode(false)
        imagePicker.setSaveRectangle(true)
        imagePicker.setStyle(CropImageView.Style.RECTANGLE)
        // The crop frame is 800 by 800 and the saved output is 1000 by 1000, with one image at a
        // time and the camera allowed.
        imagePicker.setFocusWidth(800)
        imagePicker.setFocusHeight(800)
        imagePicker.setOutputWidth(1000)
        imagePicker.setOutputHeight(1000)
    }

    private fun handleImageResult(resultCode: Int, data: Intent) {
        // Only the first item is uploaded, which matches the single-select mode set in
        // configImagePicker.
        val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
        if (AppUtils.isNotEmptyCollection(images)) {
            val item = images[0]
            val file = File(item.path)
            val builder = MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            // A null media type sends the file part with no content type of its own.
            val fileBody = RequestBody.create(null, file)
            builder.addFormDataPart("fileName", file.name, fileBody)
            request(
                supplierApi().uploadFile(builder.build()),
                GroupAvatarCallback(this, images)
            )

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results that carry data and the picker's item result code are handled. requestCode
        // is not checked.
        if (data != null && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            handleImageResult(resultCode, data)
        }
    }

    /**
     * Accessors for the listener and callback classes built with this activity. submitGroupInfo is
     * the only way to reach the private saveGroupInfo.
     */
    fun getChatGroup() = chatgroup
    fun getPhotoPath() = photoPath
    fun setPhotoPath(path: String?) { photoPath = path }
    fun isEnabled() = enabled
    fun setEnabled(value: Boolean) { enabled = value }
    fun getContext(): Activity = context
    /**
     * Calls findViewById each time it is used.
     */
    fun findViewByIdCached(id: Int): View = findViewById(id)
    fun submitGroupInfo() = saveGroupInfo()
}
