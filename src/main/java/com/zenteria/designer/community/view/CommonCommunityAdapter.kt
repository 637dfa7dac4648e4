/*
 * Binds community post entries into one of two row layouts chosen by item type, filling in the
 * author avatar and name, owner badge, like, comment and view counts, tags, and an image strip.
 * The list calls convert for each row it shows, and rows are reused, so every branch sets both
 * states of each view it touches. That covers visibility, tint and drawables, and it also replaces
 * the image strip's decoration. The host sets the type field to hide one of the two tags across
 * the whole list.
 */
package com.zenteria.designer.community.view

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.kx.setTextColorRes
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.addSuffixCenterOutside
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.getTransformedTopicName

class CommonCommunityAdapter : BaseMultiItemQuickAdapter<CommunityPostsListBean.Result, BaseViewHolder>() {

    init {
        // Item type 1 uses the community layout and 2 the article layout; convert checks the same
        // itemType to choose between showing the body and showing the title.
        addItemType(1, R.layout.common_item_adapter_community)
        addItemType(2, R.layout.common_item_adapter_article)
        // Taps on these views go to the adapter's child-click listener instead of the whole-row
        // click.
        addChildClickViewIds(R.id.iv_like, R.id.tv_tag_community, R.id.iv_comment, R.id.tv_tag_hot)
    }

    var listener: ((List<String>, Int, View, List<View>) -> Unit)? = null
    /**
     * 0 shows both tags, 1 hides the category tag and 2 hides the topic tag; it is read on every
     * bind, so a change only reaches rows bound afterwards.
     */
    var type: Int = 0

    override fun convert(holder: BaseViewHolder, item: CommunityPostsListBean.Result) {
        Glide.with(holder.itemView)
            .load(item.authorInfo?.headerPic?.addSuffixCenterOutside(100, 100))
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .transform(CenterCrop(), CircleCrop())
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.getView<View>(R.id.iv_avatar).setOnClickListener {
            ARouter.getInstance().build("/designer/detail/designer")
                .withString("id", item.authorInfo?.homepageId)
                .navigation(context)
        }
        // Falls back to userName when nickName is null or empty, so nickName "" shows the
        // userName.
        holder.setText(R.id.tv_name, if (item.authorInfo?.nickName.isNullOrEmpty()) item.authorInfo?.userName else item.authorInfo?.nickName)
        // The owner icon appears only when postDynamicType is 1 and the author is an owner. Type 1
        // with a non-owner takes the else branch, and any other type passes 0, so both of those
        // clear the icon.
        if (item.postDynamicType != 1 || UserEntity.isOwner(item.authorInfo?.roleId)) {
            holder.getView<TextView>(R.id.tv_name).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (item.postDynamicType == 1) R.mipmap.icon_owner_tag else 0, 0)
        } else {
            holder.getView<TextView>(R.id.tv_name).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        // A null count passes null text, which the TextView shows as empty.
        holder.setText(R.id.iv_like, item.upvoteCount?.getStringByUnit())

        val tvLike = holder.getView<TextView>(R.id.iv_like)
        // Only havePraise 1 counts as liked, and null does not. The liked branch must clear the
        // grey tint, or a reused row would tint the pressed icon grey.
        if (item.havePraise != 1) {
            tvLike.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_FF999999))
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_nor_14, 0, 0, 0)
            tvLike.setTextColorRes(R.color.color_FF999999)
        } else {
            tvLike.compoundDrawableTintList = null
            tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_icon_like_pr_14, 0, 0, 0)
            tvLike.setTextColorRes(R.color.color_178FFF)
        }
        holder.setText(R.id.iv_comment, item.commentCount?.getStringByUnit())
        holder.setText(R.id.tv_views, item.readCount?.getStringByUnit())
        holder.setText(R.id.tv_time, item.createTime.getTimeCompareCurrentTime() + " 发布")
        // Each tag is set visible or gone on every bind, so a reused row never keeps the previous
        // post's tag.
        if (item.topicInfo != null) {
            holder.setText(R.id.tv_tag_community, item.topicInfo?.topicName.getTransformedTopicName())
            holder.setVisible(R.id.tv_tag_community, true)
        } else {
            holder.setGone(R.id.tv_tag_community, true)
        }
        if (item.categoryInfo != null) {
            holder.setText(R.id.tv_tag_hot, item.categoryInfo?.categoryName)
            holder.setVisible(R.id.tv_tag_hot, true)
        } else {
            holder.setGone(R.id.tv_tag_hot, true)
        }
        // This runs after the data checks, so the list-wide type wins over a tag the post does
        // have.
        when (type) {
            1 -> {
                //热门
                holder.setGone(R.id.tv_tag_hot, true)
            }
            2 -> {
                //话题
                holder.setGone(R.id.tv_tag_community, true)
            }
        }

        if (item.itemType == 1) {
            holder.setText(R.id.tv_content, item.postContent)
        } else {
            holder.setText(R.id.tv_title, item.title)
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // A fresh image adapter and layout manager are attached on each bind that has images.
        if (item.imagePaths.isNullOrEmpty().not()) {
            val imageAdapter = if (item.itemType == 1) {
                SimpleImageAdapter()
            } else {
                SimpleArticleImageAdapter()
            }
            val imageSize = item.imagePaths?.size ?: 0
            recyclerView.visibility = View.VISIBLE
            // Each bind adds exactly one decoration, so removing index 0 keeps the count at one
            // and stops spacing from piling up as rows are reused.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            // With one image the strip is a plain list. Type 1 uses 3 columns, so 5 images wrap
            // into rows of 3 and 2. Other types get one column per image, so 4 images sit in a
            // single row of 4.
            recyclerView.layoutManager = when {
                imageSize == 1 -> {
                    LinearLayoutManager(recyclerView.context)
                }
                item.itemType == 1 -> {
                    GridLayoutManager(recyclerView.context, 3)
                }
                else -> {
                    GridLayoutManager(recyclerView.context, imageSize)
                }
            }
            // The span count given to the spacing matches the column count chosen above.
            recyclerView.addItemDecoration(
                when {
                    imageSize == 1 -> {
                        BaseSpaceItemDecoration(1, 8)
                    }
                    item.itemType == 1 -> {
                        BaseSpaceItemDecoration(3, 8)
                    }
                    else -> {
                        BaseSpaceItemDecoration(imageSize, 8)
                    }
                }
            )
            recyclerView.adapter = imageAdapter
            // Images are added after the adapter is attached, and the article adapter sizes its
            // cells from this final count.
            imageAdapter.addData(item.imagePaths ?: ArrayList())
        } else {
            // Without images the strip is hidden.
            recyclerView.visibility = View.GONE
        }
    }
}
