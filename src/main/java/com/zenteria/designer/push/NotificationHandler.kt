/*
 * Turns a push payload, a JSON string, into an Intent that opens the matching screen of the app. A
 * null payload goes straight to MainActivity. Otherwise the text is parsed, its required
 * "viewPath" is matched against fixed keys, and the chosen branch builds an Intent whose extras
 * come from other fields of the same JSON object. Unknown keys, malformed JSON and any exception
 * thrown while building fall back to a bare MainActivity Intent. The only state is the context
 * given to the constructor, which every Intent uses as its package context; the Intents are only
 * built here, and the caller is the one that starts them.
 */
package com.zenteria.designer.push

import android.content.Context
import android.content.Intent

import com.zenteria.designer.MainActivity
import com.zenteria.designer.comment.custom.CustomCommentActivity
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.web.CommonActiveActivity
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.community.view.postdetail.PostDetialActivity
import com.zenteria.designer.community.view.topicdetaillist.TopicDetailListActivity
import com.zenteria.designer.community.view.topiclist.TopicListActivity
import com.zenteria.designer.course.CourseMainActivity
import com.zenteria.designer.course.column.CourseColumnActivity
import com.zenteria.designer.course.detail.ColumnDetailActivity
import com.zenteria.designer.course.detail.CostCourseDetailActivity
import com.zenteria.designer.course.detail.FieldDetailActivity
import com.zenteria.designer.course.detail.LiveDetailActivity
import com.zenteria.designer.course.detail.TutorialDetailActivity
import com.zenteria.designer.course.live.CourseLiveActivity
import com.zenteria.designer.course.train.CourseTrainActivity
import com.zenteria.designer.course.train.detail.TrainDetailActivity
import com.zenteria.designer.course.user.MyCourseActivity
import com.zenteria.designer.designer.DesignerMainActivity
import com.zenteria.designer.designer.detail.DesignerDetailActivity
import com.zenteria.designer.designer.rank.DesignerRankActivity
import com.zenteria.designer.model.ModelMainActivity
import com.zenteria.designer.model.detail.ColumnDetailActivity as ModelColumnDetailActivity
import com.zenteria.designer.model.detail.GroupDetailActivity
import com.zenteria.designer.model.detail.SceneDetailActivity
import com.zenteria.designer.model.detail.SingleDetailActivity
import com.zenteria.designer.party.PartyActivity
import com.zenteria.designer.servicemarket.view.applyexperience.ApplyExperienceSuccessActivity
import com.zenteria.designer.servicemarket.view.myticket.MyTicketActivity
import com.zenteria.designer.servicemarket.view.orderdetail.OrderDetailActivity
import com.zenteria.designer.servicemarket.view.servicedetail.ServiceDetailActivity
import com.zenteria.designer.servicemarket.view.servicemarket.ServiceMarketActivity
import com.zenteria.designer.solution.SolutionMainActivity
import com.zenteria.designer.solution.detail.ColumnDetailActivity as SolutionColumnDetailActivity
import com.zenteria.designer.solution.detail.PictureDetailActivity
import com.zenteria.designer.solution.dschemedetail.DesignerSchemeDetailActivity
import com.zenteria.designer.solution.localdschemedetail.LocalDesignerSchemeDetailActivity
import com.zenteria.designer.solution.localschemedetail.LocalSchemeDetailActivity
import com.zenteria.designer.solution.schemedetail.SchemeDetailActivity
import com.zenteria.designer.view.efitprofile.EditProfileActivity
import com.zenteria.designer.view.helpandfeedback.feedback.FeedbackActivity
import com.zenteria.designer.view.housetype.detail.HouseTypeDetailActivity
import com.zenteria.designer.view.housetype.home.HouseTypeHomeActivity
import com.zenteria.designer.view.message.attention.MessageAttentionActivity
import com.zenteria.designer.view.message.main.MessageCenterActivity
import com.zenteria.designer.view.mycollect.MyCollectActivity
import com.zenteria.designer.view.pointsmarket.IntegralDrawActivity
import com.zenteria.designer.view.pointsmarket.PointsMarketActivity
import com.zenteria.designer.work.contribute.ContributeActivity
import com.zenteria.designer.work.edit.custom.CustomEditActivity
import com.zenteria.designer.work.edit.scheme.SchemeEditActivity
import com.zenteria.designer.work.panoramic.PanoramicActivity
import com.zenteria.designer.work.poster.PosterActivity
import com.zenteria.designer.work.upload.UploadActivity

