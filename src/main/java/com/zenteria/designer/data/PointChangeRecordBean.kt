/*
 * Models one page of point change records as a nullable list of entries and a nullable total.
 */
package com.zenteria.designer.data

data class PointChangeRecordBean(
    var result: List<Result>?,
    var total: Int?
) {
    data class Result(
        var balanceType: Int?,
        var changeName: String?,
        var changeType: Int?, // 变更类型
        var createDate: String?,
        var id: Int?,
        var pointValue: Int?
    )
}
