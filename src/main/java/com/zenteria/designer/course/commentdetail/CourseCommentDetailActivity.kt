/*
 * Shows a course comment thread in a pull-to-refresh list with a reply box at the bottom, acting
 * as the view half of an MVP pair whose presenter owns the adapter, the paging and the network
 * calls. The presenter is built by Dagger and fed the launch intent. It is then asked either for
 * the first page or for the page holding a given comment. Reply, like and delete actions go to the
 * presenter, which calls back into the success methods here. Those methods reset the input, reload
 * or patch the list and post a RefreshCourseComment on RxBus so other listeners can reload.
 */
package com.zenteria.designer.course.commentdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.showSoftInput
import com.zenteria.designer.common.utils.hideSoftInput
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CommentListBean
import com.zenteria.designer.course.commentdetail.childcomment.CourseChildCommentDialog

import kotlinx.android.synthetic.main.activity_course_comment_detail.*

/**
 * 课程-----评论详情页
 */
class CourseCommentDetailActivity :
    BaseMvpActivity<String, CourseCommentDetailContact.View, CourseCommentDetailContact.Presenter>(),
    CourseCommentDetailContact.View {

    // Kept so that a login event can close the open second-level comment dialog.
    var courseChildCommentDialog: CourseChildCommentDialog? = null //二级评论dialog

    // True between onResume and onPause, and forced false while the child dialog is open; RxBus
    // refresh events are acted on only while it is false.
    var isFront: Boolean = false

    // Parent comment for the next publish; null means a top-level comment, and it is cleared after
    // each successful publish.
    var commentId: String? = null

    override fun injectPresenter() {
        // One component injects both the activity and the presenter, so mPresenter must already be
        // set by the base class when this runs.
        DaggerCourseCommentDetailComponent.builder()
            .courseCommentDetailModule(CourseCommentDetailModule(this))
            .build().also {
                it.inject(this)
                it.inject(mPresenter as CourseCommentDetailPresenter)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_comment_detail)
        // The presenter reads the intent before initView, because initView at once asks it for the
        // adapter and for list data.
        mPresenter.saveData(intent)
        initView()
        initData()
    }

    private fun initData() {
    }

    override fun success(data: String) {

    }


    private fun initView() {
        iv_back.setOnClickListener {
            finish()
        }
        // Both gestures start disabled, and enableRefresh and enableLoadMore turn them on. A
        // pull-down calls loadPrevious rather than a reload, since the list may open partway
        // through the thread.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener {
            mPresenter.loadPrevious()
        }
        refresh_layout.setOnLoadMoreListener {
            mPresenter.loadMore()
        }
        recycler_view.adapter = mPresenter.getAdapter()
        // Ties the publish button's state to the text in et_comment.
        ButtonClickVerify(tv_publish as View).addEditText(et_comment)
        tv_publish.setOnClickListener {
            publish()
        }

        val cId = intent.getStringExtra("cId")

        // With a comment id, the presenter loads the page that contains that comment; otherwise it
        // starts from the first page.
        if (cId.isNullOrEmpty()) {
            mPresenter.initList(false)
        } else {
            mPresenter.getCommentPosition(cId)
        }

        RxBus.instance.toObservable(this, RefreshCourseComment::class.java).subscribe {
            // Events that arrive while the screen is in front are skipped. Otherwise a null
            // parentId reloads the whole list, and a non-null one refreshes only that parent's
            // replies.
            if (isFront) return@subscribe
            if (it.parentId == null) {
                mPresenter.initList(false)
            } else {
                mPresenter.updateListByParentCommentId(it.parentId.orEmpty())
            }
        }

        // After a login the list is reloaded and any open child dialog is closed.
        RxBus.instance.toObservable(this, LoginEvent::class.java).subscribe {
            mPresenter.initList(false)

            if (courseChildCommentDialog?.isShowing == true) {
                courseChildCommentDialog?.dismiss()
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

    /**
     * 发布
     */
    @LoginNeed
    private fun publish() {
        // Sends the trimmed text along with the current reply target, which is null for a
        // top-level comment.
        mPresenter.publish(et_comment.text.toString().trim(), commentId)
        hideSoftInput(et_comment)
    }

    /**
     * 显示二级评论dialog
     */
    override fun showChildReplyListDialog(item: CommentListBean.Result) {
        // The videoType extra falls back to 0 when it is absent, and the trailing callback is
        // empty.
        courseChildCommentDialog = CourseChildCommentDialog.showChildCommentDialog(
            this,
            item.commentId,
            item.modleId, item.topicId,
            intent.getIntExtra("videoType", 0), null
        ) {
        }
        // Clearing the flag lets refresh events posted while the dialog is open reload this list;
        // dismissing the dialog sets it back.
        isFront = false
        courseChildCommentDialog?.setOnDismissListener {
            isFront = true
        }
    }

    override fun finishRefresh() {
        refresh_layout.finishRefresh()
    }

    override fun finishLoadMore() {
        refresh_layout.finishLoadMore()
    }

    override fun enableRefresh(refresh: Boolean) {
        refresh_layout.setEnableRefresh(refresh)
    }

    override fun enableLoadMore(enable: Boolean) {
        refresh_layout.setEnableLoadMore(enable)
        addNoMoreDataView(recycler_view, enable)
    }

    override fun updateTitle(total: Int?) {
        // A null total is printed as the text null in the title.
        tv_title.text = "全部${total}条评论"
    }

    override fun publishSuccess(parentId: String?) {
        toast(R.string.common_publish_success)
        // Resetting the target and the hint makes the next publish top-level; the list then
        // reloads, and listeners get the parent the comment was posted under.
        commentId = null
        et_comment.setText("")
        et_comment.hint = getString(R.string.comment_write_comment)
        mPresenter.initList(false)

        RxBus.instance.post(RefreshCourseComment(parentId))
    }

    override fun commentDeleteSuccess(itemPosition: Int, parentId: String) {
        // Removes the row locally by its adapter position instead of reloading; the posted event
        // carries no parentId, so listeners reload their whole list.
        mPresenter.getAdapter().removeAt(itemPosition)
        toast(R.string.common_delete_success)
        RxBus.instance.post(RefreshCourseComment(null))

    }

    override fun replyCommentDeleteSuccess(parentId: String) {
        // A deleted reply only changes its parent's child list, so just that parent is refreshed,
        // both here and in listeners.
        mPresenter.updateListByParentCommentId(parentId)
        toast(R.string.common_delete_success)
        RxBus.instance.post(RefreshCourseComment(parentId))

    }

    override fun commentLikeSuccess(liked: Boolean) {
        if (liked) {
            toast("点赞成功~")
        } else {
            toast("已取消点赞")
        }
        // Rebinds every row so the new like state is drawn.
        mPresenter.getAdapter().notifyDataSetChanged()
        RxBus.instance.post(RefreshCourseComment(null))
    }

    /**
     * 回复
     */
    @LoginNeed
    override fun reply(commentBean: CommentListBean.Result) {
        // Stores the target for publish, names the person being answered in the hint, then opens
        // the keyboard.
        commentId = commentBean.commentId
        et_comment.hint = "回复  ${commentBean.commentPerson.orEmpty()}"
        showSoftInput(this, et_comment)
    }

    /**
     * 二级回复
     */
    @LoginNeed
    override fun childReply(reply: CommentListBean.Result) {
        // Follows the same flow as reply and writes the same commentId field.
        commentId = reply.commentId
        et_comment.hint = "回复  ${reply.commentPerson.orEmpty()}"
        showSoftInput(this, et_comment)
    }

    /**
     * 点赞
     */
    @LoginNeed
    override fun onLikeClick(commentId: String, item: CommentListBean.Result) {
        mPresenter.commentLike(commentId, item)
    }

    /**
     * 一级评论菜单点击
     */
    @LoginNeed
    override fun onOptionClick(commentId: String, parentId: String, itemPosition: Int) {
        // Deletion passes the adapter position so that commentDeleteSuccess can remove the row
        // directly; false selects the top-level form of both dialogs.
        CommentOptionDialog(
            this,
            object : CommentOptionDialog.OnOptionClickListener {
                override fun onDeleteClick() {
                    this@CourseCommentDetailActivity.showDeleteTipDialog(false) {
                        //执行删除
                        mPresenter.commentDelete(commentId, parentId, itemPosition)
                    }
                }
            },
            false
        ).show()
    }

    /**
     * 二级评论菜单点击
     */
    @LoginNeed
    override fun onReplyOptionClick(commentId: String, parentId: String) {
        // A null position is passed because a deleted reply is handled by parent id in
        // replyCommentDeleteSuccess.
        CommentOptionDialog(
            this,
            object : CommentOptionDialog.OnOptionClickListener {
                override fun onDeleteClick() {
                    this@CourseCommentDetailActivity.showDeleteTipDialog(true) {
                        //执行删除
                        mPresenter.commentDelete(commentId, parentId, null)
                    }
                }
            },
            true
        ).show()
    }

    companion object {
        /**
         * 启动页面
         */
        @LoginNeed
        fun launchFrom(
            activity: Activity, courseId: String,
            modleId: Int, topicId: String, videoType: Int?
        ) {
            // showChildReplyListDialog reads videoType back with getIntExtra; the other extras are
            // left for the presenter's saveData.
            with(Intent(activity, CourseCommentDetailActivity::class.java)) {
                putExtra("courseId", courseId)
                putExtra("modleId", modleId)
                putExtra("topicId", topicId)
                putExtra("videoType", videoType)
                activity.startActivity(this)
            }
        }
    }
}
