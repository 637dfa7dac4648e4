/*
 * Presents a scheme's comment thread by loading pages of comments from the injected model into the
 * injected adapter and reporting results, errors and loading states to the view. The list is a
 * window of pages: `page` tracks the lowest page loaded and grows through loadMore, and `topPage`
 * tracks the highest page still above the window and shrinks through loadPrevious. commentLocate
 * can move both counters before it reloads. `saveData` should run before any request, because
 * every request reads `schemeId` and `schemeType`. Likes, deletions and reply refreshes change
 * adapter items in place and then notify the adapter, so the list is not reloaded.
 */
package com.zenteria.designer.comment.detail

import android.text.TextUtils
import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.data.SchemeCommentListBean
import com.zenteria.designer.comment.data.request.CommenReplyRequest
import com.zenteria.designer.comment.data.request.CommentLocateRequest
import com.zenteria.designer.comment.data.request.CommentRequest
import com.zenteria.designer.comment.data.request.SchemeCommentListRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.pointinfo.PointTaskResultBean
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import javax.inject.Inject

class CommentDetailPresenter(mView: CommentDetailContact.View) : AbstractPresenter<String, CommentDetailContact.View>(mView), CommentDetailContact.Presenter {

    /**
     * Set by saveData and sent with every list, publish and reply request; it stays null until
     * saveData runs.
     */
    var schemeId: String? = null

    /**
     * Starts from the server's total on each successful initList, then drops by one for each
     * top-level deletion, so the title count can change without a reload.
     */
    var totalComment = 0

    /**
     * Page number of the lowest page loaded; loadMore increases it before its request and steps it
     * back if the request fails.
     */
    var page = 1

    var pageSize = 15

    /**
     * Sent as a string in list requests and as an Int in publish and like requests.
     */
    var schemeType: Int? = 0

    /**
     * Page number above the loaded window; loadPrevious decreases it before its request, and
     * commentLocate shifts it forward together with `page`.
     */
    var topPage = 1

    /**
     * Injected; any call made before injection throws because the property is lateinit.
     */
    @Inject
    lateinit var mAdapter: CommentAdapter

    @Inject
    lateinit var mModel: CommentDetailModel

    override fun saveData(schemeId: String?, schemeType: Int) {
        this.schemeId = schemeId
        this.schemeType = schemeType
    }

    /**
     * Adds the forwarding listener only when the adapter has none, so calling this again does not
     * replace it. Every callback passes its arguments on to the view.
     */
    override fun getAdapter(): CommentAdapter {
        if (mAdapter.mListener == null) {
            mAdapter.setOnItemClickListener(object : CommentAdapter.OnItemClickListener {

                override fun onItemClick(commentBean: SchemeCommentListBean.Result, position: Int) {
                    mView.reply(commentBean)
                }

                override fun onItemChildClick(
                    item: SchemeCommentListBean.Result,
                    reply: SchemeCommentListBean.Result.ReplyComment,
                    position: Int
                ) {
                    mView.childReply(item, reply)
                }

                override fun onShowMoreChild(item: SchemeCommentListBean.Result) {
                    // Reads `schemeId` and `schemeType` when the click happens, not when the
                    // listener is created.
                    mView.showChildReplyListDialog(schemeId, schemeType, item)
                }

                override fun onLikeClick(
                    commentId: String,
                    item: SchemeCommentListBean.Result,
                    parentPosition: Int
                ) {
                    mView.onLikeClick(commentId, item, parentPosition)
                }

                override fun onReplyLike(
                    commentId: String,
                    item: SchemeCommentListBean.Result.ReplyComment,
                    parentPosition: Int
                ) {
                    mView.onReplyLike(commentId, item, parentPosition)
                }

                override fun onReplyOptionClick(commentId: String, parentId: String) {
                    mView.onReplyOptionClick(commentId, parentId)
                }

                override fun onOptionClick(commentId: String, parentId: String, itemPosition: Int) {
                    mView.onOptionClick(commentId, parentId, itemPosition)
                }

            })
        }
        return mAdapter
    }

