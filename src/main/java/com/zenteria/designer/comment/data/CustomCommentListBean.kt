/*
 * Holds one page of comments in result and a count in total, both read and written through
 * CustomCommentListAdapter.
 */
package com.zenteria.designer.comment.data

import com.google.gson.annotations.JsonAdapter
import com.zenteria.designer.comment.data.adapter.CustomCommentListAdapter

@JsonAdapter(CustomCommentListAdapter::class)
data class CustomCommentListBean(
        var result: MutableList<CustomCommentInfo>?,
        var total: Int?
)
