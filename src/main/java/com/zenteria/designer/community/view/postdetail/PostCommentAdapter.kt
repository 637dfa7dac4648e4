/*
 * Binds a post's comments into list rows with BaseQuickAdapter and passes the taps it handles to
 * one OnItemClickListener. For each top-level comment, convert fills the avatar, name, owner tag,
 * text, province, time, reply and like counts. When the comment has replies, it also builds a
 * CommentChildAdapter on the row's inner RecyclerView. Taps on those nested rows come back through
 * the child adapter's item-child-click callback and go to the same listener, together with the
 * parent comment. All callbacks use safe calls on mListener, so taps do nothing until a listener
 * is set.
 */
package com.zenteria.designer.community.view.postdetail

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.TopicCommentListBean

class PostCommentAdapter : BaseQuickAdapter<TopicCommentListBean.Result, BaseViewHolder>(R.layout.item_adapter_post_comment) {

    /**
     * Shared by the parent rows and the nested reply rows. A null value silently drops clicks.
     */
    var mListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: TopicCommentListBean.Result) {

        // The placeholder_avatar image shows while loading and again if the load fails. circleCrop
        // then crops the picture to a circle.
        Glide.with(holder.itemView).load(item.commentAuthor?.headerPic).placeholder(R.mipmap.placeholder_avatar)
                .error(R.mipmap.placeholder_avatar).centerCrop().circleCrop().into(holder.getView(R.id.iv_avatar));
        // The display name falls back from nickName to userName, then to an empty string, so the
        // view never receives null.
        holder.setText(R.id.tv_name, item.commentAuthor?.nickName ?: (item.commentAuthor?.userName ?: ""))
        // The tag icon is shown only when UserEntity.isOwner accepts the author's roleId. It is
        // explicitly hidden otherwise, so a recycled row does not keep a previous author's tag.
        if (UserEntity.isOwner(item.commentAuthor?.roleId)) {
            holder.setGone(R.id.iv_tag, false)
        } else {
            holder.setGone(R.id.iv_tag, true)
        }
        // Only a comment that answers someone gets the 回复 prefix and that person's name. For
        // example, a replyAuthor nicknamed A with content "hi" renders as "回复 A:hi".
        if (item.replyAuthor != null) {
            holder.setText(R.id.tv_content,
                    "${"回复"} ${item.replyAuthor?.nickName ?: (item.replyAuthor?.userName
                    ?: "")}:${item.commentContent}")
        } else {
            holder.setText(R.id.tv_content, item.commentContent)
        }
        // The "来自:" text is shown only when a province is present; otherwise it is cleared.
        if (!item.province.isNullOrEmpty()) {
            holder.setText(R.id.tv_province, "来自:${item.province}")
        } else {
            holder.setText(R.id.tv_province, "")
        }
        holder.setText(R.id.tv_date, getTimeCompareCurrentTime(item.createTime))
        holder.setText(R.id.tv_reply, "${getStringByUnit(item.totalCommentCount)}")
        holder.setText(R.id.tv_like, "${getStringByUnit(item.upvoteCount)}")
        val tvLike = holder.getView<TextView>(R.id.tv_like)
        // havePraise == 1 means already liked: the pressed icon is shown with no tint. Any other
        // value shows the normal icon tinted with color_FF999999.
        if (item.havePraise == 1) {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
            tvLike.compoundDrawableTintList = null
        } else {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
            tvLike.compoundDrawableTintList = ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
        }
        // The same havePraise test picks the callback: a liked comment asks to cancel and any
        // other asks to like. A null commentId is sent as 0.
        tvLike.setOnClickListener {
            if (item.havePraise == 1) {
                mListener?.onCancelLike(item.commentId ?: 0, item)
            } else {
                mListener?.onLikeClick(item.commentId ?: 0, item)
            }
        }
        holder.getView<View>(R.id.tv_reply).setOnClickListener {
            // The position passed here adds headerLayoutCount to the data index.
            mListener?.onItemClickReply(item, getItemPosition(item) + headerLayoutCount)
        }
        holder.getView<View>(R.id.iv_avatar).setOnClickListener {
            // If the author has no homepageId, the avatar tap does nothing.
            item.commentAuthor?.homepageId?.let { it1 ->
                mListener?.goToHomePage(it1)
            }
        }

        // A new child adapter is created on every bind, so the nested list always shows this
        // comment's replyComments and never those of the row's previous comment.
        if (!item.replyComments.isNullOrEmpty()) {
            holder.setGone(R.id.fl_child_reply, false)
            val childAdapter = CommentChildAdapter(item.replyComments)
            val recyclerViewChild = holder.getView<RecyclerView>(R.id.recycler_view_child)
            recyclerViewChild.adapter = childAdapter
            // Rows are recycled and addItemDecoration accumulates. Removing the first existing
            // decoration keeps one divider instead of adding another on every bind.
            if (recyclerViewChild.itemDecorationCount > 0) {
                recyclerViewChild.removeItemDecorationAt(0)
            }
            recyclerViewChild.addItemDecoration(ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(0.5f.getDp(),
                    false, (item.totalCommentCount ?: 0) > 2, 16, 16, 0))
            childAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                when (view.id) {
                    R.id.tv_like -> {
                        // Here only havePraise == 0 counts as not liked, so any other value leads
                        // to onCancelLike. The parent row treats only 1 as liked.
                        if (childAdapter.getItem(position).havePraise == 0) {
                            mListener?.onLikeClick(childAdapter.getItem(position).commentId
                                    ?: 0, childAdapter.getItem(position))
                        } else {
                            mListener?.onCancelLike(childAdapter.getItem(position).commentId
                                    ?: 0, childAdapter.getItem(position))
                        }
                    }
                    R.id.iv_avatar -> {
                        mListener?.goToHomePage(childAdapter.getItem(position).commentAuthor?.homepageId
                                ?: "")
                    }
                    R.id.tv_reply -> {
                        // position is the index inside the nested list, and the parent comment is
                        // passed along with the tapped reply.
                        mListener?.onItemChildClickReply(childAdapter.getItem(position), position, item)
                    }
                    R.id.iv_option -> {
                        // The reply's id and its parent comment's id are both sent, with null ids
                        // becoming 0.
                        mListener?.onItemChildOptionClick(childAdapter.getItem(position).commentId
                                ?: 0, item.commentId ?: 0)
                    }
                }

            }
            if (!item.province.isNullOrEmpty()) {
                holder.setText(R.id.tv_province, "来自:${item.province}")
            }
            // With fewer than 3 total replies the label is hidden. Otherwise it shows the count
            // beyond two: a total of 5 gives getStringByUnit(3) between 更多 and 条回复.
            if ((item.totalCommentCount ?: 0) < 3) {
                holder.setGone(R.id.tv_more_reply, true)
            } else {
                holder.setGone(R.id.tv_more_reply, false)
                holder.setText(R.id.tv_more_reply, "${"更多"}${getStringByUnit((item.totalCommentCount
                        ?: 0) - 2)}${"条回复"}")
                holder.getView<View>(R.id.tv_more_reply).setOnClickListener {
                    mListener?.onShowMoreChild(item)
                }
            }
        } else {
            holder.setGone(R.id.fl_child_reply, true)
        }
        val ivOption = holder.getView<ImageView>(R.id.iv_option)
        // The option button is visible only when isMySelf == 1. The click listener is attached
        // either way, but a GONE view receives no taps.
        if (item.isMySelf == 1) {
            ivOption.visibility = View.VISIBLE
        } else {
            ivOption.visibility = View.GONE
        }
        ivOption.setOnClickListener {
            // Unlike the reply tap, this position is the plain data index, without
            // headerLayoutCount.
            mListener?.onOptionClick(item.commentId ?: 0, getItemPosition(item))
        }

    }


    interface OnItemClickListener {
        fun onLikeClick(commentId: Int, item: TopicCommentListBean.Result)
        fun onCancelLike(commentId: Int, item: TopicCommentListBean.Result)
        fun onItemClickReply(commentBean: TopicCommentListBean.Result, position: Int)
        fun goToHomePage(homePageId: String)
        fun onItemChildClickReply(reply: TopicCommentListBean.Result, position: Int, commentBean: TopicCommentListBean.Result)
        fun onShowMoreChild(item: TopicCommentListBean.Result)
        fun onOptionClick(commentId: Int, itemPosition: Int)
        fun onItemChildOptionClick(commentId: Int, parentId: Int)
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        mListener = l
    }

    /**
     * Renders the replies inside a comment's nested list. It registers click ids but leaves
     * handling to the parent adapter's listener.
     */
    class CommentChildAdapter(data: MutableList<TopicCommentListBean.Result>?) :
            BaseQuickAdapter<TopicCommentListBean.Result, BaseViewHolder>(
                    R.layout.item_adapter_post_comment_child, data) {
        init {
            // Registering these ids is what makes the setOnItemChildClickListener in the parent's
            // convert fire for taps on them.
            addChildClickViewIds(R.id.tv_like, R.id.iv_avatar, R.id.tv_reply, R.id.iv_option)
        }

        override fun convert(holder: BaseViewHolder, item: TopicCommentListBean.Result) {
            Glide.with(holder.itemView).load(item.commentAuthor?.headerPic).placeholder(R.mipmap.placeholder_avatar)
                    .error(R.mipmap.placeholder_avatar).centerCrop().circleCrop().into(holder.getView(R.id.iv_avatar));
            holder.setText(R.id.tv_name, item.commentAuthor?.nickName ?: (item.commentAuthor?.userName
                    ?: ""))
            if (UserEntity.isOwner(item.commentAuthor?.roleId)) {
                holder.setGone(R.id.iv_tag, false)
            } else {
                holder.setGone(R.id.iv_tag, true)
            }
            // The province text is set only when present and is never cleared here.
            if (!item.province.isNullOrEmpty()) {
                holder.setText(R.id.tv_province, "来自:${item.province}")
            }
            // Every reply row gets the 回复 prefix. When replyAuthor is null, the name part is
            // empty, giving "回复 :" plus the content.
            holder.setText(R.id.tv_content,
                    "${"回复"} ${item.replyAuthor?.nickName ?: (item.replyAuthor?.userName ?: "")}:${item.commentContent}")
            holder.setText(R.id.tv_date, getTimeCompareCurrentTime(item.createTime))
            holder.setText(R.id.tv_like, "${getStringByUnit(item.upvoteCount)}")
            val tvLike = holder.getView<TextView>(R.id.tv_like)
            if (item.havePraise == 1) {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
                tvLike.compoundDrawableTintList = null
            } else {
                tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
                tvLike.compoundDrawableTintList = ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
            }
            val ivOption = holder.getView<ImageView>(R.id.iv_option)
            // Same rule as the parent row: the option icon shows only for isMySelf == 1.
            if (item.isMySelf == 1) {
                ivOption.visibility = View.VISIBLE
            } else {
                ivOption.visibility = View.GONE
            }
        }
    }
}