import org.json.JSONObject

/**
 * description：处理推送内容，根据 viewPath 生成跳转的 Intent
 */
class NotificationHandler(
    var context: Context
) {

    /**
     * Every path returns a non-null Intent, so callers need no null check. The payload should be a
     * JSON object with a string "viewPath". Optional fields are read with opt* getters, so a
     * missing field gives 0 or an empty string rather than an error. Only the JSON parse, the
     * required viewPath read and the explicit toInt() conversions can throw, and each of those
     * ends in the MainActivity fallback.
     */
    fun navigationToIntent(
        data: String?
    ): Intent {
        // With no payload there is nothing to route on, so MainActivity is opened without any
        // extras.
        return if (data == null) {
            Intent(context, MainActivity::class.java)
        } else {
            // The try covers both the parse and every branch, so any conversion error inside a
            // branch is caught by the same handler as a parse error.
            try {
                // Text that is not a JSON object, such as malformed JSON or a JSON array, throws
                // here, and the catch below turns that into the MainActivity fallback.
                val jsonObject = JSONObject(data)
                // getString throws when "viewPath" is absent, unlike the opt* reads used in the
                // branches, so a payload without a viewPath also lands in the catch.
                val viewPath = jsonObject.getString("viewPath")
                // This return exits the function directly from inside the outer if-expression.
                // Matching is exact and case-sensitive, and any viewPath not listed below goes to
                // the else branch.
                return when (viewPath) {

                    // 跳转首页-Tab
                    "Workbench.MyDesign" -> {
                        // MainActivity receives the int extras "tab" and "cate"; this branch and
                        // "Workbench.YiLiangChi.ToSurvey" both send tab 1 and differ only in cate,
                        // 0 here against 2 there.
                        Intent(context, MainActivity::class.java).apply {
                            putExtra("tab", 1)
                            putExtra("cate", 0)
                        }
                    }
                    "Workbench.Marketing" -> {
                        Intent(context, MainActivity::class.java).apply {
                            // Only "tab" is set here, so MainActivity receives no "cate" extra
                            // from this branch.
                            putExtra("tab", 4)
                        }
                    }
                    "Course" -> {
                        Intent(context, MainActivity::class.java).apply {
                            // Same single-extra form as above, with tab 6.
                            putExtra("tab", 6)
                        }
                    }
                    "Workbench.YiLiangChi.ToSurvey" -> {
                        Intent(context, MainActivity::class.java).apply {
                            putExtra("tab", 1)
                            // Same tab as "Workbench.MyDesign", but cate 2 instead of 0.
                            putExtra("cate", 2)
                        }
                    }

                    // 跳转方案
                    "Scheme" -> {
                        Intent(context, SolutionMainActivity::class.java).apply {
                            // optInt returns 0 when "type" is absent or not numeric, so a payload
                            // without a type opens tab 0.
                            putExtra("tab", jsonObject.optInt("type"))
                        }
                    }
                    "Scheme.Details" -> { // 方案详情-原作者
                        // schemeType 0 with isOrigin true; the custom-scheme branch below uses the
                        // same extras with schemeType 1 on a different activity.
                        Intent(context, SchemeDetailActivity::class.java).apply {
                            putExtra("schemeType", 0)
                            // optString gives an empty string when "schemeId" is absent, so the
                            // activity gets an empty id rather than a missing extra.
                            putExtra("id", jsonObject.optString("schemeId"))
                            putExtra("isOrigin", true)
                        }
                    }
                    "Scheme.Meitu.Details" -> { // 方案详情-美图效果
                        Intent(context, PictureDetailActivity::class.java).apply {
                            // Both ids are read as strings and converted, so a JSON number 15
                            // becomes "15" and then the int 15, and an absent field becomes 0.
                            // Non-numeric text such as "abc", or a decimal like 3.5, makes toInt()
                            // throw NumberFormatException, which the catch turns into the
                            // MainActivity fallback.
                            putExtra("id", jsonObject.optString("effectId", "0").toInt())
                            // Same conversion as effectId; if either conversion throws, no detail
                            // screen is opened at all.
                            putExtra("renderId", jsonObject.optString("renderId", "0").toInt())
                        }
                    }
                    "Scheme.Custom.Details" -> { // 个改一级详情（原作者）
                        Intent(context, DesignerSchemeDetailActivity::class.java).apply {
                            // schemeType 1 pairs with the custom-scheme screens, just as 0 pairs
                            // with the 3D ones in the local detail and comment branches below.
                            putExtra("schemeType", 1)
                            putExtra("id", jsonObject.optString("schemeId"))
                            putExtra("isOrigin", true)
                        }
                    }
                    "Workbench.MyDesign.SchemeDetail.3D" -> { // 3D方案二级页详情（本地终稿）
                        // The local detail screen gets schemeType and id but no isOrigin extra,
                        // unlike the "Scheme.Details" branch.
                        Intent(context, LocalSchemeDetailActivity::class.java).apply {
                            putExtra("schemeType", 0)
                            putExtra("id", jsonObject.optString("schemeId"))
                        }
                    }
                    "Workbench.MyDesign.SchemeDetail.3D.Update" -> { // 3D方案编辑
                        Intent(context, SchemeEditActivity::class.java).apply {
                            // The edit screen takes the id under "schemeId", not "id" as the
                            // detail screens do.
                            putExtra("schemeId", jsonObject.optString("schemeId"))
                        }
                    }
                    "Workbench.MyDesign.SchemeDetail.Customize" -> { // 个改二级页详情（本地终稿）
                        // The same pairing as the 3D local detail branch above, with schemeType 1.
                        Intent(context, LocalDesignerSchemeDetailActivity::class.java).apply {
                            putExtra("schemeType", 1)
                            putExtra("id", jsonObject.optString("schemeId"))
                        }
                    }
                    "Workbench.MyDesign.SchemeDetail.Customize.Update" -> { // 个改方案编辑
                        // Same key layout as the 3D edit branch, on the custom edit activity.
                        Intent(context, CustomEditActivity::class.java).apply {
                            putExtra("schemeId", jsonObject.optString("schemeId"))
                        }
                    }
                    "Scheme.Column.Details" -> { // 方案专栏详情
                        // The column id is passed as a string here; the course column branch
                        // further down passes its column id as an int.
                        Intent(context, SolutionColumnDetailActivity::class.java).apply {
                            putExtra("id", jsonObject.optString("columnId"))
                        }
                    }
                    "Scheme.3D.Comments.All" -> { // 方案-评论列表
                        // type 0 is used by the scheme comment branches, and type 1 by the course
                        // comment branches further down.
                        Intent(context, CustomCommentActivity::class.java).apply {
                            putExtra("type", 0)
                            // A reply carries a parent id, and the parent is preferred so the list
                            // opens at the top-level comment. For example,
                            // {"commentId":"55","commentParentId":"12"} gives cId "12", while
                            // {"commentId":"55"} alone gives "55". optString never returns null,
                            // so only emptiness decides the choice.
                            if (jsonObject.optString("commentParentId").isNullOrEmpty()) {
                                putExtra("cId", jsonObject.optString("commentId"))
                            } else {
                                putExtra("cId", jsonObject.optString("commentParentId"))
                            } // 评论id

                            // Extras are keyed, so the order in which they are put does not
                            // matter; the next branch writes the same keys in a different order.
                            putExtra("schemeType", 0)
                            putExtra("id", jsonObject.optString("schemeId"))
                        }
                    }
                    "Scheme.Custom.Comments.All" -> { // 个改方案-评论列表
                        // Same extras as the 3D comment list except schemeType 1.
                        Intent(context, CustomCommentActivity::class.java).apply {
                            putExtra("schemeType", 1)
                            putExtra("type", 0)
                            putExtra("id", jsonObject.optString("schemeId"))
                            // Same parent-first rule: a non-empty commentParentId wins over
                            // commentId.
                            if (jsonObject.optString("commentParentId").isNullOrEmpty()) {
                                putExtra("cId", jsonObject.optString("commentId"))
                            } else {
                                putExtra("cId", jsonObject.optString("commentParentId"))
                            }
                        }
                    }


                    // 跳转素材
                    "Material" -> {
                        Intent(context, ModelMainActivity::class.java).apply {
                            // Same default as the "Scheme" branch: a missing or non-numeric type
                            // gives tab 0.
                            putExtra("tab", jsonObject.optInt("type"))
                        }
                    }
                    "Material.SingleModel.Details" -> { // 单品模型
                        Intent(context, SingleDetailActivity::class.java).apply {
                            // Each material detail branch below reads its own JSON field but
                            // passes it under the shared key "id".
                            putExtra("id", jsonObject.optString("modelId"))
                        }
                    }
                    "Material.SceneModel.Details" -> { // 场景模型
                        Intent(context, SceneDetailActivity::class.java).apply {
                            // The scene id goes under "id", like the other material detail
                            // branches.
                            putExtra("id", jsonObject.optString("sceneId"))
                        }
                    }
                    "Material.CombinedModel.Details" -> { // 组合模型
                        Intent(context, GroupDetailActivity::class.java).apply {
                            // The combined model id goes under "id" in the same way.
                            putExtra("id", jsonObject.optString("combinedId"))
                        }
                    }
                    "Material.ColumnModel.Details" -> { // 模型栏目
                        // This refers to the model package's ColumnDetailActivity, imported under
                        // an alias to keep it apart from the course and solution classes with the
                        // same simple name.
                        Intent(context, ModelColumnDetailActivity::class.java).apply {
                            putExtra("id", jsonObject.optString("columnId"))
                        }
                    }

                    // 跳转户型广场
                    "Unit" -> {
                        // No extras are passed here, so the screen opens without any selection.
                        Intent(context, HouseTypeHomeActivity::class.java)
                    }
                    "Unit.Details" -> { // 户型详情
                        Intent(context, HouseTypeDetailActivity::class.java).apply {
                            // The explicit "" fallback gives the same result as plain optString.
                            putExtra("id", jsonObject.optString("unitId", ""))
                        }
                    }

                    // 课程
                    "Course.Details.Free", "Course.Details.Paid" -> {
                        // Free and paid course details share this branch and this screen. The
                        // "videoId" value is stored under the key "topicId".
                        Intent(context, CostCourseDetailActivity::class.java).apply {
                            putExtra("id", jsonObject.optString("courseId"))
                            putExtra("commentId", jsonObject.optString("commentId"))
                            putExtra("topicId", jsonObject.optString("videoId"))
                        }
                    }
                    "Course.GraphicTutorial.Details" -> { // 图文教程详情
                        Intent(context, TutorialDetailActivity::class.java).apply {
                            // The tutorial id is passed under "id".
                            putExtra("id", jsonObject.optString("graphicTutorialId"))
                        }
                    }
                    "Course.IndustryEncyclopedia.Details" -> { // 行业百科详情
                        Intent(context, FieldDetailActivity::class.java).apply {
                            // The encyclopedia id is passed under "id".
                            putExtra("id", jsonObject.optString("industryEncyclopediaId"))
                        }
                    }
                    "Course.Training.Details" -> { // 训练营详情
                        Intent(context, TrainDetailActivity::class.java).apply {
                            // The "trainId" value is stored under the key "courseNo".
                            putExtra("courseNo", jsonObject.optString("trainId"))
                        }
                    }
                    "Course.Live.Details.Station.Free"  -> { // 直播详情
                        // Two independent fallbacks follow, one for "id" and one for "commentId",
                        // both picking the first non-empty field.
                        Intent(context, LiveDetailActivity::class.java).apply {
                            // courseId 为空时使用 liveId
                            if (jsonObject.optString("courseId").isNullOrEmpty()) {
                                // Example: {"liveId":"9"} with no courseId gives id "9"; if
                                // courseId is present and non-empty it wins.
                                putExtra("id", jsonObject.optString("liveId"))
                            } else {
                                putExtra("id", jsonObject.optString("courseId"))
                            }
                            // This is the same parent-first rule as the comment lists, but the
                            // value is stored under "commentId" instead of "cId".
                            if (jsonObject.optString("commentParentId").isNullOrEmpty()) {
                                putExtra("commentId", jsonObject.optString("commentId"))
                            } else {
                                putExtra("commentId", jsonObject.optString("commentParentId"))
                            }
                        }
                    }
                    "Course.Column.Details" -> { // 课程专栏详情
                        Intent(context, ColumnDetailActivity::class.java).apply {
                            // Unlike the other column branches, this passes an int, so the
                            // receiving activity must read an int extra. optInt also accepts a
                            // numeric string, so "7" becomes 7, while an absent or non-numeric
                            // value becomes 0.
                            putExtra("id", jsonObject.optInt("columnId"))
                        }
                    }
                    "Course.GraphicTutorial.Details.Comments.All" -> { // 图文教程评论
                        Intent(context, CustomCommentActivity::class.java).apply {
                            putExtra("type", 1)
                            // type 1 marks a course comment list, in contrast to 0 for scheme
                            // comments. The "teachVideoId" value goes under "topicId".
                            putExtra("topicId",  jsonObject.optString("teachVideoId"))
                            // The key "modleId" is used as spelled. A non-numeric courseModleId
                            // throws in toInt(), and the catch turns that into the MainActivity
                            // fallback.
                            putExtra("modleId",  jsonObject.optString("courseModleId", "0").toInt())
                            if (jsonObject.optString("commentParentId").isNullOrEmpty()) {
                                // The parent comment id is preferred over the comment's own id, as
                                // in the scheme comment lists.
                                putExtra("cId", jsonObject.optString("commentId"))
                            } else {
                                putExtra("cId", jsonObject.optString("commentParentId"))
                            }
                        }
                    }
                    "Course.IndustryEncyclopedia.Details.Comments.All" -> { // 行业百科评论
                        Intent(context, CustomCommentActivity::class.java).apply {
                            putExtra("type", 1)
                            // The layout matches the tutorial comment branch, except that the
                            // topic id comes from "choppId".
                            putExtra("topicId",  jsonObject.optString("choppId"))
                            // This conversion can throw in the same way as in the tutorial comment
                            // branch.
                            putExtra("modleId",  jsonObject.optString("courseModleId", "0").toInt())
                            if (jsonObject.optString("commentParentId").isNullOrEmpty()) {
                                // The same parent-first rule decides cId here as well.
                                putExtra("cId", jsonObject.optString("commentId"))
                            } else {
                                putExtra("cId", jsonObject.optString("commentParentId"))
                            }
                        }
                    }
                    "Course.Live" -> { // 直播页面
                        // Plain list screen opened without extras.
                        Intent(context, CourseLiveActivity::class.java)
                    }
                    "Course.Training" -> { // 训练营页面
                        // Plain list screen opened without extras.
                        Intent(context, CourseTrainActivity::class.java)
                    }
                    "Course.Column" -> { // 专栏页面
                        // Plain list screen opened without extras.
                        Intent(context, CourseColumnActivity::class.java)
                    }
                    "Couse.All" -> { // 课程全集
                        // Only this exact string, "Couse.All", reaches CourseMainActivity;
                        // "Course" on its own goes to a MainActivity tab instead.
                        Intent(context, CourseMainActivity::class.java)
                    }

                    // 报价
                    "QuotedPrice" -> {
                        Intent(context, CommonActiveActivity::class.java).apply {
                             // The URL is the shared web host followed by a fixed path; every
                             // fixed-URL branch below builds its URL the same way.
                             putExtra("url", BaseWebView.WEB_HOST + "/quote/free")
                        }
                    }

                    // 作品发表
                    "Workbench.Marketing.Choose.GeneratePoster" -> { // 生成海报
                        Intent(context, PosterActivity::class.java)
                    }
                    "Workbench.Marketing.Choose.ToContribution" -> { // 投稿
                        Intent(context, ContributeActivity::class.java)
                    }
                    "Workbench.Marketing.Choose.ToPost" -> { // 发帖
                        Intent(context, UploadActivity::class.java)
                    }
                    "Workbench.Marketing.Choose.ToShare720" -> { // 全景分享
                        Intent(context, PanoramicActivity::class.java)
                    }

                    // 服务市场
                    "ServiceMarket", "Service.Market" -> {
                        // Both spellings of the service market key open the same screen.
                        Intent(context, ServiceMarketActivity::class.java)
                    }
                    "Service.Details" -> { // 服务详情
                        Intent(context, ServiceDetailActivity::class.java).apply {
                            // The service id is passed under "bizId".
                            putExtra("bizId", jsonObject.optString("serviceId"))
                            // isActivity is passed as an int, 0 when absent.
                            putExtra("isActivity", jsonObject.optInt("isActivity"))
                        }
                    }

                    // 社区
                    "Community.PostDetails", "Community.Article.Details" -> {
                        // Post and article details share this branch and this screen.
                        Intent(context, PostDetialActivity::class.java).apply {
                            // The post id is looked for under three field names in order. For
                            // example, {"postID":42} leaves the first two reads at 0 and ends at
                            // 42. Because optInt returns 0 for a missing field, a real id of 0
                            // cannot be told apart from an absent one, and when all three fields
                            // are missing the id stays 0.
                            var postId = jsonObject.optInt("communityPostId")
                            if (postId == 0) {
                                postId = jsonObject.optInt("postId")
                            }
                            if (postId == 0) {
                                postId = jsonObject.optInt("postID")
                            }
                            putExtra("id", postId)
                            // The comment id is passed as an int, whereas the course detail
                            // branches pass their commentId as a string.
                            putExtra("commentId", jsonObject.optInt("communityPostCommentId"))
                        }
                    }
                    "Community.TopicOfConversation" -> { // 话题
                        // Plain topic list, no extras.
                        Intent(context, TopicListActivity::class.java)
                    }
                    "Community.TopicDetails" -> { // 话题详情
                        Intent(context, TopicDetailListActivity::class.java).apply {
                            // The topic id is passed as an int under "topicId".
                            putExtra("topicId", jsonObject.optInt("topicId"))
                        }
                    }

                    // 我的收藏
                    "PersonalCenter.Favorites" -> {
                        Intent(context, MyCollectActivity::class.java).apply {
                            // Here the 0 default is written out explicitly; it matches what plain
                            // optInt would give.
                            putExtra("type", jsonObject.optInt("type", 0))
                        }
                    }
                    // 我的课程
                    "PersonalCenter.MyCourse" -> {
                        Intent(context, MyCourseActivity::class.java).apply {
                            // Same explicit 0 default for the course list type.
                            putExtra("type", jsonObject.optInt("type", 0))
                        }

                    }
                    // 关注我的
                    "PersonalCenter.Follow.FollowMe" -> {
                        // Plain screen opened without extras.
                        Intent(context, MessageAttentionActivity::class.java)
                    }
                    // 系统通知
                    "MessageCenter.SystemNotification" -> {
                        // Plain screen opened without extras.
                        Intent(context, MessageCenterActivity::class.java)
                    }
                    // 优惠券
                    "CouponCenter" -> {
                        Intent(context, CommonActiveActivity::class.java).apply {
                            // A fixed web path is opened in the same activity used for
                            // "QuotedPrice" and "H5.Immersive".
                            putExtra("url", BaseWebView.WEB_HOST + "/activity/coupon-center")
                        }
                    }
                    // 积分签到
                    "PersonalCenter.PointsMarket", "PersonalCenter.PointsMarket.GiftDetail", "PersonalCenter.SignIn"  -> {
                        // Three keys open the same screen with no extras, so no id from the
                        // payload is forwarded for the gift detail key.
                        Intent(context, PointsMarketActivity::class.java)
                    }
                    // 个人信息
                    "PersonalCenter.UpdateProfile" -> {
                        // Plain screen opened without extras.
                        Intent(context, EditProfileActivity::class.java)
                    }
                    // 意见反馈
                    "PersonalCenter.Help.Feedback.Detail" -> {
                        Intent(context, FeedbackActivity::class.java).apply {
                            // The feedback id is passed under "id".
                            putExtra("id", jsonObject.optString("feedbackId"))
                        }
                    }
                    // 我的渲染券
                    "MyRenderingCoupon" -> {
                        // Plain screen opened without extras.
                        Intent(context, MyTicketActivity::class.java)
                    }
                    // 订单详情
                    "Order.Details" -> {
                        Intent(context, OrderDetailActivity::class.java).apply {
                            // The order id is passed as a string under "id".
                            putExtra("id", jsonObject.optString("orderId"))
                        }
                    }
                    // 大咖列表
                    "Designer.BigShot" -> {
                        // Plain list screen opened without extras.
                        Intent(context, DesignerMainActivity::class.java)
                    }
                    // 大咖榜单
                    "Designer.Top" -> {
                        // Plain ranking screen opened without extras.
                        Intent(context, DesignerRankActivity::class.java)
                    }
                    // 我个人主页
                    "Designer.HomePageOfSelf" -> {
                        Intent(context, DesignerDetailActivity::class.java).apply {
                            // The own and other homepage keys build identical Intents; only the
                            // homepageId in the payload tells them apart.
                            putExtra("id", jsonObject.optString("homepageId"))
                        }
                    }
                    // 他人主页
                    "Designer.HomePageOfOthers" -> {
                        Intent(context, DesignerDetailActivity::class.java).apply {
                            // The other user's homepage is opened in exactly the same way as the
                            // own homepage.
                            putExtra("id", jsonObject.optString("homepageId"))
                        }
                    }
                    // 七天免费体验
                    "Activity.SevenDay.Free" -> {
                        Intent(context, CommonWebActivity::class.java).apply {
                            // The URL gets a "top" query parameter: the status bar height held by
                            // BaseApplication, converted from px to dp using the application
                            // instance. The value used is whatever statusBarHeight holds at the
                            // moment of the call.
                            putExtra("url", BaseWebView.WEB_HOST  + "/free-trail?top=" + UiUtils.px2dp(BaseApplication.instance,
                                BaseApplication.statusBarHeight
                            ))
                            // isNavigation is passed as true, and this branch is the only one that
                            // sets it.
                            putExtra("isNavigation", true)
                        }
                    }
                    // 申请体验成功
                    "Activity.SevenDay.Free.Apply" -> {
                        // Plain screen opened without extras.
                        Intent(context, ApplyExperienceSuccessActivity::class.java)
                    }
                    // 邀请有礼
                    "PersonalCenter.Invite" -> {
                        Intent(context, PartyActivity::class.java).apply {
                            // PartyActivity receives a URL built from the web host, as the web
                            // activities do.
                            putExtra("url", BaseWebView.WEB_HOST + "/activity/app/invite")
                        }
                    }
                    // 新人有礼
                    "HomePage.NewUser" -> {
                        Intent(context, PartyActivity::class.java).apply {
                            // Same activity as the invite branch, with a different fixed path.
                            putExtra("url", BaseWebView.WEB_HOST + "/activity/app/gift")
                        }
                    }
                    // H5普通跳转页面
                    "H5" -> {
                        Intent(context, CommonWebActivity::class.java).apply {
                            // The URL is taken from the payload exactly as given and becomes an
                            // empty string when absent. "H5" opens CommonWebActivity, while
                            // "H5.Immersive" below opens CommonActiveActivity.
                            putExtra("url", jsonObject.optString("url"))
                        }
                    }
                    // 沉浸式H5
                    "H5.Immersive" -> {
                        Intent(context, CommonActiveActivity::class.java).apply {
                            // The same URL handling as "H5", but on the activity used by the other
                            // full-screen pages.
                            putExtra("url", jsonObject.optString("url"))
                        }
                    }
                    // 积分抽奖
                    "PersonalCenter.PointsMarket.Lottery" -> {
                        // Plain screen opened without extras.
                        Intent(context, IntegralDrawActivity::class.java)
                    }
                    else -> {
                        // Any viewPath not matched above, including a misspelled one, opens
                        // MainActivity without extras.
                        Intent(context, MainActivity::class.java)
                    }
                }
            } catch (e: Exception) {
                // This catches JSONException from the parse or the viewPath read, and
                // NumberFormatException from the toInt() calls. The stack trace is printed and the
                // error goes no further.
                e.printStackTrace()
                // The fallback is the same bare MainActivity Intent as for a null payload, so a
                // bad notification still opens the app.
                return Intent(context, MainActivity::class.java)
            }
        }
    }
}
