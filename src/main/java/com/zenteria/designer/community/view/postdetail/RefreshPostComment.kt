/*
 * Nullable holder for a post id, an optional parent id, a praise flag and three counts.
 */
package com.zenteria.designer.community.view.postdetail

data class RefreshPostComment(
    var postId: Int?,
    var parentId: Int? = null,
    var havePraise: Int?,
    var upvoteCount: Int?,
    var commentCount: Int?,
    var readCount: Int?
)
