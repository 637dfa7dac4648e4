/*
 * Binds the rows of a comment list. Each top-level comment gets an avatar, name, location,
 * content, date, like and reply counts, an option button and an optional source-video line, plus a
 * nested list of replies shown by CommentChildAdapter. The host sets showReplyComment and
 * registers an OnItemClickListener. Row and nested-reply actions go to that listener, except
 * avatar and name taps, which open the designer detail page directly through ARouter. Parent-row
 * positions add headerLayoutCount so they match adapter positions, and both adapters format reply
 * text with the shared parseReplyContent.
 */
package com.zenteria.designer.comment.custom

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime

/**
 * description：自定义评论适配器
 */
class CustomCommentAdapter :
    BaseQuickAdapter<CustomCommentInfo, BaseViewHolder>(R.layout.item_adapter_custom_comment) {

    /**
     * Every call on this listener is a safe call, so with no listener set a tap only reaches
     * analytics tracking or navigation.
     */
    var mListener: OnItemClickListener? = null
    /**
     * When true, the rows show replies to a single comment: content is drawn by parseReplyContent
     * with the replied-to user prefixed, and the reply-count text is left empty. The flag is read
     * in convert, so a change only affects rows bound afterwards.
     */
    var showReplyComment = false

    /**
     * Runs on every bind, including recycled holders, so most view state is set in both branches
     * of each condition. Leaving out a branch would let a reused row keep the previous comment's
     * tag, tint or visibility.
     */
    override fun convert(holder: BaseViewHolder, item: CustomCommentInfo) {
        // Loads the avatar as a circle and shows the placeholder while it loads and if loading
        // fails.
        Glide.with(holder.itemView)
            .load(item.headPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .centerCrop()
            .circleCrop()
            .into(holder.getView(R.id.iv_avatar))
        holder.setText(R.id.tv_name, item.username)
        // The empty-text branch clears a location left over from a recycled row.
        if (!item.province.isNullOrEmpty()) {
            holder.setText(R.id.tv_province, "来自：" + item.province)
        } else {
            holder.setText(R.id.tv_province, "")
        }
        if (showReplyComment) {
            //回复单条评论
            parseReplyContent(holder.getView(R.id.tv_content), item)
        } else {
            //普通评论
            holder.setText(R.id.tv_content, item.content)
        }
        if (UserEntity.isOwner(item.roleId)) {
            holder.getView<TextView>(R.id.tv_name)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_owner_tag, 0)
        } else {
            holder.getView<TextView>(R.id.tv_name)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        holder.setText(R.id.tv_date, getTimeCompareCurrentTime(item.createTime))
        // In single-comment mode the reply count is blanked; otherwise getStringByUnit formats it.
        holder.setText(R.id.tv_reply, if (showReplyComment) "" else item.replyCount.getStringByUnit())
        holder.setText(R.id.tv_like, item.likeCount.getStringByUnit())
        holder.getView<TextView>(R.id.tv_like).apply {
            // A liked comment shows the pressed icon in its own colours by clearing the tint; an
            // unliked one shows the normal icon tinted grey.
            if (item.isLike) {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
                compoundDrawableTintList = null
            } else {
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
                compoundDrawableTintList =
                    ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
            }
        }
        // Reported position is the data index plus headerLayoutCount; for example, index 0 with
        // one header gives 1. A null commentId is sent as an empty string.
        holder.getView<TextView>(R.id.tv_like).setOnClickListener {
            mListener?.onLikeClick(
                item.commentId ?: "",
                item,
                getItemPosition(item) + headerLayoutCount
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.getView<TextView>(R.id.tv_reply).setOnClickListener {
            mListener?.onReplyClick(item, getItemPosition(item) + headerLayoutCount)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Tapping anywhere on the row triggers the same callback as tapping the reply count.
        holder.itemView.setOnClickListener {
            mListener?.onReplyClick(item, getItemPosition(item) + headerLayoutCount)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Avatar and name both open the designer detail page with the commenter's homePageId,
        // without going through mListener.
        holder.getView<ImageView>(R.id.iv_avatar).setOnClickListener {
            ARouter.getInstance().build("/designer/detail/designer")
                .withString("id", item.homePageId).navigation(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        holder.getView<TextView>(R.id.tv_name).setOnClickListener {
            ARouter.getInstance().build("/designer/detail/designer")
                .withString("id", item.homePageId).navigation(context)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The option button shows when isSchemeOwner is 1 or the comment is the viewer's own. When
        // isSchemeOwner is null, only isMySelf counts; for example, isSchemeOwner 0 with isMySelf
        // false hides it.
        val ivOption = holder.getView<ImageView>(R.id.iv_option)
        //方案作者或本人显示操作按钮
        if (item.isSchemeOwner != null) {
            if (item.isSchemeOwner == 1 || item.isMySelf) {
                ivOption.visibility = View.VISIBLE
            } else {
                ivOption.visibility = View.GONE
            }
        } else {
            //仅本人显示操作按钮
            if (item.isMySelf) {
                ivOption.visibility = View.VISIBLE
            } else {
                ivOption.visibility = View.GONE
            }
        }
        // This callback gets the raw data index without headerLayoutCount, unlike the like and
        // reply callbacks; null ids become empty strings.
        ivOption.setOnClickListener {
            mListener?.onOptionClick(
                item.commentId ?: "",
                item.parentId ?: "",
                getItemPosition(item)
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Nested replies appear only when replyList has entries; otherwise the whole child
        // container is hidden.
        val childList = item.replyList
        if (childList.isNullOrEmpty()) {
            holder.setGone(R.id.fl_child_reply, true)
        } else {
            holder.setGone(R.id.fl_child_reply, false)
            val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view_child)
            // A new child adapter is built on every bind, so the listeners below capture this
            // bind's parent item.
            val childAdapter = CommentChildAdapter(childList)
            // Turning nested scrolling off keeps the inner list from taking part in nested
            // scrolling with the outer list.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = childAdapter
            // Removes the decoration added by an earlier bind of this reused view so dividers do
            // not stack.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            // Adds a half-dp divider. The third argument is true when replyCount is above 2, the
            // same threshold at which the more-replies link appears.
            recyclerView.addItemDecoration(
                ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(
                    UiUtils.dp2px(0.5f),
                    false, item.replyCount!! > 2, 16, 16
                )
            )
            // Receives taps on the views registered in CommentChildAdapter's init. A reply like
            // reports the parent's adapter position, while a reply tap reports the index inside
            // the nested list.
            childAdapter.setOnItemChildClickListener { adapter, view, pos ->
                when (view.id) {
                    R.id.tv_like -> {
                        mListener?.onReplyLike(
                            childAdapter.getItem(pos).commentId ?: "",
                            childAdapter.getItem(pos),
                            getItemPosition(item) + headerLayoutCount
                        )
                    }
                    R.id.tv_name, R.id.iv_avatar -> {
                        ARouter.getInstance().build("/designer/detail/designer")
                            .withString("id", childAdapter.getItem(pos).homePageId)
                            .navigation(context)
                    }
                    R.id.tv_reply -> {
                        mListener?.onChildReplyClick(item, childAdapter.getItem(pos), pos)
                    }
                    R.id.iv_option -> {
                        // Passes the reply's own id together with the parent comment's id.
                        mListener?.onReplyOptionClick(
                            childAdapter.getItem(pos).commentId ?: "",
                            item.commentId ?: ""
                        )
                    }
                }
            }
            // Tapping elsewhere on a nested row acts like its reply button.
            childAdapter.setOnItemClickListener { adapter, view, pos ->
                mListener?.onChildReplyClick(item, childAdapter.getItem(pos), pos)
            }
            // When replies exist, the location is written again with an ASCII colon, replacing the
            // full-width colon set earlier in this bind.
            if (!item.province.isNullOrEmpty()) {
                holder.setText(R.id.tv_province, "来自:" + item.province)
            }
            // The more-replies link needs at least 3 replies. Its count is replyCount minus 2
            // passed through Util.numberFormat, so 5 replies show 3.
            if ((item.replyCount ?: 0) < 3) {
                holder.setGone(R.id.tv_more_reply, true)
            } else {
                holder.setGone(R.id.tv_more_reply, false)
                holder.setText(R.id.tv_more_reply, "更多${Util.numberFormat((item.replyCount ?: 0) - 2)}条回复")
                holder.getView<View>(R.id.tv_more_reply).setOnClickListener {
                    mListener?.onShowMoreChild(item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
        // The source line shows only for a non-empty videoName; null and empty both hide it.
        if (item.videoName?.isNotEmpty() == true) {
            holder.setGone(R.id.tv_resource, false)
            holder.setText(R.id.tv_resource, "来源视频：《" + item.videoName + "》")
        } else {
            holder.setGone(R.id.tv_resource, true)
        }
    }

    /**
     * Takes this adapter's own listener interface, not the library's item-click listener, and
     * simply stores it in mListener.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int)

        fun onReplyLike(commentId: String, item: CustomCommentInfo, parentPosition: Int)

        fun onReplyClick(item: CustomCommentInfo, position: Int)

        fun onChildReplyClick(parentItem: CustomCommentInfo, item: CustomCommentInfo, position: Int)

        fun onOptionClick(commentId: String, parentId: String, position: Int)

        fun onReplyOptionClick(commentId: String, parentId: String)

        fun onShowMoreChild(item: CustomCommentInfo)
    }

    /**
     * Lists the replies under one parent comment. It has no listener field, so
     * CustomCommentAdapter attaches its child-click and item-click listeners after creating it.
     */
    class CommentChildAdapter(data: MutableList<CustomCommentInfo>) :
        BaseQuickAdapter<CustomCommentInfo, BaseViewHolder>(
            R.layout.item_adapter_custom_comment_child,
            data
        ) {

        init {
            // Registering these ids lets the library deliver their taps to the item-child listener
            // set by the parent adapter.
            addChildClickViewIds(R.id.tv_name, R.id.iv_avatar, R.id.tv_like, R.id.tv_reply,R.id.iv_option)
        }

        /**
         * Binds like the parent row but without a reply count, child list or source line, and
         * always formats content through parseReplyContent.
         */
        override fun convert(holder: BaseViewHolder, item: CustomCommentInfo) {
            Glide.with(holder.itemView)
                .load(item.headPic)
                .placeholder(R.mipmap.placeholder_avatar)
                .error(R.mipmap.placeholder_avatar)
                .centerCrop()
                .circleCrop()
                .into(holder.getView(R.id.iv_avatar))
            holder.setText(R.id.tv_name, item.username)
            if (UserEntity.isOwner(item.roleId)) {
                holder.setGone(R.id.iv_tag, false)
            } else {
                holder.setGone(R.id.iv_tag, true)
            }
            parseReplyContent(holder.getView(R.id.tv_content), item)
            holder.setText(R.id.tv_date, getTimeCompareCurrentTime(item.createTime))
            holder.setText(R.id.tv_like, item.likeCount.getStringByUnit())
            if (!item.province.isNullOrEmpty()) {
                holder.setText(R.id.tv_province, " 来自:" + item.province)
            }
            holder.getView<TextView>(R.id.tv_like).apply {
                if (item.isLike) {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
                    compoundDrawableTintList = null
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
                    compoundDrawableTintList =
                        ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
                }
            }
            // Uses the same option-button visibility rule as the parent row.
            val ivOption = holder.getView<ImageView>(R.id.iv_option)
            //方案作者或本人显示操作按钮
            if (item.isSchemeOwner != null) {
                if (item.isSchemeOwner == 1 || item.isMySelf) {
                    ivOption.visibility = View.VISIBLE
                } else {
                    ivOption.visibility = View.GONE
                }
            } else {
                //仅本人显示操作按钮
                if (item.isMySelf) {
                    ivOption.visibility = View.VISIBLE
                } else {
                    ivOption.visibility = View.GONE
                }
            }
        }
    }

}
