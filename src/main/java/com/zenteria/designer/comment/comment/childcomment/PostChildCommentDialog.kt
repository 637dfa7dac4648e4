/*
 * Shows one parent comment and its replies in a bottom sheet, with replying, liking and deleting.
 * The constructor builds the Dagger component, injects the sheet and then the presenter, and
 * passes the post and comment ids. initCustomView binds the presenter's adapter, onBottomSheetShow
 * loads the list and dismissal calls destroy on the presenter. The overridden View callbacks
 * update the sheet, and the commentId field sets the reply target for the next publish. Likes
 * change the beans in place at once, and successful publishes, likes and deletes post
 * RefreshPostComment on RxBus for the post and parent comment.
 */
package com.zenteria.designer.comment.comment.childcomment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.common.utils.hideSoftInput
import com.zenteria.designer.common.utils.showSoftInput
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.common.widget.LoadingDialog
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet
import com.zenteria.designer.common.widget.bottomsheetdialog.BottomSheetRecyclerView
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.TopicCommentListBean
import com.zenteria.designer.community.view.postdetail.PostCommentAdapter
import com.zenteria.designer.community.view.postdetail.RefreshPostComment

import javax.inject.Inject

class PostChildCommentDialog(context: Context, val bean: TopicCommentListBean.Result) : BaseBottomSheet(context, R.style.Bottom_Sheet_Dialog_style), PostChildCommentContact.View {

    @Inject
    lateinit var mPresenter: PostChildCommentPresenter
    lateinit var recyclerView: BottomSheetRecyclerView
    lateinit var refreshLayout: SmartRefreshLayout
    var progressDialog: ProgressDialog? = null
    var commonLoading: LoadingDialog? = null
    var commentId: Int? = null
    lateinit var etComment: EditText

    private val trackModel = TrackModel()

    /**
     * Order matters: the first inject sets mPresenter, and only then can the presenter be injected
     * and given its ids. Swapping the calls would throw UninitializedPropertyAccessException on
     * the lateinit field.
     */
    init {
        val component = DaggerPostChildCommentComponent.builder().postChildCommentModule(
            PostChildCommentModule(this)
        ).build()
        component.inject(this)
        component.inject(mPresenter)
        mPresenter.initParams(bean.postId, bean.commentId)
    }

    companion object {
        /**
         * Builds and shows the sheet in one step and returns it so the caller can keep a
         * reference.
         */
        fun showChildCommentDialog(
            context: Context, item: TopicCommentListBean.Result
        ): PostChildCommentDialog {
            val dialog = PostChildCommentDialog(context, item)
            dialog.show()
            return dialog
        }
    }

    @LoginNeed
    override fun commentLikeOrCancel(
        commentId: Int,
        havePraise: Int,
        item: TopicCommentListBean.Result
    ) {
        // Updates the row before the request is sent. For example, havePraise 0 with upvoteCount 5
        // becomes 1 and 6. A null count stays null because of the safe calls.
        if (item.havePraise == 0) {
            item.havePraise = 1
            item.upvoteCount = item.upvoteCount?.plus(1)
        } else {
            item.havePraise = 0
            item.upvoteCount = item.upvoteCount?.minus(1)
        }
        // notifyDataSetChanged redraws every row, not just the one tapped.
        mPresenter.getAdapter().notifyDataSetChanged()

        // Sends the havePraise argument as it was received, not the value just toggled on item.
        mPresenter.commentLikeOrCancel(commentId, havePraise)
    }

    @LoginNeed
    override fun reply(commentBean: TopicCommentListBean.Result) {
        // Stores the target for the next publish. The hint name falls back from nickName to
        // userName to an empty string.
        commentId = commentBean.commentId
        val name = commentBean.commentAuthor?.nickName ?: commentBean.commentAuthor?.userName ?: ""
        findViewById<EditText>(R.id.et_comment).hint = "回复  $name"
        showSoftInput(this, findViewById<EditText>(R.id.et_comment))

    }

