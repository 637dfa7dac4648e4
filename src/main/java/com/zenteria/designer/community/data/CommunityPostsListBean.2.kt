package com.zenteria.designer.community.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every property is nullable, including the result list and total, so callers must handle null
 * before iterating or counting.
 */
data class CommunityPostsListBean(var result: MutableList<Result>?,
                                  var total: Int?) {


    /**
     * Implements MultiItemEntity so one adapter can show mixed post layouts chosen by getItemType.
     */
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
         * Picks the adapter view type for this row. A null postDynamicType falls back to 1, the
         * plain post type, so rows without a dynamic type still map to a layout.
         */
        override fun getItemType(): Int {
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
