/*
 * Shows a scheme's detail page in a WebView and links it to native comment and share UI. onCreate
 * reads schemeType and id from the intent, loads one of two page URLs, fetches share data that
 * reveals the share button, and registers bridge handlers through which the page opens reply or
 * option dialogs or starts a reply in the bottom comment fragment. Native changes, such as
 * fragment replies, RxBus refresh or login events and successful deletes, go back to the page
 * through onReply. onReply calls either handleRefreshComments or handleRefreshReply.
 */
package com.zenteria.designer.solution.detail

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.bottomedit.BottomEditCommentFragment
import com.zenteria.designer.comment.custom.RefreshCustomComment
import com.zenteria.designer.comment.custom.reply.ReplyDialog
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.comment.detail.RefreshSchemeComment
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.jsbridge.BridgeHandler
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.solution.R

import kotlinx.android.synthetic.main.activity_detail_solution.*

import org.json.JSONObject

@Deprecated(message = "已转原生页面SchemeDetailActivity isOrigin = true 原始3D详情 以及DesignerSchemeDetailActivity isOrigin = true 原始自定义详情")
class DesignerSolutionDetailActivity : AppCompatActivity(), BottomEditCommentFragment.OnReplyListener {

    /**
     * Assigned in onCreate and read later by handleReplyCommentHandler when the page calls it.
     */
    private lateinit var commentFragment: BottomEditCommentFragment

    /**
     * Holds the last dialog opened by handleMoreComments so a LoginEvent can dismiss it.
     */
    private var replyDialog: ReplyDialog? = null
    /**
     * 0 selects the designer page path, and any other value selects the custom path; it is also
     * passed to the share path, the comment fragment and reply payloads.
     */
    private var schemeType = 0
    var schemeId = ""

    /**
     * These three stay empty until the share data callback fills them.
     */
    private var imagePath = ""
    private var schemeName = ""
    private var info = ""

