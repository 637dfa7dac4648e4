package com.zenteria.designer.common.activityswitch

/**
 * auditStatus is nullable. ActivitySwitchModel treats only the value 0 as an active audit status.
 */
class SwitchBean {
    //是否在双十一期间  true:在  false:不在
    var doubleEleven = false
    //是否邀请新用户
    var inviteNewUser = false
    //是否新用户登录
    var newUserLogin = false
    //审核状态
    var auditStatus: Int? = null

    //春节活动开关
    var springFestival = false
}
