/*
 * Carries scheme id and type; upvoteType alone is non-null and required.
 */
package com.zenteria.designer.comment.data.request

data class SchemeLikeRequest(
    var schemeId: String?,
    var schemeType: Int?,
    var upvoteType: Int
)
