/*
 * Holds one design scheme's detail: the owner's profile, pictures, tags and counters, plus the
 * viewer's favorite, like and follow flags stored as 0/1 integers. The nested picture type is also
 * carried by DesignerSchemeMultiBean list rows.
 */
package com.zenteria.designer.solution.bean

import com.zenteria.designer.common.track.TraceInfo

/**
 * Only groundingStatus and traceInfo are var, so they alone can be changed after construction.
 */
data class DesignerSchemeDetailBean(
    val hasPanorama: Boolean,
    val homepageId: String,
    val imagePath: String,
    val isHaveCollect: Int,//是否收藏：0-否 1-是
    val isHavePraise: Int,//是否点过赞：0-否 1-是
    val panoramicLink: String,
    val isMySelf: Boolean?,//是否本人
    val isFollow: Int?,//是否关注
    val schemeId: String,
    val schemeIntro: String,
    val schemeName: String,
    val schemePictures: List<SchemePictureInfo>, //方案图片
    val schemeTags: List<String>,//方案标签
    val seedUserType: List<Int>,//种草模型三角的那几个人
    val totalFavorite: Int,
    val totalPraise: Int,
    val totalViews: Int,
    val userHeaderPic: String,
    val userId: String,
    val userName: String,
    val userNickName: String,
    var groundingStatus: Int?,//新版设计师端个人主页服务项目状态  1：自定义  2：审核中  3：审核驳回  4：已上架  5：已下架
    var traceInfo: TraceInfo?
) {
    //图片
    data class SchemePictureInfo(
        val id: String,
        val imagePath: String,
        val remark: String
    )
}
