/*
 * Flat record of a scheme's identifiers, designer, area and attributes; every field is nullable
 * and spaces come as a list.
 */
package com.zenteria.designer.data

data class SchemeTraceInfoBean(
    var designerId: String?,
    var designerName: String?,
    var organId: String?,
    var schemeArea: Double?,
    var schemeId: String?,
    var schemeName: String?,
    var schemeScene: String?,
    var schemeShape: String?,
    var schemeSource: String?,
    var schemeSpace: List<String>?,
    var schemeStyle: String?
)
