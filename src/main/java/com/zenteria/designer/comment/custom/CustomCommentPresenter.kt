/*
 * Presents a paged comment list for either a course or a scheme, choosing the backend calls by the
 * type flag that saveData sets from an Intent or a Bundle. Every list, locate, publish, like,
 * delete and reply request goes through mModel, runs on the threads RxUtils.transformerThread
 * chooses, and is added to the shared disposable. Results go into the injected mAdapter and are
 * reported to mView. Two page cursors are kept, topPage for the earliest page loaded and page for
 * the latest, so the list can grow upward through loadPrevious and downward through loadMore.
 * saveData has to run before any request, or the ids and type stay at their defaults.
 */
package com.zenteria.designer.comment.custom

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.comment.data.CustomCommentListBean
import com.zenteria.designer.comment.data.request.CourseCommentRequest
import com.zenteria.designer.comment.data.request.CustomCommentLocateRequest
import com.zenteria.designer.comment.data.request.CustomLikeRequest
import com.zenteria.designer.comment.data.request.GetReplyRequest
import com.zenteria.designer.comment.data.request.PublishCourseCommentRequest
import com.zenteria.designer.comment.data.request.SchemeCommentListRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.utils.RxUtils

import javax.inject.Inject

/**
 * <pre>
 *  描述： 自定义评论Presenter
 * </pre>
 */