    /**
     * Load more starts off and is turned on only through enableLoadMore. Pull-to-refresh stays
     * off.
     */
    override fun initCustomView() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_child_comment, null)
        slidingLayout.addView(view)
        recyclerView = view.findViewById(R.id.recycler_view)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        refreshLayout = view.findViewById(R.id.refresh_layout)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        recyclerView.screenHeightRate = 0.85f
        // Sets recyclerView as the sliding layout's mTarget, next to its 0.85 screen-height rate.
        slidingLayout.mTarget = recyclerView
        // 关键代码
        setContentView(slidingLayout)
        ivClose.setOnClickListener {
            dismiss()
        }
        recyclerView.adapter = mPresenter.getAdapter()
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Uses the dialog's own findViewById, so this has to run after setContentView.
        findViewById<TextView>(R.id.tv_source).text =
            "${bean.commentAuthor?.nickName ?: bean.commentAuthor?.userName ?: ""} 的评论"
        refreshLayout.setOnLoadMoreListener {
            mPresenter.loadMore()
        }
        etComment = view.findViewById(R.id.et_comment)
        val tvPost = view.findViewById<TextView>(R.id.tv_post)
        ButtonClickVerify(tvPost).addEditText(etComment)
        tvPost.setOnClickListener {
            publish()
        }
    }

    //发表评论
    @LoginNeed
    private fun publish() {
        // Trims the text before sending. The keyboard is hidden right after the call, whatever the
        // result.
        val comment = etComment.text.toString()
        mPresenter.publish(comment.trim(), commentId)
        hideSoftInput(this, etComment)

    }

    override fun onBottomSheetShow() {
        mPresenter.refresh()
    }

    override fun onBottomSheetDismiss() {
        mPresenter.destroy()
    }

    /**
     * Builds the header from the parent bean, not from adapter data.
     */
    @SuppressLint("SetTextI18n")
    override fun addHeadView(mAdapter: PostCommentAdapter?) {
        val header = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.item_adapter_comment_child, null)

        val tvName = header.findViewById<TextView>(R.id.tv_name)
        val tvContent = header.findViewById<TextView>(R.id.tv_content)
        val tvDate = header.findViewById<TextView>(R.id.tv_date)
        val tvReply = header.findViewById<TextView>(R.id.tv_reply)
        val tvLike = header.findViewById<TextView>(R.id.tv_like)
        val ivAvatar = header.findViewById<ImageView>(R.id.iv_avatar)
        val ivOption = header.findViewById<ImageView>(R.id.iv_option)
        // The options icon shows only when isMySelf is 1.
        if (bean.isMySelf == 1) {
            ivOption.visibility = View.VISIBLE
        } else {
            ivOption.visibility = View.GONE
        }
        ivOption.setOnClickListener {
            // A null itemPosition marks the parent comment for the whole delete flow. The !!
            // throws if the parent has no commentId.
            showOptionDialog(bean.commentId!!, null)
        }
        Glide.with(context).load(bean.commentAuthor?.headerPic).placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar).centerCrop().circleCrop().into(ivAvatar)
        tvName.text = bean.commentAuthor?.nickName ?: bean.commentAuthor?.userName ?: ""
        // Adds the owner tag icon at the end of the name when UserEntity.isOwner accepts the
        // author's roleId.
        if (UserEntity.isOwner(bean.commentAuthor?.roleId)) {
            tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_owner_tag, 0)
        }
        tvContent.text = bean.commentContent
        // Shows the creation time relative to now. Reply and like counts go through
        // getStringByUnit.
        tvDate.text = bean.createTime.getTimeCompareCurrentTime()
        tvReply.text = getStringByUnit(bean.commentCount)
        tvLike.text = getStringByUnit(bean.upvoteCount)
        // 1已点赞，0未点赞
        if (bean.havePraise == 1) {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
            tvLike.compoundDrawableTintList = null
        } else {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
            tvLike.compoundDrawableTintList =
                ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
        }
        tvLike.setOnClickListener {
            parentCommentLike(tvLike)
        }
        tvReply.setOnClickListener {
            reply(bean)
        }

        mAdapter?.addHeaderView(header)
    }

    @LoginNeed
    private fun parentCommentLike(tvLike: TextView) {
        // Toggles the header's bean and view directly, because the header is not redrawn by the
        // adapter. For example, havePraise 1 with count 10 becomes 0 and 9, and then 0 is sent.
        if (bean.havePraise == 1) {
            bean.havePraise = 0
            tvLike.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_icon_like_nor_14, 0, 0, 0
            )
            tvLike.compoundDrawableTintList =
                ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
            bean.upvoteCount = bean.upvoteCount?.minus(1)
            tvLike.text = getStringByUnit(bean.upvoteCount)
        } else {
            bean.havePraise = 1
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
            tvLike.compoundDrawableTintList = null
            bean.upvoteCount = bean.upvoteCount?.plus(1)
            tvLike.text = getStringByUnit(bean.upvoteCount)
        }
        // Sends the toggled state. A null commentId or havePraise is sent as 0.
        mPresenter.commentLikeOrCancel(bean.commentId ?: 0, bean.havePraise ?: 0)
    }

    override fun enableLoadMore(enable: Boolean) {
        refreshLayout.setEnableLoadMore(enable)
    }

    override fun finishLoadMore() {
        refreshLayout.finishLoadMore()
    }

    override fun publishSuccess() {
        toast(context.getString(R.string.common_publish_success))
        // Clears the reply target, so the next publish uses a null commentId until reply is called
        // again.
        commentId = null
        findViewById<EditText>(R.id.et_comment).setText("")
        findViewById<EditText>(R.id.et_comment).hint = context.getString(R.string.comment_write_comment)
        // Reloads the replies, then tells other listeners that this parent comment changed.
        mPresenter.refresh()
        RxBus.getInstance().post(RefreshPostComment(bean.postId, bean.commentId ?: 0, null, null, null, null))
    }

    override fun commentLikeResponse() {
        // Only broadcasts. The row was already updated in place.
        RxBus.getInstance().post(RefreshPostComment(bean.postId, bean.commentId ?: 0, null, null, null, null))
    }

    override fun updateReplyCount(total: Int?) {
        // Writes the raw total into the header's reply view without getStringByUnit. A null total
        // shows the text null.
        mPresenter.getAdapter().headerLayout?.findViewById<TextView>(R.id.tv_reply)?.text = total.toString()
    }

    override fun empty() {
    }

    override fun success(data: String) {
    }

    override fun commonLoading(message: String) {
        // Creates the dialog only once and reuses it until dismissCommonLoading discards it. While
        // it exists, a new message is not applied.
        if (commonLoading === null) {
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
        // Unlike commonLoading, this dialog is kept after dismissLoading and shown again on the
        // next call.
        if (progressDialog === null) {
            progressDialog = ProgressDialog(context).apply {
                setMessage("发表中")
                setCancelable(false)
            }
        }
        progressDialog?.show()
    }

    override fun dismissLoading() {
        progressDialog?.dismiss()
    }

    override fun onOptionClick(commentId: Int, itemPosition: Int?) {
        showOptionDialog(commentId, itemPosition)
    }

    @LoginNeed
    private fun showOptionDialog(commentId: Int, itemPosition: Int?) {
        // Whether itemPosition is null decides the mode of both the option dialog and the delete
        // confirmation. The delete request runs only after confirmation.
        val activity = context
        if (activity != null) {
            CommentOptionDialog(activity, object : CommentOptionDialog.OnOptionClickListener {
                override fun onDeleteClick() {
                    activity.showDeleteTipDialog(itemPosition != null) {
                        mPresenter.commentDelete(commentId, bean.postId, itemPosition)
                    }
                }
            }, itemPosition != null).show()
        }
    }

    override fun commentDeleteSuccess(commentId: Int, itemPosition: Int?) {
        // A position means a reply was deleted: reload the list and broadcast with the parent id.
        if (itemPosition != null) {
            mPresenter.refresh()
            RxBus.getInstance().post(RefreshPostComment(bean.postId, bean.commentId ?: 0, null, null, null, null))

        } else {
            // Without a position the parent was deleted, so the broadcast carries a null comment
            // id and the sheet closes.
            RxBus.getInstance().post(RefreshPostComment(bean.postId, null, null, null, null, null))

            dismiss()
        }

    }

    /**
     * Errors and plain toasts share the same short toast.
     */
    override fun error(message: String) {
        ToastUtil.showShort(message)
    }

    override fun toast(message: String) {
        ToastUtil.showShort(message)
    }
}
