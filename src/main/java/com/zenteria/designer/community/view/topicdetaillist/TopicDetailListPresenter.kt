/*
 * Drives the topic post list: refresh and loadMore page through a topic's posts for a sort type
 * and fill the injected adapter, getTopicDetail loads the topic header, and postLikeOrCancel
 * toggles a post's like. Replies arrive as BaseResponse, where code 200 counts as success and any
 * other code goes to the view's error callback. The page counter is shared: refresh resets it to
 * 1, and loadMore advances it and rolls it back on failure. getAdapter wires click handling the
 * first time it is called, and every request subscription is added to the inherited disposable
 * container. The view must be an Activity, because several handlers cast it to one.
 */
package com.zenteria.designer.community.view.topicdetaillist

import android.app.Activity
import android.os.SystemClock
import android.view.View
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

class TopicDetailListPresenter(mView: TopicDetailListContact.View) :
    AbstractPresenter<String, TopicDetailListContact.View>(mView),
    TopicDetailListContact.Presenter {

    /**
     * Field-injected along with mAdapter through the component's inject for this presenter;
     * reading either lateinit before that throws.
     */
    @Inject
    lateinit var mModel: TopicDetailListModel

    @Inject
    lateinit var mAdapter: CommonCommunityAdapter

    /**
     * Next page to request; reset to 1 by refresh and advanced by loadMore.
     */
    var page = 1
    /**
     * Also serves as the "more pages" test: loading stays enabled only when a reply holds exactly
     * this many items, so 15 items allows another page and 9 ends paging.
     */
    var pageSize = 15

    /**
     * Elapsed-realtime timestamp of the last opened image preview; starting at 0 lets the first
     * tap through.
     */
    private var onClickedAt: Long = 0
    /**
     * True while a like request is in flight; both the success and the error callback clear it.
     */
    private var isClickLike: Boolean = false

    override fun getAdapter(): CommonCommunityAdapter {
        // A null listener marks an adapter that is not yet wired, so later getAdapter calls return
        // the same adapter without adding the handlers again.
        if (mAdapter.listener == null) {

            mAdapter.type = 2

            mAdapter.setOnItemClickListener { _, _, position ->
                mView.onItemClick(mAdapter.getItem(position).postId ?: 0)
            }
            mAdapter.listener = { list: List<String>, position: Int, _: View, viewList: List<View> ->
                val nowTime = SystemClock.elapsedRealtime()
                // 防止图片预览被快速重复打开
                if (nowTime - onClickedAt > 450L) {
                    ImageViewerHelper.showImagesWithUrls(
                        mView as Activity,
                        viewList,
                        list,
                        position
                    )
                    onClickedAt = nowTime
                }
            }

            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_like -> {
                        // Like taps are handed to the view instead of calling this presenter's
                        // postLikeOrCancel directly.
                        mView.postLikeOrCancel(mAdapter.getItem(position + mAdapter.headerLayoutCount))

                    }

                    R.id.tv_tag_hot -> {

                        // Opens tab 2 of the main route for the post's category, using category 0
                        // when the item or its category info is missing.
                        ARouter.getInstance()
                            .build("/app/main")
                            .withInt(
                                "categoryId",
                                mAdapter.getItem(position + mAdapter.headerLayoutCount)
                                    ?.categoryInfo?.categoryId ?: 0
                            )
                            .withInt("tab", 2)
                            .navigation(mView as Activity)
                    }
                    R.id.tv_tag_community -> {
                        // Opens the topic detail route for the post's own topic, with 0 as the
                        // topic id when topic info is absent.
                        ARouter.getInstance()
                            .build("/community/topicdetail")
                            .withInt(
                                "topicId",
                                mAdapter.getItem(position + mAdapter.headerLayoutCount).topicInfo?.topicId
                                    ?: 0
                            )
                            .navigation(mView as Activity)
                    }
                    R.id.iv_comment -> {
                        // Opens post detail with the post id, or 0 when it is missing, plus the
                        // true flag.
                        PostDetialActivity.launchFrom(
                            mView as Activity,
                            mAdapter.getItem(position + mAdapter.headerLayoutCount)?.postId ?: 0,
                            true
                        )
                    }
                }
            }
        }
        return mAdapter
    }

    override fun refresh(topicId: Int, orderFieldType: Int) {
        // Restarts from the first page, so the next loadMore asks for page 2.
        page = 1
        disposable.add(
            mModel.getTopicDetailList(
                CommunityPostsListRequest(
                    pageNum = page,
                    pageSize = pageSize,
                    topicId = topicId,
                    orderFieldType = orderFieldType
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    // The refresh indicator stops before the code check, so it ends on every
                    // reply.
                    mView.finishRefresh()
                    if (it.code == 200) {
                        // A null or empty result shows the empty layout and turns paging off
                        // instead of replacing the list.
                        if (it.data!!.result.isNullOrEmpty()) {
                            addEmptyView()
                            mView.enableLoadMore(false)
                        } else {
                            mAdapter.setNewInstance(it.data!!.result)
                            mView.enableLoadMore(it.data!!.result?.size == pageSize)
                        }
                    } else {
                        // The retry action reruns refresh with the same topic and sort type.
                        mAdapter.setErrorLayout {
                            refresh(topicId, orderFieldType)
                        }
                        mView.error(it.message)
                        mView.enableLoadMore(false)
                    }
                }, {
                    // A thrown error takes the same path as a non-200 reply: the indicator stops,
                    // paging turns off, the error is shown and the retry layout is installed.
                    mView.finishRefresh()
                    mView.enableLoadMore(false)
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                    mAdapter.setErrorLayout {
                        refresh(topicId, orderFieldType)
                    }
                })
        )
    }

    override fun loadMore(topicId: Int, orderFieldType: Int) {
        // The page advances before the request so that it names the page being fetched; every
        // failure path below steps it back, so after a failed request for page 3 the next loadMore
        // asks for page 3 again.
        page++
        disposable.add(
            mModel.getTopicDetailList(
                CommunityPostsListRequest(
                    pageNum = page,
                    pageSize = pageSize,
                    topicId = topicId,
                    orderFieldType = orderFieldType
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishLoadMore()
                    if (it.code == 200) {
                        // A null result appends nothing, and because null never equals pageSize it
                        // also turns paging off.
                        mAdapter.addData(it.data!!.result ?: emptyList())
                        mView.enableLoadMore(it.data!!.result?.size == pageSize)
                    } else {
                        // Unlike refresh, a failed page keeps the already loaded list and installs
                        // no retry layout.
                        page--
                        mView.enableLoadMore(false)
                        mView.error(it.message)
                    }
                }, {
                    page--
                    it.printStackTrace()
                    mView.finishLoadMore()
                    mView.enableLoadMore(false)
                    mView.error(it.message ?: "")
                })
        )
    }

    /**
     * Empty-state layout whose action button asks the view to open posting.
     */
    private fun addEmptyView() {
        mAdapter.setNoDataLayout(
            R.mipmap.common_empty_comment,
            "暂无讨论，你来说两句吧",
            "去发帖"
        ) {
            mView.gotoPost()
        }
    }

    /**
     * Loads the topic header apart from the post list; the id is turned into text because the
     * model takes a String.
     */
    override fun getTopicDetail(topicId: Int?) {
        disposable.add(
            mModel.getTopicMessage(topicId.toString())
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        mView.onTopicDetailLoad(it.data!!)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun postLikeOrCancel(result: CommunityPostsListBean.Result) {
        // Taps that arrive while a request is pending are dropped rather than queued, so two quick
        // taps send one request.
        if (isClickLike) return
        isClickLike = true
        // The request asks for 0 only when havePraise is exactly 1; null or any other value asks
        // for 1.
        disposable.add(
            mModel.upVotePost(
                UpVotePostRequest(
                    result.postId,
                    if (result.havePraise != null && result.havePraise == 1) 0 else 1
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    isClickLike = false
                    // Local state changes only after a 200 reply; on any failure the post keeps
                    // its old like state and count.
                    if (it.code == 200) {
                        result.apply {
                            // Mutates the passed result in place, so the object given to
                            // postLikeOrCancelSuccess and looked up by getItemPosition carries the
                            // new state.
                            havePraise = if (result.havePraise == 1) 0 else 1
                            // The count is adjusted after the flip, so 0 here means just unliked:
                            // a liked post with 5 votes becomes unliked with 4, and a null
                            // havePraise with a null count becomes liked with 1.
                            upvoteCount = (upvoteCount ?: 0) + if (havePraise == 0) -1 else 1
                            mView.toast(if (havePraise == 1) "点赞成功~" else "已取消点赞")
                            mView.postLikeOrCancelSuccess(result)
                            // Redraws only the row at the position the adapter reports for this
                            // result.
                            mAdapter.notifyItemChanged(
                                mAdapter.getItemPosition(result)
                            )
                        }
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    isClickLike = false
                    mView.error(it.message ?: "")
                })
        )
    }


}
