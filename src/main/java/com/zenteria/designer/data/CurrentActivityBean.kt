/*
 * An activity's code, name, cover, id, period and string begin and end dates, all nullable.
 */
package com.zenteria.designer.data

data class CurrentActivityBean(
    var activityCode: String?,
    var activityCover: String?,
    var activityName: String?,
    var beginDate: String?,
    var endDate: String?,
    var id: Int?,
    var period: Int?
)
