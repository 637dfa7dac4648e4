/*
 * Shows a scheme's detail page in a BaseWebView and links the page's JavaScript comment actions to
 * native dialogs and a bottom comment editor. onCreate reads the scheme type and id from the
 * intent, loads the matching URL, requests share data and registers the bridge handlers. Replies
 * from the editor, RxBus refresh events, login events and successful deletions all end in onReply,
 * which calls back into the page to refresh either the footer comment list or one comment's
 * replies. Deleting a comment goes from the option dialog to a confirmation dialog to
 * model.deleteComment, and then refreshes the footer.
 */
package com.zenteria.designer.solution.detail

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.bottomedit.BottomEditCommentFragment
import com.zenteria.designer.comment.custom.RefreshCustomComment
import com.zenteria.designer.comment.custom.reply.ReplyDialog
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.comment.detail.RefreshSchemeComment
import com.zenteria.designer.comment.detail.childcomment.ChildCommentDialog
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.jsbridge.BridgeHandler
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.solution.R
import org.json.JSONObject

/**
 * @description: 方案详情
 */
@Deprecated("已转原生页面SchemeDetailActivity 3D详情 以及DesignerSchemeDetailActivity 自定义详情")
class SolutionDetailActivity : AppCompatActivity(), BottomEditCommentFragment.OnReplyListener {

    /**
     * Type 0 loads WEB_HOST/scheme/<id>; any other value loads WEB_HOST/scheme/custom/<id>.
     */
    private var schemeType = 0
    var id = ""

    /**
     * Filled by the share-data callback and read by the share branch of onClick.
     */
    private var imagePath = ""
    private var schemeName: String = ""
    private var info : String = ""

    /**
     * Assigned later in onCreate, after some bridge handlers are registered; those handlers read
     * it only when the page calls them.
     */
    private lateinit var commentFragment: BottomEditCommentFragment

    private var replyDialog: ReplyDialog? = null

    private var childCommentDialog : ChildCommentDialog? = null

