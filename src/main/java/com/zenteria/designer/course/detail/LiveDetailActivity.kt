/*
 * Shows one live course as a web page, with a native comment editor, share button and fullscreen
 * video on top of it. The activity loads the page URL built from the intent's id. It registers JS
 * bridge handlers the page calls for comment actions. Results of replies, deletions, RxBus events
 * and login all go through onReply, which tells the page to refresh comments. The WebChromeClient
 * and onBackPressed share customViewCallback so that fullscreen video can be left either from the
 * page or with the back key.
 */
package com.zenteria.designer.course.detail

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.zenteria.designer.comment.custom.RefreshCustomComment
import com.zenteria.designer.comment.custom.reply.ReplyDialog
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.jsbridge.CallBackFunction
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.utils.hideInputWhenTouchOtherView
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bottomcomment.CourseEditCommentFragment
import com.zenteria.designer.course.commentdetail.RefreshCourseComment
import com.zenteria.designer.course.commentdetail.childcomment.CourseChildCommentDialog
import com.zenteria.designer.login.view.share.ShareActivity

import org.json.JSONObject

class LiveDetailActivity : AppCompatActivity(), CourseEditCommentFragment.OnReplyListener, ICustomTrack {
    /**
     * Defaults to an empty string when the intent has no "id" extra; used for the page URL, the
     * comment fragment and getCustomData.
     */
    var id = ""

    private var shareTitle = ""
    private var shareImage = ""
    private var shareContent = ""
    private var properties: JSONObject? = null
    private val model = DetailModel()
    lateinit var commentFragment: CourseEditCommentFragment
    private var childCommentDialog: CourseChildCommentDialog? = null
    private var replyDialog: ReplyDialog? = null
    /**
     * Set only while a web video is fullscreen; onHideCustomView and onBackPressed both clear it.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_live)
        id = intent.getStringExtra("id") ?: ""
        val commentId = intent.getStringExtra("commentId")

        // Example: id "42" with commentId "7" gives WEB_HOST + "/course/live/42#7$"; with a null
        // or empty commentId the fragment is left off.
        var url = BaseWebView.WEB_HOST + "/course/live/" + id
        if (!commentId.isNullOrEmpty()) {
            url += "#$commentId$"
        }

        findViewById<BaseWebView>(R.id.wv_content).loadUrl(url)
        // Fullscreen video is moved into fl_full_video and the screen is forced to landscape;
        // hiding it reverses both and drops the stored callback.
        findViewById<BaseWebView>(R.id.wv_content).webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                customViewCallback = callback
                findViewById<FrameLayout>(R.id.fl_full_video).addView(view)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                customViewCallback = null
                findViewById<FrameLayout>(R.id.fl_full_video).removeAllViews()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }

        // The share icon is shown only after this callback runs; any null field becomes an empty
        // string, or null for properties.
        model.getLiveShareData(id, this) {
            shareImage = it?.pccoursesCoverImg?.toString() ?: ""
            shareContent = it?.teachCastIntro ?: ""
            shareTitle = it?.teachCastName?.toString() ?: ""
            properties = it?.traceInfo?.toJsonObject()
            findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE
        }

        // The same payload is parsed twice: once into CustomCommentInfo, and once as JSON that
        // gets "videoType" set to 2 before going to the reply dialog. The page is then answered
        // with an empty string.
        findViewById<BaseWebView>(R.id.wv_content).registerHandler("handleMoreComments") { data, callBackFunction: CallBackFunction ->
            val jsonObject = JSONObject(data)
            val itemInfo = model.gson.fromJson(data, CustomCommentInfo::class.java)
            jsonObject.put("videoType", 2)
            replyDialog = ReplyDialog.showReplyDialog(this, 1, jsonObject.toString(), itemInfo)
            callBackFunction.onCallBack("")
        }

        // Unlike the other handlers, this one never answers the page's callback.
        findViewById<BaseWebView>(R.id.wv_content).registerHandler("handleOpenMorePopup") { data, _ ->
            showOptionDialog(data)
        }

        // optString yields "" and optInt yields 0 for missing keys, so absent fields reach
        // replyComment as empty values, not nulls.
        findViewById<BaseWebView>(R.id.wv_content).registerHandler("handleReplyComment") { data, callBackFunction: CallBackFunction ->
            val jsonObject = JSONObject(data)
            val topicId = jsonObject.optString("topicId")
            val commentId = jsonObject.optString("commentId")
            val parentId = jsonObject.optString("parentCommentId")
            val byCommentUserName = jsonObject.optString("byCommentPerson")
            commentFragment.replyComment(topicId, commentId, parentId, byCommentUserName, jsonObject.optInt("videoType"))
            callBackFunction.onCallBack("")
        }

        commentFragment = CourseEditCommentFragment.newInstanceForScheme(5, 2, id)
        commentFragment.mListener = this
        supportFragmentManager.beginTransaction().add(R.id.layout_edit, commentFragment).show(commentFragment).commit()
        // Both refresh events carry a parentId, so onReply refreshes only that comment's replies
        // when it is set, or every comment when it is not.
        RxBus.getInstance().toObservable(this, RefreshCustomComment::class.java).subscribe {
            onReply(it.parentId)
        }
        RxBus.getInstance().toObservable(this, RefreshCourseComment::class.java).subscribe {
            onReply(it.parentId)
        }

        // After a login, every comment is reloaded and any open reply dialog is closed.
        RxBus.getInstance().toObservable(this, LoginEvent::class.java).subscribe {
            onReply(null)
            replyDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * A null payload shows nothing. Deletion runs only after the tip dialog is confirmed, and the
     * page is refreshed only when the response code is 200.
     */
    private fun showOptionDialog(data: String?) {
        data?.let {
            val jsonObject = JSONObject(it)
            val isChild = jsonObject.optBoolean("isChild")
            val commentId = jsonObject.optString("commentId")
            val optionDialog = CommentOptionDialog(this, object : CommentOptionDialog.OnOptionClickListener {
                override fun onDeleteClick() {
                    this@LiveDetailActivity.showDeleteTipDialog(isChild) {
                        model.deleteComment(this@LiveDetailActivity, commentId) {
                            if (it.code == 200) {
                                onReply(null)
                            }
                        }
                    }
                }
            }, isChild)
            optionDialog.show()
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> onBackPressed()
            // The web view's current URL is shared, not the one built in onCreate, and nothing
            // happens if it is null. A null properties is sent as the text "null".
            R.id.iv_share -> findViewById<BaseWebView>(R.id.wv_content).url?.let { ShareActivity.shareUrl(this, shareTitle, shareContent, shareImage, it, properties.toString()) }
        }
    }

