/*
 * Builds and sends one "global_share" tracking event for a share action. It picks a content label
 * and a business id from the activity's runtime class name and its intent extras. The fully
 * qualified component class name is read first and sent as the page title; for
 * ColumnDetailActivity it also decides the label. Any failure, whether reading that name or
 * building and sending the event, is swallowed, so callers never get an exception from tracking.
 */
package com.zenteria.designer.login.view.share

import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.common.track.TrackModel
import org.json.JSONObject

object ShareTrack {

    fun track(activity: AppCompatActivity, shareType: String, extra: Int? = null) {
        // The fully qualified component class name. A null componentName gives an empty string,
        // while an exception here returns at once without sending any event.
        val className: String = try {
            activity.componentName?.className ?: ""
        } catch (e: Exception) {
            return
        }

        try {
            var shareContent = ""
            var businessId = ""
            // Matches the runtime class's simple name, not the qualified one. A subclass with
            // another simple name, or any unlisted activity, falls through and sends an empty
            // label and an empty business id.
            when (activity::class.simpleName) {
                "SchemeDetailActivity" -> {
                    // The label depends on the isOrigin extra, which defaults to false, so a
                    // missing extra picks the second label.
                    shareContent = if (activity.intent.getBooleanExtra("isOrigin", false)) {
                        "原始3D方案"
                    } else {
                        "优秀3D方案"
                    }
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }
                "PaperActivity" -> {
                    shareContent = "方案海报"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }
                "MagicPenVideoActivity" -> {
                    shareContent = "神笔动画"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }
                "HouseTypeDetailActivity" -> {
                    shareContent = "户型"
                    // Integer ids use getIntExtra with default 0, so a missing id is sent as "0"
                    // rather than the empty string the string-id branches send.
                    businessId = activity.intent.getIntExtra("id", 0).toString()
                }
                "SceneDetailActivity" -> {
                    shareContent = "场景模型"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }
                "SingleDetailActivity" -> {
                    shareContent = "单体模型"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }
                "GroupDetailActivity" -> {
                    shareContent = "组合模型"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }
                "FieldDetailActivity" -> {
                    shareContent = "行业百科"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }
                "TutorialDetailActivity" -> {
                    shareContent = "图文教程"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }
                "PostDetialActivity" -> {
                    shareContent = "v"
                    businessId = activity.intent.getIntExtra("id", 0).toString()
                }
                "CourseTrainActivity" -> {
                    // No business id is read for this screen or for PanoramicActivity, so it stays
                    // empty.
                    shareContent = "培训列表"
                }
                "TrainDetailActivity" -> {
                    shareContent = "培训详情"
                    // The id for this screen comes from the courseNo extra, not from id.
                    businessId = activity.intent.getStringExtra("courseNo") ?: ""
                }
                "LiveDetailActivity" -> {
                    shareContent = "直播"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }
                "TopicDetailListActivity" -> {
                    shareContent = "话题"
                    // Reads topicId as an integer, so a missing extra is sent as "0".
                    businessId = activity.intent.getIntExtra("topicId", 0).toString()
                }
                "PictureDetailActivity" -> {
                    shareContent = "美图"
                    businessId = activity.intent.getIntExtra("id", 0).toString()
                }

                "PanoramicActivity" -> {
                    shareContent = "全景链接"
                }
                "DesignerSchemeDetailActivity" -> {
                    shareContent = if (activity.intent.getBooleanExtra("isOrigin", false)) {
                        "原始自定义方案"
                    } else {
                        "优秀自定义方案"
                    }

                    businessId = activity.intent.getStringExtra("id") ?: ""
                }
                "LocalDesignerSchemeDetailActivity" -> {
                    shareContent = "本地自定义方案"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }

                "LocalSchemeDetailActivity" -> {
                    shareContent = "本地3D方案"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }

                "CostCourseDetailActivity" -> {
                    shareContent = "免费课程"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }

                //设计师主页
                "DesignerDetailActivity" -> {
                    shareContent = "设计师主页"
                    businessId = activity.intent.getStringExtra("id") ?: ""
                }

                //专栏详情
                "ColumnDetailActivity" -> {
                    //专栏：模型专栏；课程专题 解决方案
                    if (className.contains("course")) {
                        // className is the fully qualified name, so these substring checks match
                        // anywhere in it, package segments included, and the first match wins.
                        // Course ids are read as integers and the others as strings. When none
                        // matches, both the label and the id stay empty.
                        shareContent = "课程专题"
                        businessId = activity.intent.getIntExtra("id", 0).toString()
                    } else if (className.contains("model")) {
                        shareContent = "模型专栏"
                        businessId = activity.intent.getStringExtra("id") ?: ""
                    } else if (className.contains("solution")) {
                        shareContent = "方案专栏"
                        businessId = activity.intent.getStringExtra("id") ?: ""
                    }
                }
            }

            // page_title carries the qualified class name read above, not a screen title, and
            // shareType is passed through unchanged.
            val jsonObj = JSONObject()
            jsonObj.put("share_content", shareContent)
            jsonObj.put("share_type", shareType)
            jsonObj.put("business_id", businessId)
            jsonObj.put("page_title", className)

            // Any exception thrown while building or sending the event is caught below and
            // dropped.
            TrackModel.sTrack("global_share", jsonObj)

        } catch (e: Exception) {
            // tracking failures are ignored
        }
    }
}
