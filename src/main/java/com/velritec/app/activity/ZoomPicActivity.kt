/*
 * Shows one image full screen in a zoomable PhotoView, taken from the "value" intent extra.
 * loadPhoto picks the source by which marker string the value contains: text after the first
 * marker is parsed as a URI and loaded through AppUtils, text after the second is decoded as a
 * file path, and anything else is fetched by Glide into BitmapLoadTarget. Tap and long-click
 * listeners are bound in every case, and the static accessors expose bitmapPaths and photoUrl to
 * the helper classes.
 */
package com.velritec.app.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import android.view.View
import com.velritec.app.R
import com.velritec.app.ViewIds
import com.velritec.app.util.AppUtils
import uk.co.senab.photoview.PhotoView
import kotlin.jvm.internal.Ref

class ZoomPicActivity : Activity() {
    companion object {
        /**
         * Static forms of the property getters, for callers that receive the activity as an
         * argument.
         */
        @JvmStatic fun getBitmapPaths(activity: ZoomPicActivity) = activity.bitmapPaths
        @JvmStatic fun getPhotoUrl(activity: ZoomPicActivity) = activity.photoUrl
    }
    lateinit var photoUrl: String
    val bitmapPaths = HashMap<Bitmap, String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoom_layout)
        photoUrl = intent.getStringExtra("value")

        loadPhoto()

    }

    private fun loadPhoto() {
        if (photoUrl != null) {
            if (photoUrl.contains("image@sample.example")) {
                // Splits on the marker and takes the second piece; for example, "aMARKERb" yields
                // ["a","b"] and path "b".
                val string = photoUrl.split(Regex("image@sample.example")).dropLastWhile { it.isEmpty() }.toTypedArray()
                val path = string[1]
                if (path != null) {
                    val uri = Uri.parse(path)
                    val rotatedBitmap = AppUtils.loadRotatedBitmap(uri, this)
                    findViewById<PhotoView>(ViewIds.zoom).setImageBitmap(rotatedBitmap)
                }
            } else if (photoUrl.contains("NextAuthorizationActivity")) {
                val split = photoUrl.split(Regex("NextAuthorizationActivity")).dropLastWhile { it.isEmpty() }.toTypedArray()
                val path = split[1]
                if (path != null) {
                    // decodeFile returns null for a file it cannot decode, which leaves the view
                    // empty.
                    val decodeFile = BitmapFactory.decodeFile(path)
                    findViewById<PhotoView>(ViewIds.zoom).setImageBitmap(decodeFile)
                }
            } else {
                // BitmapLoadTarget shows the bitmap and records it in bitmapPaths for saving.
                Glide.with(this).asBitmap().load(photoUrl).into(BitmapLoadTarget(this, Ref.ObjectRef<Bitmap>()))
            }
        }
        bindPhotoListeners()
    }

    fun findCachedView(id: Int): View = findViewById(id)

    private fun bindPhotoListeners() {

        findViewById<PhotoView>(ViewIds.zoom).setOnPhotoTapListener(PhotoViewTapListener(this))
        findViewById<PhotoView>(ViewIds.zoom).setOnLongClickListener(SaveImageLongClickListener(this))
    }






}
