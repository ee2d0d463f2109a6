/*
 * Gives app-specific directories for downloads, images and APKs; each directory is created when it
 * is read and is returned as a path ending in a separator.
 */
package com.velritec.app.util

import com.velritec.app.MbbApplication
import java.io.File

/**
 * 应用的存储目录，每个目录以分隔符结尾
 */
object StoragePaths {
    @JvmStatic
    val downloadDir: String
        get() = dir("download")

    @JvmStatic
    val imagesDir: String
        get() = dir("images")

    @JvmStatic
    val apksDir: String
        get() = dir("apks")

    private fun dir(name: String): String {
        // Falls back to internal storage when external files storage is unavailable and returns
        // null.
        val root = MbbApplication.getAppContext().getExternalFilesDir(null) ?: MbbApplication.getAppContext().filesDir
        val file = File(root, name)
        file.mkdirs()
        return file.path + File.separator
    }
}
