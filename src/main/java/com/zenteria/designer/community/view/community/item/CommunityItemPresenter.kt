/*
 * Presents a paged list of community posts, with likes, topic and comment navigation, and an image
 * viewer. The view drives it by calling getAdapter once to wire click handling, then refresh and
 * loadMore to fill the shared injected adapter page by page. `page` and `pageSize` are shared
 * between those two calls. Every request goes through the injected model, is passed through
 * RxUtils.transformerThread, and its subscription is added to `disposable`. Results are reported
 * back through the view contract. The view must be a Fragment, because several handlers cast it to
 * one to get a Context.
 */
package com.zenteria.designer.community.view.community.item

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.request.CommunityPostsListRequest
import com.zenteria.designer.community.data.request.UpVotePostRequest
import com.zenteria.designer.community.view.CommonCommunityAdapter
import com.zenteria.designer.community.view.postdetail.PostDetialActivity
import javax.inject.Inject

class CommunityItemPresenter(mView: CommunityItemContact.View) : AbstractPresenter<String, CommunityItemContact.View>(mView), CommunityItemContact.Presenter {

    @Inject
    lateinit var mModel: CommunityItemModel

    @Inject
    lateinit var mAdapter: CommonCommunityAdapter

    /**
     * The 1-based page index of the last page requested. refresh resets it to 1 and loadMore
     * advances it.
     */
    var page = 1
    /**
     * The number of posts asked for per request. A reply of exactly this many posts is taken to
     * mean that more may follow.
     */
    var pageSize = 15
    /**
     * The elapsedRealtime value at which the image viewer was last opened. It starts at 0 and is
     * used to drop repeated taps.
     */
    private var onClickedAt: Long = 0

    override fun getAdapter(type: Int): CommonCommunityAdapter {
        // The handlers are installed only while `listener` is still null. Later calls return the
        // same adapter without rewiring it or changing `type`.
        if (mAdapter.listener == null) {
            mAdapter.type = type
            // The item click passes `position` unchanged. The child-click handlers below instead
            // offset it by `headerLayoutCount`.
            mAdapter.setOnItemClickListener { _, _, position ->
                mView.startDetailActivity(mAdapter.getItem(position), position)
            }
            mAdapter.listener =
                { url: List<String>, index: Int, originView: View, view: List<View> ->
                    val currentTime = SystemClock.elapsedRealtime()
                    //取消小于0.45秒的二次点击事件
                    if (currentTime - onClickedAt > 450) {
                        ImageViewerHelper.showImagesWithUrls(
                            (mView as Fragment).requireActivity(),
                            view,
                            url,
                            index
                        )
                        onClickedAt = currentTime
                    }
                }

            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_like -> {
                        // Hands the post to the view rather than calling postLikeOrCancel
                        // directly.
                        mView.postLikeOrCancel(mAdapter.getItem(position + mAdapter.headerLayoutCount))
                    }
                    R.id.tv_tag_community -> {
                        ARouter.getInstance().build("/community/topicdetail")
                            .withInt(
                                "topicId",
                                mAdapter.getItem(position + mAdapter.headerLayoutCount).topicInfo?.topicId
                                    ?: 0
                            )
                            .navigation((mView as Fragment).requireContext())
                    }
                    R.id.iv_comment -> {
                        PostDetialActivity.launchFrom(
                            (mView as Fragment).requireActivity(),
                            mAdapter.getItem(position + mAdapter.headerLayoutCount)?.postId ?: 0,
                            true
                        )
                    }
                    R.id.tv_tag_hot -> {
                        mView.switchTab(
                            mAdapter.getItem(position + mAdapter.headerLayoutCount).categoryInfo?.categoryId
                                ?: 0
                        )
                    }
                }
            }
        }
        return mAdapter
    }

    override fun refresh(categoryId: Int?, isRecommend: Int?, orderFieldType: Int?) {
        page = 1
        // The loading layout is set before the list is cleared, so the emptied list shows a
        // spinner instead of a blank area.
        mAdapter.setEmptyView(R.layout.common_layout_loading_style_1)
        mAdapter.setNewInstance(arrayListOf())
        disposable.add(
            mModel.getCommunityPostsList(
                CommunityPostsListRequest(
                    categoryId, isRecommend, orderFieldType, page, pageSize
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishRefresh()
                    when (it.code) {
                        200 -> {
                            if (it.data.result.isNullOrEmpty()) {
                                setNoDataLayout(mAdapter, R.mipmap.common_empty_comment, "暂无动态")
                                mView.enableLoadMore(false)
                            } else {
                                mAdapter.setNewInstance(it.data.result)

                                // A full page keeps load-more on. For example, 15 posts enables
                                // it, while 9 posts disables it.
                                mView.enableLoadMore(it.data.result?.size == pageSize)
                            }
                        }
                        else -> {
                            // The error layout's retry action goes back through the view, which in
                            // turn calls refresh.
                            setErrorLayout(mAdapter) { mView.refreshData() }
                            mView.error(it.message)
                            mView.enableLoadMore(false)
                        }
                    }
                }, {
                    mView.finishRefresh()
                    mView.enableLoadMore(false)
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                    setErrorLayout(mAdapter) { mView.refreshData() }
                })
        )
    }

    override fun loadMore(categoryId: Int?, isRecommend: Int?, orderFieldType: Int?) {
        // The page is advanced before the request is sent. Both failure branches step it back, so
        // the next attempt asks for the same page again.
        page++
        disposable.add(
            mModel.getCommunityPostsList(
                CommunityPostsListRequest(
                    categoryId, isRecommend, orderFieldType, page, pageSize
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishLoadMore()
                    when (it.code) {
                        200 -> {
                            it.data.result.apply {
                                // A 200 reply with a null result leaves the list and the load-more
                                // state unchanged.
                                if (this != null) {
                                    mAdapter.addData(this)
                                    mView.enableLoadMore(this.size == pageSize)
                                }
                            }
                        }
                        else -> {
                            page--
                            mView.error(it.message)
                            mView.enableLoadMore(false)
                            mAdapter.setEmptyView(R.layout.common_layout_error)
                        }
                    }
                }, {
                    mView.finishLoadMore()
                    mView.enableLoadMore(false)
                    page--
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                    mAdapter.setEmptyView(R.layout.common_layout_error)
                })
        )
    }

    override fun postLikeOrCancel(result: CommunityPostsListBean.Result) {
        // This guard allows only one like request at a time. Both the success and error callbacks
        // clear it, so the button works again after any reply.
        if (isClickLike) return
        isClickLike = true
        disposable.add(
            mModel.upVotePost(
                UpVotePostRequest(
                    result.postId, if (result.havePraise == 1) 0 else 1
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    isClickLike = false
                    if (it.code == 200) {
                        // Local state is flipped only after the server accepts. For example, a
                        // liked post with count 5 becomes havePraise 0 with count 4. A null count
                        // is treated as 0, so unliking it gives -1.
                        result.havePraise = if (result.havePraise == 1) 0 else 1
                        result.upvoteCount =
                            (result.upvoteCount ?: 0).plus(if (result.havePraise == 0) -1 else 1)
                        mView.toast(if (result.havePraise == 1) "点赞成功~" else "已取消点赞")
                        mView.postLikeOrCancelSuccess(result)
                        // The row is looked up by object identity in the adapter's data, so the
                        // same Result instance must still be in the list.
                        mAdapter.notifyItemChanged(mAdapter.getItemPosition(result))
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    isClickLike = false
                    mView.error(it.message ?: "")
                })
        )
    }

    private var isClickLike = false
}
