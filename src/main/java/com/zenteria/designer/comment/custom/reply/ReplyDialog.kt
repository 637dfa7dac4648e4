/*
 * Shows one comment as a header above its list of replies in a bottom sheet, and lets the user
 * post a reply, like a comment or delete one. The dialog is the view side of a presenter pair. It
 * creates ReplyDialogPresenter, hands it type and paramsJson, and plugs the presenter's adapter
 * into the RecyclerView. The presenter then calls back through the ReplyDialogContact.View methods
 * to add the header, toggle paging and report results. The shared fields commentId and replyUserId
 * decide where the next post goes: reply() points them at a chosen comment and publishSuccess
 * resets them to the header comment. Loading starts when the sheet is shown, the presenter is
 * destroyed on dismiss, and each change posts a RefreshCustomComment event on RxBus.
 */
package com.zenteria.designer.comment.custom.reply

import android.annotation.SuppressLint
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
import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.custom.RefreshCustomComment
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.common.utils.hideSoftInput
import com.zenteria.designer.common.utils.showSoftInput
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.common.widget.LoadingDialog
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet
import com.zenteria.designer.common.widget.bottomsheetdialog.BottomSheetRecyclerView

/**
 * When type is 0, the header always stays the constructor's bean and every reply is filed under
 * it. For any other type, the header can be replaced by data from the presenter, and a reply
 * targets the clicked comment's own id.
 */
