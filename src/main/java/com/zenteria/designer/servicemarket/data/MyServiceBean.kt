/*
 * Wraps a nullable list of possibly-null service records alongside a separate nullable total.
 */
package com.zenteria.designer.servicemarket.data

data class MyServiceBean(
    var result: List<Result?>?,
    var total: Int?
) {
    /**
     * One service record; every field is nullable, and dates are held as plain strings.
     */
    data class Result(
        var expirationData: String?,
        var imgFullPath: String?,
        var imgPath: String?,
        var isEnable: Int?,
        var remainingDays: Int?,
        var roleCreateTime: String?,
        var roleId: String?,
        var roleName: String?,
        var roleUnitValue: String?,
        var serviceId: String?,
        var serviceName: String?
    )
}
