package com.zenteria.designer.data

/**
 * 账户信息, shown on the personal-information export screen.
 */
data class AccountInfo(
    var username: String?,
    var nickname: String?,
    var mobile: String?,
    var avatar: String?,
    var summary: String?,
    var birthDate: String?,
    var regDate: String?,
    var qqNickname: String?,
    var wechatNickname: String?
)
