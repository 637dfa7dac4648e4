/*
 * Holds a page of followed homepages as a nullable mutable result list plus a nullable total.
 */
package com.zenteria.designer.work.bean

data class MyAttentionBean(
    var result: MutableList<Result>?,
    var total: Int?
) {
    /**
     * Only isMySelf has a default (0), so every other field must be passed on construction.
     */
    data class Result(
        var followStatus: Int?,
        var homepageId: String?,
        var homepageSchemes: Int?,
        var seedUserType: MutableList<Int>?,
        var totalPraises: Int?,
        var totalViews: Int?,
        var userHeaderPic: String?,
        var totalCollect:Int?,
        var isMySelf:Int?=0,
        var userNickName: String?,
    )
}
