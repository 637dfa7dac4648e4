/*
 * Drives the list of replies under one top-level comment, with the view acting as display and
 * input. initParams sets the post and comment ids, and refresh and loadMore page through the
 * replies into the injected adapter. publish, commentLikeOrCancel and commentDelete each send a
 * single request and report back through the view. Every subscription runs through
 * RxUtils.transformerThread and is kept in the inherited disposable. getAdapter wires the header
 * and click listener once and routes clicks to the view.
 */
package com.zenteria.designer.comment.comment.childcomment

import android.app.Dialog
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.TopicCommentListBean
import com.zenteria.designer.community.data.request.DeleteCommentRequest
import com.zenteria.designer.community.data.request.GetChildTopicCommentRequest
import com.zenteria.designer.community.data.request.SendTopicCommentRequest
import com.zenteria.designer.community.data.request.UpVotePostCommentRequest
import com.zenteria.designer.community.view.postdetail.PostCommentAdapter
import javax.inject.Inject

class PostChildCommentPresenter(mView: PostChildCommentContact.View) : AbstractPresenter<String, PostChildCommentContact.View>(mView), PostChildCommentContact.Presenter {

    /**
     * Both lateinit fields are set only when the component injects this presenter; using them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mModel: PostChildCommentModel
    @Inject
    lateinit var mAdapter: PostCommentAdapter

    var postId: Int? = null
    var commentId: Int? = null
    /**
     * Page numbers start at 1: refresh resets to 1, loadMore advances, and a failed load rolls
     * back.
     */
    var page = 1
    /**
     * Also decides paging: a full page of 15 is taken to mean more may follow.
     */
    var pageSize = 15

    override fun initParams(postId: Int?, commentId: Int?) {
        this.postId = postId
        this.commentId = commentId
    }

    override fun refresh() {
        page = 1
        // The loading view shows as the empty view until the first response arrives.
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(mModel.getChildCommentList(GetChildTopicCommentRequest(0, pageNum = page, pageSize = pageSize, postId = postId!!, topLevelCommentId = commentId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    // A null or empty result only swaps in the no-data view; the reply count and
                    // existing list stay as they were.
                    if (it.data.result.isNullOrEmpty()) {
                        mAdapter.setEmptyView(R.layout.common_layout_no_data)
                    } else {
                        mView.updateReplyCount(it.data.total)
                        mAdapter.setList(it.data.result)
                        // For example, 15 results with pageSize 15 enables load more, while 10
                        // results leaves the previous load-more setting unchanged.
                        if (it.data.result?.size == pageSize) {
                            mView.enableLoadMore(true)
                        }
                    }
                }) {
                    // On failure only a toast appears, and the loading empty view stays in place.
                    mView.toast(it.message ?: "")
                })

    }

    override fun loadMore() {
        // Incremented before the request so it asks for the next page, for example 2 after
        // refresh.
        page++
        disposable.add(mModel.getChildCommentList(GetChildTopicCommentRequest(0, pageNum = page, pageSize = pageSize, postId = postId!!, topLevelCommentId = commentId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    // A null result appends an empty list, and an empty page then turns load more
                    // off.
                    mAdapter.addData(it.data.result ?: arrayListOf())
                    mView.finishLoadMore()
                    if (it.data.result.isNullOrEmpty()) {
                        mView.enableLoadMore(false)
                    }
                }) {
                    // Undoes the increment so a retry requests the same page again.
                    page--
                    mView.error(it.message ?: "")
                    mView.finishLoadMore()
                })
    }

    override fun publish(content: String, replyCommentId: Int?) {
        mView.loading(getString(R.string.common_publishing))
        // A null replyCommentId falls back to the top-level commentId, so the reply is posted
        // directly under that comment.
        disposable.add(mModel.sendTopicComment(SendTopicCommentRequest(commentContent = content, postId = postId, replyCommentId = replyCommentId
                ?: commentId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismissLoading()
                    // A response delivered with a code other than 200 is still shown as an error
                    // with the server's message.
                    if (it.code == 200) {
                        mView.publishSuccess()
                    } else {
                        mView.error(it.message)
                    }
                }) {
                    mView.dismissLoading()
                    mView.error(it.message ?: "")
                })
    }

