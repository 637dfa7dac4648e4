/*
 * Binds one CustomCommentInfo into a comment row: avatar, name, text, location, relative time,
 * reply and like counts, an options icon, an optional source-video label and a nested list of
 * replies. The holder keeps no comment data of its own, only two fields its adapter sets:
 * mListener receives the user actions, and showReplyComment switches the row into reply mode. In
 * reply mode the text is built by parseReplyContent and the reply count is blanked. Because rows
 * are recycled, bindData looks up every view again and rewrites its text, visibility and click
 * handlers on each call.
 */
package com.zenteria.designer.comment.custom

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.utils.Util

class CustomCommentHolder(itemView: View) : BaseViewHolder(itemView) {


    /**
     * Receives like, reply, option and more-replies events; while it is null, those taps do
     * nothing.
     */
    var mListener: CustomCommentAdapter.OnItemClickListener? = null

    /**
     * Defaults to false; when true, the content is drawn by parseReplyContent and tvReply's text
     * is cleared.
     */
    var showReplyComment = false

    @SuppressLint("CheckResult")
    override fun bindData(obj: Any) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // CustomCommentInfo.
        val commentInfo = obj as CustomCommentInfo

        val ivAvatar = itemView.findViewById(R.id.iv_avatar) as ImageView
        // The same placeholder is used while loading and on error, so a null or failing headPic
        // still shows a round default avatar.
        Glide.with(itemView).load(commentInfo.headPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .centerCrop()
            .circleCrop()
            .into(ivAvatar)
        val tvUserName = itemView.findViewById(R.id.tv_name) as TextView
        tvUserName.text = commentInfo.username
        val tvContent = itemView.findViewById(R.id.tv_content) as TextView
        if (showReplyComment) {
            tvContent.parseReplyContent(commentInfo)
        } else {
            tvContent.text = commentInfo.content
        }
        // Both branches write the label because the view is recycled; an empty province clears the
        // "来自:" (from) text left by an earlier item.
        if (!commentInfo.province.isNullOrEmpty()) {
            val tvProvince = itemView.findViewById(R.id.tv_province) as TextView
            tvProvince.text = "来自:${commentInfo.province}"
        } else {
            (itemView.findViewById(R.id.tv_province) as TextView).text = ""
        }
        val tvTime = itemView.findViewById(R.id.tv_date) as TextView
        tvTime.text = commentInfo.createTime.getTimeCompareCurrentTime()

        val tvReply = itemView.findViewById(R.id.tv_reply) as TextView
        // In reply mode the count is blanked rather than hidden, so the view keeps its place and
        // stays clickable.
        tvReply.text = if (showReplyComment) "" else commentInfo.replyCount.getStringByUnit()

        val tvLike = itemView.findViewById(R.id.tv_like) as TextView
        tvLike.text = commentInfo.likeCount.getStringByUnit()
        // A liked comment shows the pressed icon with its own colours (tint removed); otherwise
        // the normal icon is tinted grey.
        if (commentInfo.isLike) {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
            tvLike.compoundDrawableTintList = null
        } else {
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
            tvLike.compoundDrawableTintList =
                ColorStateList.valueOf(itemView.context.getColor(R.color.color_FF999999))
        }
        tvLike.setOnClickListener {
            // adapterPosition is read when the tap happens rather than at bind time, so it follows
            // rows inserted or removed above; a null commentId is sent as an empty string.
            mListener?.onLikeClick(commentInfo.commentId.orEmpty(), commentInfo, adapterPosition)
        }
        tvReply.setOnClickListener {
            mListener?.onReplyClick(commentInfo, adapterPosition)
        }
        // Tapping anywhere on the row does the same as tapping the reply count.
        itemView.setOnClickListener {
            mListener?.onReplyClick(commentInfo, adapterPosition)
        }
        // The avatar and the name both open the designer detail route with homePageId as "id".
        ivAvatar.setOnClickListener {
            ARouter.getInstance()
                .build("/designer/detail/designer")
                .withString("id", commentInfo.homePageId)
                .navigation(itemView.context)
        }
        tvUserName.setOnClickListener {
            ARouter.getInstance()
                .build("/designer/detail/designer")
                .withString("id", commentInfo.homePageId)
                .navigation(itemView.context)
        }
        val ivOption = itemView.findViewById<ImageView>(R.id.iv_option)
        // The net rule is that the icon shows when isSchemeOwner is 1 or isMySelf is true; for
        // example isSchemeOwner 0 with isMySelf false hides it.
        if (commentInfo.isSchemeOwner != null) {
            if (commentInfo.isSchemeOwner != null && commentInfo.isSchemeOwner == 1) {
                ivOption.visibility = View.VISIBLE
            } else {
                if (commentInfo.isMySelf) {
                    ivOption.visibility = View.VISIBLE
                } else {
                    ivOption.visibility = View.GONE
                }
            }
        } else {
            if (commentInfo.isMySelf) {
                ivOption.visibility = View.VISIBLE
            } else {
                ivOption.visibility = View.GONE
            }
        }
        ivOption.setOnClickListener {
            mListener?.onOptionClick(
                commentInfo.commentId.orEmpty(),
                commentInfo.parentId.orEmpty(),
                adapterPosition
            )
        }
        // 二级回复
        val childs = commentInfo.replyList
        val childReplyLayout = itemView.findViewById<LinearLayout>(R.id.fl_child_reply)

        if (!childs.isNullOrEmpty()) {
            childReplyLayout.visibility = View.VISIBLE
            val childRecycler = itemView.findViewById<RecyclerView>(R.id.recycler_view_child)
            // A new child adapter is built from replyList on every bind, so the nested list never
            // shows a previous item's replies.
            val childAdapter = CustomCommentAdapter.CommentChildAdapter(childs)
            childRecycler.isNestedScrollingEnabled = false
            childRecycler.adapter = childAdapter
            // A decoration is added on every bind, so dropping the one at index 0 first keeps a
            // recycled row from stacking its offsets.
            if (childRecycler.itemDecorationCount > 0) {
                childRecycler.removeItemDecorationAt(0)
            }
            val margin = UiUtils.dp2px(0.5F)
            // The 0.5dp divider draws after the last child only when replyCount exceeds 2, which
            // is the same case where the more-replies label appears below.
            childRecycler.addItemDecoration(
                ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(
                    margin,
                    showLast = (commentInfo.replyCount ?: 0) > 2,
                    marginStart = 16,
                    marginEnd = 16
                )
            )
            // Child like events carry this row's adapterPosition, while child reply events carry
            // the child's index inside the nested list.
            childAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_like -> {
                        mListener?.onReplyLike(
                            childAdapter.getItem(position).commentId.orEmpty(),
                            childAdapter.getItem(position),
                            adapterPosition
                        )
                    }
                    R.id.tv_name,
                    R.id.iv_avatar -> {
                        ARouter.getInstance()
                            .build("/designer/detail/designer")
                            .withString("id", childAdapter.getItem(position).homePageId)
                            .navigation(itemView.context)
                    }
                    R.id.tv_reply -> {
                        mListener?.onChildReplyClick(
                            commentInfo,
                            childAdapter.getItem(position),
                            position
                        )
                    }
                    // Only the child and parent comment ids are passed; no position is sent with
                    // this event.
                    R.id.iv_option -> {
                        mListener?.onReplyOptionClick(
                            childAdapter.getItem(position).commentId.orEmpty(),
                            commentInfo.commentId.orEmpty()
                        )

                    }
                }
            }
            childAdapter.setOnItemClickListener { adapter, view, position ->
                mListener?.onChildReplyClick(commentInfo, childAdapter.getItem(position), position)
            }
            if (!commentInfo.province.isNullOrEmpty()) {
                val tvProvinceChild = itemView.findViewById(R.id.tv_province) as TextView
                tvProvinceChild.text = "来自:${commentInfo.province}"
            }
            val tvMoreReply = itemView.findViewById(R.id.tv_more_reply) as TextView
            // The label counts replies beyond the two in the list: replyCount 5 gives "更多…条回复"
            // with Util.numberFormat(3), while 0–2 or null hide it.
            if ((commentInfo.replyCount ?: 0) < 3) {
                tvMoreReply.visibility = View.GONE
            } else {
                tvMoreReply.visibility = View.VISIBLE
                tvMoreReply.text = "更多${Util.numberFormat((commentInfo.replyCount ?: 0) - 2)}条回复"
                tvMoreReply.setOnClickListener {
                    mListener?.onShowMoreChild(commentInfo)
                }
            }
        } else {
            childReplyLayout.visibility = View.GONE
        }
        val videoName = itemView.findViewById(R.id.tv_resource) as TextView
        // The label reads "来源视频：《name》" (source video) and is hidden when videoName is null or
        // empty.
        if (!commentInfo.videoName.isNullOrEmpty()) {
            videoName.visibility = View.VISIBLE
            videoName.text = "来源视频：《${commentInfo.videoName}》"
        } else {
            videoName.visibility = View.GONE
        }
    }
}

/**
 * Builds "回复 " + replyUsername + ":" + " " + content, so replyUsername A and content ok give "回复
 * A: ok", with only the name part spanned.
 */
private fun TextView.parseReplyContent(item: CustomCommentInfo) {
    // The text is cleared first because the appends below would otherwise add to text left from a
    // recycled row.
    text = ""
    val name = SpannableString("${item.replyUsername}:")
    name.setSpan(object : ClickableSpan() {
        // The span draws the name in dark grey and removes the underline that link spans get by
        // default.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            with(ds) { color = Color.parseColor("#FF333333");isUnderlineText = false }
        }

        override fun onClick(widget: View) {

        }
    }, 0, name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val content = " ${item.content}"
    append("回复 ")
    append(name)
    append(content)
    // A ClickableSpan only gets touches under LinkMovementMethod; the type check avoids replacing
    // the method on every bind.
    if (movementMethod !is LinkMovementMethod) {
        movementMethod = LinkMovementMethod.getInstance()
    }
}
