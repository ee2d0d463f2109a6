package com.velritec.app.datamodel.discovery

import java.io.Serializable

/** An article or bulletin as listed and opened. */
data class Article(
    var articleId: Long = 0,
    var title: String = "",
    var subtitle: String = "",
    var articleType: String = "",
    var articleImage: String = "",
    var articleDetailURL: String = "",
    var readUserNum: Int = 0,
    var createTime: Long = 0,
    var pictures: MutableList<Picture> = ArrayList(),
) : Serializable
