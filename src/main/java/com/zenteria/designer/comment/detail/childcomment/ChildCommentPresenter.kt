/*
 * Drives a paged list of replies to one comment and the actions on it. initParams stores the ids
 * that every request reads, so it has to run before refresh. refresh loads page 1 into the
 * injected CommentAdapter, and loadMore appends later pages. publish, commentLike, parentLike and
 * commentDelete each send one request through ChildCommentModel, with threads applied by
 * RxUtils.transformerThread, then report the result to the view. Every subscription is added to
 * the inherited disposable. getAdapter wires the adapter's item callbacks to the view the first
 * time it is called.
 */
package com.zenteria.designer.comment.detail.childcomment

import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.data.SchemeCommentListBean
import com.zenteria.designer.comment.data.request.CommenReplyRequest
import com.zenteria.designer.comment.data.request.CommentRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.comment.detail.CommentAdapter
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.RxUtils
import javax.inject.Inject

class ChildCommentPresenter(view: ChildCommentContact.View) :
    AbstractPresenter<String, ChildCommentContact.View>(view),
    ChildCommentContact.Presenter {
    /**
     * These ids are set only by initParams. refresh and publish pass them through, with refresh
     * replacing a null with an empty string. loadMore unwraps commentId with !!, so it throws if
     * commentId is still null.
     */
    var commentId: String? = null
    var schemeId: String? = null
    var userId: String? = null

    var schemeType: Int? = 0
    /**
     * Page numbers start at 1. loadMore increments page before its request and decrements it on
     * any failure, so the next attempt asks for the same page again.
     */
    var page = 1
    /**
     * A response holding exactly this many items means more may exist. For example, 20 results
     * enable load-more, while 13 disable it.
     */
    var pageSize = 20

    override fun initParams(schemeId: String, schemeType: Int?, commentId: String, userId: String) {
        this.schemeId = schemeId
        this.schemeType = schemeType
        this.commentId = commentId
        this.userId = userId
    }

    override fun refresh() {
        page = 1
        // The loading layout stays as the empty view until the response replaces it with a list, a
        // no-data layout or an error layout.
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(
            mModel.commentReplyList(CommenReplyRequest(commentId ?: "", page, pageSize, schemeId ?: ""))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        // The head view is added only while the adapter has no header, so repeated
                        // refreshes do not stack headers.
                        if (mAdapter.headerLayoutCount == 0)
                            mView.addHeadView()
                        if (it.data.result.isNullOrEmpty()) {
                            mAdapter.setEmptyView(R.layout.common_layout_no_data)
                        } else {
                            // The view's reply count comes from the server's total, not from the
                            // size of this page.
                            mView.refreshReplyCount(it.data.total)
                            mAdapter.setList(it.data.result)
                            mView.enableLoadMore(it.data.result?.size == pageSize)
                        }
                    } else {
                        mView.error(it.message)
                        // The error layout's retry action simply calls refresh again, which resets
                        // to page 1.
                        mAdapter.setErrorLayout { refresh() }
                    }
                }, {
                    mView.error(it.message.orEmpty())
                    mAdapter.setErrorLayout { refresh() }
                })
        )
    }

    override fun loadMore() {
        page++
        disposable.add(
            mModel.commentReplyList(CommenReplyRequest(commentId!!, page, pageSize, schemeId ?: ""))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    // A non-200 code rolls page back and stops the load-more indicator. It returns
                    // early so that no data is appended.
                    if (it.code != 200) {
                        --page
                        mView.error(it.message)
                        mView.finishLoadMore()
                        return@subscribe
                    }
                    // A null result is treated as an empty list. An empty page turns load-more
                    // off, but a short non-empty page leaves it on.
                    mAdapter.addData(it.data.result ?: arrayListOf())
                    mView.finishLoadMore()
                    if (it.data.result.isNullOrEmpty()) {
                        mView.enableLoadMore(false)
                    }
                }, {
                    --page
                    mView.error(it.message.orEmpty())
                    mView.finishLoadMore()
                })
        )
    }

    /**
     * A null parentId makes this a reply to the comment given in initParams, and a null
     * replyUserId falls back to the stored userId.
     */
    override fun publish(content: String, parentId: String?, replyUserId: String?) {
        mView.loading(getString(R.string.common_publishing))
        disposable.add(
            mModel.schemePublishComment(
                SchemePublishCommentRequest(
                    content,
                    parentId
                        ?: commentId, schemeId, replyUserId ?: userId, schemeType
                )
            )
                .compose(RxUtils.transformerThread()).subscribe({
                    mView.dismissLoading()
                    if (it.code == 200) {
                        // The view receives the parentId exactly as the caller passed it, so it
                        // may be null even though commentId was sent.
                        mView.publishSuccess(parentId)
                        val result = it.data
                        // When the response reports a finished task, a toast names the task and
                        // the points it awarded.
                        if (result?.finish == true) {
                            mView.toast("完成${result.taskName}任务，积分+${result.pointValue}")
                        }
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.dismissLoading()
                    mView.error(it.message.orEmpty())
                })
        )
    }

    @Inject
    lateinit var mModel: ChildCommentModel

    @Inject
    lateinit var mAdapter: CommentAdapter
    /**
     * The setup block runs only while mListener is null. It turns on reply display and
     * header-with-empty mode, and it forwards item clicks, likes and option clicks to the view.
     * The other callbacks do nothing.
     */
    override fun getAdapter(): CommentAdapter {
        if (mAdapter.mListener == null) {
            mAdapter.showReplyComment = true
            mAdapter.headerWithEmptyEnable = true
            mAdapter.setOnItemClickListener(object : CommentAdapter.OnItemClickListener {
                override fun onItemClick(
                    commentBean: SchemeCommentListBean.Result,
                    position: Int
                ) {
                    mView.reply(commentBean)
                }

                override fun onShowMoreChild(commentBean: SchemeCommentListBean.Result) {

                }

                override fun onItemChildClick(
                    commentBean: SchemeCommentListBean.Result,
                    reply: SchemeCommentListBean.Result.ReplyComment,
                    position: Int
                ) {

                }

                override fun onLikeClick(
                    commentId: String,
                    item: SchemeCommentListBean.Result,
                    position: Int
                ) {
                    mView.onLikeClick(commentId, item, position)
                }

                override fun onReplyLike(
                    commentId: String,
                    item: SchemeCommentListBean.Result.ReplyComment,
                    position: Int
                ) {

                }

                override fun onOptionClick(commentId: String, parentId: String, position: Int) {
                    mView.onOptionClick(commentId, position)
                }

                override fun onReplyOptionClick(commentId: String, parentId: String) {
                }
            })
        }
        return mAdapter
    }

    /**
     * The request asks for the opposite of the current praise state, sending 0 if havePraise is 1
     * and 1 otherwise. The item is changed only after a 200 response.
     */
    override fun commentLike(
        commentId: String,
        item: SchemeCommentListBean.Result,
        position: Int,
    ) {
        mView.commonLoading("")
        disposable.add(
            mModel.commentLike(
                CommentRequest(
                    commentId, schemeType,
                    if (item.havePraise == 1) 0 else 1
                )
            )
                .compose(RxUtils.transformerThread()).subscribe({
                    mView.dismissCommonLoading()
                    if (it.code == 200) {
                        // The item's state flips locally and its count moves with it. For example,
                        // havePraise 1 with upvoteAmount 5 becomes 0 with 4. A null upvoteAmount
                        // stays null.
                        item.havePraise = if (item.havePraise == 1) {
                            item.upvoteAmount = item.upvoteAmount?.minus(1)
                            0
                        } else {
                            item.upvoteAmount = item.upvoteAmount?.plus(1)
                            1
                        }
                        // Only the row at position is redrawn, so position must still point at
                        // this item.
                        mAdapter.notifyItemChanged(position)
                        mView.commentLikeSuccess(item.havePraise!!)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.dismissCommonLoading()
                    mView.error(it.message.orEmpty())
                })
        )

    }

    /**
     * The caller's upvoteType is sent unchanged, and no local state is updated here. The view
     * receives the same value on success.
     */
    override fun parentLike(commentId: String, upvoteType: Int) {
        disposable.add(
            mModel.commentLike(CommentRequest(commentId, schemeType, upvoteType))
                .compose(RxUtils.transformerThread()).subscribe({
                    if (it.code == 200) {
                        mView.parentLikeSuccess(upvoteType)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.error(it.message.orEmpty())
                })
        )
    }

    /**
     * The schemeId parameter shadows the property, so deletion uses the caller's value. The
     * nullable index is handed to the view untouched.
     */
    override fun commentDelete(commentId: String, index: Int?, schemeId: String) {
        disposable.add(
            mModel.commentDelete(commentId, schemeId)
                .compose(RxUtils.transformerThread()).subscribe({
                    if (it.code == 200) {
                        mView.commentDeleteSuccess(index)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.error(it.message.orEmpty())
                })
        )

    }
}