    val model = DetailModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_solution)
        schemeType = intent.getIntExtra("schemeType", 0)
        id = intent.getStringExtra("id") ?: ""
        // For id "42" the title becomes {"schemeId":"42"}.
        title = "{\"schemeId\":\"${id}\"}"
        model.getSchemeShareData(id,schemeType,this){
            imagePath = it?.imagePath.toString()
            info = it?.info ?: ""
            schemeName = it?.schemeName.toString()
            // The share icon is made visible only once share data has arrived.
            findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE
        }
        if (schemeType == 0){
            findViewById<BaseWebView>(R.id.wv_content).loadUrl(BaseWebView.WEB_HOST + "/scheme/" +  id)

        } else {
            findViewById<BaseWebView>(R.id.wv_content).loadUrl(
                BaseWebView.WEB_HOST + "/scheme/" + "custom/" + id
            )
        }
        // The web page's own title replaces the header text.
        findViewById<BaseWebView>(R.id.wv_content).webChromeClient = object : WebChromeClient(){
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                findViewById<TextView>(R.id.tv_title).text = title

            }
        }
        findViewById<BaseWebView>(R.id.wv_content).registerHandler("handleMoreComments") { data, function ->
            //查看更多评论
            val param = JSONObject()
            // The payload is parsed as CustomCommentInfo. Its commentId, together with this
            // scheme's id and type, forms the JSON passed to ReplyDialog. The dialog is kept so a
            // login event can dismiss it.
            val comment = model.gson.fromJson(data,CustomCommentInfo::class.java)
            param.put("commentId", comment.commentId)
            param.put("schemeId", id)
            param.put("schemeType", schemeType)
            replyDialog = ReplyDialog.showReplyDialog(
                this,
                0,
                param.toString(),
                comment
            )
        }
        // handleReplyCommentHandler is a property initializer, so it already exists when onCreate
        // runs.
        findViewById<BaseWebView>(R.id.wv_content).registerHandler("handleReplyComment",handleReplyCommentHandler)

        //弹出底部编辑栏
        commentFragment = BottomEditCommentFragment.newInstanceForScheme(
            id,
            schemeType,
            1
        )
        // Replies sent from the editor come back through onReply.
        commentFragment.mListener = this
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.layout_edit, commentFragment).show(commentFragment).commit()

        // 评论删除回调
        findViewById<BaseWebView>(R.id.wv_content).registerHandler("handleCommentDeleteCallback") { data, function ->
            commentFragment.refreshState()
        }

        // 二级评论更多点击
        findViewById<BaseWebView>(R.id.wv_content).registerHandler("handleOpenMorePopup"){ data, function ->
            //弹窗删除评论
            showOptionDialog(data)
        }

        // Both refresh events pass parentId to onReply. A null or empty id refreshes the footer;
        // otherwise only that comment's replies are refreshed.
        RxBus.instance.toObservable(this, RefreshSchemeComment::class.java).subscribe {
            onReply(it.parentId)
        }
        RxBus.instance.toObservable(this, RefreshCustomComment::class.java).subscribe {
            onReply(it.parentId)
        }
        // After login the footer is refreshed, and any open reply dialog is closed.
        RxBus.instance.toObservable(this, LoginEvent::class.java).subscribe {
            //刷新Footer
            onReply(null)
            //关闭弹窗
            replyDialog?.let {
                if (replyDialog?.isShowing == true) replyDialog?.dismiss()
            }
        }
    }

    /**
     * If data is null, tapping delete does nothing.
     */
    private fun showOptionDialog(data: String?) {
        CommentOptionDialog(this, object : CommentOptionDialog.OnOptionClickListener {
            override fun onDeleteClick() {
                data?.let { showDeleteTipDialog(it) }
            }

        }).show()
    }

    @LoginNeed
    fun showDeleteTipDialog(data: String) {
        // data must be JSON object text, or JSONObject throws. A missing commentId becomes an
        // empty string.
        val json = JSONObject(data)
        val commentId = json.optString("commentId")

        MaterialDialog(this).show {
            title(R.string.ip_tip)
            message(text = "确认要删除这条评论吗？"
            ) {
                this.messageTextView.setTextColor(getColor(com.zenteria.designer.comment.R.color.color_FF666666))
            }
            negativeButton(R.string.common_cancel)
            // Only a response code of 200 refreshes the comments; any other code leaves the page
            // unchanged.
            positiveButton(R.string.common_confirm) {
                this@SolutionDetailActivity.model.deleteComment(
                    this@SolutionDetailActivity,
                    commentId,
                    id
                ) { response ->
                    if (response.code == 200) {
                        //删除后刷新评论
                        onReply(null)
                    }
                }
            }
            // Both action buttons are recolored after the dialog has been built.
            this.getActionButton(WhichButton.POSITIVE)
                .updateTextColor(getColor(com.zenteria.designer.comment.R.color.color_FF666666))
            this.getActionButton(WhichButton.NEGATIVE)
                .updateTextColor(getColor(com.zenteria.designer.comment.R.color.color_FF666666))
        }
    }


    /**
     * Missing fields read as empty strings. The three values are handed to the editor fragment,
     * which starts a reply to that comment.
     */
    private val handleReplyCommentHandler = BridgeHandler { data, function ->
        val json = JSONObject(data)
        val parentCommentId = json.optString("parentCommentId")
        val byCommentPerson = json.optString("byCommentPerson")
        val userId = json.optString("userId")
        commentFragment.replyComment(parentCommentId, byCommentPerson,userId)
    }
    

    fun onClick(v: View) {
        when(v.id){
            R.id.iv_back -> onBackPressed()
            R.id.iv_share ->{
                // For id "42" and type 1 the path is
                // pages/scheme/scheme-detail?schemeId=42&schemeType=1. Nothing is shared while the
                // WebView has no URL.
                val path = "pages/scheme/scheme-detail?schemeId=$id&schemeType=$schemeType"
                val url = findViewById<BaseWebView>(R.id.wv_content).url
                if (url != null) {
                    ShareActivity.shareMpOrUrl(this, schemeName, info,
                        imagePath, url, path)
                }
            }

        }
    }

    //评论回复刷新
    override fun onReply(commentId: String?) {
        // Null or empty calls handleRefreshComments. Any other id calls handleRefreshReply; for
        // example, "7" sends {"isSuccess":true,"commentId":"7"}.
        if (commentId.isNullOrEmpty()) {
            //刷新Footer
            findViewById<BaseWebView>(R.id.wv_content).callHandler(
                "handleRefreshComments",
                "{\"isSuccess\":true}",
                null
            )
        } else {
            //刷新子回复
            findViewById<BaseWebView>(R.id.wv_content).callHandler(
                "handleRefreshReply",
                "{\"isSuccess\":true,\"commentId\":\"${commentId}\"}",
                null
            )
        }

    }
}
