package com.velritec.app.datamodel.discovery

import com.velritec.app.datamodel.Common
import com.velritec.app.datamodel.good.Product
import com.velritec.app.datamodel.user.User
import java.io.Serializable

/** A product document of the document centre, with its owner, pictures, tags and audit state. */
data class CentralData(
    var documentId: Long = 0,
    var title: String = "",
    var description: String = "",
    var productName: String = "",
    var productVo: Product? = null,
    var owner: User = User(),
    var auditStatus: Common = Common(),
    var isRecommend: Boolean = false,
    var favoriteUserNum: Int = 0,
    var createTime: Long = 0,
    var pictures: MutableList<Picture> = ArrayList(),
    var tagList: MutableList<TagList> = ArrayList(),
) : Serializable
