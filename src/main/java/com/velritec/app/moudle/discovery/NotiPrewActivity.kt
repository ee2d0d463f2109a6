/*
 * Previews the Picture passed in the "map" intent extra. Image URIs load into the PhotoView,
 * Office documents open in the web view through an online viewer, and any other type shows the
 * tips view and sets tipsShown. The URI is then mapped to a file in the download directory: an
 * existing file hides the download bar ll_bottom, and a missing one shows it. checkLocalFile acts
 * only when tipsShown is set. It either starts a FileCheckRunnable, whose size match reaches
 * handler, or, after a successful download event, turns the tips button into an
 * open-with-another-app action.
 */
package com.velritec.app.moudle.discovery

import android.os.Handler
import android.webkit.WebSettings
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.velritec.app.BaseActivity
import com.velritec.app.R
import com.velritec.app.datamodel.discovery.Picture
import com.velritec.app.datamodel.user.DownLoadLocall
import com.velritec.app.util.AppUtils
import com.velritec.app.util.BitmapSaver
import com.velritec.app.util.StoragePaths
import com.obratra.base.util.ViewUtils
import com.obratra.base.view.TipsView
import com.obratra.base.view.TitleLayout

import im.delight.android.webview.AdvancedWebView

import java.io.File

import uk.co.senab.photoview.PhotoView

class NotiPrewActivity : BaseActivity() {
    //加载提示view
    lateinit var tipsView: TipsView
    //标题栏
    lateinit var qTitleLayout: TitleLayout
    //wenView
    lateinit var webView: AdvancedWebView
    //下方描述
    lateinit var ll_bottom: LinearLayout
    lateinit var photoView: PhotoView

    lateinit var picture: Picture//图片信息
    var tipsShown: Boolean = false
        private set
    var localFile: File? = null
        private set
    /**
     * Receives message 0 from FileCheckRunnable when the local and server sizes agree.
     */
    val handler: Handler = RefreshHandler(this)

    //展示内容
    override fun showContent() {
        qTitleLayout.setMidText(picture.title)
        val pictureUri = picture.pictureUri
        if (!pictureUri.isNullOrEmpty()) {
            // The match is case-insensitive and looks at the end of the path, before any query.
            val path = pictureUri!!.substringBefore('?').lowercase()
            if (path.endsWith(".jpg")
                    || path.endsWith(".jpeg")
                    || path.endsWith(".png")
                    || path.endsWith(".bmp")) {
                ViewUtils.show(photoView)
                Glide.with(this).load(AppUtils.appendImageSize750(picture.pictureUri)).into(photoView)
            } else if (path.endsWith(".pptx")
                    || path.endsWith(".xlsx")
                    || path.endsWith(".doc")
                    || path.endsWith(".docx")
                    || path.endsWith(".xls")) {
                ViewUtils.show(webView)
                webView.settings.javaScriptEnabled = true
                webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                // The URI is appended as is as the viewer's src parameter, so the document must be
                // reachable by that public viewer over the network.
                webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + picture.pictureUri)
            } else {

                tipsView.show()
                tipsShown = true
            }
            // The path is derived only from the URI, so each URI always maps to the same local
            // path.
            localFile = File(StoragePaths.downloadDir + BitmapSaver.sanitizeFileName(picture.pictureUri))

            val tempLocalFile = localFile
            if (tempLocalFile!!.exists()) {
                // When tips are shown, this starts the background size check, which can show the
                // bar again if the sizes differ.
                checkLocalFile(tempLocalFile, true)
                ViewUtils.hide(ll_bottom)

            } else {

                ViewUtils.show(ll_bottom)

            }
        }

    }

    override fun readIntentExtras() {
        // Throws if the extra is missing or is not a Picture, and showContent needs picture set
        // first.
        picture = intent.getSerializableExtra("map") as Picture
    }


    override fun initListeners() {
        qTitleLayout.setOnLeftImageViewClickListener(FinishClickListener(this))
        ll_bottom.setOnClickListener(DownloadClickListener(this))
    }

    /**
     * View 的一些初始状态
     */
    override fun findViews() {
        tipsView = getView(R.id.tipsView)
        qTitleLayout = getView(R.id.qTitleLayout)
        webView = getView(R.id.webView)

        ll_bottom = getView(R.id.ll_bottom)
        photoView = getView(R.id.im)


    }

    override fun initLayout() {
        super.initLayout()

        setContentView(R.layout.activity_noti_prew)
    }

    fun onEvent(downLoadLocall: DownLoadLocall) {
        if (!downLoadLocall.isSuccess) {
            ViewUtils.show(ll_bottom)
            return
        }
        ViewUtils.hide(ll_bottom)
        // Passes false, so no size check runs after a download and only the tips button changes.
        checkLocalFile(downLoadLocall.file, false)
    }


    /**
     * 校验本地  检测文件完整性
     */
    fun checkLocalFile(localFile: File?, isCheckOnLine: Boolean) {
        if (tipsShown) {
            if (isCheckOnLine) {
                Thread(FileCheckRunnable(this, localFile)).start()

            } else {
                tipsView.setTipsBttext("其他应用打开")
                tipsView.setOnTipsClickListener(OpenFileListener(this, localFile))

            }

        }

    }
}
