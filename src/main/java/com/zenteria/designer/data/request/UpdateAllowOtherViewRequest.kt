/*
 * Pairs a nullable homepage id with a nullable 1/0 allow-other-view flag.
 */
package com.zenteria.designer.data.request

data class UpdateAllowOtherViewRequest(
    /**
     * 1:允许查看 0：不允许查看
     */
    var allowOtherView:Int?,
    var homepageId:String?
)
