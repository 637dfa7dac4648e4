/*
 * Shows an industry encyclopedia page in a web view at BaseWebView.WEB_HOST plus "/course/baike/"
 * plus the id extra, with a native comment editor fragment below it. JavaScript handlers
 * registered in onCreate pass page actions to native code: opening the reply dialog, starting a
 * reply in the editor, the more-options menu, and topic id changes. Native results go back through
 * onReply, which calls the page's refresh handlers. RxBus comment-refresh and login events also
 * lead into onReply. Share data loads asynchronously, and the share button is shown only once it
 * arrives.
 */
package com.zenteria.designer.course.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenteria.designer.comment.custom.RefreshCustomComment
import com.zenteria.designer.comment.custom.reply.ReplyDialog
import com.zenteria.designer.comment.data.CustomCommentInfo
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
import kotlinx.android.synthetic.main.activity_detail_field.*
import org.json.JSONObject

/**
 * 行业百科
 */
class FieldDetailActivity : AppCompatActivity(), CourseEditCommentFragment.OnReplyListener,
    ICustomTrack {

    private val model = DetailModel()
    /**
     * Share fields stay empty until the getChopShareData callback fills them, and shareContent is
     * always set to an empty string.
     */
    private var shareImage: String = ""
    private var shareTitle: String = ""
    private var shareContent: String = ""
    /**
     * Holds the "id" extra, or an empty string if it is missing. It is used both in the page URL
     * and in getCustomData.
     */
    var id: String = ""


    //底部编辑
    lateinit var commentFragment: CourseEditCommentFragment

    private var childCommentDialog: CourseChildCommentDialog? = null
    /**
     * Kept so that a login event can dismiss the dialog if it is still showing.
     */
    private var replyDialog: ReplyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_field)
        wv_content.defaultHandler = DefaultHandler()
        // The payload is parsed twice: once as a JSONObject so that videoType 2 can be added, and
        // once through gson into CustomCommentInfo. Both results go to ReplyDialog.
        wv_content.registerHandler("handleMoreComments") { data, callback ->
            val jsonObject = JSONObject(data)
            val info = model.gson.fromJson<CustomCommentInfo>(data, CustomCommentInfo::class.java)
            jsonObject.put("videoType", 2)
            replyDialog = ReplyDialog.showReplyDialog(this, 1, jsonObject.toString(), info)
            callback.onCallBack("")
        }
        // optString yields "" for missing keys. The four values prime the editor so that the next
        // comment it sends is a reply.
        wv_content.registerHandler("handleReplyComment") { data, callback ->
            val jsonObject = JSONObject(data)
            val topicId = jsonObject.optString("topicId")
            val commentId = jsonObject.optString("commentId")
            val parentId = jsonObject.optString("parentCommentId")
            val byCommentUserName = jsonObject.optString("byCommentPerson")
            commentFragment.replyComment(topicId, commentId, parentId, byCommentUserName, null)
            callback.onCallBack("")
        }
        // Unlike the other handlers, this one never invokes the page callback.
        wv_content.registerHandler("handleOpenMorePopup") { data, _ ->
            showOptionDialog(data)
        }
        // Keeps the editor's topicId in step with the page, so new comments attach to the topic
        // currently shown.
        wv_content.registerHandler("handleTopicIdChange") { data, callback ->
            val topicId = JSONObject(data).optString("topicId")
            commentFragment.topicId = topicId
            callback.onCallBack("")
        }
        // The handlers above use this lateinit fragment. They only run after the page loads, which
        // happens after this assignment.
        commentFragment = CourseEditCommentFragment.newInstanceForScheme(7, 1, null)
        // Lets the fragment report sent comments back through onReply.
        commentFragment.mListener = this
        supportFragmentManager
            .beginTransaction()
            .add(R.id.layout_edit, commentFragment)
            .show(commentFragment).commit()
        // The local id shadows the property. A missing extra loads ".../course/baike/" with an
        // empty id.
        val id = intent.getStringExtra("id")
        this.id = id ?: ""
        wv_content.loadUrl(BaseWebView.WEB_HOST + "/course/baike/" + this.id)
        // The result may be null, and null fields fall back to "".
        model.getChopShareData(this.id, this) {
            shareImage = it?.pccoverImage?.toString() ?: ""
            shareContent = ""
            shareTitle = it?.choppTitle?.toString() ?: ""
            //分享
            iv_share.visibility = View.VISIBLE
        }
        // Both refresh events pass parentId. A non-empty value refreshes only that reply thread,
        // while null or empty refreshes the whole list.
        RxBus.instance.toObservable(this, RefreshCustomComment::class.java)
            .subscribe {
                onReply(it.parentId)
            }
        RxBus.instance.toObservable(this, RefreshCourseComment::class.java)
            .subscribe {
                onReply(it.parentId)
            }
        // After login, the whole comment list is refreshed and any open reply dialog is closed.
        RxBus.instance.toObservable(this, LoginEvent::class.java)
            .subscribe {
                onReply(null)
                replyDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            }
    }

    private fun showOptionDialog(data: String?) {
        // Null data shows no dialog.
        data ?: return
        val jsonObject = JSONObject(data)
        // A missing isChild reads as false, and a missing commentId reads as "".
        val isChild = jsonObject.optBoolean("isChild")
        val commentId = jsonObject.optString("commentId")
        CommentOptionDialog(this, object : CommentOptionDialog.OnOptionClickListener {
            override fun onDeleteClick() {
                // Deletion runs only after confirmation. Only code 200 refreshes the list; any
                // other code leaves the page as it is.
                this@FieldDetailActivity.showDeleteTipDialog(isChild) {
                    model.deleteComment(this@FieldDetailActivity, commentId) {
                        if (it.code == 200) {
                            onReply(null)
                        }
                    }
                }
            }
        }, isChild).show()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_share -> {
                // Shares the web view's current URL, so nothing happens while url is null.
                wv_content.url?.let {
                    ShareActivity.shareUrl(this, shareTitle, shareContent, shareImage, it)
                }
            }
        }
    }

    /**
     * For example, commentId "42" calls handleRefreshReply with
     * {"isSuccess":true,"commentId":"42"}, while null or "" calls handleRefreshComments.
     */
    override fun onReply(commentId: String?) {
        if (commentId.isNullOrEmpty()) {
            wv_content.callHandler("handleRefreshComments", "{\"isSuccess\":true}", null)
        } else {
            wv_content.callHandler(
                "handleRefreshReply",
                "{\"isSuccess\":true,\"commentId\":\"$commentId\"}",
                null
            )
        }
    }

    override fun getCustomData(): String {
        // Returns a bare JSON member without braces; for example, id "abc" gives
        // "IndustryEncyclopediaId":"abc".
        return "\"IndustryEncyclopediaId\":\"$id\""
    }

    override fun onResume() {
        super.onResume()
        wv_content.onResume()
    }

    override fun onPause() {
        // The web view is paused before super.onPause, and it is destroyed before super.onDestroy.
        wv_content.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        wv_content.destroy()
        super.onDestroy()
    }

}
