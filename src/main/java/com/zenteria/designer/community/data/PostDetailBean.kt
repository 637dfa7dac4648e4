/*
 * Holds one community post's details as a mutable data class, with the author, category and topic
 * nested as small data classes of their own. Every property is a nullable var with no default, so
 * callers must pass each value and check each read for null.
 */
package com.zenteria.designer.community.data

data class PostDetailBean(
    var auditRemark: String?,
    var auditStatus: Int?,
    var authorId: String?,
    var authorInfo: AuthorInfo?,
    var authorNickname: String?,
    var baseReadCount: Int?,
    var categoryId: Int?,
    var categoryInfo: CategoryInfo?,
    var commentCount: Int?,
    var createTime: String?,
    var imagePaths: List<String?>?,
    var isDelete: Int?,
    var isHotTopic: Int?,
    var isRecommend: Int?,
    var lastCommentTime: String?,
    var lastReplyTime: String?,
    var modifyTime: String?,
    var postContent: String?,
    var postId: Int?,
    var readCount: Int?,
    var realReadCount: Int?,
    var sortNum: Int?,
    var topicId: Int?,
    var topicInfo: TopicInfo?,
    var upvoteCount: Int?
) {
    data class AuthorInfo(
        var headerPic: String?,
        var homePageId: String?,
        var nickName: String?
    )

    /**
     * Carries its own categoryId beside the post's top-level one, and nothing here keeps the two
     * equal.
     */
    data class CategoryInfo(
        var categoryId: Int?,
        var categoryName: String?
    )

    data class TopicInfo(
        var isOnline: Int?,
        var isRecommend: Int?,
        var topicId: Int?,
        var topicName: String?
    )
}