    val model = DetailModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_solution)
        schemeType = intent.getIntExtra("schemeType", 0)
        schemeId = intent.getStringExtra("id") ?: ""

        // For id "42" the title becomes {"schemeId":"42"}; the visible tv_title is set separately
        // from the page title.
        title = "{\"schemeId\":\"$schemeId\"}"

        // A null result leaves all three fields empty but still shows the share button.
        model.getSchemeShareData(schemeId, schemeType, this) {
            imagePath = it?.imagePath ?: ""
            info = it?.info ?: ""
            schemeName = it?.schemeName ?: ""
            iv_share.visibility = View.VISIBLE
        }

        // For id "42", type 0 loads WEB_HOST + "/scheme/designer/42", and type 1 loads WEB_HOST +
        // "/scheme/designer/custom/42".
        if (schemeType == 0) {
            wv_content.loadUrl(BaseWebView.WEB_HOST + "/scheme/designer/" + schemeId)
        } else {
            wv_content.loadUrl(BaseWebView.WEB_HOST + "/scheme/designer/custom/" + schemeId)
        }

        wv_content.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                tv_title.text = title
            }
        }

        // The page sends the comment as JSON, parsed into CustomCommentInfo; its commentId plus
        // schemeId and schemeType form the payload for the reply dialog.
        wv_content.registerHandler("handleMoreComments") { data: String, _ ->
            val jsonObject = JSONObject()
            val item = model.gson.fromJson(data, CustomCommentInfo::class.java)
            jsonObject.put("commentId", item.commentId)
            jsonObject.put("schemeId", schemeId)
            jsonObject.put("schemeType", schemeType)
            replyDialog = ReplyDialog.showReplyDialog(this, 0, jsonObject.toString(), item)
        }
        wv_content.registerHandler("handleOpenMorePopup") { data: String, _ ->
            showOptionDialog(data)
        }
        wv_content.registerHandler("handleReplyComment", handleReplyCommentHandler)

        commentFragment = BottomEditCommentFragment.newInstanceForScheme(schemeId, schemeType, 0)
        commentFragment.mListener = this

        supportFragmentManager.beginTransaction().add(R.id.layout_edit, commentFragment)
            .show(commentFragment).commit()

        // parentId goes straight to onReply, so a null or empty id refreshes the whole list
        // instead of one thread.
        RxBus.getInstance().toObservable(this, RefreshSchemeComment::class.java).subscribe {
            onReply(it.parentId)
        }

        RxBus.getInstance().toObservable(this, RefreshCustomComment::class.java).subscribe {
            onReply(it.parentId)
        }

        // After login, the whole comment list is reloaded and any open reply dialog is closed.
        RxBus.getInstance().toObservable(this, LoginEvent::class.java).subscribe {
            onReply(null)
            if (replyDialog != null && replyDialog?.isShowing!!)
                replyDialog?.dismiss()
        }
    }

    /**
     * Delete does nothing when the page sent no data.
     */
    private fun showOptionDialog(data: String?) {
        CommentOptionDialog(this@DesignerSolutionDetailActivity,
            object : CommentOptionDialog.OnOptionClickListener {
                override fun onDeleteClick() {
                    if (data != null)
                        showDeleteTipDialog(data)
                }
            }).show()
    }

    @LoginNeed
    fun showDeleteTipDialog(data: String) {
        // optString yields "" when commentId is absent; JSONObject throws if data is not valid
        // JSON.
        val commentId = JSONObject(data).optString("commentId")

        MaterialDialog(this).apply {
            title(R.string.ip_tip)
            message(text = "确认要删除这条评论吗？") {
                messageTextView.setTextColor(getColor(com.zenteria.designer.comment.R.color.color_FF666666))
            }
            negativeButton(R.string.common_cancel)
            positiveButton(R.string.common_confirm) {
                // Only a response code of 200 refreshes the comment list, and other codes leave
                // the page unchanged.
                model.deleteComment(this@DesignerSolutionDetailActivity, commentId, schemeId) {
                    if (it.code == 200) {
                        onReply(null)
                    }
                }

            }
            getActionButton(WhichButton.POSITIVE).updateTextColor(
                getColor(com.zenteria.designer.comment.R.color.color_FF666666)
            )
            getActionButton(WhichButton.NEGATIVE).updateTextColor(
                getColor(com.zenteria.designer.comment.R.color.color_FF666666)
            )
            show()
        }

    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.iv_share -> {
                // For id "42" and type 1, this gives
                // "pages/scheme/scheme-detail?schemeId=42&schemeType=1".
                val path =
                    "pages/scheme/scheme-detail?schemeId=" + schemeId + "&schemeType=" + schemeType
                // Sharing happens only when the WebView has a current URL.
                wv_content.url?.let {
                    ShareActivity.shareMpOrUrl(this, schemeName, info, imagePath, it, path)
                }

            }
        }
        // Tracking runs for every click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // An empty id refreshes the whole comment list, otherwise only the replies of that comment
    override fun onReply(commentId: String?) {
        if (commentId.isNullOrEmpty()) {
            wv_content.callHandler(
                "handleRefreshComments", "{\"isSuccess\":true}", null
            )
        } else {
            // For commentId "7", the payload is {"isSuccess":true,"commentId":"7"}.
            wv_content.callHandler(
                "handleRefreshReply", "{\"isSuccess\":true,\"commentId\":\"$commentId\"}", null
            )
        }
    }

    /**
     * Missing keys become "" through optString; commentFragment is read only when the page calls
     * this handler, after onCreate has assigned it.
     */
    private val handleReplyCommentHandler =
        BridgeHandler { data: String, _ ->
            val jsonObject = JSONObject(data)
            commentFragment.replyComment(
                jsonObject.optString("parentCommentId"),
                jsonObject.optString("byCommentPerson"),
                jsonObject.optString("userId")
            )
        }
}
