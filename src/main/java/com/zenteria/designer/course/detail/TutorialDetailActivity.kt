package com.zenteria.designer.course.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.custom.RefreshCustomComment
import com.zenteria.designer.comment.custom.reply.ReplyDialog
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.jsbridge.DefaultHandler
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bottomcomment.CourseEditCommentFragment
import com.zenteria.designer.course.commentdetail.RefreshCourseComment
import com.zenteria.designer.course.commentdetail.childcomment.CourseChildCommentDialog
import com.zenteria.designer.login.view.share.ShareActivity
import kotlinx.android.synthetic.main.activity_detail_tutorial.*
import org.json.JSONObject

/**
 * Hosts a web page that shows a graphic tutorial and its comments, with a native comment-editing
 * fragment below it. The page and the activity talk through named JS bridge handlers in both
 * directions. Each finished reply, deletion or login ends in onReply, which tells the page which
 * comments to refresh.
 */
class TutorialDetailActivity : AppCompatActivity(), CourseEditCommentFragment.OnReplyListener,
    ICustomTrack {

    /**
     * Read from the "id" intent extra in onCreate. A missing extra leaves it empty, and the page
     * URL and share request are still built with that empty id.
     */
    private var tutorialId: String = ""

    /**
     * Filled by the share-data callback, which always resets shareContent to empty.
     */
    private var shareImage = ""
    private var shareTitle = ""
    private var shareContent = ""

    /**
     * Kept so that a LoginEvent can close a reply dialog the page opened.
     */
    private var replyDialog: ReplyDialog? = null
    private var childCommentDialog: CourseChildCommentDialog? = null

    var courseId: String = ""

    val model = DetailModel()

    /**
     * Assigned in onCreate before the page URL is loaded, so the bridge handlers that use it can
     * only be called once it exists.
     */
    lateinit var commentFragment: CourseEditCommentFragment


    /**
     * Reads commentId from the bridge JSON and asks for confirmation. On a response code of 200 it
     * reloads the whole comment list through onReply(null).
     */
    @LoginNeed
    fun showDeleteTipDialog(data: String) {
        val json = JSONObject(data)
        val commentId = json.optString("commentId")

        val dialog = MaterialDialog(this)
        dialog.title(R.string.ip_tip)
        dialog.message(text = "确认要删除这条评论吗？") {
            messageTextView.setTextColor(getColor(com.zenteria.designer.comment.R.color.color_FF666666))
        }

        dialog.negativeButton(R.string.common_cancel)
        dialog.positiveButton(R.string.common_confirm) {
            model.deleteComment(this, commentId) {
                if (it.code == 200) {
                    onReply(null)
                }
            }
        }

        // The colours are set after the buttons are declared, because getActionButton returns the
        // buttons that negativeButton and positiveButton created.
        dialog.getActionButton(WhichButton.POSITIVE)
            .updateTextColor(getColor(com.zenteria.designer.comment.R.color.color_FF666666))
        dialog.getActionButton(WhichButton.NEGATIVE)
            .updateTextColor(getColor(com.zenteria.designer.comment.R.color.color_FF666666))

        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_tutorial)

        wv_content.setDefaultHandler(DefaultHandler())

        // Handlers called from the web page's JS bridge
        wv_content.registerHandler("handleMoreComments") { data, function ->
            val json = JSONObject(data)

            // The payload is parsed twice: once into CustomCommentInfo, and once as a JSONObject
            // so that videoType 2 can be added before both go to ReplyDialog.
            val customCommentInfo = model.gson.fromJson(data, CustomCommentInfo::class.java)
            json.put("videoType", 2)

            replyDialog = ReplyDialog.showReplyDialog(this, 1, json.toString(), customCommentInfo)

            // Answers the page with an empty payload so its bridge callback completes.
            function.onCallBack("")
        }

        wv_content.registerHandler("handleReplyComment") { data, function ->
            val json = JSONObject(data)
            commentFragment.replyComment(
                json.optString("topicId"),
                json.optString("commentId"),
                json.optString("parentCommentId"),
                json.optString("byCommentPerson"),
                null
            )
            function.onCallBack("")
        }

        // This handler sends nothing back to the page, and showOptionDialog ignores null data.
        wv_content.registerHandler("handleOpenMorePopup") { data, function ->
            showOptionDialog(data)
        }

        // Keeps the fragment's topicId in step with the page, so new comments go to the topic the
        // page is showing.
        wv_content.registerHandler("handleTopicIdChange") { data, function ->
            commentFragment.topicId = JSONObject(data).optString("topicId")
            function.onCallBack("")
        }

        commentFragment = CourseEditCommentFragment.newInstanceForScheme(BaseApplication.modleId, 1, null)
        commentFragment.mListener = this
        supportFragmentManager.beginTransaction().apply {
            add(R.id.layout_edit, commentFragment)
            show(commentFragment)
            commit()
        }

        tutorialId = intent.getStringExtra("id") ?: ""

        wv_content.loadUrl(BaseWebView.WEB_HOST + "/course/graphic-tutorial/" + tutorialId + "?modleId=" + BaseApplication.modleId)

        // The share icon stays hidden until this callback runs. The callback shows the icon even
        // when bean is null, which leaves the title and image empty.
        model.getTutorialShareData(tutorialId, this) { bean ->
            shareImage = bean?.videoImage?.toString() ?: ""
            shareContent = ""
            shareTitle = bean?.courseName?.toString() ?: ""
            iv_share.visibility = View.VISIBLE
        }

        // Both refresh events pass their parentId to onReply. A non-empty parentId refreshes only
        // that reply thread, and an empty one reloads every comment.
        RxBus.instance.toObservable(this, RefreshCustomComment::class.java).subscribe {
            onReply(it.parentId)
        }
        RxBus.instance.toObservable(this, RefreshCourseComment::class.java).subscribe {
            onReply(it.parentId)
        }
        // After a login, all comments are reloaded and any open reply dialog is closed.
        RxBus.instance.toObservable(this, LoginEvent::class.java).subscribe {
            onReply(null)
            if (replyDialog?.isShowing == true) {
                replyDialog?.dismiss()
            }
        }
    }

    private fun showOptionDialog(data: String?) {
        if (data == null) {
            return
        }
        val json = JSONObject(data)
        val isChild = json.optBoolean("isChild")
        val commentId = json.optString("commentId")
        CommentOptionDialog(this, object : CommentOptionDialog.OnOptionClickListener {
            override fun onDeleteClick() {
                // The qualified call goes to the imported extension that takes isChild and a
                // callback, not to this class's showDeleteTipDialog(String). Deletion and the
                // refresh run inside that callback.
                this@TutorialDetailActivity.showDeleteTipDialog(isChild) {
                    model.deleteComment(this@TutorialDetailActivity, commentId) {
                        if (it.code == 200) {
                            onReply(null)
                        }
                    }
                }
            }
        }, isChild).show()
    }

    /**
     * Share uses the URL currently loaded in the web view and does nothing while that URL is null.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_share -> {
                val url = wv_content.url
                if (url != null) {
                    ShareActivity.shareUrl(this, shareTitle, shareContent, shareImage, url)
                }
            }
        }
    }

    /**
     * For example, commentId "42" sends {"isSuccess":true,"commentId":"42"} to handleRefreshReply,
     * while null or "" sends handleRefreshComments.
     */
    override fun onReply(commentId: String?) {
        if (commentId.isNullOrEmpty()) {
            wv_content.callHandler("handleRefreshComments", "{\"isSuccess\":true}", null)
        } else {
            wv_content.callHandler("handleRefreshReply", "{\"isSuccess\":true,\"commentId\":\"$commentId\"}", null)
        }
    }

    /**
     * Returns a key/value pair without braces, for example "graphicTutorialId":"abc" when
     * tutorialId is abc.
     */
    override fun getCustomData(): String = "\"graphicTutorialId\":\"${tutorialId}\""

    override fun onResume() {
        super.onResume()
        wv_content.onResume()
    }

    override fun onPause() {
        // The web view is paused before super.onPause, and in onDestroy it is destroyed before
        // super.onDestroy, so its work stops while the activity is still in place.
        wv_content.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        wv_content.destroy()
        super.onDestroy()
    }
}
