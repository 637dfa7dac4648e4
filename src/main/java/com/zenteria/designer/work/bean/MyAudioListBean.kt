/*
 * Holds one page of schemes parsed by Gson: result lists the entries and total gives the overall
 * count, and both may be null.
 */
package com.zenteria.designer.work.bean

import com.google.gson.annotations.SerializedName

data class MyAudioListBean(
    var result: MutableList<Result>?,
    var total: Int?
) {

    data class Result(
        @SerializedName(value = "auditStatus", alternate = ["schemeUGCStatus"])
        var auditStatus: Int?,
        var imagePath: String?,
        var postDate: String?,
        var schemeId: String?,
        var schemeName: String?,
        var schemeType: Int?,
        var modifyTime: String?,
        var schemeInfo: String?,
        var panoramicLink: String?,
        var schemeGroundingStatus: Int?
    )
}