    override fun getCustomData(): String {
        // Returns a bare key/value pair with no braces, e.g. id "42" gives "liveId":"42".
        return "\"liveId\":\"$id\""
    }

    override fun onResume() {
        super.onResume()
        // Forwards the activity's resume to the web view; onPause and onDestroy do the same for
        // pause and destroy.
        findViewById<BaseWebView>(R.id.wv_content).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<BaseWebView>(R.id.wv_content).onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<BaseWebView>(R.id.wv_content).destroy()
    }

    override fun onBackPressed() {
        // In landscape, back leaves fullscreen video instead of closing the activity. The field is
        // cleared before the web view is notified, so the stored callback is not kept after it has
        // been called.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            findViewById<FrameLayout>(R.id.fl_full_video).removeAllViews()
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            val callback = customViewCallback
            customViewCallback = null
            callback?.onCustomViewHidden()
        } else {
            super.onBackPressed()
        }
    }

    override fun onReply(commentId: String?) {
        // A null or empty id refreshes the whole comment list; otherwise only the replies under
        // that comment are refreshed.
        if (commentId.isNullOrEmpty()) {
            // 刷新所有评论
            findViewById<BaseWebView>(R.id.wv_content).callHandler("handleRefreshComments", "{\"isSuccess\":true}", null)
        } else {
            // 刷新评论回复
            findViewById<BaseWebView>(R.id.wv_content).callHandler("handleRefreshReply", """{"isSuccess":true,"commentId":"$commentId"}""", null)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Assumes a non-null event. A touch outside the edit area hides the keyboard before normal
        // dispatch continues.
        hideInputWhenTouchOtherView(event!!, listOf(findViewById<FrameLayout>(R.id.layout_edit)))
        return super.dispatchTouchEvent(event)
    }

}
