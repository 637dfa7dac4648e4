/*
 * Holds four nullable, mutable text properties, and each must be passed at construction.
 */
package com.zenteria.designer.data

data class PointRueInfoBean(
    var clearRule: String?,
    var description: String?,
    var faq: String?,
    var useRule: String?
)
