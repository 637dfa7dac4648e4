/*
 * Drives the post detail screen: it loads the post and its paged comments through the injected
 * model, fills the shared comment adapter, and reports each outcome back to the view. Every
 * request is added to the inherited disposable container and passed through
 * RxUtils.transformerThread. A response code of 200 counts as success, and any other code or a
 * thrown error goes to the view's error method. Comment paging keeps two cursors over one list:
 * page moves forward when appending, and topPage moves backward when prepending. commentLocate
 * shifts both cursors together so the list can open at a chosen comment, and setPostId should run
 * before any comment request because they all read postId.
 */
package com.zenteria.designer.community.view.postdetail

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.TopicCommentListBean
import com.zenteria.designer.community.data.request.DeleteCommentRequest
import com.zenteria.designer.community.data.request.FollowRequest
import com.zenteria.designer.community.data.request.GetChildTopicCommentRequest
import com.zenteria.designer.community.data.request.GetTopicCommengListRequest
import com.zenteria.designer.community.data.request.LocateCommentRequest
import com.zenteria.designer.community.data.request.SendTopicCommentRequest
import com.zenteria.designer.community.data.request.UpVotePostCommentRequest
import com.zenteria.designer.community.data.request.UpVotePostRequest
import com.zenteria.designer.community.data.request.UpdatePostFavoriteStatusRequest
import javax.inject.Inject

/**
 * The view passed in is also cast to Activity when navigating to a home page, so at runtime it
 * must be an Activity or that click throws a ClassCastException.
 */
class PostDetialPresenter(mView: PostDetialContact.View): AbstractPresenter<String, PostDetialContact.View>(mView), PostDetialContact.Presenter {

    @Inject
    lateinit var mModel: PostDetialModel

    @Inject
    lateinit var mAdapter: PostCommentAdapter

    /**
     * Stays null until setPostId is called; comment, publish and locate requests send whatever
     * value it holds.
     */
    var postId: Int? = null

    /**
     * Number of the lowest page currently shown; loadMore moves it forward and commentLocate moves
     * it to the located page.
     */
    var page = 1
    var pageSize = 20

    /**
     * Number of the highest page loaded above the first one shown; loadPrevious counts it down
     * toward 1, and commentLocate shifts it by the same amount as page.
     */
    var topPage = 1
    /**
     * Written by commentLocate, with null stored as 0.
     */
    var commentId = 0

    /**
     * Index within the located page that initList(true) scrolls to, computed in commentLocate.
     */
    var commentPosition = 0

    override fun setPostId(postId: Int) {
        this.postId = postId
    }

    override fun getShareInfo() {

    }

    /**
     * Listeners are installed only while the adapter has none, so repeated calls return the same
     * adapter without stacking or replacing callbacks.
     */
    override fun getAdapter(): PostCommentAdapter {
        if (mAdapter.getOnItemClickListener() == null) {
            mAdapter.apply {
                headerWithEmptyEnable = true
                setOnItemClickListener(object : PostCommentAdapter.OnItemClickListener {

                    override fun onItemClickReply(commentBean: TopicCommentListBean.Result, position: Int) {
                        mView.reply(commentBean)
                    }

                    override fun onItemChildClickReply(reply: TopicCommentListBean.Result, position: Int, commentBean: TopicCommentListBean.Result) {
                        mView.childReply(reply, commentBean.commentId)
                    }

                    override fun onShowMoreChild(item: TopicCommentListBean.Result) {
                       mView.showChildReplyListDialog(item)
                    }

                    override fun onLikeClick(commentId: Int, item: TopicCommentListBean.Result) {
                        // The 1 here and the 0 in onCancelLike are the upvoteStatus later sent by
                        // commentLikeOrCancel and written to havePraise.
                        mView.commentLikeOrCancel(commentId, 1, item)
                    }

                    override fun onCancelLike(commentId: Int, item: TopicCommentListBean.Result) {
                        mView.commentLikeOrCancel(commentId, 0, item)
                    }

                    override fun goToHomePage(homePageId: String) {
                        // Opens the designer detail route with the clicked id, using the view cast
                        // to Activity as the navigation context.
                        ARouter.getInstance()
                            .build("/designer/detail/designer")
                            .withString("id", homePageId)
                            .navigation(mView as Activity)
                    }

                    override fun onOptionClick(commentId: Int, itemPosition: Int) {
                        // A top-level comment passes a null parent and its position, while a child
                        // reply passes its parent and a null position; commentDelete later uses
                        // the null parentId to choose between commentDeleteSuccess and
                        // replyDeleteSuccess.
                        mView.onOptionClick(commentId, null, itemPosition)
                    }

                    override fun onItemChildOptionClick(commentId: Int, parentId: Int) {
                        mView.onOptionClick(commentId, parentId, null)
                    }

                })
            }
        }
        return mAdapter
    }


