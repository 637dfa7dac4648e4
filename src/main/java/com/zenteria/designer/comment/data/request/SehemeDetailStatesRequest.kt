/*
 * Holds schemeId, isHomeScheme and schemeType, each a nullable, mutable property.
 */
package com.zenteria.designer.comment.data.request

data class SehemeDetailStatesRequest(
    var schemeId: String?,
    var isHomeScheme: Int?,
    var schemeType: Int?
)
