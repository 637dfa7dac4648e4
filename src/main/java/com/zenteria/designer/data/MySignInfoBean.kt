package com.zenteria.designer.data

/**
 * 签到信息: today's status (1 = signed), the running sign progress and one reward per day.
 */
data class MySignInfoBean(
    var todaySignStatus: Int?,
    var signProgress: Int?,
    var signRewards: List<SignReward>?
) {
    /**
     * signStatus 1 = signed, 2 = due today and not yet signed; signDate is a date string.
     */
    data class SignReward(
        var day: Int?,
        var reward: String?,
        var signDate: String?,
        var signStatus: Int?
    )
}
