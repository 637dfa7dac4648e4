/*
 * Binds one community post record into a reusable header view: the author's avatar and name, the
 * post text, its counts and time, optional topic and category tags, and an image list. initHeader
 * does all of the binding and returns the same header instance it was given, which by default is
 * inflated once when the object is built. Taps on the avatar, the tags and the images either
 * navigate by route path or open an image viewer. A timestamp field shared across image taps
 * throttles repeated opens.
 */
package com.zenteria.designer.community.view.postdetail

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.common.kx.getChildList
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.addSuffixCenterOutside
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.getTransformedTopicName
import com.zenteria.designer.community.view.SimpleImageAdapter
import kotlinx.android.synthetic.main.header_dynamic_detail.view.*

class DynamicDetail(
    var context: Context,
    override var header: View = View.inflate(context, R.layout.header_dynamic_detail, null)
) : CommunityDetail(context) {

    // Elapsed-realtime milliseconds of the last image tap that opened the viewer; it starts at 0,
    // so the first tap is measured against device boot time.
    private var onClickedAt = 0L

    override fun initHeader(item: CommunityPostsListBean.Result): View {
        //设置头像
        Glide.with(header)
            .load(addSuffixCenterOutside(item.authorInfo?.headerPic, 200, 200))
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .circleCrop()
            .into(header.iv_avatar)
        // The designer route receives the author's homepageId; when authorInfo is null, the id
        // extra is null too.
        header.iv_avatar.setOnClickListener {
            //跳转到设计师详情
            ARouter.getInstance().build("/designer/detail/designer")
                .withString("id", item.authorInfo?.homepageId)
                .navigation(this.context)
        }
        //设置名字
        header.tv_name.text = item.authorInfo?.nickName ?: item.authorInfo?.userName
        //是否为业主
        if (UserEntity.isOwner(item.authorInfo?.roleId)) {
            // Puts the owner badge at the end edge of the name; non-owners get no change here.
            header.tv_name.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.icon_owner_tag,
                0
            )
        }
        //设置内容
        header.tv_content.text = item.postContent

        // Each count is formatted by getStringByUnit, but only when it is non-null; a null count
        // sets the text to null.
        header.tv_like.text = item.upvoteCount?.getStringByUnit()
        header.tv_comment.text = item.commentCount?.getStringByUnit()
        header.tv_views.text = item.readCount?.getStringByUnit()
        header.tv_time.text = item.createTime.getTimeCompareCurrentTime()

        header.tv_comment_account.text =
            "全部评论(" + item.commentCount.getStringByUnit() + ")"
        // Visibility is set on both branches, so rebinding a reused header to a post without a
        // topic hides the tag.
        if (item.topicInfo != null) {
            header.tv_tag_community.text = item.topicInfo?.topicName.getTransformedTopicName(true)
            header.tv_tag_community.visibility = View.VISIBLE
            // If topicInfo is missing when the tap happens, topicId falls back to 0.
            header.tv_tag_community.setOnClickListener {
                //跳转到话题详情
                ARouter.getInstance().build("/community/topicdetail")
                    .withInt("topicId", item.topicInfo?.topicId ?: 0)
                    .navigation(this.context)
            }
        } else {
            header.tv_tag_community.visibility = View.GONE
        }
        if (item.categoryInfo != null) {
            header.tv_tag_hot.text = item.categoryInfo?.categoryName
            header.tv_tag_hot.visibility = View.VISIBLE
            // Opens the main screen on tab index 2, filtered by this category, with categoryId
            // defaulting to 0.
            header.tv_tag_hot.setOnClickListener {
                //切换到某个分类
                ARouter.getInstance().build("/app/main")
                    .withInt("tab", 2)
                    .withInt("categoryId", item.categoryInfo?.categoryId ?: 0)
                    .navigation(this.context)
            }
        } else {
            header.tv_tag_hot.visibility = View.GONE
        }
        (header.recycler_view as RecyclerView).run {
            // With null or empty imagePaths, the list's layout, decoration and adapter are left as
            // they are.
            if (!item.imagePaths.isNullOrEmpty()) {
                val adapter = SimpleImageAdapter()
                // One image uses a single-column linear list with BaseSpaceItemDecoration(1, 8);
                // two or more use a 3-column grid with BaseSpaceItemDecoration(3, 8).
                if (item.imagePaths?.size == 1) {
                    this.layoutManager = LinearLayoutManager(this@DynamicDetail.context)
                    // Only decoration index 0 is removed before one is added, so binding again
                    // does not stack spacing.
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    addItemDecoration(BaseSpaceItemDecoration(1, 8))
                    adapter.addData(item.imagePaths!!)
                    this.adapter = adapter
                } else if (item.imagePaths?.size!! > 1) {
                    this.layoutManager = GridLayoutManager(this@DynamicDetail.context, 3)
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    addItemDecoration(BaseSpaceItemDecoration(3, 8))
                    adapter.addData(item.imagePaths ?: arrayListOf())
                    this.adapter = adapter
                }
                adapter.setOnItemClickListener { _, _, position ->
                    val nowTime = SystemClock.elapsedRealtime()
                    // Taps within 450 ms of the last accepted one are ignored: an accepted tap at
                    // 1000 followed by one at 1300 is dropped, while one at 1500 opens the viewer.
                    if (nowTime - onClickedAt > 450) {
                        ImageViewerHelper.showImagesWithUrls(
                            header.context, getChildList(),
                            item.imagePaths ?: listOf(), position
                        )
                        // Only accepted taps move the timestamp, so a burst of ignored taps does
                        // not extend the wait.
                        onClickedAt = nowTime
                    }
                }
            }
        }
        // The caller gets back the same view that was bound, not a copy.
        return header
    }

}
