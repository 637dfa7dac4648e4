/*
 * Binds each top-level comment row: avatar, name, content, date, counts, like state and an options
 * button, plus a nested list of its replies when it has any. Clicks are not handled here but
 * passed to mListener, except taps on avatars and names, which navigate to the designer page
 * through ARouter. showReplyComment switches every row between plain content and a "回复 name:
 * content" form, and hides the reply count. Both fields are read during binding or clicking, so
 * set them before rows are bound. The nested CommentChildAdapter gets the parent's isSchemeOwner
 * before it is attached, so its rows see it on their first bind.
 */
package com.zenteria.designer.comment.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.data.SchemeCommentListBean
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime

class CommentAdapter :
    BaseQuickAdapter<SchemeCommentListBean.Result, BaseViewHolder>(R.layout.item_adapter_comment_scheme) {

    /**
     * Read only inside convert, so rows that are already bound keep their old form until they are
     * bound again.
     */
    var showReplyComment: Boolean = false

    override fun convert(holder: BaseViewHolder, item: SchemeCommentListBean.Result) {
        Glide.with(holder.itemView)
            .load(item.commentUserHeaderPic)
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .centerCrop()
            .circleCrop()
            .into(holder.getView(R.id.iv_avatar))

        // Falls back to the account name when the nickname is null or empty.
        holder.setText(
            R.id.tv_name,
            item.commentUserNickName.takeIf { !it.isNullOrEmpty() } ?: item.commentUserName
        )
        if (showReplyComment) {
            //防止复用
            holder.getView<TextView>(R.id.tv_content).text = ""
            // Picks the nickname, else the name; if both are null the string template still prints
            // "null:".
            val tag = item.replyWithUserNickName.takeIf { !it.isNullOrEmpty() }
                ?: item.replyWithUserName
            val spannableString = SpannableString("$tag:")
            // The span only restyles the name as dark grey with no underline; its onClick is
            // empty, so tapping the name does nothing.
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FF333333")
                    ds.isUnderlineText = false
                }
            },
                0,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            holder.getView<TextView>(R.id.tv_content).apply {
                val replyContent = " ${item.content}"
                append("回复 ")
                append(spannableString)
                append(replyContent)
                // LinkMovementMethod is needed for ClickableSpan to take touches; the check skips
                // setting it again on every bind.
                if (movementMethod !is LinkMovementMethod) {
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        } else {
            holder.setText(R.id.tv_content, item.content)
        }

        holder.setText(R.id.tv_date, item.createTime.getTimeCompareCurrentTime())

        // The reply count shows only in top-level mode and is cleared in reply mode.
        holder.setText(
            R.id.tv_reply,
            if (!showReplyComment) item.replyAmount.getStringByUnit() else ""
        )

        holder.setText(R.id.tv_like, item.upvoteAmount.getStringByUnit())
        if (!item.province.isNullOrEmpty()) {
            holder.setText(R.id.tv_province, "来自:${item.province}")
        } else {
            holder.setText(R.id.tv_province, "")
        }
        //点赞
        val likeIcon = holder.getView<TextView>(R.id.tv_like)
        // Any value other than 1 gets the outline icon tinted grey; 1 gets the filled icon, and
        // its tint is reset to null so a grey tint left by a recycled row does not stay.
        if (item.havePraise != 1) {
            likeIcon.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_icon_like_nor_14, 0, 0, 0
            )
            likeIcon.compoundDrawableTintList =
                ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
        } else {
            likeIcon.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_icon_like_pr_14, 0, 0, 0
            )
            likeIcon.compoundDrawableTintList = null
        }
        likeIcon.setOnClickListener {
            // The position is worked out when the click happens, not at bind time, and
            // headerLayoutCount is added so it matches the adapter's own positions.
            mListener?.onLikeClick(item.commentId ?: "", item, getItemPosition(item) + headerLayoutCount)
        }

        //回复
        holder.getView<View>(R.id.tv_reply).setOnClickListener {
            mListener?.onItemClick(item, getItemPosition(item) + headerLayoutCount)
        }

        // The avatar and the name open the same designer page, keyed by homepageId.
        holder.getView<ImageView>(R.id.iv_avatar).setOnClickListener {
            ARouter.getInstance()
                .build("/designer/detail/designer")
                .withString("id", item.homepageId)
                .navigation(context)
        }
        holder.getView<TextView>(R.id.tv_name).setOnClickListener {
            ARouter.getInstance()
                .build("/designer/detail/designer")
                .withString("id", item.homepageId)
                .navigation(context)
        }

        val replyComments = item.replyComments
        //第二层
        if (replyComments?.isNotEmpty() == true) {
            // setGone with false shows the reply block.
            holder.setGone(R.id.fl_child_reply, false)

            // A new child adapter is built on every bind, so a recycled row never shows another
            // comment's replies.
            val childAdapter = CommentChildAdapter(replyComments)
            val rv = holder.getView<RecyclerView>(R.id.recycler_view_child)
            childAdapter.setIsSchemeOwner(item.isSchemeOwner)

            rv.adapter = childAdapter
            // Recycled rows still hold the divider from their last bind; removing it first keeps
            // dividers from stacking. Only index 0 is removed, so this expects at most one
            // decoration.
            if (rv.itemDecorationCount > 0) rv.removeItemDecorationAt(0)
            // replyAmount must not be null here because of the !!. The third flag is true when
            // there are more than two replies, the same cut-off the "more" link uses.
            rv.addItemDecoration(
                ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(
                    UiUtils.dp2px(0.5f),
                    false,
                    item.replyAmount!! > 2,
                    16,
                    16,
                    0
                )
            )
            // Clicks reach here only for the view ids registered in CommentChildAdapter's init.
            // Like passes the parent row's position, reply passes the child's own index, and
            // options pass the reply id with the parent comment id.
            childAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_like -> {
                        mListener?.onReplyLike(
                            childAdapter.getItem(position).commentId ?: "",
                            childAdapter.getItem(position),
                            getItemPosition(item) + headerLayoutCount
                        )
                    }
                    R.id.tv_reply -> {
                        mListener?.onItemChildClick(item, childAdapter.getItem(position), position)
                    }
                    R.id.tv_name, R.id.iv_avatar -> {
                        ARouter.getInstance()
                            .build("/designer/detail/designer")
                            .withString("id", childAdapter.getItem(position).commentHomepageId)
                            .navigation(context)
                    }
                    R.id.iv_option -> {
                        mListener?.onReplyOptionClick(childAdapter.getItem(position).commentId ?: "",item.commentId?:"")
                    }
                    else -> {}
                }
            }

            // When replies exist, this writes the province text again, with a space after the
            // colon.
            if (!item.province.isNullOrEmpty()) {
                holder.setText(R.id.tv_province, "来自: ${item.province}")
            }

            // A null count is taken as 0 and hides the link. For a count of 5 the text reads
            // "更多3条回复", counting two replies as already shown.
            if ((item.replyAmount ?: 0) < 3){
                holder.setGone(R.id.tv_more_reply,true)
            }else{
                holder.setGone(R.id.tv_more_reply,false)
                holder.setText(
                    R.id.tv_more_reply,
                    "更多" + Util.numberFormat((item.replyAmount?:0).minus(2)) + "条回复"
                )
                holder.getView<View>(R.id.tv_more_reply).setOnClickListener {
                    mListener?.onShowMoreChild(item)
                }
            }
        } else {
            holder.setGone(R.id.fl_child_reply, true)
        }
        val optionView = holder.getView<ImageView>(R.id.iv_option)
        // The scheme owner sees options on every comment; anyone else sees them only on comments
        // with isMySelf equal to 1.
        if (item.isSchemeOwner == 1) {
            optionView.visibility = View.VISIBLE
        } else {
            if (item.isMySelf != 1){
                optionView.visibility = View.GONE
            }else{
                optionView.visibility = View.VISIBLE
            }
        }
        optionView.setOnClickListener {
            // Unlike the like and reply callbacks, this position does not add headerLayoutCount.
            mListener?.onOptionClick(item.commentId?:"",item.parentId?:"",getItemPosition(item))
        }
    }

    //region item 事件
    interface OnItemClickListener {
        /**
         * Called from the reply button of a top-level row, with its position counting headers.
         */
        fun onItemClick(
            commentBean: SchemeCommentListBean.Result,
            position: Int
        )

        //回复item回复
        fun onItemChildClick(
            item: SchemeCommentListBean.Result,
            reply: SchemeCommentListBean.Result.ReplyComment,
            position: Int
        )

        /**
         * parentPosition is the top-level row's position, counting headers.
         */
        fun onLikeClick(
            commentId: String,
            item: SchemeCommentListBean.Result,
            parentPosition: Int
        )

        /**
         * parentPosition refers to the top-level row that holds the reply, not to the reply
         * itself.
         */
        fun onReplyLike(
            commentId: String,
            item: SchemeCommentListBean.Result.ReplyComment,
            parentPosition: Int
        )

        //点击更多
        fun onShowMoreChild(item: SchemeCommentListBean.Result)

        /**
         * itemPosition is the index in the data list, without header rows.
         */
        fun onOptionClick(commentId: String,parentId: String,itemPosition:Int)

        /**
         * parentId is the commentId of the top-level comment that holds the reply.
         */
        fun onReplyOptionClick(commentId: String, parentId: String)
    }

    /**
     * While this is null, every click callback in the adapter does nothing.
     */
    var mListener: OnItemClickListener? = null
    fun setOnItemClickListener(l: OnItemClickListener) {
        this.mListener = l
    }


    /**
     * Binds the replies under one top-level comment, using the list it is given as its data.
     */
    class CommentChildAdapter(data: MutableList<SchemeCommentListBean.Result.ReplyComment>?) :
        BaseQuickAdapter<SchemeCommentListBean.Result.ReplyComment, BaseViewHolder>(R.layout.item_adapter_comment_child_scheme, data) {

        /**
         * Registering these ids makes the base adapter send their clicks to the listener the
         * parent sets with setOnItemChildClickListener.
         */
        init {
            addChildClickViewIds(
                R.id.tv_name, R.id.iv_avatar, R.id.tv_like, R.id.tv_reply,R.id.iv_option
            )
        }

        /**
         * Copied from the parent comment; 1 shows the options button on every reply.
         */
        var isSchemeOwner: Int = 0

        override fun convert(holder: BaseViewHolder, item: SchemeCommentListBean.Result.ReplyComment) {
            Glide.with(holder.itemView)
                .load(item.commentUserHeaderPic)
                .placeholder(R.mipmap.placeholder_avatar)
                .error(R.mipmap.placeholder_avatar)
                .centerCrop()
                .circleCrop()
                .into(holder.getView(R.id.iv_avatar))

            holder.setText(
                R.id.tv_name,
                item.commentUserNickName.takeIf { !it.isNullOrEmpty() } ?: item.commentUserName
            )
            if (!item.province.isNullOrEmpty()) {
                holder.setText(R.id.tv_province, "来自:${item.province}")
            }
            //防止复用
            holder.getView<TextView>(R.id.tv_content).apply {
                // The text is cleared first because the appends below would otherwise add to text
                // left by a recycled row.
                text = ""
                val tag = item.replyWithUserNickName.takeIf { !it.isNullOrEmpty() }
                    ?: item.replyWithUserName
                val spannableString = SpannableString("$tag:")
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(p0: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#FF333333")
                        ds.isUnderlineText = false
                    }
                },
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val replyContent = " ${item.content}"
                append("回复 ")
                append(spannableString)
                append(replyContent)
                if (movementMethod !is LinkMovementMethod) {
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
            // Rewrites the province set above, now with a space after the colon.
            if (!item.province.isNullOrEmpty()) {
                holder.setText(R.id.tv_province, "来自: ${item.province}")
            }
            holder.setText(
                R.id.tv_date,
                item.createTime.getTimeCompareCurrentTime()
            )

            // Shows the raw count, not the unit-formatted text used for top-level likes.
            holder.setText(
                R.id.tv_like,
                item.upvoteAmount.toString()
            )
            //点赞
            val likeIcon = holder.getView<TextView>(R.id.tv_like)
            // Same icon and tint rule as top-level likes, keyed on havePraise equal to 1.
            if (item.havePraise != 1) {
                likeIcon.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_icon_like_nor_14, 0, 0, 0
                )
                likeIcon.compoundDrawableTintList =
                    ColorStateList.valueOf(context.getColor(R.color.color_FF999999))
            } else {
                likeIcon.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_icon_like_pr_14, 0, 0, 0
                )
                likeIcon.compoundDrawableTintList = null
            }
            val optionView = holder.getView<ImageView>(R.id.iv_option)
            // Same rule as the parent options button, but it uses the parent's owner flag and the
            // reply's own isMySelf.
            if (isSchemeOwner == 1) {
                optionView.visibility = View.VISIBLE
            } else {
                if (item.isMySelf != 1){
                    optionView.visibility = View.GONE
                }else{
                    optionView.visibility = View.VISIBLE
                }
            }
        }

        fun setIsSchemeOwner(isSchemeOwner: Int) {
            this.isSchemeOwner = isSchemeOwner
        }
    }
}
