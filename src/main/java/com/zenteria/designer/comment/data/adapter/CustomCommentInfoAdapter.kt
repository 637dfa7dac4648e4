/*
 * Turns a single comment JSON object into a CustomCommentInfo by delegating to the companion
 * parsers of CustomCommentListAdapter. An object with an isSchemeOwner key is read as a solution
 * comment, and any other object as a course comment.
 */
package com.zenteria.designer.comment.data.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zenteria.designer.comment.data.CustomCommentInfo
import java.lang.reflect.Type

class CustomCommentInfoAdapter : JsonDeserializer<CustomCommentInfo> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CustomCommentInfo? {

        if (json == null) {
            return null
        }

        val jsonObject = json.asJsonObject
        var bean : CustomCommentInfo?

        bean = if (jsonObject.get("isSchemeOwner") != null) {
            CustomCommentListAdapter.parseSolutionComment(jsonObject)
        }else{
            CustomCommentListAdapter.parseCourseComment(jsonObject)
        }

        return bean

    }


}
