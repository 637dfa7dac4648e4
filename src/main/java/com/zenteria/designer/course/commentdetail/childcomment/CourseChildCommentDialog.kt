/*
 * A bottom-sheet dialog that shows one course comment as a list header, its replies below it, and
 * a text box for posting a reply. The constructor injects the dialog and its presenter through a
 * Dagger component and hands the ids to the presenter. All loading, liking, posting and deleting
 * go through the presenter, which reports back through the view methods here. Showing the sheet
 * starts a refresh, and dismissing it destroys the presenter. After a post, like or delete, a
 * RefreshCourseComment event carrying either this commentId or null is posted on RxBus.
 */
package com.zenteria.designer.course.commentdetail.childcomment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.common.utils.hideSoftInput
import com.zenteria.designer.common.utils.showSoftInput
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.common.widget.LoadingDialog
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet
import com.zenteria.designer.common.widget.bottomsheetdialog.BottomSheetRecyclerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CommentListBean
import com.zenteria.designer.course.commentdetail.RefreshCourseComment
import kotlinx.android.synthetic.main.dialog_course_child_comment.*

import javax.inject.Inject

/**
 * 课程子评论弹窗
 */
class CourseChildCommentDialog constructor(
    context: Context,
    var commentId: String?,
    var modleId: Int?,
    var topicId: String?,
    var videoType: Int?,
    var courseId: String?,
    var callback: ((String) -> Unit)?
) : BaseBottomSheet(context, R.style.Bottom_Sheet_Dialog_style),
    CourseChildCommentContact.View {

    /**
     * Filled by the Dagger component in init. It is lateinit, so any use before injection throws.
     */
    @Inject
    lateinit var mPresenterCourse: CourseChildCommentPresenter

    lateinit var recyclerView: BottomSheetRecyclerView

    lateinit var etComment: EditText
    /**
     * Id of the reply target chosen through reply(). While it is null, publish sends commentId as
     * the parent instead. publishSuccess resets it to null.
     */
    var parentId: String? = null

    /**
     * Created on the first loading() call and then kept, so later calls show it again with the
     * first message.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Belongs to the header view and is assigned in addHeadView. The parent branch of
     * commentLikeSuccess writes to it, so that branch needs the header to exist first.
     */
    lateinit var tvLike: TextView

    lateinit var refreshLayout:SmartRefreshLayout

    lateinit var tvTitle:TextView

    /**
     * Unlike progressDialog, this is set back to null on dismiss, so the next commonLoading()
     * builds a new dialog with the new message.
     */
    var commonLoading: LoadingDialog? = null

    init {
        DaggerCourseChildCommentComponent.builder()
            .courseChildCommentModule(CourseChildCommentModule(this))
            .build()
            .apply {
                inject(this@CourseChildCommentDialog)
                // The same component then fills the presenter's own injected fields.
                inject(mPresenterCourse)
            }
        // Runs only after injection, because mPresenterCourse is lateinit.
        mPresenterCourse.initParams(topicId, modleId, commentId, videoType, courseId)
    }

    @LoginNeed
    override fun onLikeClick(commentId: String, item: CommentListBean.Result) {
        // false marks a child comment, so commentLikeSuccess redraws the adapter instead of the
        // header.
        mPresenterCourse.commentLike(commentId, item, false)
    }

    @LoginNeed
    override fun reply(commentBean: CommentListBean.Result) {
        // The next publish goes to this comment instead of the top comment.
        parentId = commentBean.commentId
        et_comment.apply {
            hint = "回复  " + (commentBean.commentPerson ?: "")
            showSoftInput(this@CourseChildCommentDialog, this)
        }
    }

    override fun success(data: String) {
        // 不需要用到此方法
    }

    override fun empty() {
    }

    override fun initCustomView() {
        @SuppressLint("InflateParams")
        val sheetView =
            LayoutInflater.from(context)
                .inflate(R.layout.dialog_course_child_comment, null)
        // The inflated layout goes inside slidingLayout, and slidingLayout becomes the content
        // view below.
        slidingLayout.addView(sheetView)
        tvTitle = sheetView.findViewById(R.id.tv_title)
        recyclerView = sheetView.findViewById(R.id.recycler_view)
        val ivClose: ImageView = sheetView.findViewById(R.id.iv_close)
        refreshLayout = sheetView.findViewById(R.id.refresh_layout)
        // Pull-to-refresh stays off. Load-more starts off and is switched on later through
        // enableLoadMore.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        recyclerView.setScreenHeightRate(0.85f)
        slidingLayout.mTarget = recyclerView
        setContentView(slidingLayout)
        ivClose.setOnClickListener {
            dismiss()
        }
        recyclerView.adapter = mPresenterCourse.getAdapter()
        refreshLayout.setOnLoadMoreListener {
            mPresenterCourse.loadMore()
        }
        etComment = sheetView.findViewById(R.id.et_comment)
        val tvPost: TextView = sheetView.findViewById(R.id.tv_post)
        ButtonClickVerify(tvPost).addEditText(etComment)
        tvPost.setOnClickListener {
            publish()
        }

    }

    @LoginNeed
    private fun publish() {
        // The text is trimmed before sending. For example, after replying to child "c2", the
        // parent is "c2"; once publishSuccess clears parentId, it falls back to commentId.
        val content = etComment.text.toString().trim()
        mPresenterCourse.publish(content, parentId ?: commentId)
        hideSoftInput(this, etComment)
    }

    override fun onBottomSheetShow() {
        // Each time the sheet is shown, the list is reloaded from the presenter.
        mPresenterCourse.refresh()
    }

    override fun onBottomSheetDismiss() {
        // The presenter is torn down on dismiss, so it is not meant to be used once the sheet is
        // closed.
        mPresenterCourse.destroy()
    }

    override fun addHeadView(bean: CommentListBean.Result) {
        // The title becomes the author's name followed by "的评论", with an empty name when
        // commentPerson is null.
        tvTitle.text = (bean.commentPerson?:"")+" 的评论"
        val headerView = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.layout_child_course_comment_header, null)
        val tvName = headerView.findViewById<TextView>(R.id.tv_name)
        val tvContent = headerView.findViewById<TextView>(R.id.tv_content)
        val tvDate = headerView.findViewById<TextView>(R.id.tv_date)
        val tvReply = headerView.findViewById<TextView>(R.id.tv_reply)
        tvLike = headerView.findViewById(R.id.tv_like)
        val ivAvatar = headerView.findViewById<ImageView>(R.id.iv_avatar)
        val ivOption = headerView.findViewById<ImageView>(R.id.iv_option)
        // The options icon appears only when isMyself is exactly true; a null counts as someone
        // else's comment.
        if (bean.isMyself==true) {
            ivOption.visibility = View.VISIBLE
        } else {
            ivOption.visibility = View.GONE
        }
        ivOption.setOnClickListener {
            // A null position marks the header comment. A delete then ends in commentDeleteSuccess
            // closing the dialog.
            showOptionDialog(bean.commentId!!, null)
        }

        Glide.with(context)
            .load(bean.commentPersonPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .centerCrop()
            .circleCrop()
            .into(ivAvatar)

        // The name falls back from commentPerson to createUserName, then to an empty string.
        tvName.text = bean.commentPerson?:bean.createUserName?:""
        tvContent.text = bean.content
        tvDate.text = bean.createDateTime.getTimeCompareCurrentTime()
        tvReply.text = bean.childCount.getStringByUnit()
        tvLike.text = bean.likeCount.getStringByUnit()
        // When liked is null, neither icon is set, so the layout's default drawable stays.
        bean.liked?.let {
            if (it == true) {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
                tvLike.compoundDrawableTintList = null
            } else {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
                tvLike.compoundDrawableTintList = ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
            }
        }

        tvLike.setOnClickListener {
            parentCommentLike(bean)
        }
        tvReply.setOnClickListener {
            reply(bean)
        }
        mPresenterCourse.getAdapter().addHeaderView(headerView)
    }

    @LoginNeed
    private fun parentCommentLike(bean: CommentListBean.Result){
        // true routes the result to the header branch of commentLikeSuccess. A null commentId is
        // sent as an empty string.
        mPresenterCourse.commentLike(bean.commentId ?: "", bean, true)
    }

    override fun enableLoadMore(enable: Boolean) {
        refreshLayout.setEnableLoadMore(enable)
        // The same flag is passed to both the refresh layout and addNoMoreDataView.
        addNoMoreDataView(recyclerView, enable)
    }

    override fun finishLoadMore() {
        refreshLayout.finishLoadMore()
    }

    override fun publishSuccess() {
        toast(context.getString(R.string.common_publish_success))
        parentId = null
        et_comment.setText("")
        et_comment.hint = context.getString(R.string.comment_write_comment)
        // The list reloads so the new reply shows, and listeners get an event carrying this
        // commentId.
        mPresenterCourse.refresh()
        RxBus.getInstance().post(RefreshCourseComment(commentId))
    }

    /**
     * The item's liked state and likeCount are taken as already updated by the presenter.
     */
    override fun commentLikeSuccess(liked: Boolean, isParent: Boolean, item: CommentListBean.Result) {
        if (liked) {
            toast("点赞成功~")
        } else {
            toast("取消点赞成功~")
        }
        if (isParent) {
            if (liked) {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
                tvLike.compoundDrawableTintList = null
            } else {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
                tvLike.compoundDrawableTintList = ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
            }
            // The count is written as a plain number here, while addHeadView formats it with
            // getStringByUnit.
            tvLike.text = "${item.likeCount}"
            // A header like posts null, while a child like posts commentId.
            RxBus.getInstance().post(RefreshCourseComment(null))
        } else {
            mPresenterCourse.getAdapter().notifyDataSetChanged()
            RxBus.getInstance().post(RefreshCourseComment(commentId))
        }
    }

    override fun dismissLoading() {
        progressDialog?.dismiss()
    }

    override fun error(message: String) {
        ToastUtil.showShort(message)
    }

    override fun toast(message: String) {
        ToastUtil.showShort(message)
    }


    override fun onOptionClick(commentId: String, parentId: String, itemPosition: Int) {
        // Forwards a child's position, so the option and delete dialogs get true for their boolean
        // flag.
        showOptionDialog(commentId, itemPosition)
    }

    @LoginNeed
    private fun showOptionDialog(commentId: String, itemPosition: Int?) {
        // Nothing is shown when activity is null.
        activity?.apply {
            CommentOptionDialog(this, object : CommentOptionDialog.OnOptionClickListener {
                override fun onDeleteClick() {
                    // The boolean is true only for child comments (non-null position). The delete
                    // runs only after the tip dialog's confirm callback.
                    this@apply.showDeleteTipDialog(itemPosition != null) {
                        mPresenterCourse.commentDelete(commentId, itemPosition)
                    }
                }
            }, itemPosition != null).show()
        }
    }


    /**
     * A non-null position means a reply was removed, so the list reloads. A null position means
     * the top comment itself was removed.
     */
    override fun commentDeleteSuccess(itemPosition: Int?) {
        //修改父评论列表评论数
        if (itemPosition != null) {
            mPresenterCourse.refresh()
            RxBus.getInstance().post(RefreshCourseComment(commentId))
        } else {
            RxBus.getInstance().post(RefreshCourseComment(null))
            // The dialog closes because its header comment no longer exists.
            dismiss()
        }
    }

    override fun updateReplyCount(childCount: Int?) {
        // Writes the raw count into the header's reply text. The !! throws if no header has been
        // added yet.
        mPresenterCourse.getAdapter().headerLayout?.findViewById<TextView>(R.id.tv_reply)!!.text = "$childCount"
    }

    override fun commonLoading(message: String) {
        if (commonLoading == null) {
            commonLoading = LoadingDialog(context).apply {
                setMessage(message)
                setCancelable(false)
            }
        }
        commonLoading?.show()
    }

    override fun dismissCommonLoading() {
        commonLoading?.dismiss()
        commonLoading = null
    }


    override fun loading(message: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context).apply {
                setMessage(message)
                setCancelable(false)
            }
        }
        // Shown again even when already created; setMessage ran only at creation.
        progressDialog?.show()
    }

    companion object {
        fun showChildCommentDialog(
            context: Context,
            commentId: String?,
            modleId: Int?,
            topicId: String?,
            videoType: Int?,
            courseId: String?,
            callback: ((String) -> Unit)?
        ): CourseChildCommentDialog {
            // Builds and shows the dialog in one step and returns it to the caller.
            val dialog = CourseChildCommentDialog(context, commentId, modleId, topicId, videoType, courseId, callback)
            dialog.show()
            return dialog
        }
    }
}
