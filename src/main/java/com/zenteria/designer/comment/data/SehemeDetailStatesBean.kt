/*
 * Holds a scheme's collected and praised flags with its comment, favorite, praise and view totals;
 * every field is nullable.
 */
package com.zenteria.designer.comment.data

data class SehemeDetailStatesBean(
        var hasCollected: Boolean?,
        var hasPraised: Boolean?,
        var schemeId: String?,
        var totalComments: Int?,
        var totalFavorite: Int?,
        var totalPraise: Int?,
        var totalViews: Int?
)