    /**
     * If isNeedLoadPrevious is true, the `page` set by commentLocate is kept; otherwise the list
     * restarts at page 1. In both cases the adapter's whole contents are replaced.
     */
    override fun initList(isNeedLoadPrevious: Boolean) {
        if (!isNeedLoadPrevious) {
            page = 1
        }
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(
            mModel.schemeCommentList(
                SchemeCommentListRequest(
                    page,
                    pageSize,
                    schemeId,
                    schemeType.toString()
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        totalComment = it.data?.total ?: 0
                        mView.updateTitle(totalComment)
                        // A successful response with no results shows the no-data view but leaves
                        // the load-more and refresh flags unchanged.
                        if (it.data.result.isNullOrEmpty()) {
                            mAdapter.setEmptyView(R.layout.common_layout_no_data)
                        } else {
                            mAdapter.setNewInstance(it.data.result)
                            // A full page suggests more may follow: 15 results with pageSize 15
                            // enables load-more, while 9 results disables it.
                            mView.enableLoadMore(it.data.result?.size == pageSize)
                            // Pull-to-refresh loads earlier pages, so it is offered only when the
                            // window does not start at page 1.
                            mView.enableRefresh(page > 1)
                        }
                    } else {
                        // The error layout's retry calls this method again with the same flag, so
                        // a located page is retried rather than page 1.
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
        // Decreased before the request so the request asks for the page above the window; both
        // failure paths undo this.
        topPage--
        disposable.add(
            mModel.schemeCommentList(
                SchemeCommentListRequest(
                    topPage,
                    pageSize,
                    schemeId,
                    schemeType.toString()
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishRefresh()
                    if (it.code == 200) {
                        if (!it.data.result.isNullOrEmpty()) {
                            // Earlier comments are inserted at position 0, above the ones already
                            // shown.
                            mAdapter.addData(0, it.data.result ?: arrayListOf())
                            // Refresh is disabled once page 1 is in the list. If a successful
                            // response is empty, `topPage` stays decreased and refresh stays
                            // enabled.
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
        // Example: if `page` is 2, this requests page 3, and if the request fails `page` goes back
        // to 2 so that a retry asks for page 3 again.
        page++
        disposable.add(
            mModel.schemeCommentList(
                SchemeCommentListRequest(
                    page,
                    pageSize,
                    schemeId,
                    schemeType.toString()
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishLoadMore()
                    if (it.code == 200) {
                        // A null result adds nothing and then disables load-more, because the size
                        // check against pageSize fails.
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
     * parentId is null for a top-level comment and set for a reply; publishSuccess receives it so
     * the view can tell the two apart.
     */
    override fun publish(content: String, parentId: String?, replyUserId: String?) {
        mView.loading(getString(R.string.common_publishing))
        disposable.add(
            mModel.schemePublishComment(
                SchemePublishCommentRequest(
                    content,
                    parentId,
                    schemeId,
                    replyUserId,
                    schemeType
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        mView.publishSuccess(parentId)
                        // The payload is cast to a points-task result; a toast shows the task name
                        // and points only when finish is true.
                        val data = it.data as PointTaskResultBean?
                        if (data?.finish == true) {
                            mView.toast("完成${data.taskName}任务，积分+${data.pointValue}")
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

    override fun commentLike(
        commentId: String,
        item: SchemeCommentListBean.Result,
        parentPosition: Int
    ) {
        // The request asks for the opposite of the current state: havePraise 1 sends 0 (unlike),
        // and any other value sends 1.
        mView.loading("")
        disposable.add(
            mModel.commentLike(
                CommentRequest(
                    commentId,
                    schemeType,
                    if (item.havePraise == 1) 0 else 1
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        // The item's state changes only after the server accepts the request. The
                        // count moves by one in step with the flag, and a null count stays null.
                        item.havePraise = if (item.havePraise == 1) {
                            item.upvoteAmount = item.upvoteAmount?.minus(1)
                            0
                        } else {
                            item.upvoteAmount = item.upvoteAmount?.plus(1)
                            1
                        }
                        mAdapter.notifyItemChanged(parentPosition)
                        mView.commentLikeSuccess(item.havePraise!!)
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
     * Same toggle as commentLike, but it changes a reply object. The notify call refreshes the
     * parent row at parentPosition, which holds the reply.
     */
    override fun replyLike(
        commentId: String,
        item: SchemeCommentListBean.Result.ReplyComment,
        parentPosition: Int
    ) {
        mView.loading("")
        disposable.add(
            mModel.commentLike(
                CommentRequest(
                    commentId,
                    schemeType,
                    if (item.havePraise == 1) 0 else 1
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        item.havePraise = if (item.havePraise == 1) {
                            item.upvoteAmount = item.upvoteAmount?.minus(1)
                            0
                        } else {
                            item.upvoteAmount = item.upvoteAmount?.plus(1)
                            1
                        }
                        mAdapter.notifyItemChanged(parentPosition)
                        mView.commentLikeSuccess(item.havePraise!!)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.dismiss()
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun commentLocate(request: CommentLocateRequest) {
        disposable.add(
            mModel.commentLocate(request)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        // A missing or zero value means the comment is on page 1, so the list is
                        // reloaded from the start.
                        if (it.data == null || it.data!!.toInt() == 0) {
                            initList(false)
                        } else {
                            // Jump forward to the page that contains the located comment
                            topPage += (it.data!!.toInt().div(pageSize))
                            // Example: with data 37 and pageSize 15, 37 / 15 = 2, so `page` and
                            // `topPage` both go from 1 to 3. initList(true) then loads page 3, and
                            // pull-to-refresh can later load page 2 above it.
                            page += (it.data!!.toInt().div(pageSize))
                            initList(true)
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
     * Fetches page 1 of the parent's replies with page size 2. These are enough for the inline
     * preview, and the response total gives the full reply count.
     */
    override fun updateListByParentCommentId(parentId: String) {
        disposable.add(
            mModel.commentReplyList(
                CommenReplyRequest(
                    parentId,
                    1,
                    2,
                    schemeId ?: ""
                )
            ).compose(RxUtils.transformerThread())
                .subscribe({
                    // The response code is not checked, so a non-200 response still changes the
                    // list using whatever data it carries.
                    updateList(parentId, it.data.result ?: arrayListOf(), it.data.total ?: 0)
                }, {
                    mView.toast(it.message ?: "")
                })
        )
    }

    override fun commentDelete(
        commentId: String,
        parentId: String,
        index: Int?,
        schemeId: String
    ) {
        // A null index means a reply was deleted: only the view's reply-deleted callback runs, and
        // the top-level count and empty view stay unchanged.
        mView.loading(getString(R.string.common_delete))
        disposable.add(
            mModel.commentDelete(commentId, schemeId)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        if (index == null) {
                            mView.replyCommentDeleteSuccess(parentId)
                        } else {
                            // Only deleting a top-level comment changes the title count; when it
                            // reaches zero, the no-data view is shown.
                            totalComment -= 1
                            mView.updateTitle(totalComment)
                            if (totalComment == 0) {
                                mAdapter.setEmptyView(R.layout.common_layout_no_data)
                            }
                            mView.commentDeleteSuccess(index, parentId)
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

    /**
     * Replaces the preview replies of the first loaded comment whose commentId matches parentId.
     * Each fetched Result is converted into a ReplyComment, and replyAmount is set to the server
     * total.
     */
    private fun updateList(
        parentId: String,
        result: List<SchemeCommentListBean.Result>,
        count: Int
    ) {
        for (comment in mAdapter.data) {
            if (TextUtils.equals(parentId, comment.commentId)) {
                comment.replyComments = ArrayList(result.map {
                    SchemeCommentListBean.Result.ReplyComment(
                        it.homepageId,
                        it.commentId,
                        it.commentUserHeaderPic,
                        it.userId,
                        it.commentUserNickName,
                        it.commentUserName,
                        it.content,
                        it.havePraise,
                        it.isMySelf,
                        it.replyAmount,
                        null,
                        it.replyWithUserId,
                        it.replyWithUserNickName,
                        it.replyWithUserName,
                        it.createTime,
                        it.upvoteAmount,
                        province = it.province
                    )
                })
                comment.replyAmount = count
                // Comment ids are treated as unique, so the search stops at the first match.
                break
            }
        }
        // The whole list is notified because the matched row's position is not tracked; if nothing
        // matched, the rows are rebound unchanged.
        mAdapter.notifyDataSetChanged()
    }

}
