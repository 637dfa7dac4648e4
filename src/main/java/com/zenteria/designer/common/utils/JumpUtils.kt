/*
 * Turns a jump message into one screen launch. jump parses the JSON, target maps its name to a
 * Target that holds either an ARouter path or an activity class name plus a Bundle of extras, and
 * jump then either navigates through ARouter or starts an explicit Intent. Parsing and launching
 * each catch their own exceptions and only print them, so a bad message never reaches the caller.
 * gotoChatActivity is separate: it gets the IM helper from ARouter as a Fragment and attaches it
 * to the hosting activity.
 */
package com.zenteria.designer.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.web.BaseWebView
import org.json.JSONObject

/**
 * The jump protocol shared by ads, H5 navigateTo, message centre and deep links:
 * `{"name": "<screen name>", "params": {...}}`. Each name opens its screen (by ARouter path, or by
 * class name where the screen has no route) with the extras it reads. Unknown names, bad JSON and
 * screens that are not installed do nothing.
 */
object JumpUtils {

    /**
     * The two builders below set exactly one of path and className, and jump relies on this: it
     * tries path first and otherwise takes className as non-null.
     */
    private class Target(val path: String?, val className: String?, val extras: Bundle)

    /**
     * bundleOf picks the Bundle put method from each value's runtime type, so an Int stays an Int
     * extra and a String a String extra; the receiving screen has to read each one with the
     * matching getter.
     */
    private fun route(path: String, vararg extras: Pair<String, Any?>) = Target(path, null, bundleOf(*extras))

    /**
     * className is relative to the app's base package: "solution.SolutionMainActivity" becomes
     * com.zenteria.designer.solution.SolutionMainActivity, which resolves only when that activity
     * is in the installed app.
     */
    private fun screen(className: String, vararg extras: Pair<String, Any?>) =
        Target(null, "com.zenteria.designer.$className", bundleOf(*extras))

    /**
     * Accepts an id sent as either a number or a numeric string: {"effectId": 15} and {"effectId":
     * "15"} both give 15, while "", "12a" or 15.5 give 0; the default text applies only when the
     * key is absent.
     */
    private fun JSONObject.int(key: String, default: String = "0") = optString(key, default).toIntOrNull() ?: 0

    /** The parent comment when there is one, else the comment itself. */
    private fun JSONObject.commentOrParent() =
        optString("commentParentId").ifEmpty { optString("commentId") }