class CustomCommentPresenter constructor(mView: CustomCommentContract.View) :
    AbstractPresenter<String, CustomCommentContract.View>(mView), CustomCommentContract.Presenter {

    /**
     * Injected, and so has to be set before getAdapter or any callback touches it; reading a
     * lateinit property before it is set throws.
     */
    @Inject
    lateinit var mAdapter: CustomCommentAdapter
    @Inject
    lateinit var mModel: CustomCommentModel

    /**
     * Only read when type is 1; for scheme comments schemeId and schemeType are used instead.
     */
    var courseId: String? = null
    var schemeId: String? = null
    var topicId: String? = null //小视频topicId
    var topParentId: String? = null
    var modleId: Int? = 0
    var videoType: Int? = 0
    /**
     * One-based number of the latest page loaded so far; loadMore raises it before asking for the
     * next page.
     */
    var page: Int = 1
    /**
     * One-based number of the earliest page loaded so far; loadPrevious lowers it before asking
     * for the page above.
     */
    var topPage: Int = 1
    /**
     * Used as the request size and also as the "full page" test: a page that returns exactly this
     * many items keeps load-more enabled.
     */
    var pageSize = 20

    var type = 0 // 1-课程评论，0-方案评论
    var schemeType: Int? = 0
    /**
     * Taken from the server total on the first load and lowered by one for each top-level delete,
     * so the title count stays in step without a reload.
     */
    var totalComment = 0

    /**
     * For type 1 it reads the course, module, topic and video keys; for any other type it reads
     * "id" into schemeId and reads schemeType. Keys for the other mode are left untouched, so
     * earlier values are kept.
     */
    override fun saveData(type: Int, intent: Intent) {
        this.type = type
        if (type == 1) {
            courseId = intent.getStringExtra("courseId")
            this.modleId = intent.getIntExtra("modleId", 0)
            topicId = intent.getStringExtra("topicId")
            this.videoType = intent.getIntExtra("videoType", 0)
        } else {
            schemeId = intent.getStringExtra("id")
            schemeType = intent.getIntExtra("schemeType", 0)
        }
    }

    /**
     * Same key mapping as the Intent overload, read from a Bundle instead.
     */
    override fun saveData(type: Int, bundle: Bundle) {
        this.type = type
        if (type == 1) {
            courseId = bundle.getString("courseId")
            this.modleId = bundle.getInt("modleId", 0)
            topicId = bundle.getString("topicId")
            this.videoType = bundle.getInt("videoType", 0)
        } else {
            schemeId = bundle.getString("id")
            schemeType = bundle.getInt("schemeType", 0)
        }
    }

    override fun getAdapter(): CustomCommentAdapter {
        // The listener is set only on the first call, so calling getAdapter again does not replace
        // it. Each callback only passes the event on to mView.
        if (mAdapter.mListener == null) {
            mAdapter.setOnItemClickListener(object :
                CustomCommentAdapter.OnItemClickListener {
                override fun onReplyClick(item: CustomCommentInfo, position: Int) {
                    mView?.reply(item)
                }

                override fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int) {
                    mView?.onLikeClick(commentId, item, position)
                }

                override fun onReplyLike(
                    commentId: String,
                    item: CustomCommentInfo,
                    parentPosition: Int
                ) {
                    // A like on a reply sends the parent's list position, so the row refreshed
                    // after the like is the parent row that shows the reply.
                    mView?.onLikeClick(commentId, item, parentPosition)
                }

                override fun onChildReplyClick(
                    parentItem: CustomCommentInfo,
                    item: CustomCommentInfo,
                    position: Int
                ) {
                    mView?.childReply(parentItem, item)
                }

                override fun onShowMoreChild(item: CustomCommentInfo) {
                    mView?.showReplyDialog(item)
                }

                override fun onOptionClick(commentId: String, parentId: String, position: Int) {
                    mView?.onOptionClick(commentId, parentId, position)
                }

                override fun onReplyOptionClick(commentId: String, parentId: String) {
                    // Passes a null position to mark a reply. dealDeleteResponse uses a null
                    // position to choose the reply-delete branch instead of the top-level one.
                    mView?.onOptionClick(commentId, parentId, null)
                }

            })
        }
        return mAdapter
    }

    /**
     * Loads one page and replaces the adapter contents with it. When isNeedLoadPrevious is false,
     * page is reset to 1. When it is true, page keeps the value set by a locate call, so the list
     * opens at the page that holds the target comment.
     */
    override fun initList(isNeedLoadPrevious: Boolean) {
        if (!isNeedLoadPrevious) {
            page = 1
        }

        mView?.loading("")
        if (type == 0) {
            disposable?.add(mModel.getSolutionComments(
                SchemeCommentListRequest(
                    page,
                    pageSize,
                    schemeId,
                    schemeType.toString()
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mView?.dismiss()
                    dealInitData(response, isNeedLoadPrevious)

                }, { e ->
                    mView?.dismiss()
                    dealInitError(e, isNeedLoadPrevious)
                }))
        } else {
            // Any type other than 0 uses getCourseComments here, while initCourseList always uses
            // getCourseCommentList.
            disposable?.add(
                mModel.getCourseComments(
                    CourseCommentRequest(
                        "1",
                        courseId,
                        this.modleId,
                        page,
                        pageSize,
                        topicId
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        mView?.dismiss()
                        dealInitData(response, isNeedLoadPrevious)
                    }, { e ->
                        mView?.dismiss()
                        dealInitError(e, isNeedLoadPrevious)
                    }))
        }
    }

    /**
     * Course-only version of initList. It uses getCourseCommentList and is the reload path
     * dealCourseLocate takes.
     */
    override fun initCourseList(isNeedLoadPrevious: Boolean) {
        if (!isNeedLoadPrevious) {
            page = 1
        }

        mView?.loading("")
        disposable?.add(
            mModel.getCourseCommentList(
                CourseCommentRequest(
                    "1",
                    courseId,
                    this.modleId,
                    page,
                    pageSize,
                    topicId
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mView?.dismiss()
                    dealInitData(response, isNeedLoadPrevious)
                }, { e ->
                    mView?.dismiss()
                    dealInitError(e, isNeedLoadPrevious)
                })
        )
    }

    /**
     * Both initial-load paths end here on a network error. isNeedLoadPrevious does not change how
     * the error is handled.
     */
    private fun dealInitError(e: Throwable, isNeedLoadPrevious: Boolean) {
        mView.error(e.message ?: "")
        e.printStackTrace()
    }

    /**
     * On code 200 it stores the total and updates the title. It then shows the empty state, or
     * replaces the adapter data and sets the load-more and refresh switches. Any other code is
     * reported as an error.
     */
    private fun dealInitData(
        response: BaseResponse<CustomCommentListBean>,
        isNeedLoadPrevious: Boolean
    ) {
        if (response.code == 200) {
            totalComment = response.data.total ?: 0
            mView.updateTitle(totalComment)
            val result = response.data.result
            if (result == null || result.isEmpty()) {
                mView.empty()
            } else {
                mAdapter.setNewInstance(response.data.result)
                // A full page means more may follow; with pageSize 20, a page of 20 enables
                // load-more and a page of 19 disables it.
                mView.enableLoadMore(response.data.result?.size == pageSize)
                // Pull-to-refresh is used to load earlier pages, so it is on only when the list
                // opened past page 1.
                mView.enableRefresh(page > 1)
            }
        } else {
            mView.error(response.message)
        }
    }

    /**
     * Asks the server for a number tied to locateId and uses it to choose the page to open. Scheme
     * comments always go through dealLocateResponse. Course comments take that path only when
     * topicId is set, and otherwise go through dealCourseLocate.
     */
    override fun getCommentPosition(locateId: String) {
        if (type == 0) {
            disposable?.add(
                mModel.getSolutionCommentLocate(
                    CustomCommentLocateRequest(
                        commentId = locateId,
                        schemeId = schemeId
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        dealLocateResponse(response)
                    }, { e ->
                        e.printStackTrace()
                        mView.error(e.message ?: "")
                    })
            )
        } else {
            disposable?.add(
                mModel.getCourseCommentLocate(
                    CustomCommentLocateRequest(
                        commentId = locateId,
                        modleId = this.modleId,
                        topicId = topicId
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        if (topicId != null) {
                            dealLocateResponse(response)
                        } else {
                            dealCourseLocate(response)
                        }
                    }, { e ->
                        e.printStackTrace()
                        mView.error(e.message ?: "")
                    })
            )
        }
    }

    /**
     * Course locate without a topic. It moves the cursors the same way as dealLocateResponse but
     * reloads through initCourseList.
     */
    private fun dealCourseLocate(response: BaseResponse<Int>) {
        if (response.code == 200) {
            val data = response.data
            if (data != null && data != 0) {
                // Both cursors move forward by whole pages from where they are now. For example,
                // data 45 with pageSize 20 gives 45 / 20 = 2, so page and topPage go from 1 to 3.
                topPage = topPage + data / pageSize
                page = page + data / pageSize
                initCourseList(true)
            } else {
                initCourseList(false)
            }
        } else {
            mView?.error(response.message ?: "")
        }
    }

    /**
     * A null or 0 result reloads from page 1. Any other result moves both cursors forward by data
     * / pageSize pages and loads there, keeping the moved page number.
     */
    private fun dealLocateResponse(response: BaseResponse<Int>) {
        if (response.code == 200) {
            val data = response.data
            if (data != null && data != 0) {
                topPage = topPage + data / pageSize
                page = page + data / pageSize
                initList(true)
            } else {
                initList(false)
            }
        } else {
            mView?.error(response.message ?: "")
        }
    }

    /**
     * Fetches the page just above the earliest one loaded. topPage is lowered before the request,
     * and previousError or dealPrevious raise it again if the request fails.
     */
    override fun loadPrevious() {
        topPage--
        if (type == 0) {
            disposable?.add(
                mModel.getSolutionComments(
                    SchemeCommentListRequest(
                        topPage,
                        pageSize,
                        schemeId,
                        schemeType.toString()
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        dealPrevious(response)
                    }, { e ->
                        previousError(e)
                    })
            )
        } else {
            disposable?.add(
                mModel.getCourseComments(
                    CourseCommentRequest(
                        "1",
                        courseId,
                        this.modleId,
                        topPage,
                        pageSize,
                        topicId
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        dealPrevious(response)
                    }, { e ->
                        previousError(e)
                    })
            )
        }
    }

    /**
     * Course-only version of loadPrevious, using getCourseCommentList.
     */
    override fun courseLoadPrevious() {
        topPage--
        disposable?.add(
            mModel.getCourseCommentList(
                CourseCommentRequest(
                    "1",
                    courseId,
                    this.modleId,
                    topPage,
                    pageSize,
                    topicId
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    dealPrevious(response)
                }, { e ->
                    previousError(e)
                })
        )
    }

    /**
     * Ends the refresh indicator and restores the topPage that loadPrevious lowered, so a later
     * retry asks for the same page.
     */
    private fun previousError(e: Throwable) {
        mView?.finishRefresh()
        topPage++
        mView?.toast(e.message ?: "")
        e.printStackTrace()
    }

    /**
     * Prepends the earlier page at index 0 so the comments stay in order above those already
     * shown. On code 200 with an empty result, topPage stays lowered.
     */
    private fun dealPrevious(response: BaseResponse<CustomCommentListBean>) {
        mView?.finishRefresh()
        if (response.code == 200) {
            val result = response.data.result
            if (result != null && !result.isEmpty()) {
                mAdapter.addData(0, response.data.result ?: ArrayList<CustomCommentInfo>())
                // Once topPage reaches 1 there is nothing above, so refresh is turned off.
                mView.enableRefresh(topPage > 1)
            }
        } else {
            // Restores the cursor after a failed code, as previousError does for a thrown error.
            topPage++
            mView?.toast(response.message)
        }
    }

    /**
     * Fetches the page after the latest one loaded. page is raised first and lowered again by
     * loadMoreError or by a non-200 response in dealLoadMore.
     */
    override fun loadMore() {
        page++
        if (type == 0) {
            disposable?.add(
                mModel.getSolutionComments(
                    SchemeCommentListRequest(
                        page,
                        pageSize,
                        schemeId,
                        schemeType.toString()
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        dealLoadMore(response)
                    }, { e ->
                        loadMoreError(e)
                    })
            )
        } else {
            disposable?.add(
                mModel.getCourseComments(
                    CourseCommentRequest(
                        "1",
                        courseId,
                        this.modleId,
                        page,
                        pageSize,
                        topicId
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        dealLoadMore(response)
                    }, { e ->
                        loadMoreError(e)
                    }))
        }

    }

    /**
     * Course-only version of loadMore, using getCourseCommentList.
     */
    override fun courseLoadMore() {
        page++
        disposable?.add(
            mModel.getCourseCommentList(
                CourseCommentRequest(
                    "1",
                    courseId,
                    this.modleId,
                    page,
                    pageSize,
                    topicId
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    dealLoadMore(response)
                }, { e ->
                    loadMoreError(e)
                }))
    }

    /**
     * Sends a new comment or reply, with commentId as the comment being replied to. Each branch
     * reports success to mView with the id the view should refresh.
     */
    override fun publish(
        content: String,
        commentId: String?,
        replyUserId: String?,
        videoId: String?,
        parentCommentId: String?
    ) {
        mView?.loading(getString(R.string.common_publishing))
        if (type == 0) {
            disposable?.add(
                mModel.publishSolutionComment(
                    SchemePublishCommentRequest(
                        content,
                        commentId,
                        schemeId,
                        replyUserId,
                        schemeType
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        mView?.dismiss()
                        if (response.code == 200) {
                            mView?.publishSuccess(commentId)
                            val result = response.data
                            // When the response marks a task as finished, the user is shown a
                            // toast with the task name and the points awarded.
                            if (result.finish) {
                                mView?.toast("完成${result.taskName}任务，积分+${result.pointValue}")
                            }
                        } else {
                            mView?.toast(response.message)
                        }
                    }, { e ->
                        mView?.dismiss()
                        mView?.toast(e.message ?: "")
                    })
            )
        } else {
            // A null commentId becomes an empty string and fills two request fields. videoId falls
            // back to topicId when it is null.
            disposable?.add(
                mModel.publishCourseComment(
                    PublishCourseCommentRequest(
                        content,
                        modleId,
                        commentId ?: "",
                        commentId ?: "",
                        videoId ?: topicId,
                        videoType,
                        courseId
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        mView?.dismiss()
                        if (response.code == 200) {
                            // Prefers parentCommentId when it is non-empty, so replying to a reply
                            // refreshes the top-level comment rather than the reply. For example,
                            // parent "p1" and comment "c9" report "p1".
                            mView?.publishSuccess(if (parentCommentId.isNullOrEmpty()) commentId else parentCommentId)
                        } else {
                            mView?.toast(response.message)
                        }
                    }, { e ->
                        mView?.dismiss()
                        mView?.toast(e.message ?: "")
                    })
            )
        }

    }

    /**
     * Reloads the first two replies and the reply total for one top-level comment, then writes
     * them into that adapter item. Scheme responses hold the list and total directly, while course
     * responses wrap them in replyPageInfo.
     */
    override fun updateListByParentCommentId(commentId: String) {
        if (type == 0) {
            disposable?.add(
                mModel.getSolutionReplyList(
                    GetReplyRequest(
                        commentId,
                        1,
                        2,
                        schemeId = schemeId
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        val result = response.data.result ?: ArrayList<CustomCommentInfo>()
                        updateComment(commentId, result, response.data.total ?: 0)
                    }, { e ->
                        mView?.toast(e.message ?: "")
                    })
            )
        } else {
            disposable?.add(
                mModel.getCourseReplyList(
                    GetReplyRequest(
                        commentId,
                        1,
                        2,
                        topicId = topicId
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        val result =
                            response.data.replyPageInfo?.result ?: ArrayList<CustomCommentInfo>()
                        val count = response.data.replyPageInfo?.total ?: 0
                        updateComment(commentId, result, count)
                    }, {
                        mView?.toast(it.message ?: "")
                    })
            )
        }
    }

    /**
     * Sends 0 when the item is already liked and 1 when it is not, so one call toggles the state.
     * The local item is changed only after a 200 response.
     */
    override fun commentLike(commentId: String, item: CustomCommentInfo, position: Int) {
        mView?.loading("")
        if (type == 0) {
            disposable?.add(
                mModel.likeSolutionComment(
                    CustomLikeRequest(
                        commentId,
                        schemeType,
                        if (item.isLike) 0 else 1
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        dealLikeResponse(response, item, position)
                    }, { e ->
                        mView?.dismiss()
                        mView?.toast(e.message ?: "")
                    })
            )
        } else {
            disposable?.add(
                mModel.likeCourseComment(
                    CustomLikeRequest(
                        commentId = commentId,
                        modleId = modleId,
                        topicId = topicId,
                        videoType = videoType,
                        courseId = courseId,
                        isLike = if (item.isLike) 0 else 1
                    )
                )
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        dealLikeResponse(response, item, position)
                    }, { e ->
                        mView?.dismiss()
                        mView?.toast(e.message ?: "")
                    })
            )
        }
    }

    /**
     * Deletes a comment through the type-specific call. position is null for a reply and set for a
     * top-level row, and that choice decides the success path.
     */
    override fun commentDelete(commentId: String, parentId: String, position: Int?) {
        mView?.loading("")
        if (type == 0) {
            disposable?.add(
                mModel.deleteSolutionComment(commentId, schemeId.toString())
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        dealDeleteResponse(response, position, parentId)
                    }, { e ->
                        mView?.dismiss()
                        mView?.toast(e.message ?: "")
                    })
            )
        } else {
            disposable?.add(
                mModel.deleteCourseComment(commentId)
                    .compose(RxUtils.transformerThread())
                    .subscribe({ response ->
                        dealDeleteResponse(response, position, parentId)
                    }, { e ->
                        mView?.dismiss()
                        mView?.toast(e.message ?: "")
                    })
            )
        }
    }

    /**
     * A null position reports a reply delete for parentId. Otherwise the total goes down by one,
     * the title is updated, the empty state is shown when the total reaches 0, and the row removal
     * is reported.
     */
    private fun dealDeleteResponse(
        response: BaseResponse<Any>,
        position: Int?,
        parentId: String
    ) {
        mView?.dismiss()
        if (response.code == 200) {
            if (position == null) {
                mView?.replyDeleteSuccess(parentId)
            } else {
                totalComment--
                mView?.updateTitle(totalComment)
                if (totalComment == 0) {
                    mView?.empty()
                }
                mView?.commentDeleteSuccess(position, parentId)
            }
        } else {
            mView?.toast(response.message)
        }
    }

    /**
     * On code 200 it flips isLike and moves likeCount by one in the same direction. A null
     * likeCount stays null because of the safe calls. Then it refreshes only the row at position.
     */
    private fun dealLikeResponse(
        response: BaseResponse<Any>,
        item: CustomCommentInfo,
        position: Int
    ) {
        mView?.dismiss()
        if (response.code == 200) {
            item.isLike = !item.isLike
            if (item.isLike) {
                item.likeCount = item.likeCount?.plus(1)
            } else {
                item.likeCount = item.likeCount?.minus(1)
            }
            mAdapter.notifyItemChanged(position)
            mView?.commentLikeSuccess(item.isLike)
        } else {
            mView?.toast(response.message)
        }
    }

    /**
     * Changes only the first top-level item whose commentId matches. The whole adapter is
     * refreshed even when nothing matched.
     */
    private fun updateComment(commentId: String, result: MutableList<CustomCommentInfo>, count: Int) {
        for (info in mAdapter.data) {
            if (TextUtils.equals(commentId, info.commentId)) {
                info.replyList = result
                info.replyCount = count
                break
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Restores page after the failed request and turns load-more off, so paging stops until
     * something turns it back on.
     */
    private fun loadMoreError(e: Throwable) {
        page--
        mView?.toast(e.message ?: "")
        mView?.enableLoadMore(false)
        e.printStackTrace()
        mView?.finishLoadMore()
    }

    /**
     * Appends the new page after the rows already loaded. A null result adds nothing, and
     * load-more stays on only when a full page came back.
     */
    private fun dealLoadMore(response: BaseResponse<CustomCommentListBean>) {
        mView?.finishLoadMore()
        if (response.code == 200) {
            mAdapter.addData(response.data.result ?: emptyList())
            mView.enableLoadMore(response.data.result?.size == pageSize)
        } else {
            // Undoes the page increment from loadMore, so the page that failed is asked for again
            // next time.
            page--
            mView?.toast(response.message)
            mView?.enableLoadMore(false)
        }
    }

}
