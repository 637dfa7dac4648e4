/*
 * Shows one scheme's comment list and lets the user publish comments or replies, like them, delete
 * them and open a dialog of child replies. The activity forwards user actions to the presenter,
 * which owns the adapter and list state and answers through the View callbacks that reload, trim
 * or refresh the list. The reply target is kept in commentId and replyUserId: reply or childReply
 * sets it, publish sends it, and publishSuccess clears it. After publishing or deleting, a
 * RefreshSchemeComment event is posted on RxBus, and this screen acts on such events only while
 * isFront is false.
 */
package com.zenteria.designer.comment.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.data.SchemeCommentListBean
import com.zenteria.designer.comment.data.request.CommentLocateRequest
import com.zenteria.designer.comment.detail.childcomment.ChildCommentDialog
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.hideSoftInput
import com.zenteria.designer.common.utils.showSoftInput
import com.zenteria.designer.common.widget.CommentOptionDialog
import kotlinx.android.synthetic.main.activity_comment_detail_scheme.*

class CommentDetailActivity : BaseMvpActivity<String, CommentDetailContact.View, CommentDetailContact.Presenter>(),
    CommentDetailContact.View {
    companion object {
        /**
         * Sets the "id" and "schemeType" extras read in onCreate, but never "cId", so screens
         * opened this way load the list from its start.
         */
        fun launchFrom(activity: Activity, schemeId: String, schemeType: Int) {
            val intent = Intent(activity, CommentDetailActivity::class.java)
            intent.putExtra("id", schemeId)
            intent.putExtra("schemeType", schemeType)
            activity.startActivity(intent)
        }
    }

    // Read from the "id" extra and sent to commentDelete, with an empty string if it is null.
    var schemeId: String? = null
    // Comment to reply to, sent with publish. It is null until reply or childReply sets it, and
    // publishSuccess sets it back to null.
    var commentId: String? = null
    var replyUserId: String? = null

    // Refresh events only reload the list while this screen is not in front
    var isFront = false
    // Kept so that a LoginEvent can dismiss the dialog if it is still showing.
    var childCommentDialog: ChildCommentDialog? = null

    // Injects the same component into both the activity and the presenter; the cast fails unless
    // mPresenter is a CommentDetailPresenter.
    override fun injectPresenter() {
        val component = DaggerCommentDetailComponent.builder().commentDetailModule(CommentDetailModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as CommentDetailPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_detail_scheme)
        schemeId = intent.getStringExtra("id")
        // Runs before initView, because initView already asks the presenter to load or locate the
        // list.
        mPresenter.saveData(schemeId, intent.getIntExtra("schemeType", 0))
        initView()
        initData()
    }

    private fun initData() {

    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Pull-to-refresh and load-more start off; the presenter turns them on through
        // enableRefresh and enableLoadMore. Pulling down calls loadPrevious rather than reloading
        // the list.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener {
            mPresenter.loadPrevious()
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
            mPresenter.loadMore()
        }
        recycler_view.adapter = mPresenter.getAdapter()
        (recycler_view.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        ButtonClickVerify(tv_publish).addEditText(et_comment)
        tv_publish.setOnClickListener {
            publish()
        }
        // With a "cId" extra the list is built around that comment through commentLocate; without
        // one, or with an empty one, it loads from the beginning.
        val cId = intent.getStringExtra("cId")
        if (cId.isNullOrEmpty()) {
            mPresenter.initList(false)
        } else {
            mPresenter.commentLocate(CommentLocateRequest(cId, null, intent.getStringExtra("id")))
        }
        // A null parentId reloads the whole list, and any other value refreshes only that parent's
        // replies. Events are skipped while this screen is in front, since its own publish and
        // delete callbacks update the list before they post.
        RxBus.getInstance().toObservable(this, RefreshSchemeComment::class.java).subscribe {
            if (!isFront) {
                if (it.parentId == null) {
                    mPresenter.initList(false)
                } else {
                    mPresenter.updateListByParentCommentId(it.parentId ?: "")
                }
            }
        }
        // After login the list reloads, and any open child dialog is closed.
        RxBus.getInstance().toObservable(this, LoginEvent::class.java).subscribe {
            mPresenter.initList(false)
            if (childCommentDialog?.isShowing == true) {
                childCommentDialog?.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isFront = true
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }


    @LoginNeed
    private fun publish() {
        val content = et_comment.text.toString()
        mPresenter.publish(content.trim(), commentId, replyUserId)
        hideSoftInput(et_comment)
    }

    override fun finishLoadMore() {
        refresh_layout.finishLoadMore()
    }

    override fun enableLoadMore(enable: Boolean) {
        refresh_layout.setEnableLoadMore(enable)
        recycler_view.addNoMoreDataView(enable)
    }

    // isFront is cleared while the dialog is open so that refresh events posted from it reload
    // this list; dismissing the dialog sets isFront back.
    override fun showChildReplyListDialog(schemeId: String?, schemeType: Int?, item: SchemeCommentListBean.Result) {
        childCommentDialog = ChildCommentDialog.showChildCommentDialog(this, schemeId ?: "", schemeType, item)
        isFront = false
        childCommentDialog?.setOnDismissListener {
            isFront = true
        }
    }

    override fun updateTitle(total: Int?) {
        // A null total is shown as 0.
        tv_title.text = "全部${Util.numberFormat(total ?: 0)}条评论"
    }

    @LoginNeed
    override fun onLikeClick(commentId: String, item: SchemeCommentListBean.Result, parentPosition: Int) {
        mPresenter.commentLike(commentId, item, parentPosition)
    }

    @LoginNeed
    override fun reply(commentBean: SchemeCommentListBean.Result) {
        commentId = commentBean.commentId
        replyUserId = commentBean.userId
        // The hint shows the nickname, or the user name when the nickname is null or empty.
        et_comment.hint = "回复  " + (if (commentBean.commentUserNickName.isNullOrEmpty()) commentBean.commentUserName else commentBean.commentUserNickName)
        showSoftInput(et_comment)
    }

    // Clears the reply target and input, then reloads either the full list (parentId null) or only
    // that parent's replies, matching what the event posted below tells other listeners.
    override fun publishSuccess(parentId: String?) {
        toast(R.string.common_publish_success)
        commentId = null
        et_comment.setText("")
        et_comment.hint = getString(R.string.comment_write_comment)
        if (parentId == null) {
            mPresenter.initList(false)
        } else {
            mPresenter.updateListByParentCommentId(parentId)
        }
        RxBus.getInstance().post(RefreshSchemeComment(parentId))
        replyUserId = null
    }

    @LoginNeed
    override fun onOptionClick(commentId: String, parentId: String, itemPosition: Int) {
        CommentOptionDialog(this@CommentDetailActivity, object : CommentOptionDialog.OnOptionClickListener {
            override fun onDeleteClick() {
                this@CommentDetailActivity.showDeleteTipDialog(false) {
                    mPresenter.commentDelete(commentId, parentId, itemPosition, schemeId
                        ?: "")
                }
            }
        }, false).show()
    }

    // Only 1 counts as liked; any other value shows the unliked message.
    override fun commentLikeSuccess(upvoteType: Int) {
        if (upvoteType == 1) {
            toast("点赞成功~")
        } else {
            toast("已取消点赞")
        }
    }

    override fun enableRefresh(refresh: Boolean) {
        refresh_layout.setEnableRefresh(refresh)
    }

    override fun finishRefresh() {
        refresh_layout.finishRefresh()
    }

    // Removes the row at once instead of reloading, and posts a null parentId so listeners reload
    // their whole list.
    override fun commentDeleteSuccess(index: Int, parentId: String) {
        mPresenter.getAdapter().removeAt(index)
        toast(R.string.common_delete_success)
        RxBus.getInstance().post(RefreshSchemeComment(null))
    }

    // A deleted reply only changes its parent's reply list, so only that parent is refreshed here
    // and in the posted event.
    override fun replyCommentDeleteSuccess(parentId: String) {
        mPresenter.updateListByParentCommentId(parentId)
        toast(R.string.common_delete_success)
        RxBus.getInstance().post(RefreshSchemeComment(parentId))
    }

    @LoginNeed
    override fun childReply(item: SchemeCommentListBean.Result, reply: SchemeCommentListBean.Result.ReplyComment) {
        // The thread stays that of the top-level item, while the addressed user is the reply's
        // author.
        commentId = item.commentId
        replyUserId = reply.commentUserId
        et_comment.hint = "回复  " + (if (reply.commentUserNickName.isNullOrEmpty()) reply.commentUserName else reply.commentUserNickName)
        showSoftInput(et_comment)
    }

    @LoginNeed
    override fun onReplyOptionClick(commentId: String, parentId: String) {
        CommentOptionDialog(this@CommentDetailActivity, object : CommentOptionDialog.OnOptionClickListener {
            override fun onDeleteClick() {
                this@CommentDetailActivity.showDeleteTipDialog(true) {
                    // No row position is passed, because a reply deletion is handled by refreshing
                    // its parent rather than by removing a row.
                    mPresenter.commentDelete(commentId, parentId, null, schemeId
                        ?: "")
                }
            }
        }, true).show()
    }

    @LoginNeed
    override fun onReplyLike(commentId: String, item: SchemeCommentListBean.Result.ReplyComment, parentPosition: Int) {
        mPresenter.replyLike(commentId, item, parentPosition)
    }

    override fun success(data: String) {

    }
}
