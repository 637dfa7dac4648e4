/*
 * A bottom sheet shows one scheme comment as a header above a list of its replies, and lets the
 * user reply to it, like it and delete it. The constructor injects the presenter and gives it the
 * scheme and comment ids. Showing the sheet makes the presenter refresh, and dismissing it
 * destroys the presenter. The presenter owns the list adapter and calls back through the
 * ChildCommentContact.View methods. Those callbacks change the shared bean in place, update the
 * header views and post RefreshSchemeComment on RxBus. commentId and replyUserId hold the reply
 * target from reply() until publishSuccess clears them.
 */
package com.zenteria.designer.comment.detail.childcomment

import android.app.ProgressDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.data.SchemeCommentListBean
import com.zenteria.designer.comment.detail.RefreshSchemeComment
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.common.utils.hideSoftInput
import com.zenteria.designer.common.utils.showSoftInput
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.common.widget.LoadingDialog
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet
import com.zenteria.designer.common.widget.bottomsheetdialog.BottomSheetRecyclerView
import kotlinx.android.synthetic.main.dialog_child_comment_scheme.*
import javax.inject.Inject

class ChildCommentDialog : BaseBottomSheet, ChildCommentContact.View {

    companion object {
        /**
         * Builds the sheet and shows it at once, then returns it so the caller can keep a handle
         * to it.
         */
        fun showChildCommentDialog(
            context: Context,
            schemeId: String,
            schemeType: Int?,
            item: SchemeCommentListBean.Result
        ): ChildCommentDialog {
            val dialog = ChildCommentDialog(context, schemeId, schemeType, item)
            dialog.show()
            return dialog
        }
    }

    /**
     * Set by the injection in the constructor, so it must not be touched before that block has
     * run.
     */
    @Inject
    lateinit var mPresenter: ChildCommentPresenter

    val schemeId: String
    val schemeType: Int?
    val bean: SchemeCommentListBean.Result

    lateinit var recyclerView: BottomSheetRecyclerView
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var tvLike: TextView
    lateinit var etComment: EditText

    /**
     * Built once and then reused, so only the message of the first loading call is ever shown.
     * commonLoading is nulled on dismiss and rebuilt each time.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Reply target passed to publish. Both fields stay null until reply() sets them.
     */
    var commentId: String? = null
    var replyUserId: String? = null

    var commonLoading: LoadingDialog? = null

    var callback:((String)->Unit)? = null

    constructor(
        context: Context,
        schemeId: String,
        schemeType: Int?,
        bean: SchemeCommentListBean.Result
    ) : super(context, R.style.Bottom_Sheet_Dialog_style) {
        this.schemeId = schemeId
        this.schemeType = schemeType
        this.bean = bean

        // The dialog is injected first, so mPresenter exists before it is injected in turn on the
        // next line.
        DaggerChildCommentComponent.builder()
            .childCommentModule(ChildCommentModule(this))
            .build()
            .apply {
                inject(this@ChildCommentDialog)
                inject(mPresenter)
            }

        // Null ids reach the presenter as empty strings. This runs before show, so the first
        // refresh already has its parameters.
        mPresenter.initParams(schemeId, schemeType, bean.commentId ?: "", bean.userId ?: "")
    }

