/*
 * Models a page of community posts and formats topic names for display. Each Result is a
 * multi-type list item whose itemType comes from postDynamicType. The nested classes carry the
 * author, category and topic details of that item.
 */
package com.zenteria.designer.community.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Wraps a topic name in # marks and cuts it to six characters plus "..." unless showFullTitle is
 * true; a null showFullTitle counts as false. Example: "abcdefgh" gives "#abcdef...#", "abc" gives
 * "#abc#", and null or empty gives null.
 */
fun String?.getTransformedTopicName(showFullTitle: Boolean? = false): String? {
    return if (this.isNullOrEmpty()) {
        null
    } else if (showFullTitle == true) {
        "#$this#"
    } else if (this.length > 6) {
        "#${this.substring(0, 6)}...#"
    } else {
        "#$this#"
    }
}

data class CommunityPostsListBean(var result: MutableList<Result>?,
                                  var total: Int?) {


    data class Result(var havePraise: Int?,
                      var auditStatus: Int?,
                      var authorInfo: AuthorInfo?,
                      var categoryInfo: CategoryInfo?,
                      var commentCount: Int?,
                      var createTime: String?,
                      var imagePaths: MutableList<String>?,
                      var isHotTopic: Int?,
                      var lastReplyTime: String?,
                      var modifyTime: String?,
                      var postContent: String?,
                      var postId: Int?,
                      var readCount: Int?,
                      var topicInfo: TopicInfo?,
                      var upvoteCount: Int?,
                      var favoriteCount: Int?,
                      var isMySelf: Int?,
                      var postDynamicType: Int?,
                      var title: String?,
                      var haveFavor: Int?,
                      var follow: Boolean?) : MultiItemEntity {

        /**
         * Falls back to type 1, a post per the inline note, when postDynamicType is null;
         * postDynamicType 2 gives itemType 2.
         */
        override val itemType: Int
            get() {
                var type = 1//帖子
                if (postDynamicType != null) {
                    type = postDynamicType!!
                }
                return type
            }

        data class AuthorInfo(var headerPic: String?,
                              var homepageId: String?,
                              var nickName: String?,
                              var userName: String?,
                              var userId: String?,
                              var roleId: String?)

        data class CategoryInfo(var categoryId: Int?,
                                var categoryName: String?)

        data class TopicInfo(var topicId: Int?,
                             var topicName: String?)

    }

}