    override fun getPostDetail(postId: String) {
        // The loading layout acts as the adapter's empty view until the list is filled or replaced
        // by a no-data or error layout.
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(
            mModel.getPostDetail(postId)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        mView.getPostDetailSuccess(it.data)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    it.printStackTrace()
                    // A throwable without a message is reported as an empty string.
                    mView.error(it.message?:"")
                })
        )
    }

    /**
     * With isNeedLoadPrevious true, page keeps the value commentLocate set, so the located page
     * loads instead of the first one.
     */
    override fun initList(isNeedLoadPrevious: Boolean) {
        if (!isNeedLoadPrevious){
            page = 1
        }
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(
            mModel.getTopicCommentList(GetTopicCommengListRequest(page, pageSize, postId, 2))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        // An empty or null result only swaps in the no-data layout; load-more and
                        // refresh flags are left as they were.
                        if (it.data.result.isNullOrEmpty()) {
                            mAdapter.setNoDataLayout(R.mipmap.common_empty_comment, "暂无评论")
                        } else {
                            mAdapter.setNewInstance(it.data.result)
                            // A full page suggests more may follow: with pageSize 20, 20 results
                            // enable loading more and 13 disable it.
                            mView.enableLoadMore(it.data.result?.size == pageSize)
                            // Pull-to-refresh is used to fetch earlier pages, so it is enabled
                            // only when the shown page is past the first.
                            mView.enableRefresh(page > 1)
                            mView.initSuccess()
                            if (isNeedLoadPrevious){
                                // Scrolls only if this page has enough items to reach the index,
                                // e.g. commentPosition 4 needs at least 5 results.
                                if ((it.data.result?.size?:0) > commentPosition){
                                    mView.scrollToOffset(commentPosition)
                                }
                            }
                        }
                    } else {
                        // The retry action repeats the same call with the same flag, so a located
                        // load is retried as a located load.
                        mAdapter.setErrorLayout {
                            initList(isNeedLoadPrevious)
                        }
                        mView.error(it.message)
                    }
                }, {
                    mView.error(it.message ?: "")
                    mAdapter.setErrorLayout {
                        initList(isNeedLoadPrevious)
                    }
                    it.printStackTrace()
                })
        )
    }

    override fun loadPrevious() {
        // Decremented before the request and restored on a non-200 code or an error, so a retry
        // asks for the same page again.
        topPage--
        disposable.add(
            mModel.getTopicCommentList(GetTopicCommengListRequest(topPage, pageSize, postId, 2))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishRefresh()
                    if (it.code == 200) {
                        if (!it.data.result.isNullOrEmpty()) {
                            // Inserting at index 0 puts the earlier page above the comments
                            // already shown, keeping server order.
                            mAdapter.addData(0, it.data.result ?: arrayListOf())
                            // Once topPage reaches 1, no earlier page is left, and refresh is
                            // turned off.
                            mView.enableRefresh(topPage > 1)
                        }
                    } else {
                        topPage++
                        mView.error(it.message)
                    }
                }, {
                    mView.finishRefresh()
                    topPage++
                    mView.error(it.message ?: "")
                    it.printStackTrace()
                })
        )
    }

    override fun loadMore() {
        // Incremented before the request and rolled back on a non-200 code or an error, so the
        // next attempt repeats that page.
        page++
        disposable.add(
            mModel.getTopicCommentList(GetTopicCommengListRequest(page, pageSize, postId, 2))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishLoadMore()
                    if (it.code == 200) {
                        // A null result appends nothing but still reaches the enableLoadMore check
                        // below, where it counts as not full.
                        mAdapter.addData(it.data.result ?: emptyList())
                        mView.enableLoadMore(it.data.result?.size == pageSize)
                    } else {
                        page--
                        mView.error(it.message)
                        mView.enableLoadMore(false)
                    }
                }, {
                    page--
                    mView.error(it.message ?: "")
                    mView.enableLoadMore(false)
                    it.printStackTrace()
                    mView.finishLoadMore()
                })
        )
    }

    /**
     * A null parentId sends a top-level comment, and a non-null one sends a reply under that
     * comment.
     */
    override fun publish(content: String, parentId: Int?) {
        mView.loading(getString(R.string.common_publishing))
        disposable.add(
            mModel.sendTopicComment(SendTopicCommentRequest(content, postId, parentId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        mView.publishSuccess()
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.dismiss()
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun commentLikeOrCancel(commentId: Int, upvoteStatus:Int, item: TopicCommentListBean.Result) {
        disposable.add(
            mModel.upVotePostComment(UpVotePostCommentRequest(commentId, upvoteStatus))
            .compose(RxUtils.transformerThread())
            .subscribe({
                if (it.code == 200) {
                    // Updates the clicked item locally instead of reloading; a null upvoteCount
                    // stays null, because the safe call skips the arithmetic.
                    item.havePraise = upvoteStatus
                    if (upvoteStatus == 1) {
                        item.upvoteCount = item.upvoteCount?.plus(1)
                        mView.toast("点赞成功~")
                    } else {
                        mView.toast("已取消点赞")
                        item.upvoteCount = item.upvoteCount?.minus(1)
                    }
                    // The item's position is not passed in, so the whole list is redrawn.
                    mAdapter.notifyDataSetChanged()
                    val taskResult = it.data.pointTaskResult
                    // A point task completed by this action triggers a second toast with its name
                    // and points.
                    if (taskResult.success) {
                        mView.toast("完成${taskResult.taskName}任务，积分+${taskResult.pointValue}")
                    }
                } else {
                    mView.error(it.message)
                }
            }, {
                mView.error(it.message ?: "")
            })
        )
    }

    /**
     * Only the request and toast happen here; the view applies the new like state through
     * postLikeOrCancelSuccess.
     */
    override fun postLikeOrCancel(postId: Int, upvoteStatus: Int) {
        disposable.add(
            mModel.upVotePost(UpVotePostRequest(postId, upvoteStatus))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        mView.toast(if (upvoteStatus == 1) "点赞成功~" else "已取消点赞")
                        mView.postLikeOrCancelSuccess(upvoteStatus)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.error(it.message ?: "")
                })
        )
    }

    /**
     * isCollect is 1 to add a favorite and anything else to remove it, and it precedes postId in
     * the request.
     */
    override fun updatePostFavoriteStatus(postId: Int, isCollect: Int) {
        disposable.add(
            mModel.updatePostFavoriteStatus(UpdatePostFavoriteStatusRequest(isCollect, postId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        mView.toast(if (isCollect == 1) "收藏成功~" else "已取消收藏")
                        mView.collectPostSuccess(isCollect)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun commentLocate(commentId: Int?) {
        // The raw nullable id is still sent in the request, while the field keeps 0 for null.
        this.commentId = commentId?:0
        disposable.add(
            mModel.locateComment(LocateCommentRequest(commentId, postId, null))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        if (it.data != null){
                            if (it.data != 0) {
                                // data is the 1-based position of the comment in the list
                                topPage += (it.data - 1) / pageSize
                                page += (it.data - 1) / pageSize
                                commentPosition = (it.data - 1) % pageSize
                                initList(true)
                            } else {
                                initList(false)
                            }
                        }else{
                            initList(false)
                        }
                    } else {
                        mView.error(it.message ?: "")
                    }
                }, {
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                })
        )
    }

    /**
     * Fetches the replies of the comment with id i and passes the result to updateList, with a
     * null result becoming an empty list and a null total 0.
     */
    override fun updateListByParentCommentId(i: Int) {
        disposable.add(
            mModel.getChildCommentList(GetChildTopicCommentRequest(0, 1 , 2, postId, i))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    // The response code is not checked here, so the data is applied whatever the
                    // code is.
                    updateList(i, it.data.result?: arrayListOf(), it.data.total?:0)
                }, {
                    mView.toast(it.message ?: "")
                })
        )
    }

    /**
     * parentId and itemPosition are not sent to the server; they only choose which view callback
     * reports the deletion.
     */
    override fun commentDelete(commentId: Int, postId: Int, parentId: Int?, itemPosition: Int?) {
        mView.loading(getString(R.string.common_delete))
        disposable.add(
            mModel.commentDelete(DeleteCommentRequest(commentId, postId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        // A null parentId means a top-level comment was deleted, while a non-null
                        // one means a reply whose parent needs refreshing.
                        if (parentId == null) {
                            mView.commentDeleteSuccess(commentId, itemPosition)
                        } else {
                            mView.replyDeleteSuccess(parentId)
                        }
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.dismiss()
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun follow(request: FollowRequest) {
        disposable.add(
            mModel.follow(request)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        // The request's followType is echoed back so the view knows whether a
                        // follow or an unfollow succeeded.
                        mView.followSuccess(request.followType)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.dismiss()
                    mView.error(it.message ?: "")
                })
        )
    }

    /**
     * Replaces the reply list and total count on the first adapter item whose commentId matches,
     * then redraws; when no item matches, it only redraws.
     */
    private fun updateList(
        commentId: Int,
        mutableList: MutableList<TopicCommentListBean.Result>,
        count: Int,
    ) {
        run outer@{
            mAdapter.data.forEach {
                if (commentId == it.commentId) {
                    it.replyComments = mutableList
                    it.totalCommentCount = count
                    // The label exits only the run block, which stops the forEach at the first
                    // match while still reaching notifyDataSetChanged.
                    return@outer
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

}
