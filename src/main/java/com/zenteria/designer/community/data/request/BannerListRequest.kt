package com.zenteria.designer.community.data.request

//首页轮播
data class BannerListRequest(
    //广告位ID
    var bannerId: String? = null,
    //页面id
    var pageId: String? = null
)
