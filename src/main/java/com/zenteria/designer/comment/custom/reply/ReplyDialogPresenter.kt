/*
 * Runs the reply dialog for one comment. Replies belong either to a scheme (type 0) or to a course
 * (any other type), and the type picks which model calls and request shapes are used. initParams
 * must run before refresh, loadMore, publish, commentLike or commentDelete, because each of them
 * builds its request from the ids it stores. refresh and loadMore share the page counter and fill
 * the single lazily created adapter. Every Rx subscription goes into the inherited disposable, and
 * its results are reported back through mView.
 */
package com.zenteria.designer.comment.custom.reply

import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.custom.CustomCommentAdapter
import com.zenteria.designer.comment.custom.CustomCommentModel
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.comment.data.request.CustomLikeRequest
import com.zenteria.designer.comment.data.request.GetReplyRequest
import com.zenteria.designer.comment.data.request.PublishCourseCommentRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import org.json.JSONObject

/**
 * 评论回复弹窗Presenter
 */
class ReplyDialogPresenter(mView: ReplyDialogContact.View) :
    AbstractPresenter<String, ReplyDialogContact.View>(mView),
    ReplyDialogContact.Presenter {
    /**
     * Every network call in this presenter goes through this one model instance.
     */
    val mModel by lazy { CustomCommentModel() }

    /**
     * This single adapter is filled by refresh, extended by loadMore and updated in place after
     * likes. getAdapter sets it up on its first call.
     */
    val mAdapter by lazy { CustomCommentAdapter() }
    /**
     * Pages count from 1. refresh resets the counter to 1, loadMore increments it before its
     * request, and loadMoreFailed decrements it again.
     */
    var page = 1
    /**
     * pageSize also serves as the full-page test. A page of exactly 20 items turns load-more on,
     * and any shorter page turns it off.
     */
    var pageSize = 20
    var type = 0 //0 方案评论 其他 课程评论
    var schemeId: String? = null
    var courseId: String? = null
    var modleId: Int? = 0
    var topicId: String? = null
    var videoType: Int? = 0
    var schemeType: Int? = 0
    var commentId: String? = null
    /**
     * Only the course publish request reads this value, and nothing in this presenter assigns it,
     * so it stays null unless it is set from outside.
     */
    var topParentId: String? = null
    var topPage = 1
    var totalComment = 0

    /**
     * Missing string keys come back from optString as an empty string rather than null, and
     * missing int keys come back as 0. Fields of the other branch keep their defaults; for
     * example, with type 1 schemeId stays null and schemeType stays 0. Malformed JSON makes the
     * JSONObject constructor throw.
     */
    override fun initParams(type: Int, paramsJson: String) {
        this.type = type
        val json = JSONObject(paramsJson)
        commentId = json.optString("commentId")
        if (type == 0) {
            schemeId = json.optString("schemeId")
            schemeType = json.optInt("schemeType")
        } else {
            courseId = json.optString("courseId")
            modleId = json.optInt("modleId")
            topicId = json.optString("topicId")
            videoType = json.optInt("videoType")
        }
    }

    /**
     * Puts the loading layout in place before the request, so the list shows it until either data
     * or an error layout replaces it.
     */
    override fun refresh() {
        page = 1
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(
            if (type == 0) mModel.getSolutionReplyList(
                GetReplyRequest(
                    commentId, page, pageSize,
                    null, schemeId
                )
            ).compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    if (response.code == 200) {
                        // A header count of 0 means no successful load has happened yet, so the
                        // header is added only once. The scheme response carries no parent
                        // comment, so it passes null.
                        if (mAdapter.headerLayoutCount == 0) {
                            mView.addHeadView(null)
                        }
                        // setList replaces the whole list, which drops any pages that loadMore
                        // appended earlier.
                        mAdapter.setList(response.data?.result)
                        val total = response.data?.total
                        mView.refreshReplyCount(total)
                        val result = response.data?.result
                        if (result.isNullOrEmpty()) {
                            mAdapter.setEmptyView(R.layout.common_layout_no_data)
                        } else {
                            // If 20 items return, load-more is enabled; if 7 return, it is
                            // disabled. On an empty result, load-more is left as it was.
                            mView.enableLoadMore(response.data?.result?.size == pageSize)
                        }
                    } else {
                        mView.error(response.message)
                        // The error layout's retry action calls refresh again, which restarts from
                        // page 1.
                        mAdapter.setErrorLayout {
                            refresh()
                        }
                    }
                }, { e ->
                    mView.error(e.message ?: "")
                    mAdapter.setErrorLayout {
                        refresh()
                    }
                })
            else {
                // A course response is a CustomCommentInfo whose replyPageInfo holds the page of
                // replies. Its handling lives in dealCourseResponse and dealCourseListError.
                if (topicId == null) {
                    mModel.getCourseReplyList(
                        GetReplyRequest(
                            commentId, page, pageSize, topicId
                        )
                    )
                        .compose(RxUtils.transformerThread())
                        .subscribe({ response ->
                            dealCourseResponse(response)
                        }, { e ->
                            dealCourseListError(e)
                        })

                } else {
                    mModel.getCourseReplyList(
                        GetReplyRequest(
                            commentId, page, pageSize, topicId
                        )
                    )
                        .compose(RxUtils.transformerThread())
                        .subscribe({ response ->
                            dealCourseResponse(response)
                        }, { e ->
                            dealCourseListError(e)
                        })
                }
            }
        )
    }

    /**
     * Shows a retry layout, stops further paging, logs the stack trace and passes the message to
     * the view, which is an empty string when the exception has none.
     */
    private fun dealCourseListError(e: Throwable) {
        mAdapter.setErrorLayout {
            refresh()
        }
        mView.enableLoadMore(false)
        e.printStackTrace()
        mView.error(e.message ?: "")
    }

    /**
     * On a course load, response.data is the parent comment itself. It feeds the header on the
     * first load, while the list takes replyPageInfo.
     */
    private fun dealCourseResponse(response: BaseResponse<CustomCommentInfo>) {
        if (response.code == 200) {
            if (mAdapter.headerLayoutCount == 0) {
                mView.addHeadView(response.data)
            }
            mAdapter.setNewInstance(response.data?.replyPageInfo?.result)
            val total = response.data?.replyPageInfo?.total
            mView.refreshReplyCount(total)
            // The empty case uses a no-data layout with its own text instead of the layout the
            // scheme path uses.
            if (response.data?.replyPageInfo?.result.isNullOrEmpty() == true) {
                mAdapter.setNoDataLayout(text = "暂无评论")
            } else {
                mView.enableLoadMore(response.data?.replyPageInfo?.result?.size == pageSize)
            }
        } else {
            mView.error(response.message)
            mAdapter.setErrorLayout {
                refresh()
            }
        }
    }

    /**
     * Both branches reduce their differently shaped responses to a code, a message and a list, so
     * dealLoadMore and loadMoreFailed serve scheme and course alike.
     */
    override fun loadMore() {
        // Asks for the next page of replies and appends it; a failure steps back to the same page.
        page++
        disposable.add(
            if (type == 0) mModel.getSolutionReplyList(GetReplyRequest(commentId, page, pageSize, null, schemeId))
                .compose(RxUtils.transformerThread())
                .subscribe({ dealLoadMore(it.code, it.message, it.data?.result) }, { loadMoreFailed(it.message ?: "") })
            else mModel.getCourseReplyList(GetReplyRequest(commentId, page, pageSize, topicId))
                .compose(RxUtils.transformerThread())
                .subscribe({ dealLoadMore(it.code, it.message, it.data?.replyPageInfo?.result) }, { loadMoreFailed(it.message ?: "") })
        )
    }

    /**
     * A non-200 code goes down the same path as a network failure, so the page counter rolls back
     * in that case too. A null result appends nothing and disables load-more, because null never
     * equals pageSize.
     */
    private fun dealLoadMore(code: Int, message: String, result: List<CustomCommentInfo>?) {
        if (code != 200) return loadMoreFailed(message)
        mView.finishLoadMore()
        mAdapter.addData(result ?: emptyList())
        mView.enableLoadMore(result?.size == pageSize)
    }

    private fun loadMoreFailed(message: String) {
        // If page 2 fails, the counter goes back to 1, so the next loadMore asks for page 2 again
        // instead of skipping it.
        page--
        mView.finishLoadMore()
        mView.enableLoadMore(false)
        mView.error(message)
    }

    /**
     * The null-listener check makes the setup run only on the first call; later calls return the
     * already configured adapter.
     */
    override fun getAdapter(): CustomCommentAdapter {
        if (mAdapter.mListener == null) {
            mAdapter.showReplyComment = true
            // This keeps the header visible alongside the loading, no-data and error layouts that
            // refresh sets as the empty view.
            mAdapter.headerWithEmptyEnable = true
            mAdapter.setOnItemClickListener(object : CustomCommentAdapter.OnItemClickListener {
                // Like and option clicks are forwarded to the view together with the row position,
                // and the view decides what follows.
                override fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int) {
                    mView.onLikeClick(commentId, item, position)
                }

                override fun onReplyClick(item: CustomCommentInfo, position: Int) {
                    mView.reply(item)
                }

                override fun onReplyLike(commentId: String, item: CustomCommentInfo, parent: Int) {

                }

                // The parent id the adapter supplies is not passed on; only the comment id and
                // position reach the view.
                override fun onOptionClick(commentId: String, parent: String, position: Int) {
                    mView.onOptionClick(commentId, position)
                }

                override fun onReplyOptionClick(commentId: String, parent: String) {

                }

                override fun onShowMoreChild(item: CustomCommentInfo) {

                }

                override fun onChildReplyClick(
                    parent: CustomCommentInfo,
                    item: CustomCommentInfo,
                    position: Int
                ) {

                }

            })
        }
        return mAdapter
    }

    /**
     * Shows a publishing indicator that both the success and error callbacks dismiss. Scheme
     * replies send the scheme id and type; course replies send the course, module, topic and video
     * fields.
     */
    override fun publish(content: String, parentId: String?, replyUserId: String?) {
        mView.loading(getString(R.string.common_publishing))
        disposable.add(if (type == 0)
            mModel.publishSolutionComment(
                SchemePublishCommentRequest(
                    content,
                    parentId,
                    schemeId,
                    replyUserId,
                    schemeType
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mView.dismissLoading()
                    if (response?.code == 200) {
                        // Success reports the dialog's own commentId, not an id for the newly
                        // published reply.
                        mView.publishSuccess(commentId)
                        val data = response.data
                        // The reward toast appears only when the response marks a task as
                        // finished, and it uses the task name and point value from the response.
                        if (data?.finish == true) {
                            mView.toast("完成" + data.taskName + "任务，积分+" + data.pointValue)
                        }
                    } else {
                        mView.error(response.message)
                    }
                }, { e ->
                    mView.dismissLoading()
                    mView.error(e.message ?: "")
                })
        else
            mModel.publishCourseComment(
                PublishCourseCommentRequest(
                    content,
                    modleId,
                    parentId,
                    topParentId,
                    topicId,
                    videoType,
                    courseId
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mView.dismissLoading()
                    if (response?.code == 200) {
                        mView.publishSuccess(commentId)
                    } else {
                        mView.error(response.message)
                    }
                }, { e ->
                    mView.dismissLoading()
                    mView.error(e.message ?: "")
                })
        )
    }

    /**
     * The request asks for the opposite of the current state: 1 when the item is not yet liked, 0
     * when it is. The item itself is left unchanged until the server answers.
     */
    override fun commentLike(commentId: String, item: CustomCommentInfo, position: Int?) {
        mView.loading("")
        disposable.add(
            if (type == 0) mModel.likeSolutionComment(
                CustomLikeRequest(
                    commentId,
                    schemeType,
                    if (!item.isLike) 1 else 0
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({response->
                    dealLikeResponse(response, item,position)
                }, { e ->
                    mView.dismissLoading()
                    mView.error(e.message ?: "")
                })
            else
                mModel.likeCourseComment(
                    CustomLikeRequest(
                        commentId,
                        null,
                        null,
                        modleId,
                        topicId,
                        videoType,
                        courseId,
                        if (!item.isLike) 1 else 0
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({response->
                        dealLikeResponse(response, item,position)
                    }, { e ->
                        mView.dismissLoading()
                        mView.error(e.message ?: "")
                    })
        )
    }

    private fun dealLikeResponse(
        response: BaseResponse<Any>?,
        item: CustomCommentInfo,
        position: Int?
    ) {
        mView.dismissLoading()
        if (response?.code == 200) {
            // The local toggle happens only after a 200 response. For example, an unliked item
            // with likeCount 5 becomes liked with 6. A null count stays null because of the safe
            // calls.
            item.isLike = !item.isLike
            if (item.isLike) {
                item.likeCount = item.likeCount?.plus(1)
            } else {
                item.likeCount = item.likeCount?.minus(1)
            }
            // A null position means the liked comment is the header's parent comment rather than a
            // list row, so the header is refreshed instead of an adapter item.
            if (position != null) {
                mAdapter.notifyItemChanged(position)
                mView.commentLikeSuccess(item.isLike)
            } else {
                mView.updateHeaderLike(item)
            }
        } else {
            mView.error(response?.message ?: "")
        }
    }

    /**
     * Scheme deletes also send the scheme id as a string, while course deletes send only the
     * comment id. Both go to dealDeleteResponse.
     */
    override fun commentDelete(commentId: String, position: Int?) {
        mView.loading("")
        disposable.add(
            if (type == 0) mModel.deleteSolutionComment(commentId, schemeId.toString())
                .compose(RxUtils.transformerThread())
                .subscribe({response->
                    dealDeleteResponse(response, position)
                }, { e ->
                    mView.dismissLoading()
                    mView.error(e.message ?: "")
                }) else
                mModel.deleteCourseComment(commentId)
                    .compose(RxUtils.transformerThread())
                    .subscribe({response->
                        dealDeleteResponse(response, position)
                    }, { e ->
                        mView.dismissLoading()
                        mView.error(e.message ?: "")
                    })
        )
    }

    /**
     * Dismisses the loading indicator first, then hands the position to the view unchanged on
     * success, or reports the message on any other code.
     */
    private fun dealDeleteResponse(response: BaseResponse<Any>?, position: Int?) {
        mView.dismissLoading()
        if (response?.code == 200) {
            mView.commentDeleteSuccess(position)
        } else {
            mView.error(response?.message ?: "")
        }
    }
}
