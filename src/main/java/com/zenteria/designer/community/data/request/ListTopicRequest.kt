/*
 * Nullable filters and paging for listing topics.
 */
package com.zenteria.designer.community.data.request

data class ListTopicRequest(
    var isOnline: Int?,
    var isRecommend: Int?,
    var pageNum: Int?,
    var pageSize: Int?,
    var topicNameLike: String?
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it.
     */
    var orderFieldType: Int = 1 // 排序字段
}
