/*
 * Pairs a scheme id with its integer type; both may be null.
 */
package com.zenteria.designer.comment.data.request

data class SchemeCollectRequest(
    var schemeId: String?,
    var schemeType: Int?
)
