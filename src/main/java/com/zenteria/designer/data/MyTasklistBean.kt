/*
 * Models a task list as two page results of the same shape, basic and daily, each with a task
 * type, a total and a mutable list of task entries, plus nullable finish, unfinished and point
 * counts.
 */
package com.zenteria.designer.data

data class MyTasklistBean(
    var basicTaskPageResult: BasicTaskPageResult,
    var dailyTaskPageResult: DailyTaskPageResult,
    var finishCount: Int?,
    var unfinishedCount: Int?,
    var userPointValue: Int?
) {
    data class BasicTaskPageResult(
        var taskType: Int?,
        var total: Int?,
        var userTaskInfos: MutableList<UserTaskInfo>
    )

    data class DailyTaskPageResult(
        var taskType: Int?,
        var total: Int?,
        var userTaskInfos: MutableList<UserTaskInfo>
    )

    data class UserTaskInfo(
        var appLinkType: Int?,
        var link: String?,
        var appTaskLink: String?,
        var pointValue: Int?,
        var remark: String?,
        var taskIcon: String?,
        var taskName: String?,
        var taskStatus: Int?//任务状态
    ) {
        /**
         * Declared in the class body, so equals, hashCode, toString and copy ignore it.
         */
        var countRemain: Int? = null//剩余次数
    }
}
