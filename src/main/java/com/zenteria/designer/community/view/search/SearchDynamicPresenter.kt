/*
 * Runs a paged keyword search over community posts and shows the results in one injected adapter,
 * whose click handlers it wires to post detail, topic and category screens, an image viewer and
 * like toggling. refresh starts again at page 1 and replaces the list, while loadMore asks for the
 * next page and appends it. The two share pageNumber, pageSize and searchDisposable. Like requests
 * share the isClickLike flag, and after a success the changed post is updated in place and its row
 * redrawn.
 */
package com.zenteria.designer.community.view.search

import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.request.SearchDynamicRequest
import com.zenteria.designer.community.data.request.UpVotePostRequest
import com.zenteria.designer.community.view.CommonCommunityAdapter
import com.zenteria.designer.community.view.postdetail.PostDetialActivity
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SearchDynamicPresenter(mView: SearchDynamicContact.View) : AbstractPresenter<String, SearchDynamicContact.View>(mView),
    SearchDynamicContact.Presenter {

    @Inject
    lateinit var mModel: SearchDynamicModel

    /**
     * Also the threshold for more pages: a page of exactly 15 results turns load-more on, and a
     * shorter page turns it off.
     */
    var pageSize: Int = 15
    /**
     * One-based. refresh resets it to 1, and loadMore moves it up before its request and back down
     * when the request fails.
     */
    var pageNumber: Int = 1

    @Inject
    lateinit var mAllowAdapter: CommonCommunityAdapter

    override fun getAdapter(): CommonCommunityAdapter {
        // Setup runs only while listener is unset. Once the first call assigns it, later calls
        // return the adapter unchanged, so handlers are not installed again.
        if (mAllowAdapter.listener == null) {
            mAllowAdapter.type = 0
            if (mAllowAdapter.getOnItemClickListener() == null) {
                mAllowAdapter.setOnItemClickListener { _, _, position ->
                    mView.startDetailActivity(mAllowAdapter.getItem(position))
                }
                // Taps that fall inside the window are dropped without moving onClickedAt. For
                // example, a viewer opened at 1000 ms ignores a tap at 1300 ms but accepts one at
                // 1500 ms.
                mAllowAdapter.listener = { imgList: List<String>, index: Int, _: View, viewList: List<View> ->
                    val now = SystemClock.elapsedRealtime()
                    // ignore repeated taps within 450 ms
                    if (now - onClickedAt > 450L) {
                        ImageViewerHelper.showImagesWithUrls((mView as Fragment).requireActivity(), viewList, imgList, index)
                        onClickedAt = now
                    }
                }
            }


            // Each branch reads the item at position plus the header count. Missing topic, post or
            // category ids fall back to 0.
            mAllowAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_like -> {
                        mView.postLikeOrCancel(mAllowAdapter.getItem(position + mAllowAdapter.headerLayoutCount))
                    }
                    R.id.tv_tag_community -> {
                        ARouter.getInstance().build("/community/topicdetail")
                            .withInt("topicId", mAllowAdapter.getItem(position + mAllowAdapter.headerLayoutCount).topicInfo?.topicId ?: 0)
                            .navigation((mView as Fragment).requireContext())
                    }
                    R.id.iv_comment -> {
                        PostDetialActivity.launchFrom(
                            (mView as Fragment).requireActivity(), mAllowAdapter.getItem(position + mAllowAdapter.headerLayoutCount)?.postId
                                ?: 0, true
                        )
                    }
                    R.id.tv_tag_hot -> {
                        ARouter.getInstance().build("/app/main").withInt("tab", 2)
                            .withInt("categoryId", mAllowAdapter.getItem(position + mAllowAdapter.headerLayoutCount).categoryInfo?.categoryId ?: 0)
                            .navigation((mView as Fragment).requireContext())
                    }
                }
            }
        }
        return mAllowAdapter
    }


    /**
     * Holds the elapsedRealtime of the last time the image viewer opened, which the tap debounce
     * compares against.
     */
    private var onClickedAt: Long = 0
    /**
     * Stays true while a like request is in flight, so extra taps are ignored until the request
     * succeeds or fails.
     */
    private var isClickLike = false

    // The last search request, cancelled when a new keyword restarts at page 1.
    private var searchDisposable: Disposable? = null

    override fun refresh(keyword: String?) {
        pageNumber = 1
        // Clearing the list with the loading layout as the empty view shows a spinner until the
        // first page arrives.
        mAllowAdapter.setEmptyView(R.layout.common_layout_loading)
        mAllowAdapter.setNewInstance(arrayListOf())
        // Removing the previous subscription from the composite disposes it, so an older response
        // cannot replace the list for the new keyword.
        searchDisposable?.let { disposable.remove(it) }
        disposable.add(mModel.searchDynamic(SearchDynamicRequest(keyword, pageNumber, pageSize))
            .compose(RxUtils.transformerThread())
            .subscribe({
                if (it.code == 200) {
                    // The empty case shows the no-data layout and turns load-more off.
                    if (it.data.result.isNullOrEmpty()) {
                        mView.enableLoadMore(false)
                        setNoDataLayout(
                            mAllowAdapter,
                            null,
                            "找不到你想要的内容，再去社区发现更多精彩呗",
                            "前往社区",
                            null
                        ) {
                            ARouter.getInstance().build("/app/main").withInt("tab", 2)
                                .navigation((mView as Fragment).requireContext())
                        }
                    } else {
                        mAllowAdapter.setNewInstance(it.data.result)
                        // With 15 results load-more stays on; with 9 it is turned off.
                        mView.enableLoadMore(it.data.result?.size == pageSize)
                    }
                } else {
                    mView.error(it.message)
                    // The retry button in the error layout calls refresh again with the same
                    // keyword.
                    setErrorLayout(
                        mAllowAdapter,
                        errBtnClickListener = { refresh(keyword) }
                    )

                    mView.enableLoadMore(false)
                }
            }, {
                // This path handles a thrown error rather than a non-200 code, with the same
                // outcome: load-more off and the error layout with retry.
                mView.enableLoadMore(false)
                it.printStackTrace()
                mView.error(it.message ?: "")
                setErrorLayout(
                    mAllowAdapter,
                    errBtnClickListener = { refresh(keyword) }
                )
            }).also { searchDisposable = it }
        )
    }

    override fun loadMore(keyword: String?) {
        // Incrementing before the call means a failure must undo it. If page 2 fails, the number
        // returns to 1 and the next loadMore asks for page 2 again. The subscription is also
        // stored in searchDisposable, so a refresh started during loading cancels it.
        pageNumber++
        disposable.add(mModel.searchDynamic(SearchDynamicRequest(keyword, pageNumber, pageSize))
            .compose(RxUtils.transformerThread())
            .subscribe({
                if (it.code == 200) {
                    // A 200 response with a null result adds nothing and leaves load-more as it
                    // was.
                    it.data.result?.let { it1 ->
                        mAllowAdapter.addData(it1)
                        mView.enableLoadMore(it1.size == pageSize)
                    }
                } else {
                    pageNumber--
                    mView.error(it.message)
                    mView.enableLoadMore(false)
                    mAllowAdapter.setEmptyView(R.layout.common_layout_error)
                }
            }, {
                mView.enableLoadMore(false)
                pageNumber--
                it.printStackTrace()
                mView.error(it.message ?: "")
                mAllowAdapter.setEmptyView(R.layout.common_layout_error)

            }).also { searchDisposable = it }
        )
    }



    override fun postLikeOrCancel(result: CommunityPostsListBean.Result) {

        // A second tap while a request is pending returns at once.
        if (isClickLike) return
        isClickLike = true
        // Sends the target state: a post with havePraise 1 requests 0 (unlike), and anything else
        // requests 1.
        disposable.add(
            mModel.upVotePost(UpVotePostRequest(result.postId, if (result.havePraise?.equals(1) == true) 0 else 1))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    // Cleared on both success and failure so the next tap can send a new request.
                    isClickLike = false
                    if (it.code == 200) {
                        result.havePraise = if (result.havePraise?.equals(1) == true) 0 else 1
                        // Uses the already flipped value. Going from 1 to 0 with count 5 gives 4,
                        // and going from null to 1 with a null count gives 1.
                        result.upvoteCount = (result.upvoteCount
                            ?: 0) + (if (result.havePraise?.equals(0) == true) -1 else 1)
                        mView.toast(if (result.havePraise?.equals(1) == true) "点赞成功~" else "已取消点赞")
                        mView.postLikeOrCancelSuccess(result)
                        // The row is found through the same object that was just changed, so only
                        // that item is redrawn.
                        mAllowAdapter.notifyItemChanged(
                            mAllowAdapter.getItemPosition(result)
                        )
                    } else {
                        mView.error(it.message)

                    }
                }, {
                    // On failure the post keeps its old like state and count.
                    isClickLike = false

                    mView.error(it.message ?: "")

                })
        )
    }

}