    override fun getAdapter(): PostCommentAdapter {
        // The listener check runs this setup only while the adapter has none, so later calls do
        // not add the header again.
        if (mAdapter.mListener == null) {
            mAdapter.headerWithEmptyEnable = true
            mView.addHeadView(mAdapter)
            mAdapter.setOnItemClickListener(object : PostCommentAdapter.OnItemClickListener {

                override fun onItemClickReply(commentBean: TopicCommentListBean.Result, position: Int) {
                    mView.reply(commentBean)
                }

                override fun onLikeClick(commentId: Int, item: TopicCommentListBean.Result) {
                    // Like and cancel differ only in the status passed to the view: 1 for like, 0
                    // for cancel.
                    mView.commentLikeOrCancel(commentId, 1, item)
                }

                override fun onCancelLike(commentId: Int, item: TopicCommentListBean.Result) {
                    mView.commentLikeOrCancel(commentId, 0, item)
                }

                override fun goToHomePage(homePageId: String) {
                    // The view is cast to Dialog to get a Context for routing, so this works only
                    // when the view is a Dialog.
                    ARouter.getInstance().build("/designer/detail/designer").withString("id", homePageId).navigation((mView as Dialog).context)
                }

                override fun onOptionClick(commentId: Int, itemPosition: Int) {
                    mView.onOptionClick(commentId, itemPosition)
                }

                // Clicks on nested replies, their options and show-more have no effect in this
                // listener.
                override fun onItemChildClickReply(reply: TopicCommentListBean.Result, position: Int, commentBean: TopicCommentListBean.Result) {
                }

                override fun onItemChildOptionClick(commentId: Int, parentId: Int) {
                }

                override fun onShowMoreChild(item: TopicCommentListBean.Result) {
                }
            })
        }
        return mAdapter
    }

    override fun commentLikeOrCancel(commentId: Int, upvoteStatus: Int) {
        // This uses the separate commonLoading indicator, which both outcomes close with
        // dismissCommonLoading.
        mView.commonLoading("")
        disposable.add(mModel.upVotePostComment(UpVotePostCommentRequest(commentId, upvoteStatus))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismissCommonLoading()
                    if (it.code == 200) {
                        mView.commentLikeResponse()
                        // The first toast depends only on upvoteStatus. A second toast follows
                        // when pointTaskResult reports success, built from its taskName and
                        // pointValue.
                        mView.toast(if (upvoteStatus == 1) "点赞成功~" else "已取消点赞")
                        if (it.data.pointTaskResult.success) {
                            mView.toast("完成${it.data.pointTaskResult.taskName}任务，积分+${it.data.pointTaskResult.pointValue}")
                        }
                    } else {
                        mView.error(it.message)
                    }
                }) {
                    mView.dismissCommonLoading()
                    mView.error(it.message ?: "")
                })
    }

    override fun commentDelete(commentId: Int, postId: Int?, itemPosition: Int?) {
        // The postId argument is used here, not the field set by initParams.
        mView.loading(getString(R.string.common_delete))
        // A null postId is sent as postId 0.
        disposable.add(mModel.commentDelete(DeleteCommentRequest(commentId = commentId, postId = postId
                ?: 0))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismissLoading()
                    if (it.code == 200) {
                        // itemPosition is handed back unchanged so the view can locate the removed
                        // row.
                        mView.commentDeleteSuccess(commentId, itemPosition)
                    } else {
                        mView.error(it.message)
                    }
                }) {
                    mView.dismissLoading()
                    mView.error(it.message ?: "")
                })
    }
}
