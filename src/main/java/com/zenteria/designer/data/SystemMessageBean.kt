/*
 * Holds a list of system message entries plus total and unread counts, all of them nullable.
 */
package com.zenteria.designer.data

/**
 * ClassName :SystemMessageBean
 */
data class SystemMessageBean(
        var result:List<Result>?,
        var total:Int?,
        var unReadCount:Int?
){
    /**
     * One message entry; hasRead is an Int rather than a Boolean.
     */
    data class Result(
        var createDate:String?,
        var msgDetail:String?,
        var msgId:String?,
        var hasRead:Int?,
        var msgLocation:String?,
        var msgSummary:String?,
        var msgTitle:String?
    )
}
