/*
 * Shows the user's own published posts, or their collected posts, as a paged list in an injected
 * adapter, and handles likes and taps on that list. refresh resets to page 1 and replaces the
 * adapter contents, while loadMore advances pageNumber and appends rows. loadMore rolls pageNumber
 * back when the server answers with a non-200 code or the request fails. postLikeOrCancel flips a
 * post's praise state after the server accepts it. mModel and mAllowAdapter must be injected
 * before any method runs, and refresh is expected before loadMore because they share pageNumber.
 */
package com.zenteria.designer.community.view.mydynamic

import android.app.Activity
import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.request.GetMyDynamicRequest
import com.zenteria.designer.community.data.request.ListCollectPostRequest
import com.zenteria.designer.community.data.request.UpVotePostRequest
import com.zenteria.designer.community.view.CommonCommunityAdapter
import com.zenteria.designer.community.view.postdetail.PostDetialActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MyDynamicPresenter(mView: MyDynamicContact.View) :
    AbstractPresenter<String, MyDynamicContact.View>(mView), MyDynamicContact.Presenter {

    /**
     * Being lateinit, any request made before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mModel: MyDynamicModel

    //当前分页
    var pageNumber = 1

    //当前分页数量
    var pageSize = 15

    //是否正在点赞、取消点赞
    private var isClickLike = false

    /**
     * Injected instance that getAdapter returns and that refresh, loadMore and postLikeOrCancel
     * fill and update.
     */
    @Inject
    lateinit var mAllowAdapter: CommonCommunityAdapter

    /**
     * status is not read. The null check on listener makes the wiring run on the first call only,
     * so repeated calls return the same adapter without stacking click handlers.
     */
    override fun getAdapter(status: Int): CommonCommunityAdapter {

        mAllowAdapter.run {
            // 防止后续持续添加OnItemChildClick相关的监听
            if (this.listener == null) {

                // 适配器类型
                this.type = 0

                // item点击
                this.setOnItemClickListener { _, _, position ->
                    mView.startDetailActivity(mAllowAdapter.getItem(position))
                }
                //九宫图点击进入查看大图
                this.listener = { list, pos, _, view ->
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    if ((elapsedRealtime - onClickedAt) > 450L) {
                        // Reached only when more than 450 ms have passed since the viewer last
                        // opened, so a tap 300 ms after the previous one is dropped. The cast
                        // requires the view to be a Fragment.
                        val context = (mView as Fragment).requireActivity()
                        ImageViewerHelper.showImagesWithUrls(
                            context,
                            view,
                            list,
                            pos
                        )
                        // Updated only when the viewer actually opens, so the 450 ms window counts
                        // from the last opened viewer, not the last tap.
                        onClickedAt = elapsedRealtime
                    }
                }

                // item子view点击
                this.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        // 点赞
                        R.id.iv_like -> mView.postLikeOrCancel(
                            mAllowAdapter.getItem(position + mAllowAdapter.headerLayoutCount)
                        )
                        //跳转到话题
                        R.id.tv_tag_community -> {
                            // Child clicks look items up at position plus headerLayoutCount, while
                            // the plain item click uses position alone. topicId falls back to 0
                            // when the item or its topicInfo is null.
                            ARouter.getInstance()
                                .build("/community/topicdetail")
                                .withInt(
                                    "topicId",
                                    mAllowAdapter.getItem(position + mAllowAdapter.headerLayoutCount)?.topicInfo?.topicId
                                        ?: 0
                                )
                                .navigation((mView as Fragment).requireContext())
                        }
                        //跳转到标签
                        R.id.tv_tag_hot -> {
                            // Opens the main screen on tab 2 with the post's categoryId, or 0 when
                            // the item or its categoryInfo is missing.
                            ARouter.getInstance()
                                .build("/app/main")
                                .withInt("tab", 2)
                                .withInt(
                                    "categoryId",
                                    mAllowAdapter.getItem(position + mAllowAdapter.headerLayoutCount)?.categoryInfo?.categoryId
                                        ?: 0
                                )
                                .navigation((mView as Fragment).requireContext())
                        }
                        //跳转评论
                        R.id.iv_comment -> {
                            // postId falls back to 0 when the item at the offset position is null.
                            PostDetialActivity.launchFrom(
                                (mView as Fragment).requireActivity() as Activity,
                                mAllowAdapter.getItem(position + mAllowAdapter.headerLayoutCount)?.postId
                                    ?: 0,
                                true
                            )
                        }
                    }
                }
            }
        }
        return mAllowAdapter
    }

    /**
     * elapsedRealtime counts from boot, so with this starting value of 0 the first image tap
     * passes the 450 ms check.
     */
    private var onClickedAt: Long = 0

    /**
     * Showing the loading view and clearing the list before the request keeps stale rows from
     * showing while the first page loads.
     */
    override fun refresh(keyword: String?, auditStatus: Int?, orderType: Int?, isPublish: Boolean) {
        pageNumber = 1
        mAllowAdapter.setEmptyView(R.layout.common_layout_loading)
        mAllowAdapter.setNewInstance(mutableListOf())
        // Published posts and collected posts use different endpoints. For published posts,
        // hasComment is sent as null when orderType is 1, and as 1 otherwise.
        var observable = if (isPublish) {
            mModel.listMyPostsByPage(
                GetMyDynamicRequest(
                    auditStatus = auditStatus,
                    keyword = keyword,
                    pageNum = pageNumber,
                    pageSize = pageSize,
                    hasComment = if (orderType == 1) null else 1,
                    orderFieldType = orderType
                )
            )
        } else {
            mModel.listCollectPost(ListCollectPostRequest(keyword, pageNumber, pageSize))
        }
        disposable.add(
            observable.compose(RxUtils.transformerThread())
                .subscribe({
                    // Only code 200 counts as success. A non-empty result replaces the list, and
                    // load-more stays on only for a full page: with pageSize 15, 15 rows enable it
                    // and 9 rows disable it.
                    if (it.code == 200) {
                        if (it.data != null && !it.data!!.result.isNullOrEmpty()) {
                            mAllowAdapter.setNewInstance(it.data!!.result)
                            mView.enableLoadMore(it.data!!.result != null && it.data!!.result!!.size == pageSize)
                        } else {
                            mView.enableLoadMore(false)
                            // A keyword search with no hits shows a message without a button.
                            // Otherwise, published posts with orderType other than 1 get the
                            // no-new-replies text, and every other case gets the no-posts text.
                            // Both of those buttons open main tab 2.
                            if (keyword.isNullOrEmpty()) {
                                if (orderType != 1 && isPublish) {
                                    mAllowAdapter.setNoDataLayout(
                                        R.mipmap.common_empty_comment,
                                        "暂无新回复，去社区逛逛吧",
                                        "去社区"
                                    ) {
                                        ARouter.getInstance()
                                            .build("/app/main")
                                            .withInt("tab", 2)
                                            .navigation((mView as Fragment).requireActivity())
                                    }
                                } else {
                                    mAllowAdapter.setNoDataLayout(
                                        R.mipmap.common_empty_comment,
                                        "你还没有发动态，去社区逛逛吧",
                                        "去社区"
                                    ) {
                                        ARouter.getInstance()
                                            .build("/app/main")
                                            .withInt("tab", 2)
                                            .navigation((mView as Fragment).requireActivity())
                                    }
                                }
                            } else {
                                mAllowAdapter.setNoDataLayout(
                                    null,
                                    "没有找到相关内容，换个词试试吧"
                                )
                            }
                        }
                    } else {
                        mView.error(it.message)
                        // Retrying repeats refresh with the same arguments, so the list restarts
                        // from page 1.
                        mAllowAdapter.setErrorLayout {
                            refresh(keyword, auditStatus, orderType, isPublish)
                        }
                        mView.enableLoadMore(false)
                    }
                }, { throwable ->
                    mView.enableLoadMore(false)
                    // A thrown error gets the same treatment as a non-200 code. The view receives
                    // an empty string when the throwable has no message.
                    throwable.printStackTrace()
                    mView.error(throwable.message ?: "")
                    mAllowAdapter.setErrorLayout {
                        refresh(keyword, auditStatus, orderType, isPublish)
                    }
                })
        )
    }

    /**
     * The page is advanced before the request is built, so the request asks for the next page.
     */
    override fun loadMore(keyword: String?, auditStatus: Int?, orderType: Int?, isPublish: Boolean) {
        pageNumber++
        val observable = if (isPublish) {
            mModel.listMyPostsByPage(
                GetMyDynamicRequest(
                    auditStatus = auditStatus,
                    keyword = keyword,
                    pageNum = pageNumber,
                    pageSize = pageSize,
                    hasComment = if (orderType == 1) null else 1,
                    orderFieldType = orderType
                )
            )
        } else {
            mModel.listCollectPost(ListCollectPostRequest(keyword, pageNumber, pageSize))
        }
        disposable.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Called first on both paths so the view's loading indicator stops
                        // whatever the outcome.
                        mView.finishLoadMore()
                        if (it.code == 200) {
                            // When result is null, nothing is appended and neither pageNumber nor
                            // the load-more state changes.
                            val list = it.data!!.result
                            if (list != null) {
                                mAllowAdapter.addData(list)
                                // Same full-page rule as refresh: a short last page turns further
                                // loading off.
                                mView.enableLoadMore(list.size == pageSize)
                            }
                        } else {
                            // Undoing the increment makes the next loadMore ask for the same page
                            // again.
                            pageNumber--
                            mView.error(it.message)
                            mView.enableLoadMore(false)
                        }
                    }, {
                        mView.finishLoadMore()
                        mView.enableLoadMore(false)
                        pageNumber--
                        it.printStackTrace()
                        mView.error(it.message ?: "")
                    })
        )
    }

    /**
     * isClickLike drops taps while a vote request is in flight. Both callbacks clear it, so a
     * failed request does not block later taps.
     */
    override fun postLikeOrCancel(result: CommunityPostsListBean.Result) {
        if (isClickLike) return
        isClickLike = true
        // The request sends the target state: havePraise 1 asks for 0 (cancel), anything else asks
        // for 1.
        disposable.add(
            mModel.upVotePost(
                UpVotePostRequest(result.postId, if (result.havePraise == 1) 0 else 1)
            ).compose(RxUtils.transformerThread())
                .subscribe({
                    isClickLike = false
                    if (it.code == 200) {
                        // The local copy changes only after success. For example, havePraise 0
                        // with upvoteCount 5 becomes havePraise 1 with count 6, and a null count
                        // is treated as 0.
                        result.havePraise = if (result.havePraise == 1) 0 else 1
                        result.upvoteCount =
                            (result.upvoteCount ?: 0) + if (result.havePraise == 0) -1 else 1
                        mView.toast(if (result.havePraise == 1) "点赞成功~" else "已取消点赞")
                        mView.postLikeOrCancelSuccess(result)
                        // Redraws only the row holding this same result object, found by
                        // getItemPosition.
                        mAllowAdapter.notifyItemChanged(
                            mAllowAdapter.getItemPosition(
                                result
                            )
                        )
                    } else {
                        mView.error(it.message)
                    }
                }, { throwable ->
                    isClickLike = false
                    mView.error(throwable.message ?: "")
                })
        )
    }
}
