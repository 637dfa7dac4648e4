/*
 * Deserializes a paged comment response with Gson into a CustomCommentListBean that holds a list
 * and a total. The array under result is checked once: if its first element has an isSchemeOwner
 * key, every element goes through parseSolutionComment, and otherwise every element goes through
 * parseCourseComment, so a mixed array is never split by format. CustomCommentInfoAdapter also
 * calls the companion parsers for single comments. Each format maps its own field names onto the
 * same CustomCommentInfo fields and builds its reply list while parsing the parent.
 */
package com.zenteria.designer.comment.data.adapter

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.comment.data.CustomCommentListBean
import java.lang.reflect.Type

class CustomCommentListAdapter : JsonDeserializer<CustomCommentListBean> {

    /**
     * A null element yields null. Otherwise total is read in every branch, and the list stays null
     * when result is missing or empty: {"result":[],"total":0} gives a bean with a null list and a
     * total of 0.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CustomCommentListBean? {

        if (json == null) {
            return null
        }

        val jsonObject = json.asJsonObject
        var bean : CustomCommentListBean?

        val jsonArray = jsonObject.get("result")?.asJsonArray
        if (jsonArray != null && jsonArray.size() > 0) {
            // Gson's get returns JsonNull rather than null for a key written as null, so an
            // isSchemeOwner key that is present but null still selects the solution format.
            bean = if (jsonArray[0].asJsonObject.get("isSchemeOwner") != null) {
                val list = parseSolutionData(jsonArray)
                CustomCommentListBean(list , jsonObject.get("total").asInt)
            } else {
                val list = parseCourseData(jsonArray)
                CustomCommentListBean(list , jsonObject.get("total").asInt)
            }
        }else{
            bean =  CustomCommentListBean(null  , jsonObject.get("total").asInt)
        }

        return bean

    }

    /**
     * Keeps array order and produces one parsed entry per element, with no filtering.
     */
    private fun parseSolutionData(resultJsonArray: JsonArray): MutableList<CustomCommentInfo> {
        val list = mutableListOf<CustomCommentInfo>()
        for (element in resultJsonArray) {
            list.add(parseSolutionComment(element))
        }
        return list
    }

    /**
     * Does the same per-element mapping as parseSolutionData, using the course field names.
     */
    private fun parseCourseData(resultJsonArray: JsonArray): MutableList<CustomCommentInfo> {
        val list = mutableListOf<CustomCommentInfo>()
        for (element in resultJsonArray) {
            list.add(parseCourseComment(element))
        }
        return list
    }

