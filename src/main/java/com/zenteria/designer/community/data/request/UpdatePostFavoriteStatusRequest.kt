/*
 * Pairs a post ID with a favorite status; neither may be null.
 */
package com.zenteria.designer.community.data.request

data class UpdatePostFavoriteStatusRequest (
    var favoriteStatus: Int,
    var postId: Int
)