class ReplyDialog(
    context: Context,
    val type: Int,
    paramsJson: String,
    var bean: CustomCommentInfo
) : BaseBottomSheet(context, R.style.Bottom_Sheet_Dialog_style), ReplyDialogContact.View {

    /**
     * Lazy, but first touched in init, so the presenter exists as soon as the dialog is
     * constructed.
     */
    val mPresenter by lazy { ReplyDialogPresenter(this) }

    /**
     * Built on the first loading() call and set back to null in dismissLoading, so the next
     * loading() builds a fresh dialog.
     */
    var commonLoading: LoadingDialog? = null

    lateinit var recyclerView: BottomSheetRecyclerView

    lateinit var etComment: EditText
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var tvLike: TextView

    /**
     * Target of the next publish. It is null until addHeadView or reply sets it.
     */
    var commentId: String? = null
    var replyUserId: String? = null

    /**
     * Parameters must reach the presenter before refresh() runs in onBottomSheetShow.
     */
    init {
        mPresenter.initParams(type, paramsJson)
    }


    override fun initCustomView() {
        @SuppressLint("InflateParams") val contentView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_custom_reply_comment, null)
        slidingLayout.addView(contentView)

        recyclerView = contentView.findViewById(R.id.recycler_view)
        val ivClose = contentView.findViewById<ImageView>(R.id.iv_close)
        contentView.findViewById<TextView>(R.id.tv_header).text = "${bean.username}的评论"
        // Until the user picks someone to answer, a post is addressed to the header comment's
        // author.
        replyUserId = bean.userId

        refreshLayout = contentView.findViewById(R.id.refresh_layout)

        // Both gestures start off. Load-more is switched on only when the presenter calls
        // enableLoadMore(true).
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)


        recyclerView.setScreenHeightRate(0.85F)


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

        etComment = contentView.findViewById(R.id.et_comment)
        val tvPost = contentView.findViewById<TextView>(R.id.tv_post)
        ButtonClickVerify(tvPost).addEditText(etComment)
        tvPost.setOnClickListener {
            publish()
        }
    }

    @LoginNeed
    private fun publish() {
        // Sends the trimmed text to the current target pair, then hides the keyboard whatever the
        // result.
        mPresenter.publish(etComment.text.toString().trim(), commentId, replyUserId)
        hideSoftInput(this, etComment)
    }

    override fun onBottomSheetShow() {
        mPresenter.refresh()
    }

    override fun onBottomSheetDismiss() {
        mPresenter.destroy()
    }

    /**
     * For type 0, a non-null data is ignored and the constructor bean stays the header. commentId
     * is always reset to the header comment here.
     */
    override fun addHeadView(data: CustomCommentInfo?) {
        if (type != 0 && data != null) {
            bean = data
        }
        commentId = bean.commentId
        val headView = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.layout_child_comment_header_scheme, null)
        val tvName = headView.findViewById<TextView>(R.id.tv_name)
        val tvContent = headView.findViewById<TextView>(R.id.tv_content)
        val tvDate = headView.findViewById<TextView>(R.id.tv_date)
        val tvReply = headView.findViewById<TextView>(R.id.tv_reply)
        tvLike = headView.findViewById(R.id.tv_like)
        val ivAvatar = headView.findViewById<ImageView>(R.id.iv_avatar)
        val ivOption = headView.findViewById<ImageView>(R.id.iv_option)
        // The option menu shows when isSchemeOwner is 1, or otherwise when isMySelf is true. For
        // example, isSchemeOwner 0 with isMySelf false hides it, and a null isSchemeOwner behaves
        // the same as 0.
        if (bean.isSchemeOwner != null) {
            if (bean.isSchemeOwner == 1) {
                ivOption.visibility = View.VISIBLE
            } else {
                if (bean.isMySelf) {
                    ivOption.visibility = View.VISIBLE
                } else {
                    ivOption.visibility = View.GONE
                }
            }
        } else {
            if (bean.isMySelf) {
                ivOption.visibility = View.VISIBLE
            } else {
                ivOption.visibility = View.GONE
            }
        }
        ivOption.setOnClickListener {
            // A null position marks the header itself, which commentDeleteSuccess handles by
            // closing the sheet.
            showOptionDialog(bean.commentId ?: "", null)
        }
        Glide.with(context).load(bean.headPic).placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar).centerCrop().circleCrop().into(ivAvatar)
        tvName.text = bean.username
        if (UserEntity.isOwner(bean.roleId)) {
            //主人
            tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_owner_tag, 0)
        } else {
            tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        tvContent.text = bean.content
        tvDate.text = getTimeCompareCurrentTime(bean.createTime)
        tvReply.text = bean.replyCount.toString()
        tvLike.text = bean.likeCount.toString()
        if (bean.isLike) {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
            tvLike.compoundDrawableTintList = null
        } else {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
            tvLike.compoundDrawableTintList =
                ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
        }
        tvLike.setOnClickListener {
            onLikeClick(bean.commentId ?: "", bean, null)
        }
        tvReply.setOnClickListener {
            reply(bean)
        }
        // The header reaches the list only through the adapter, which is where refreshReplyCount
        // looks for it later.
        mPresenter.getAdapter().addHeaderView(headView)
    }


    override fun enableLoadMore(enable: Boolean) {
        refreshLayout.setEnableLoadMore(enable)
        // The no-more-data footer follows the same flag as load-more.
        recyclerView.addNoMoreDataView(enable)
    }

    override fun finishLoadMore() {
        refreshLayout.finishLoadMore()
    }

    /**
     * Sets the target and hint back to the header comment, reloads the replies and bumps the
     * count. For example, 4 becomes 5; a null count stays null through plus(1) and is then shown
     * as 0 by refreshReplyCount.
     */
    override fun publishSuccess(parentId: String?) {
        val string = context.getString(R.string.common_publish_success)
        toast(string)
        commentId = bean.commentId
        replyUserId = bean.userId
        findViewById<EditText>(R.id.et_comment).setText("")
        findViewById<EditText>(R.id.et_comment).hint = context.getString(R.string.comment_write_comment)
        mPresenter.refresh()
        bean.replyCount = bean.replyCount?.plus(1)
        refreshReplyCount(bean.replyCount)
        RxBus.getInstance().post(RefreshCustomComment(parentId))
    }

    /**
     * The event carries the current commentId, which is the header's id unless reply() has changed
     * it.
     */
    override fun commentLikeSuccess(isLike: Boolean) {
        if (isLike) {
            toast("点赞成功~")
        } else {
            toast("已取消点赞")
        }
        RxBus.getInstance().post(RefreshCustomComment(commentId))
    }

    @LoginNeed
    override fun reply(commentBean: CustomCommentInfo) {
        if (type == 0) {
            commentId = bean.commentId
        } else {
            commentId = commentBean.commentId
        }
        replyUserId = commentBean.userId
        findViewById<EditText>(R.id.et_comment)
            .setHint("回复 ${commentBean.username}")
        showSoftInput(this, findViewById<EditText>(R.id.et_comment))
    }

    @LoginNeed
    override fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int?) {
        mPresenter.commentLike(commentId, item, position)
    }

    override fun dismissLoading() {
        commonLoading?.dismiss()
        commonLoading = null
    }

    /**
     * A position means a reply row was removed, so the list reloads. A null position means the
     * header comment was deleted, so a null refresh is posted and the sheet closes.
     */
    override fun commentDeleteSuccess(index: Int?) {
        if (index != null) {
            mPresenter.refresh()
            RxBus.getInstance().post(RefreshCustomComment(commentId))
        } else {
            RxBus.getInstance().post(RefreshCustomComment(null))
            dismiss()
        }

    }

    override fun onOptionClick(commentId: String, itemPosition: Int) {
        showOptionDialog(commentId, itemPosition)
    }

    @LoginNeed
    private fun showOptionDialog(commentId: String, itemPosition: Int?) {
        val dialog =
            CommentOptionDialog(
                context,
                object : CommentOptionDialog.OnOptionClickListener {
                    override fun onDeleteClick() {
                        context.showDeleteTipDialog(true) {
                            mPresenter.commentDelete(commentId, itemPosition)
                        }
                    }
                },
                true
            )
        dialog.show()
    }

    /**
     * Does nothing if no header has been added yet. A null total is stored as 0, so
     * bean.replyCount is never null after this call.
     */
    override fun refreshReplyCount(total: Int?) {
        mPresenter.getAdapter().headerLayout?.let {
            val tvReply = it.findViewById<TextView>(R.id.tv_reply)
            bean.replyCount = total ?: 0
            tvReply.text = bean.replyCount.toString()
        }
    }

    /**
     * The icon and count are drawn from the header's bean, not from item, so bean must already
     * hold the new like state before this is called.
     */
    override fun updateHeaderLike(item: CustomCommentInfo) {
        if (bean.isLike) {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
            tvLike.compoundDrawableTintList = null
            tvLike.text = bean.likeCount?.toString()
            toast("点赞成功~")
        } else {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
            tvLike.compoundDrawableTintList =
                ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
            tvLike.text = bean.likeCount?.toString()
            toast("已取消点赞")
        }
        // Unlike commentLikeSuccess, this posts a null id.
        RxBus.getInstance().post(RefreshCustomComment(null))
    }

    /**
     * The generic success callback is ignored; each outcome has its own method instead.
     */
    override fun success(data: String) {
    }

    override fun error(message: String) {
        ToastUtil.showShort(message)
    }

    /**
     * The message is set only when the dialog is created, so a later call made before
     * dismissLoading keeps the first text.
     */
    override fun loading(message: String) {
        if (commonLoading == null) {
            commonLoading = LoadingDialog(context).apply {
                setMessage(message)
                setCancelable(false)
            }
        }
        commonLoading?.show()
    }

    /**
     * An empty result needs no special view here.
     */
    override fun empty() {
    }

    override fun toast(message: String) {
        ToastUtil.showShort(message)
    }

    companion object {
        /**
         * Constructs the dialog and shows it at once, returning the instance so the caller can
         * keep a reference.
         */
        fun showReplyDialog(
            context: Context,
            type: Int,
            paramsJson: String,
            bean: CustomCommentInfo
        ): ReplyDialog {
            return ReplyDialog(context, type, paramsJson, bean).apply {
                show()
            }
        }

    }
}
