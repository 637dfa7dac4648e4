/*
 * Mutable record of a user's points, their expiry, profile fields and login status; every field
 * may be null.
 */
package com.zenteria.designer.data

data class PointUserInfoBean(
    var expirePointValue: Int?,
    var headerPic: String?,
    var hrefToUcenter: String?,
    var loginStatus: Int?,
    var nickName: String?,
    var pointValue: Int?,
    var pointValueExpireDate: String?,
    var showExpireTip: Int?
)
