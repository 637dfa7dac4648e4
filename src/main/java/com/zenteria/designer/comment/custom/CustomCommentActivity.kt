/*
 * Shows the comments for either a course or a solution, and lets the user post comments and
 * replies, like them, delete them and open a reply thread. All data work goes to an injected
 * presenter, which reports back through the View callbacks. The launch helpers store the subject
 * ids and a type flag in the intent, and onCreate reads that flag before the presenter gets the
 * intent. commentId and replyUserId hold the current reply target from reply or childReply until
 * publish succeeds. isFront and replyDialog together decide whether RxBus RefreshCustomComment
 * events rebuild the list here.
 */
package com.zenteria.designer.comment.custom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.custom.reply.ReplyDialog
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.SoftInputUtils
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.showSoftInput
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.common.widget.HandlerView
import kotlinx.android.synthetic.main.activity_custom_comment.*
import org.json.JSONObject
import java.io.Serializable
import javax.inject.Inject

class CustomCommentActivity : AppCompatActivity(), CustomCommentContract.View, HandlerView.HandlerListener {
    companion object {
        /**
         * Opens the screen for a course with type 1, so that showReplyDialog later sends courseId,
         * modleId, topicId and videoType.
         */
        fun courseLaunch(activity: Activity, courseId: String, modleId: Int, topicId: String, videoType: Int?) {
            val intent = Intent(activity, CustomCommentActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("modleId", modleId)
            intent.putExtra("topicId", topicId)
            // The cast picks the Serializable overload of putExtra, which accepts the nullable
            // videoType.
            intent.putExtra("videoType", videoType as Serializable?)
            intent.putExtra("type", 1)
            activity.startActivity(intent)
        }

        /**
         * Opens the screen for a solution with type 0, so that showReplyDialog sends schemeId and
         * schemeType.
         */
        fun solutionLaunch(activity: Activity, schemeId: String, schemeType: Int) {
            val intent = Intent(activity, CustomCommentActivity::class.java)
            intent.putExtra("id", schemeId)
            intent.putExtra("schemeType", schemeType)
            intent.putExtra("type", 0)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var mPresenter: CustomCommentPresenter

    /**
     * Set to 0 or 1 by the launchers; onCreate reads it back, and a missing extra also gives 0.
     */
    var type = 0
    /**
     * Parent comment of the next publish; null means a top-level comment is posted.
     */
    var commentId: String? = null
    var replyUserId: String? = null
    /**
     * True only while the screen is resumed with no reply dialog open. In that state refresh
     * events are ignored, so events this screen posts itself after updating its own list don't
     * reload it a second time.
     */
    var isFront = false
    var replyDialog: ReplyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_comment)
        type = intent.getIntExtra("type", 0)
        // The activity is injected first so that mPresenter exists when it is injected in turn.
        // saveData must run before initData, so the presenter holds the ids before the first load.
        val customCommentComponent = DaggerCustomCommentComponent.builder()
                .customCommentModule(CustomCommentModule(this)).build()
        customCommentComponent.inject(this)
        customCommentComponent.inject(mPresenter)
        mPresenter.saveData(type, intent)
        initView()
        initData()
    }

    private fun initView() {
        iv_back.setOnClickListener {
            finish()
        }

        v_handler.setHandlerListener(this)
        // Both directions start off; the presenter turns them on through enableRefresh and
        // enableLoadMore once it knows more pages exist.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
        // A pull-down asks the presenter for earlier entries, not for a reload from the start.
        refresh_layout.setOnRefreshListener {
            mPresenter.loadPrevious()
        }
        refresh_layout.setOnLoadMoreListener {
            mPresenter.loadMore()
        }
        recycler_view.adapter = mPresenter.getAdapter()
        (recycler_view.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Ties the publish button to the comment field through ButtonClickVerify.
        ButtonClickVerify(tv_publish).addEditText(et_comment)
        tv_publish.setOnClickListener {
            publish()
        }
    }

    @LoginNeed
    private fun publish() {
        // The text is trimmed before sending, and the current reply target goes with it. A null
        // commentId makes it a top-level comment.
        val content = et_comment.text.toString()
        mPresenter.publish(content.trim(), commentId, replyUserId, null, null)
        SoftInputUtils.hideSoftInput(this, et_comment)
    }

    private fun initData() {
        // If a cId extra is present, the presenter locates that comment; a missing or empty one
        // loads the list from the start.
        val cId = intent.getStringExtra("cId")
        if (cId.isNullOrEmpty()) {
            mPresenter.initList(false)
        } else {
            mPresenter.getCommentPosition(cId!!)
        }

        RxBus.getInstance().toObservable(this, RefreshCustomComment::class.java).subscribe {
            if (!isFront) {
                // A null parentId reloads the whole list; otherwise only that parent's replies are
                // refreshed.
                if (it.parentId == null) {
                    mPresenter.initList(false)
                } else {
                    mPresenter.updateListByParentCommentId(it.parentId ?: "")
                }
            }
        }

        // After a login the list is loaded again and any open reply dialog is closed.
        RxBus.getInstance().toObservable(this, LoginEvent::class.java).subscribe {
            mPresenter.initList(false)
            if (replyDialog?.isShowing == true) {
                replyDialog?.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // If a reply dialog is still open on resume, the screen stays out of front, so the
        // dialog's events keep updating the list behind it.
        isFront = replyDialog == null
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }

    override fun enableLoadMore(enable: Boolean) {
        refresh_layout.setEnableLoadMore(enable)
        addNoMoreDataView(recycler_view, enable)
    }

    override fun enableRefresh(refresh: Boolean) {
        refresh_layout.setEnableRefresh(refresh)
    }

    override fun finishRefresh() {
        refresh_layout.finishRefresh()
    }

    override fun finishLoadMore() {
        refresh_layout.finishLoadMore()
    }

    /**
     * Resets the reply target and the input field first. The commentId argument is the parent of
     * the new post: null reloads the whole list, and a value refreshes only that parent's replies.
     * The matching event is then posted for other subscribers.
     */
    override fun publishSuccess(commentId: String?) {
        toast("\u53d1\u8868\u6210\u529f")
        this.commentId = null
        this.replyUserId = null
        et_comment.setText("")
        et_comment.hint = getString(R.string.comment_write_comment)

        if (commentId == null) {
            mPresenter.initList(false)
            RxBus.getInstance().post(RefreshCustomComment(null))
        } else {
            mPresenter.updateListByParentCommentId(commentId)
            RxBus.getInstance().post(RefreshCustomComment(commentId))
        }
    }

    @LoginNeed
    override fun reply(item: CustomCommentInfo) {
        this.commentId = item.commentId
        this.replyUserId = item.userId
        et_comment.hint = "\u56de\u590d  ${item.username}"
        showSoftInput(this, et_comment);
    }

    /**
     * Posts a null-parent event, so other subscribers reload their whole list after a like.
     */
    override fun commentLikeSuccess(isLike: Boolean) {
        if (isLike) {
            toast("\u70b9\u8d5e\u6210\u529f~")
        } else {
            toast("\u5df2\u53d6\u6d88\u70b9\u8d5e")
        }
        RxBus.getInstance().post(RefreshCustomComment(null))
    }

    @LoginNeed
    override fun childReply(parentItem: CustomCommentInfo, item: CustomCommentInfo) {
        // The parent stays the top-level comment while the reply user is the child's author, so
        // replies to replies sit under the same parent.
        this.commentId = parentItem.commentId
        this.replyUserId = item.userId
        et_comment.hint = "\u56de\u590d  ${item.username}"
        showSoftInput(this, et_comment);
    }

    @LoginNeed
    override fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int) {
        mPresenter.commentLike(commentId, item, position)
    }

    @LoginNeed
    override fun onOptionClick(commentId: String, parentId: String, position: Int?) {
        CommentOptionDialog(this, object : CommentOptionDialog.OnOptionClickListener {
            override fun onDeleteClick() {
                // position == null is passed as the flag to both the tip dialog and the option
                // dialog, and the delete request keeps the same position.
                this@CustomCommentActivity.showDeleteTipDialog(position == null) {
                    mPresenter.commentDelete(commentId, parentId, position)
                }
            }
        }, position == null).show()
    }

    override fun updateTitle(total: Int) {
        // The total is formatted by Util.numberFormat before it goes between the fixed title
        // strings.
        tv_title.text = "\u5168\u90e8" + Util.numberFormat(total) + "\u6761\u8bc4\u8bba"
    }

    override fun replyDeleteSuccess(parentId: String) {
        mPresenter.updateListByParentCommentId(parentId)
        toast("\u5220\u9664\u6210\u529f")
        RxBus.getInstance().post(RefreshCustomComment(parentId))
    }

    override fun commentDeleteSuccess(position: Int, parentId: String) {
        // A deleted top-level comment is removed from the adapter by position instead of reloading
        // the list.
        mPresenter.getAdapter().removeAt(position)
        toast("\u5220\u9664\u6210\u529f")
        RxBus.getInstance().post(RefreshCustomComment(null))
    }

    override fun showReplyDialog(item: CustomCommentInfo) {
        // Carries the commentId plus the subject ids picked by type. For example, type 0 gives
        // commentId, schemeId and schemeType, while type 1 gives commentId, courseId, modleId,
        // topicId and videoType.
        val extend = JSONObject()
        extend.put("commentId", item.commentId)
        if (type == 0) {
            extend.put("schemeId", mPresenter.schemeId)
            extend.put("schemeType", mPresenter.schemeType)
        } else {
            extend.put("courseId", mPresenter.courseId)
            extend.put("modleId", mPresenter.modleId)
            extend.put("topicId", mPresenter.topicId)
            extend.put("videoType", mPresenter.videoType)
        }

        replyDialog = ReplyDialog.showReplyDialog(this, type, extend.toString(), item)
        // Clears isFront so events raised inside the dialog refresh this list; dismissal sets it
        // back and drops the reference.
        isFront = false
        replyDialog?.setOnDismissListener {
            isFront = true
            replyDialog = null
        }
    }

    override fun success(data: String) {

    }

    override fun loading(message: String) {
        // loading, dismiss, error and empty each map to one HandlerView state; the safe call skips
        // the change when the view is not there.
        v_handler?.load()
    }

    override fun dismiss() {
        v_handler?.none()
    }

    override fun error(message: String) {
        v_handler?.error()
    }

    override fun empty() {
        v_handler?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        // state 2 asks for the data to be loaded again
        if (state == HandlerView.STATE_ERROR) {
            // Repeats the initial load from initData, using the same cId choice; any state other
            // than the error state is ignored.
            val cId = intent.getStringExtra("cId")
            if (cId.isNullOrEmpty()) {
                mPresenter.initList(false)
            } else {
                mPresenter.getCommentPosition(cId!!)
            }
        }
    }
}
