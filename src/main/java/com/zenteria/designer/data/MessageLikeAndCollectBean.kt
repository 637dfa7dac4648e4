package com.zenteria.designer.data

/**
 * All three fields are nullable, so callers must handle a missing list, total or unread count.
 */
data class MessageLikeAndCollectBean(
    var result: List<Result?>?,
    var total: Int?,
    var unReadCount: Int?
){
    /**
     * Only the last four fields are non-nullable, so building a Result requires them; every other
     * field may be null.
     */
    data class Result(
        var createDate: String?,
        var deptId: String?,
        var hasRead: Int?,
        var homepageId: String? ,
        var homepageSchemes: Int?,
        var homepageTotalViews: Int?,
        var msgId: String?,
        var msgLocation: String?,
        var msgTitle: String?,//消息标题
        var organId: String?,
        var seedUserType: List<Int?>?,
        var unReadCount: Int?,
        var userHeaderPic: String?,
        var userId: String?,
        var userName: String?,
        var userNickName: String?,
        var commentHasDelete: Int,
        var msgNickName:String,
        var msgSourceScheme: String,
        var msgTitleType: String

        )


}