    /**
     * Maps one protocol name to its target and reads only the params that screen uses. optString
     * gives "" and optInt gives 0 for absent keys, so a missing id still opens the screen, with an
     * empty or zero id. Several names share a branch, and any name not listed falls to else and
     * returns null, which makes jump stop without launching.
     */
    private fun target(name: String, p: JSONObject): Target? = when (name) {
        "Workbench.MyDesign" -> route("/app/main", "tab" to 1, "cate" to 0)
        "Workbench.Marketing" -> route("/app/main", "tab" to 4)
        "Course" -> route("/app/main", "tab" to 6)
        "Workbench.YiLiangChi.ToSurvey" -> route("/app/main", "tab" to 1, "cate" to 2)

        "Scheme" -> screen("solution.SolutionMainActivity", "tab" to p.optInt("type"))
        "Scheme.Details" -> screen("solution.schemedetail.SchemeDetailActivity",
            "schemeType" to 0, "id" to p.optString("schemeId"), "isOrigin" to true)
        "Scheme.Meitu.Details" -> screen("solution.detail.PictureDetailActivity",
            "id" to p.int("effectId"), "renderId" to p.int("renderId"))
        "Scheme.Custom.Details" -> screen("solution.dschemedetail.DesignerSchemeDetailActivity",
            "schemeType" to 1, "id" to p.optString("schemeId"), "isOrigin" to true)
        "Workbench.MyDesign.SchemeDetail.3D" -> route("/local/scheme/detail/3d",
            "schemeType" to 0, "id" to p.optString("schemeId"))
        "Workbench.MyDesign.SchemeDetail.3D.Update" -> screen("work.edit.scheme.SchemeEditActivity",
            "schemeId" to p.optString("schemeId"))
        "Workbench.MyDesign.SchemeDetail.Customize" -> route("/local/scheme/detail/custom",
            "schemeType" to 1, "id" to p.optString("schemeId"))
        "Workbench.MyDesign.SchemeDetail.Customize.Update" -> screen("work.edit.custom.CustomEditActivity",
            "schemeId" to p.optString("schemeId"))
        "Scheme.Column.Details" -> screen("solution.detail.ColumnDetailActivity", "id" to p.optString("columnId"))
        "Scheme.3D.Comments.All" -> route("/comment/custom",
            "type" to 0, "cId" to p.commentOrParent(), "schemeType" to 0, "id" to p.optString("schemeId"))
        "Scheme.Custom.Comments.All" -> route("/comment/custom",
            "type" to 0, "cId" to p.commentOrParent(), "schemeType" to 1, "id" to p.optString("schemeId"))

        "Material" -> route("/model/main", "tab" to p.optInt("type"))
        "Material.SingleModel.Details" -> route("/model/detail/single", "id" to p.optString("modelId"))
        "Material.SceneModel.Details" -> route("/model/detail/scene", "id" to p.optString("sceneId"))
        "Material.CombinedModel.Details" -> route("/model/detail/group", "id" to p.optString("combinedId"))
        "Material.ColumnModel.Details" -> route("/model/detail/column", "id" to p.optString("columnId"))

        "Unit" -> route("/app/unit")
        "Unit.Details" -> route("/app/unit/details", "id" to p.optString("unitId", ""))

        "Course.Details.Free", "Course.Details.Paid" -> route("/course/detail/course",
            "id" to p.optString("courseId"), "commentId" to p.optString("commentId"), "topicId" to p.optString("videoId"))
        "Course.GraphicTutorial.Details" -> route("/course/detail/tutorial", "id" to p.optString("graphicTutorialId"))
        "Course.IndustryEncyclopedia.Details" -> route("/course/detail/field", "id" to p.optString("industryEncyclopediaId"))
        "Course.Training.Details" -> route("/course/train/detail", "courseNo" to p.optString("trainId"))
        "Course.Live.Details.Station.Free" -> route("/course/detail/live",
            "id" to p.optString("courseId").ifEmpty { p.optString("liveId") }, "commentId" to p.commentOrParent())
        "Course.Column.Details" -> route("/course/detail/column", "id" to p.optInt("columnId"))
        "Course.GraphicTutorial.Details.Comments.All" -> route("/comment/custom", "type" to 1,
            "topicId" to p.optString("teachVideoId"), "modleId" to p.int("courseModleId"), "cId" to p.commentOrParent())
        "Course.IndustryEncyclopedia.Details.Comments.All" -> route("/comment/custom", "type" to 1,
            "topicId" to p.optString("choppId"), "modleId" to p.int("courseModleId"), "cId" to p.commentOrParent())
        "Course.Live" -> route("/course/live")
        "Course.Training" -> route("/course/train")
        "Course.Column" -> route("/course/column")
        "Couse.All" -> route("/course/main")

        "QuotedPrice" -> route("/common/activeweb", "url" to BaseWebView.WEB_HOST + "/quote/free")

        "Workbench.Marketing.Choose.GeneratePoster" -> screen("work.poster.PosterActivity")
        "Workbench.Marketing.Choose.ToContribution" -> screen("work.contribute.ContributeActivity")
        "Workbench.Marketing.Choose.ToPost" -> screen("work.upload.UploadActivity")
        "Workbench.Marketing.Choose.ToShare720" -> screen("work.panoramic.PanoramicActivity")

        "ServiceMarket", "Service.Market" -> screen("servicemarket.view.servicemarket.ServiceMarketActivity")
        "Service.Details" -> screen("servicemarket.view.servicedetail.ServiceDetailActivity",
            "id" to p.optString("serviceId"), "isActivity" to p.optInt("isActivity"))

        "Community.PostDetails", "Community.Article.Details" -> {
            // Takes the first non-zero of communityPostId, postId and postID: {"postId": 7} gives
            // 7, and when all three are missing the result is postID's 0.
            val postId = p.optInt("communityPostId").takeIf { it != 0 }
                ?: p.optInt("postId").takeIf { it != 0 } ?: p.optInt("postID")
            // Unlike most ids here, the post id and comment id go in as Int extras.
            route("/community/detail", "id" to postId, "commentId" to p.optInt("communityPostCommentId"))
        }
        "Community.TopicOfConversation" -> route("/community/topiclist")
        "Community.TopicDetails" -> route("/community/topicdetail", "topicId" to p.optInt("topicId"))

        "PersonalCenter.Favorites" -> screen("view.mycollect.MyCollectActivity", "type" to p.optInt("type", 0))
        "PersonalCenter.MyCourse" -> route("/personal/center/mycourse", "type" to p.optInt("type", 0))
        "PersonalCenter.Follow.FollowMe" -> screen("view.message.attention.MessageAttentionActivity")
        "MessageCenter.SystemNotification" -> screen("view.message.main.MessageCenterActivity")
        "CouponCenter" -> route("/common/activeweb", "url" to BaseWebView.WEB_HOST + "/activity/coupon-center")
        "PersonalCenter.PointsMarket", "PersonalCenter.PointsMarket.GiftDetail", "PersonalCenter.SignIn" ->
            route("/app/mine/point")
        "PersonalCenter.UpdateProfile" -> route("/app/mine/edit")
        "PersonalCenter.Help.Feedback.Detail" -> route("/help/feedback/detail", "id" to p.optString("feedbackId"))
        "MyRenderingCoupon" -> screen("servicemarket.view.myticket.MyTicketActivity")
        "Order.Details" -> screen("servicemarket.view.orderdetail.OrderDetailActivity", "id" to p.optString("orderId"))
        "Designer.BigShot" -> route("/designer/main")
        "Designer.Top" -> route("/designer/rank")
        "Designer.HomePageOfSelf", "Designer.HomePageOfOthers" ->
            route("/designer/detail/designer", "id" to p.optString("homepageId"))
        "Activity.SevenDay.Free" -> route("/common/web",
            "url" to BaseWebView.WEB_HOST + "/free-trail?top=" +
                    UiUtils.px2dp(BaseApplication.instance, BaseApplication.statusBarHeight),
            "isNavigation" to true)
        "Activity.SevenDay.Free.Apply" -> route("/activity/sevenDay/free/apply")
        "PersonalCenter.Invite" -> route("/app/personal/invite", "url" to BaseWebView.WEB_HOST + "/activity/app/invite")
        "HomePage.NewUser" -> route("/app/personal/invite", "url" to BaseWebView.WEB_HOST + "/activity/app/gift")
        "H5" -> route("/common/web", "url" to p.optString("url"))
        "H5.Immersive" -> route("/common/activeweb", "url" to p.optString("url"))
        "PersonalCenter.PointsMarket.Lottery" -> route("/app/mine/point/lottery")
        else -> null
    }

