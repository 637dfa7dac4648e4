/*
 * Mutable data class of six nullable fields; generated equals, hashCode and copy use all six.
 */
package com.zenteria.designer.servicemarket.data

data class ServiceDetailShareBean(
    var activityPromotionId: String?,
    var iconFullPath: String?,
    var intro: String?,
    var isActivity: Int?,
    var promotionId: String?,
    var promotionName: String?
)