    companion object {
        /**
         * Maps a solution-format comment. The nested replyComments are flattened into replyList
         * here, only one level deep, and the replies get no replyCount of their own.
         */
        fun parseSolutionComment(jsonElement: JsonElement): CustomCommentInfo {
            val info = CustomCommentInfo()
            val commentInfo = jsonElement.asJsonObject
            info.commentId = commentInfo.get("commentId")?.asString
            info.content = commentInfo.get("content")?.asString
            // The display name prefers the nickname and falls back to commentUserName when the
            // nickname is absent or empty: a nickname of "" with a commentUserName of "li" gives
            // "li".
            info.username = commentInfo.get("commentUserNickName")?.asString.let {
                if (it.isNullOrEmpty()) {
                    commentInfo.get("commentUserName")?.asString
                } else it
            }
            info.headPic = commentInfo.get("commentUserHeaderPic")?.asString
            info.roleId = commentInfo.get("commentUserRoleId")?.asString
            info.createTime = commentInfo.get("createTime")?.asString
            // Flags arrive as integers, and only 1 maps to true, so 0 or a missing key gives
            // false.
            info.isLike = commentInfo.get("havePraise")?.asInt == 1
            info.isMySelf = commentInfo.get("isMySelf")?.asInt == 1
            info.parentId = commentInfo.get("parentId")?.asString
            info.replyCount = commentInfo.get("replyAmount")?.asInt
            info.province = commentInfo.get("province")?.asString
            // Unlike the username lookup, JSON nulls are screened out before asString, so a null
            // nickname also falls through to replyWithUserName.
            info.replyUsername = commentInfo.get("replyWithUserNickName")?.takeUnless { it.isJsonNull }?.asString.let {
                if (it.isNullOrEmpty()) {
                    commentInfo.get("replyWithUserName")?.takeUnless { it.isJsonNull }?.asString
                } else it
            }
            info.replyHomePageId = commentInfo.get("replyWithHomepageId")?.asString

            // 处理 replyComments 数组
            val replyComments = commentInfo.get("replyComments")?.asJsonArray
            // This is an empty list rather than null when there are no replies, so callers can
            // iterate replyList directly.
            val replies = mutableListOf<CustomCommentInfo>()
            if (replyComments != null && replyComments.size() > 0) {
                for (reply in replyComments) {
                    val replyInfo = CustomCommentInfo()
                    val replyObj = reply.asJsonObject
                    replyInfo.commentId = replyObj.get("commentId")?.asString
                    replyInfo.content = replyObj.get("content")?.asString
                    replyInfo.username = replyObj.get("commentUserNickName")?.asString.let {
                        if (it.isNullOrEmpty()) {
                            replyObj.get("commentUserName")?.asString
                        } else it
                    }
                    replyInfo.headPic = replyObj.get("commentUserHeaderPic")?.asString
                    replyInfo.roleId = replyObj.get("commentUserRoleId")?.asString
                    replyInfo.createTime = replyObj.get("createTime")?.asString
                    replyInfo.isLike = replyObj.get("havePraise")?.asInt == 1
                    replyInfo.isMySelf = replyObj.get("isMySelf")?.asInt == 1
                    replyInfo.parentId = replyObj.get("parentId")?.asString
                    replyInfo.likeCount = replyObj.get("upvoteAmount")?.asInt
                    replyInfo.homePageId = replyObj.get("commentHomepageId")?.asString
                    // the parent's owner flag is only assigned further below, so read it from the JSON
                    replyInfo.isSchemeOwner = commentInfo.get("isSchemeOwner")?.asInt
                    replyInfo.province = replyObj.get("province")?.asString
                    replyInfo.replyUsername = replyObj.get("replyWithUserNickName")?.takeUnless { it.isJsonNull }?.asString.let {
                        if (it.isNullOrEmpty()) {
                            replyObj.get("replyWithUserName")?.takeUnless { it.isJsonNull }?.asString
                        } else it
                    }
                    // Replies take their user id from commentUserId, while the parent below reads
                    // userId.
                    replyInfo.userId = replyObj.get("commentUserId")?.asString
                    replyInfo.replyHomePageId = replyObj.get("replyWithHomepageId")?.asString

                    replies.add(replyInfo)
                }
            }
            info.replyList = replies

            info.likeCount = commentInfo.get("upvoteAmount")?.asInt
            // The parent reads homepageId, while its replies read commentHomepageId, because the
            // two levels use different keys.
            info.homePageId = commentInfo.get("homepageId")?.asString
            info.isSchemeOwner = commentInfo.get("isSchemeOwner")?.asInt

            info.userId = commentInfo.get("userId")?.asString

            return info
        }

        /**
         * Maps a course-format comment, whose flags are JSON booleans that default to false and
         * whose names come from commentPerson with no fallback. Replies come from two places: the
         * inline childComment array goes into replyList, and the paged childPageComment object
         * goes into replyPageInfo.
         */
        fun parseCourseComment(jsonElement: JsonElement): CustomCommentInfo {
            val info = CustomCommentInfo()
            val commentInfo = jsonElement.asJsonObject
            info.commentId = commentInfo.get("commentId")?.asString
            info.content = commentInfo.get("content")?.asString
            info.username = commentInfo.get("commentPerson")?.asString
            info.headPic = commentInfo.get("commentPersonPic")?.asString
            info.createTime = commentInfo.get("createDateTime")?.asString
            info.isLike = commentInfo.get("liked")?.asBoolean ?: false
            info.isMySelf = commentInfo.get("isMyself")?.asBoolean ?: false
            info.parentId = commentInfo.get("parentId")?.asString
            info.replyCount = commentInfo.get("childCount")?.asInt
            info.replyUsername = commentInfo.get("byCommentPerson")?.asString
            var replyList = parseCourseReply(commentInfo.get("childComment")?.asJsonArray)
            info.replyList = replyList

            info.likeCount = commentInfo.get("likeCount")?.asInt
            info.homePageId = commentInfo.get("homePageId")?.asString
            // modleId is read as an int, and topicId and videoName are set only by this course
            // parser.
            info.modleId = commentInfo.get("modleId")?.asInt
            info.topicId = commentInfo.get("topicId")?.asString
            info.videoName = commentInfo.get("videoName")?.asString
            // The id of the person being replied to comes from byCommentPersonUserId and is stored
            // in replyHomePageId.
            info.replyHomePageId = commentInfo.get("byCommentPersonUserId")?.asString
            info.province = commentInfo.get("province")?.asString

            // replyPageInfo stays unset when childPageComment is absent. When it is present, its
            // total is read unconditionally, and a missing result array yields an empty list.
            val replyPageInfo = commentInfo.get("childPageComment")?.asJsonObject
            if (replyPageInfo != null) {
                val pagedReplies = parseCourseReply(replyPageInfo.get("result")?.asJsonArray ?: null)
                info.replyPageInfo = CustomCommentListBean(pagedReplies , replyPageInfo.get("total").asInt)
            }

            return info
        }

        /**
         * Shared by both course reply sources; a null or empty array gives an empty mutable list.
         * Replies are not recursed into, and their replyCount comes from replyAmount instead of
         * the childCount used for the parent.
         */
        private fun parseCourseReply(replyJsonArray: JsonArray?): MutableList<CustomCommentInfo> {
            val replyList = mutableListOf<CustomCommentInfo>()
            if (replyJsonArray != null && replyJsonArray.size() > 0) {
                for (reply in replyJsonArray) {
                    val replyComment = CustomCommentInfo()
                    val replyInfo = reply.asJsonObject
                    replyComment.commentId = replyInfo.get("commentId")?.asString
                    replyComment.content = replyInfo.get("content")?.asString
                    replyComment.username = replyInfo.get("commentPerson")?.asString
                    replyComment.headPic = replyInfo.get("commentPersonPic")?.asString
                    replyComment.createTime = replyInfo.get("createDateTime")?.asString
                    replyComment.isLike = replyInfo.get("liked")?.asBoolean ?: false
                    replyComment.isMySelf = replyInfo.get("isMyself")?.asBoolean ?: false
                    replyComment.parentId = replyInfo.get("parentId")?.asString
                    replyComment.replyCount = replyInfo.get("replyAmount")?.asInt
                    replyComment.likeCount = replyInfo.get("likeCount")?.asInt
                    replyComment.homePageId = replyInfo.get("homePageId")?.asString
                    replyComment.modleId = replyInfo.get("modleId")?.asInt
                    replyComment.replyUsername = replyInfo.get("byCommentPerson")?.asString
                    replyComment.replyHomePageId = replyInfo.get("byCommentPersonUserId")?.asString
                    replyComment.province = replyInfo.get("province")?.asString
                    replyList.add(replyComment)
                }
            }
            return replyList
        }
    }

}
