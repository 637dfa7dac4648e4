/*
 * Holds a user's home page profile and counters as plain data, with every property nullable and
 * mutable so absent values stay null.
 */
package com.zenteria.designer.data

/**
 * The generated equals and hashCode cover all seventeen properties, so mutating one changes an
 * instance's hash while it sits in a set or map.
 */
data class HomePageInfoBean(
    var deptId: String?,
    var designStyleNames: MutableList<String>?,
    var homepageId: String?,
    var followCount: Int?,
    var homepageSchemes: Int?,
    var homepageSummary: String?,
    var homepageTotalViews: Int?,
    var organId: String?,
    var seedUserType: MutableList<Int>?,
    var totalPraises: Int?,
    var userHeaderPic: String?,
    var userId: String?,
    var userName: String?,
    var userNickName: String?,
    var workYearId: String?,
    var isRetailAccount: Boolean?,
    var province: String?
)
