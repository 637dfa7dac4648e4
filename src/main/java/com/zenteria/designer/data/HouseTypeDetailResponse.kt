/*
 * Holds the details of one house type together with its list of design schemes, nested under
 * homeSchemeVos. Every property is a nullable, mutable var, so any value may be absent and callers
 * must null-check before use.
 */
package com.zenteria.designer.data

/**
 * Being a data class, equality, hashCode, copy and toString all work on every constructor
 * property. No parameter here has a default, so each must be passed.
 */
data class HouseTypeDetailResponse (
    var address: String?,
    var area: Double?,
    var buildingId: String?,
    var buildingName: String?,
    var buildingSchemeNum: Int?,
    //city代码
    var city: String?,
    //city名称
    var cityName: String?,
    var grounding: Int?,
    var homeSchemeVos: MutableList<HomeSchemeVo>?,
    var id: String?,
    var imagePath: String?,
    var isDelete: Int?,
    var location: String?,
    var modelName: String?,
    var modelSourceType: Int?,
    var picStatus: Int?,
    //province代码
    var province: String?,
    //province名称
    var provinceName: String?,
    var roomImagePath: String?,
    var roomSchemeNum: Int?,
    var roomType: String?,
    var roomTypeName: String?,
    var schemeId: String?,
    //浏览量
    var totalViews: Int?
) {
    /**
     * Describes one entry of homeSchemeVos. schemeType is its only parameter with a default: it
     * becomes 0 when omitted, while the rest must be given, even if only as null.
     */
    data class HomeSchemeVo(
        //是否有全景
        var hasPanorama: Boolean?,
        var homepageId: String?,
        var imagePath: String?,
        var panoramicLink: String?,
        var schemeId: String?,
        var schemeName: String?,
        var schemeType: Int? = 0,
        //种子用户类型
        var seedUserType: MutableList<Int>?,
        var styleId: String?,
        var totalArea: Double?,
        var totalFavorite: Int?,
        //点赞数
        var totalPraise: Int?,
        var totalViews: Int?,
        var userHeaderPic: String?,
        var userId: String?,
        var userName: String?,
        var userNickName: String?,
        var styleName: String?,
        var houseTypeName: String?
    )
}
