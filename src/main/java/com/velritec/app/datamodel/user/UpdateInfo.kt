package com.velritec.app.datamodel.user

/**
 * Reply of the app-version check: whether a newer apk exists, whether it must be installed, its
 * release notes and where to download it.
 */
data class UpdateInfo(
    var isUpdate: Boolean = false,
    var isForceUpdate: Boolean = false,
    var memo: String = "",
    var fileUrl: String = "",
)
