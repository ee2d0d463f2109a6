package com.velritec.app.datamodel.user

import java.io.File

/**
 * Result of a download: the local file and whether it was written completely.
 */
class DownLoadLocall(val file: File, val isSuccess: Boolean)