    /**
     * Opens the screen that [json] names; does nothing for anything it doesn't know.
     */
    @JvmStatic
    fun jump(context: Context?, json: String?) {
        // A null context or an empty message returns before any parsing.
        if (context == null || json.isNullOrEmpty()) return
        // Malformed JSON is caught and printed and yields null, the same as an unknown name, and
        // the elvis return then ends the call.
        val target = try {
            val obj = JSONObject(json)
            // A missing or non-object params becomes an empty object, so every lookup inside
            // target falls back to its default instead of throwing.
            target(obj.optString("name"), obj.optJSONObject("params") ?: JSONObject())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return
        // Launch failures, such as ActivityNotFoundException for a class name that doesn't
        // resolve, are printed and swallowed.
        try {
            if (target.path != null) {
                // ARouter resolves the path to its registered destination and passes target.extras
                // along to it.
                ARouter.getInstance().build(target.path).with(target.extras).navigation(context)
            } else {
                // setClassName with the context's own package builds an explicit intent, so only
                // an activity inside this app can be started.
                val intent = Intent().setClassName(context, target.className!!).putExtras(target.extras)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-activity context, such as the application, and throws without it.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts a chat with [userName] (the IM account) through the IM helper fragment, which also
     * records the consultation for the designer's [homepageId].
     */
    @JvmStatic
    fun gotoChatActivity(context: Context?, userName: String?, userNickName: String?, homepageId: String?) {
        // Adding the fragment needs a FragmentActivity; any other context returns without doing
        // anything.
        val activity = context as? FragmentActivity ?: return
        // navigation() without a context returns the instance for a fragment route; if the path
        // gives no Fragment, the safe cast yields null and the method returns.
        val helper = ARouter.getInstance().build("/im/helper")
            .withString("id", userName)
            .withString("chatName", userNickName)
            .withString("homepageId", homepageId)
            .navigation() as? Fragment ?: return
        // The helper is added without a container view, tagged with its class name;
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, though the add can then be lost if the activity is restored.
        activity.supportFragmentManager.beginTransaction().add(helper, helper.javaClass.name).commitAllowingStateLoss()
    }
}
