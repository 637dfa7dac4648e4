/*
 * Comment model shared by course and scheme screens, with reply, like, ownership and publishing
 * fields. Gson decodes and encodes it through CustomCommentInfoAdapter, so the JSON keys depend on
 * that adapter, not on these property names. A comment nests others through replyList and through
 * replyPageInfo, which holds a CustomCommentListBean of further CustomCommentInfo.
 */
package com.zenteria.designer.comment.data

import com.google.gson.annotations.JsonAdapter
import com.zenteria.designer.comment.data.adapter.CustomCommentInfoAdapter

/**
 *
 * 通用评论数据
 */
@JsonAdapter(CustomCommentInfoAdapter::class)
class CustomCommentInfo {
    var commentId: String? = null

    var content: String? = null

    var username: String? = null

    var headPic: String? = null

    var createTime: String? = null

    /**
     * Both flags default to false, so a missing value reads as not liked and not own comment.
     */
    var isLike: Boolean = false

    var isMySelf: Boolean = false

    var replyHomePageId: String? = null//回复页面id

    var replyUsername: String? = null//回复的用户名

    /**发布功能相关**/
    var userId: String? = null//评论人的id

    var parentId: String? = null//父评论的id

    var topicId: String? = null//填充为资源的id。

    /**
     * 包含关系
     * **/
    //回复数量
    var replyCount: Int? = 0

    //回复列表
    var replyList: MutableList<CustomCommentInfo>? = null

    //点赞数量
    var likeCount: Int? = 0

    //作品详情页面评论需要的
    //个人主页
    var homePageId: String? = null

    //是不是作者
    var isSchemeOwner: Int? = null

    //如果是作品详情的评论，还需要下面数据，内部去使用
    var modleId: Int? = null

    var province: String? = null

    var roleId: String? = null

    var videoName: String? = null

    /**
     * Paged reply holder with its own total, separate from replyList.
     */
    var replyPageInfo: CustomCommentListBean? = null

    /**
     * Prints under the label CommonCommentInfo and leaves out replyHomePageId, replyUsername,
     * userId, topicId, roleId, videoName and replyPageInfo.
     */
    override fun toString(): String {
        return "CommonCommentInfo(commentId=$commentId, content=$content, username=$username, " +
                "headPic=$headPic, createTime=$createTime, isLike=$isLike, isMySelf=$isMySelf, " +
                "parentId=$parentId, replyCount=$replyCount, replyList=$replyList, " +
                "likeCount=$likeCount, homePageId=$homePageId, isSchemeOwner=$isSchemeOwner, " +
                "modleId=$modleId,province=$province)"
    }


}
