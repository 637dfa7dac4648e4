/*
 * Binds course comment rows. Each top-level row shows avatar, name, content, relative date, like
 * count with a filled or grey-tinted icon, reply count, and an option button only for the user's
 * own comments. When a comment carries replies, each bind builds a nested CommentChildAdapter for
 * the row's child RecyclerView and routes its clicks back through the outer mListener, adding the
 * parent comment's id where needed. Avatar and name taps in both levels open the designer page
 * through ARouter directly. Every other action goes through OnItemClickListener. Every listener
 * call is null-safe, so clicks before setOnItemClickListener are dropped.
 */
package com.zenteria.designer.course.commentdetail

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CommentListBean

/**
 * Description:本类对应课程评论评论列表item layout
 */
class CourseCommentAdapter :
    BaseQuickAdapter<CommentListBean.Result, BaseViewHolder>(R.layout.item_adapter_course_comment, null) {
    /**
     * Single receiver for all non-navigation clicks from both levels; it stays null until
     * setOnItemClickListener is called.
     */
    var mListener: OnItemClickListener? = null

    /**
     * Binds one reply inside a parent row. It sets no listeners of its own: it only registers
     * child-click ids, and the outer convert handles them with the reply's index in this nested
     * list.
     */
    class CommentChildAdapter(data: MutableList<CommentListBean.Result>) :
        BaseQuickAdapter<CommentListBean.Result, BaseViewHolder>(R.layout.item_adapter_course_comment_child, data) {

        init {
            // These ids must match the branches of the outer setOnItemChildClickListener; a view
            // left out here never reaches that handler.
            addChildClickViewIds(R.id.tv_name, R.id.iv_avatar, R.id.tv_like, R.id.tv_reply, R.id.iv_option)
        }

        override fun convert(holder: BaseViewHolder, item: CommentListBean.Result) {
            Glide.with(holder.itemView)
                .load(item.commentPersonPic)
                .placeholder(R.mipmap.placeholder_avatar)
                .error(R.mipmap.placeholder_avatar)
                .centerCrop()
                .circleCrop()
                .into(holder.getView<ImageView>(R.id.iv_avatar))

            holder.setText(R.id.tv_name, item.commentPerson)
            // Replies always get the "回复 name:" prefix, with an empty name when byCommentPerson is
            // null, unlike top-level rows, which drop the prefix.
            holder.setText(R.id.tv_content, "回复 ${item.byCommentPerson ?: ""}: ${item.content}")
            holder.setText(R.id.tv_date, item.createDateTime.getTimeCompareCurrentTime())
            holder.setText(R.id.tv_like, item.likeCount.getStringByUnit())
            holder.setText(R.id.tv_province, if (!item.province.isNullOrEmpty()) "来自: ${item.province}" else "")
            val likeTextView = holder.getView<TextView>(R.id.tv_like)

            // liked is nullable, and null counts as not liked. Both branches set the tint, because
            // recycled views would otherwise keep the previous row's tint.
            if (item.liked == true) {
                likeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
                likeTextView.compoundDrawableTintList = null
            } else {
                likeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
                likeTextView.compoundDrawableTintList =
                    ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
            }

            //操作按钮，仅自己的评论可见
            val ivOption: ImageView = holder.getView(R.id.iv_option)
            if (item.isMyself) {
                ivOption.visibility = View.VISIBLE
            } else {
                ivOption.visibility = View.GONE
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommentListBean.Result) {
        Glide.with(holder.itemView)
            .load(item.commentPersonPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .centerCrop()
            .circleCrop()
            .into(holder.getView<ImageView>(R.id.iv_avatar))

        holder.setText(R.id.tv_name, item.commentPerson ?: "")
        // A top-level comment shows plain content unless byCommentPerson is set, in which case it
        // gets the same prefix as a reply.
        holder.setText(
            R.id.tv_content,
            if (item.byCommentPerson.isNullOrEmpty()) {
                item.content
            } else {
                "回复 ${item.byCommentPerson ?: ""}: ${item.content}"
            }
        )
        holder.setText(R.id.tv_date, item.createDateTime.getTimeCompareCurrentTime())
        //子回复存在时不显示次数，直接为回复
        holder.setText(
            R.id.tv_reply,
            if (item.byCommentPerson.isNullOrEmpty()) item.childCount.getStringByUnit() else ""
        )
        holder.setText(R.id.tv_like, item.likeCount.getStringByUnit())
        holder.setText(R.id.tv_province, if (!item.province.isNullOrEmpty()) "来自: ${item.province}" else "")
        val likeTextView = holder.getView<TextView>(R.id.tv_like)

        if (item.liked == true) {
            likeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
            likeTextView.compoundDrawableTintList = null
        } else {
            likeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
            likeTextView.compoundDrawableTintList = ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
        }

        // Listeners are set again on every bind so they capture the current item rather than
        // whatever a recycled holder showed before.
        likeTextView.setOnClickListener {
            mListener?.onLikeClick(item.commentId ?: "", item)
        }

        holder.getView<View>(R.id.tv_reply).setOnClickListener {
            // getItemPosition is the index in the data list, and headerLayoutCount shifts it to
            // the adapter position; for example, data index 2 with one header gives 3.
            mListener?.onItemClick(item, getItemPosition(item) + headerLayoutCount)
        }

        holder.getView<ImageView>(R.id.iv_avatar).setOnClickListener {
            // Avatar and name both open the designer detail route with the comment's homePageId as
            // "id".
            ARouter.getInstance().build("/designer/detail/designer")
                .withString("id", item.homePageId)
                .navigation(context)
        }

        holder.getView<TextView>(R.id.tv_name).setOnClickListener {
            ARouter.getInstance().build("/designer/detail/designer")
                .withString("id", item.homePageId)
                .navigation(context)
        }

        //添加子评论
        val childPageCommentResult = item.childPageComment?.result ?: item.childComment
        // childPageComment.result is preferred. childComment is used only when childPageComment or
        // its result is null, and an empty list counts as no replies.
        if (!childPageCommentResult.isNullOrEmpty()) {
            holder.setGone(R.id.fl_child_reply, false)
            // A new child adapter is created on every bind and attached to the recycled
            // RecyclerView, so the replies always belong to the current item.
            val childAdapter = CommentChildAdapter(childPageCommentResult)
            val childRecycler = holder.getView<RecyclerView>(R.id.recycler_view_child)
            childRecycler.adapter = childAdapter
            // Removing the first decoration before adding one keeps a recycled row from stacking
            // another divider on every bind.
            if (childRecycler.itemDecorationCount > 0) {
                childRecycler.removeItemDecorationAt(0)
            }
            childRecycler.addItemDecoration(
                ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(
                    UiUtils.dp2px(1f), showLastLine = false, paddingStart = 16, paddingEnd = 16
                )
            )
            childAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_like) {
                    // The reply's id and the reply object both come from the same index in the
                    // list backing childAdapter.
                    mListener?.onLikeClick(
                        childAdapter.getItem(position).commentId ?: "",
                        childPageCommentResult[position]
                    )
                } else if (view.id == R.id.tv_name || view.id == R.id.iv_avatar) {
                    ARouter.getInstance().build("/designer/detail/designer")
                        .withString("id", childAdapter.getItem(position).homePageId)
                        .navigation(context)
                } else if (view.id == R.id.tv_reply) {
                    // Here position is the reply's index within the nested list, not an outer
                    // adapter position.
                    mListener?.onItemChildClick(childAdapter.getItem(position), position)
                } else if (view.id == R.id.iv_option) {
                    // A reply's option passes its own id plus the parent comment's id, so the host
                    // can refresh that parent's replies.
                    mListener?.onReplyOptionClick(
                        childAdapter.getItem(position).commentId ?: "",
                        item.commentId ?: ""
                    )
                }
            }
            //查看全部回复
            if (item.childCount!! < 3) {
                holder.setGone(R.id.tv_more_reply, true)
            } else {
                holder.setGone(R.id.tv_more_reply, false)
                // The link counts replies not yet shown. For example, childCount 10 with 3 loaded
                // gives "更多7条回复" (the number is formatted by getStringByUnit). Below 3 total, the
                // link is hidden.
                holder.setText(R.id.tv_more_reply, "更多${(item.childCount!! - childPageCommentResult.size).getStringByUnit()}条回复")
                holder.getView<View>(R.id.tv_more_reply).setOnClickListener {
                    mListener?.onShowMoreChild(item)
                }
            }
        } else {
            // Hiding the block matters for recycled rows, which would otherwise keep the previous
            // item's replies.
            holder.setGone(R.id.fl_child_reply, true)
        }

        //操作按钮，仅自己的评论可见
        val ivOption: ImageView = holder.getView(R.id.iv_option)
        if (item.isMyself) {
            ivOption.visibility = View.VISIBLE
        } else {
            ivOption.visibility = View.GONE
        }

        //操作按钮点击事件
        ivOption.setOnClickListener {
            // This passes the bare data index without the header offset, unlike the reply button,
            // matching the "adapter data index" that commentDeleteSuccess expects.
            mListener?.onOptionClick(item.commentId ?: "", item.parentId ?: "", getItemPosition(item))
        }
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        mListener = l
    }

    /**
     * onItemClick comes from a top-level row's reply button with a header-adjusted position.
     * onItemChildClick comes from a reply's reply button with its nested index. onShowMoreChild
     * passes the parent comment.
     */
    interface OnItemClickListener {
        fun onItemClick(commentBean: CommentListBean.Result, position: Int)

        fun onLikeClick(commentId: String, item: CommentListBean.Result)

        fun onItemChildClick(reply: CommentListBean.Result, position: Int)

        fun onShowMoreChild(item: CommentListBean.Result)

        //本回复操作点击
        fun onReplyOptionClick(commentId: String, parentId: String)

        //主评论操作点击
        fun onOptionClick(commentId: String, parentId: String, itemPosition: Int)
    }
}
