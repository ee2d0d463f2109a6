/*
 * Edits the current user's profile. bindData copies the cached user into the form, and the update
 * button posts the form as JSON through postUserInfo. Tapping the photo row opens an image grid,
 * and a returned pick is uploaded as a multipart file whose reply goes to UserInfoCallback. The
 * companion lets that callback reach getPhotoMap and postUserInfo. A successful post writes either
 * the text fields or the photo back to the cached user, chosen by isInfoUpdate, and saves it with
 * ObjectFileStore.
 */
package com.velritec.app.moudle.user

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.obratra.base.imagepicker.ImagePicker
import com.obratra.base.imagepicker.bean.ImageItem
import com.obratra.base.imagepicker.view.CropImageView
import com.obratra.base.view.CircleImageView
import com.obratra.base.view.TitleLayout
import com.velritec.app.BaseActivity
import com.velritec.app.MbbApplication
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.http.BaseResponse
import com.velritec.app.http.DefaultSubscriber
import com.velritec.app.imageloader.GlideImageLoader
import com.velritec.app.util.AppUtils
import com.velritec.app.util.IntentHelper
import com.velritec.app.util.ObjectFileStore
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class UserInfoActivity : BaseActivity(), View.OnClickListener {
    /**
     * Bridges for UserInfoCallback, which cannot reach the private members.
     */
    companion object {
        @JvmStatic
        fun submitInfo(activity: UserInfoActivity, params: Map<String, String?>, isInfoUpdate: Boolean) = activity.postUserInfo(params, isInfoUpdate)

        @JvmStatic
        fun getPhotoMap(activity: UserInfoActivity, photoPath: String?) = activity.getPhotoMap(photoPath)
    }

    /**
     * Each text field falls back to an empty string when the user or that field is null. The head
     * image is requested at 480 by 480.
     */
    private fun fillUserInfo() {
        findViewById<EditText>(ViewIds.et_nickname).setText(MbbApplication.appContext.getCurrentUser()?.nickname?:"")
        AppUtils.loadImageWithSize(
            context,
            MbbApplication.appContext.getCurrentUser()?.photo,
            findViewById<CircleImageView>(ViewIds.iv_head),
            480,
            480
        )
        findViewById<EditText>(ViewIds.et_wx).setText(MbbApplication.appContext.getCurrentUser()?.wechat?:"")
        findViewById<EditText>(ViewIds.et_qq).setText(MbbApplication.appContext.getCurrentUser()?.qq?:"")
        findViewById<EditText>(ViewIds.et_name).setText(MbbApplication.appContext.getCurrentUser()?.name?:"")
        findViewById<TextView>(ViewIds.et_mobile).setText(MbbApplication.appContext.getCurrentUser()?.cellphone)
    }

    private fun initImagePicker() {
        // This runs from initLayout, so the picker options are set before the photo row can be
        // clicked.
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader =
            GlideImageLoader() //设置图片加载器
        imagePicker.isShowCamera = true //显示拍照按钮
        imagePicker.isCrop = true //允许裁剪
        imagePicker.isMultiMode = false //设置单选
        imagePicker.isSaveRectangle = true //是否按矩形区域保存
        imagePicker.style = CropImageView.Style.RECTANGLE //裁剪框的形状
        imagePicker.outPutX = 800 //保存文件的宽度
        imagePicker.outPutY = 800 //保存文件的高度
        imagePicker.focusWidth = 1000 //焦点框的宽度
        imagePicker.focusHeight = 1000 //焦点框的高度
    }

    /**
     * Values are sent as typed, and an empty box sends an empty string. The mobile number goes
     * under the key "phone", while the local user stores it as cellphone.
     */
    private fun collectForm(): Map<String, String> {
        val params = HashMap<String, String>()
        params["nickname"] = findViewById<EditText>(ViewIds.et_nickname).text.toString()
        params["wechat"] = findViewById<EditText>(ViewIds.et_wx).text.toString()
        params["qq"] = findViewById<EditText>(ViewIds.et_qq).text.toString()
        params["name"] = findViewById<EditText>(ViewIds.et_name).text.toString()
        params["phone"] = findViewById<TextView>(ViewIds.et_mobile).text.toString()
        return params
    }

    private fun updateLocalUser() {
        // Throws NullPointerException when no current user is held. The values are read again from
        // the views, so they match what was posted only if nothing was edited while the request
        // was in flight.
        val user = MbbApplication.appContext.getCurrentUser()!!
        user.setName(findViewById<EditText>(ViewIds.et_name).text.toString())
        user.setNickname(findViewById<EditText>(ViewIds.et_nickname).text.toString())
        user.setCellphone(findViewById<TextView>(ViewIds.et_mobile).text.toString())
        user.setQq(findViewById<EditText>(ViewIds.et_qq).text.toString())
        user.setWechat(findViewById<EditText>(ViewIds.et_wx).text.toString())
        ObjectFileStore.save(user)
    }

    override fun initListeners() {
        super.initListeners()
        findViewById<TitleLayout>(ViewIds.titleView).setOnLeftImageViewClickListener (
            UserInfoBackListener(this))
    }

    override fun initLayout() {
        super.initLayout()
        setContentView(R.layout.activity_info_layout)
        // Both rows route to onClick, which switches on the view id.
        findViewById<RelativeLayout>(ViewIds.rl_photo).setOnClickListener(this)
        findViewById<Button>(ViewIds.bt_update).setOnClickListener(this)
        initImagePicker()
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not request code 201, so any result that carries data
        // and RESULT_CODE_ITEMS reaches handlePickResult.
        if (data != null && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            handlePickResult(resultCode, data)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_photo -> IntentHelper.startImageGridForResult(
                context,
                201
            )
            // true selects the text-field branch of the response handler.
            R.id.bt_update -> postUserInfo(collectForm(), true)
        }
    }


    override fun bindData() {
        super.bindData()
        fillUserInfo()
    }

    private fun postUserInfo(params: Map<String, String?>, isInfoUpdate:Boolean) {
        val body =
            RequestBody.create(null, AppUtils.toJson2(params))
        request(
            BaseActivity.supplierApi.updateProfile(body),
            object : DefaultSubscriber<BaseResponse>() {
                override fun onResponse(response: BaseResponse?, code: Int) {
                    // A null or non-ok response changes nothing locally and shows no message.
                    if (response != null&&response.isOk) {
                        if(isInfoUpdate){
                            showToast("更新完成")
                            updateLocalUser()
                        }else{
                            val user = MbbApplication.appContext.getCurrentUser()!!
                            // The cast throws if "photo" is absent or null. Callers of this branch
                            // must supply a non-null value, for example getPhotoMap with a
                            // non-null path.
                            user.photo = params["photo"] as String
                            ObjectFileStore.save(user)
                            // Refilling reloads the head image from the new photo and also resets
                            // the text fields from the cached user.
                            fillUserInfo()
                        }
                    }
                }
            }
        )
    }

    private fun getPhotoMap(photoPath: String?): Map<String, String?> {
        val params = HashMap<String, String?>()
        params["photo"] = photoPath
        return params
    }

    private fun handlePickResult(resultCode: Int, data: Intent) {
        val images =
            data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
        // Only the first image is uploaded, and only when AppUtils reports the list as non-empty.
        // Multi-select is off, so one item is expected.
        if (AppUtils.isNotEmptyCollection(images)) {
            val imageFile = File(images[0].path)
            val builder =
                MultipartBody.Builder()
            builder.setType(MultipartBody.FORM)
            // The file goes under the form field "fileName", with its own file name and no media
            // type.
            builder.addFormDataPart("fileName", imageFile.name, RequestBody.create(null, imageFile))
            request(
                BaseActivity.supplierApi.uploadFile(
                    builder.build()
                ),
                UserInfoCallback(this)
            )
        }
    }
}