    /**
     * Inflates the layout into slidingLayout and makes the recycler the sliding target. It then
     * wires the close button, the load-more action and the post button to the presenter.
     */
    override fun initCustomView() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_child_comment_scheme, null)
        slidingLayout.addView(rootView)
        recyclerView = rootView.findViewById(R.id.recycler_view)
        val ivClose: ImageView = rootView.findViewById(R.id.iv_close)
        val tvHeader: TextView = rootView.findViewById(R.id.tv_header)
        // Uses the nickname, or the user name when the nickname is null or empty; the same
        // fallback appears in the header row and in reply().
        tvHeader.text = "${if (bean.commentUserNickName.isNullOrEmpty()) bean.commentUserName else bean.commentUserNickName}的评论"
        refreshLayout = rootView.findViewById(R.id.refresh_layout)
        // Both are off at first. Load-more is turned on only when the presenter calls
        // enableLoadMore.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        recyclerView.setScreenHeightRate(0.85f)
        slidingLayout.mTarget = recyclerView
        setContentView(slidingLayout)

        ivClose.setOnClickListener {
            dismiss()
        }

        recyclerView.adapter = mPresenter.getAdapter()
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMore()
        }

        etComment = rootView.findViewById(R.id.et_comment)
        val tvPost = rootView.findViewById<TextView>(R.id.tv_post)
        ButtonClickVerify(tvPost).addEditText(etComment)
        tvPost.setOnClickListener {
            publish()
        }
    }

    @LoginNeed
    private fun publish() {
        // The text is trimmed before sending. The keyboard is hidden right away, before the
        // presenter reports success or failure.
        val content = etComment.text.toString()
        mPresenter.publish(content.trim(), commentId, replyUserId)
        hideSoftInput(etComment)
    }

    override fun onBottomSheetShow() {
        mPresenter.refresh()
    }

    override fun onBottomSheetDismiss() {
        mPresenter.destroy()
    }

    /**
     * Builds the header row for the parent comment from bean and adds it to the presenter's
     * adapter.
     */
    override fun addHeadView() {
        val headerView = LayoutInflater.from(recyclerView.context).inflate(R.layout.layout_child_comment_header_scheme, null)
        val tvName: TextView = headerView.findViewById(R.id.tv_name)
        val tvContent: TextView = headerView.findViewById(R.id.tv_content)
        val tvDate: TextView = headerView.findViewById(R.id.tv_date)
        val tvReply: TextView = headerView.findViewById(R.id.tv_reply)
        val tvProvince: TextView = headerView.findViewById(R.id.tv_province)
        tvLike = headerView.findViewById(R.id.tv_like)
        val ivAvatar: ImageView = headerView.findViewById(R.id.iv_avatar)
        val ivOption: ImageView = headerView.findViewById(R.id.iv_option)
        // 方案作者本人 或者 评论所有者
        if (bean.isSchemeOwner == 1) {
            ivOption.visibility = View.VISIBLE
        } else if (bean.isMySelf == 1) {
            ivOption.visibility = View.VISIBLE
        } else {
            ivOption.visibility = View.GONE
        }

        // Passes a null position, which commentDeleteSuccess reads as deleting the parent comment
        // itself. The !! throws if bean has no commentId.
        ivOption.setOnClickListener { showOptionDialog(bean.commentId!!, null) }
        Glide.with(context)
            .load(bean.commentUserHeaderPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .centerCrop()
            .circleCrop()
            .into(ivAvatar)
        tvName.text = if (bean.commentUserNickName.isNullOrEmpty()) bean.commentUserName else bean.commentUserNickName
        tvContent.text = bean.content
        tvProvince.text = bean.province
        tvDate.text = bean.createTime.getTimeCompareCurrentTime()
        tvReply.text = bean.replyAmount.toString()
        tvLike.text = bean.upvoteAmount.toString()
        // havePraise 1 shows the filled icon with no tint. Any other value shows the outline icon
        // tinted grey, the same as in parentLikeSuccess.
        if (bean.havePraise == 1) {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
            tvLike.compoundDrawableTintList = null
        } else {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
            tvLike.compoundDrawableTintList = ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
        }
        tvLike.setOnClickListener {
            parentCommentLike()
        }
        tvReply.setOnClickListener {
            reply(bean)
        }
        mPresenter.getAdapter().addHeaderView(headerView)
    }

    @LoginNeed
    private fun parentCommentLike() {
        val commentId = bean.commentId ?: ""
        // Sends the opposite of the current state. For example, havePraise 1 sends 0 to cancel,
        // and 0 or null sends 1 to like.
        mPresenter.parentLike(commentId, if (bean.havePraise == 1) 0 else 1)
    }

    @LoginNeed
    override fun onLikeClick(
        commentId: String,
        item: SchemeCommentListBean.Result,
        parentPosition: Int
    ) {
        mPresenter.commentLike(commentId, item, parentPosition)
    }

    @LoginNeed
    override fun reply(commentBean: SchemeCommentListBean.Result) {
        // The comment id is always the parent bean's, while the user comes from the tapped item.
        // Replying to a child row therefore keeps the parent comment and targets that row's
        // author.
        commentId = bean.commentId//回复的评论id
        replyUserId = commentBean.userId
        et_comment.hint = "回复  ${if (commentBean.commentUserNickName.isNullOrEmpty()) commentBean.commentUserName else commentBean.commentUserNickName}"
        showSoftInput(et_comment)
    }

    override fun enableLoadMore(enable: Boolean) {
        refreshLayout.setEnableLoadMore(enable)
        // Load-more and the no-more-data footer are switched on and off together from one flag.
        recyclerView.addNoMoreDataView(enable)
    }

    override fun finishLoadMore() {
        refreshLayout.finishLoadMore()
    }

    /**
     * Clears the reply target, the input and its hint, then reloads the reply list from the
     * presenter.
     */
    override fun publishSuccess(parentId: String?) {
        toast(context.getString(R.string.common_publish_success))
        commentId = null
        replyUserId = null
        et_comment.setText("")
        et_comment.hint = context.getString(R.string.comment_write_comment)
        mPresenter.refresh()
        // Bumps the local count by one, for example 3 to 4, and writes it into the header's reply
        // view found through the adapter.
        bean.replyAmount = bean.replyAmount?.plus(1)
        mPresenter.getAdapter().headerLayout?.findViewById<TextView>(R.id.tv_reply)?.text = bean.replyAmount.toString()
        // Tells other listeners that replies under parentId changed.
        RxBus.getInstance().post(RefreshSchemeComment(parentId))
    }

    override fun commentLikeSuccess(upvoteType: Int) {
        if (upvoteType == 1) {
            // Success toast for a row like; only the message changes with upvoteType, and the row
            // itself is updated by the presenter.
            toast("点赞成功~")
        } else {
            toast("已取消点赞")
        }
    }

    override fun loading(message: String) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context).apply {
                setMessage(message)
                setCancelable(false)
            }
        }
        progressDialog?.show()
    }

    override fun dismissLoading() {
        progressDialog?.dismiss()
    }

    override fun error(message: String) {
        ToastUtil.showShort(message)
    }

    override fun empty() {

    }

    override fun toast(message: String) {
        ToastUtil.showShort(message)
    }

    override fun success(data: String) {
    }

    /**
     * Asks for confirmation; only the positive button calls commentDelete, passing on the
     * position, which is null for the parent comment.
     */
    fun showDeleteTipDialog(commentId: String, index: Int?) {
        context.let { activity ->
            MaterialDialog(activity).show {
                title(R.string.ip_tip)
                message(text = "确认要删除这条评论吗？") {
                    this.messageTextView.setTextColor(activity.getColor(R.color.color_FF666666))
                }
                negativeButton(R.string.common_cancel)
                positiveButton(R.string.common_confirm) {
                    mPresenter.commentDelete(commentId, index, schemeId)
                }
                getActionButton(WhichButton.POSITIVE).updateTextColor(activity.getColor(R.color.color_FF666666))
                getActionButton(WhichButton.NEGATIVE).updateTextColor(activity.getColor(R.color.color_FF666666))
            }
        }
    }

    override fun commentDeleteSuccess(index: Int?) {
        // A non-null index means a reply was deleted, so the list reloads and listeners refresh
        // that parent. A null index means the parent itself was deleted, so listeners get a null
        // id and the sheet closes.
        if (index != null) {
            mPresenter.refresh()
            RxBus.getInstance().post(RefreshSchemeComment(bean.commentId))
        } else {
            RxBus.getInstance().post(RefreshSchemeComment(null))
            dismiss()
        }
    }

    /**
     * Rows in the list pass their position, so a delete started here is never treated as a delete
     * of the parent.
     */
    override fun onOptionClick(commentId: String, itemPosition: Int) {
        showOptionDialog(commentId, itemPosition)
    }

    override fun parentLikeSuccess(upvoteType: Int) {
        // Stores the new state first, then moves the count by one. For example, 5 becomes 6 on a
        // like and 6 becomes 5 on a cancel.
        bean.havePraise = upvoteType
        if (bean.havePraise == 1) {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
            tvLike.compoundDrawableTintList = null
            bean.upvoteAmount = bean.upvoteAmount?.plus(1)
            tvLike.text = bean.upvoteAmount?.toString()
            toast("点赞成功~")
        } else {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
            tvLike.compoundDrawableTintList = ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
            bean.upvoteAmount = bean.upvoteAmount?.minus(1)
            tvLike.text = bean.upvoteAmount?.toString()
            toast("已取消点赞")
        }
    }

    override fun refreshReplyCount(total: Int?) {
        // The total from the presenter replaces the locally counted value, and a null total
        // becomes 0. Nothing is stored if the header has no reply view.
        mPresenter.getAdapter().headerLayout?.findViewById<TextView>(R.id.tv_reply)?.apply {
            bean.replyAmount = total ?: 0
            text = bean.replyAmount.toString()
        }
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
        // Nulling it means the next commonLoading call builds a new dialog with its own message.
        commonLoading = null
    }

    /**
     * Opens the option menu with only the delete action wired, which leads to the confirmation
     * dialog for the same id and position.
     */
    private fun showOptionDialog(commentId: String, itemPosition: Int?) {
        context.let { activity ->
            CommentOptionDialog(activity, object : CommentOptionDialog.OnOptionClickListener {
                override fun onDeleteClick() {
                    showDeleteTipDialog(commentId, itemPosition)
                }
            }, false).show()
        }
    }

}
