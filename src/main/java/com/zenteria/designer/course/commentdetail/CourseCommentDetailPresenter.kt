/*
 * Presenter for the comment screen of one content item: it loads pages of top-level comments into
 * an injected adapter, and it publishes, likes and deletes comments through the injected model.
 * saveData must run first, because courseId, modleId, topicId and videoType from the intent go
 * into every request. Two page counters are shared across methods: page moves forward through
 * loadMore, and topPage moves backward through loadPrevious. getCommentPosition can move both
 * counters to the page that holds a target comment before it calls initList. Each result is
 * handled on the thread set by RxUtils.transformerThread, and its subscription is kept in
 * disposable.
 */
package com.zenteria.designer.course.commentdetail

import android.content.Intent
import android.text.TextUtils

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.AddLikeCommentRequest
import com.zenteria.designer.course.bean.CommentListBean
import com.zenteria.designer.course.bean.CommentListBean.Result
import com.zenteria.designer.course.bean.CommentListRequest
import com.zenteria.designer.course.bean.CreateCommentRequest
import com.zenteria.designer.course.bean.DeleteCourseCommentRequest
import com.zenteria.designer.course.bean.GetChildCommentRequest
import com.zenteria.designer.course.bean.LocationCommentRequest

import javax.inject.Inject

class CourseCommentDetailPresenter(mView: CourseCommentDetailContact.View) :
    AbstractPresenter<String, CourseCommentDetailContact.View>(mView), CourseCommentDetailContact.Presenter {

    /**
     * 内容id
     */
    var courseId: String? = null

    /**
     * 置顶的评论id
     */
    var topParentId: String? = null

    /**
     * 列表相关
     */
    var page: Int = 1
    /**
     * Rows per request; it also converts a comment's position into a page offset and decides
     * whether a full page means more may follow.
     */
    var pageSize: Int = 20

    /**
     * 内容类型
     */
    var modleId: Int? = 0

    /**
     * 视频类型相关
     */
    var videoType: Int? = 0

    /**
     * 话题id
     */
    var topicId: String? = ""

    /**
     * Lowest page loaded so far; loadPrevious steps it down towards 1.
     */
    var topPage: Int = 1

    @Inject
    lateinit var mAdapter: CourseCommentAdapter

    @Inject
    lateinit var mModelCourse: CourseCommentDetailModel

    /**
     * A missing int extra becomes 0, and a missing string extra leaves the field null.
     */
    override fun saveData(intent: Intent) {
        courseId = intent.getStringExtra("courseId")
        modleId = intent.getIntExtra("modleId", 0)
        topicId = intent.getStringExtra("topicId")
        videoType = intent.getIntExtra("videoType", 0)
    }

    /**
     * The loading dialog is dismissed on every outcome; on code 200 the view gets back the same
     * parentId it passed in.
     */
    override fun publish(content: String, parentId: String?) {
        mView.loading(getString(R.string.common_publishing))
        disposable.add(
            mModelCourse.schemePublishComment(CreateCommentRequest(content, modleId, parentId, topParentId, topicId, 1))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        mView.publishSuccess(parentId)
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
     * item.liked must be non-null here, or the request is never built; 0 is sent when the item is
     * already liked and 1 when it is not.
     */
    override fun commentLike(commentId: String, item: Result) {
        mView.loading("")
        disposable.add(
            mModelCourse.commentLike(
                AddLikeCommentRequest(commentId, modleId, topicId, videoType, null, if (item.liked!!) 0 else 1)
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        // Local state changes only after the server accepts: liked=false with
                        // likeCount=5 becomes liked=true with likeCount=6, and a null likeCount
                        // stays null.
                        item.liked = !item.liked!!
                        if (item.liked!!) {
                            item.likeCount = item.likeCount?.plus(1)
                        } else {
                            item.likeCount = item.likeCount?.minus(1)
                        }
                        mView.commentLikeSuccess(item.liked!!)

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
     * The response data is read as the target comment's position; every outcome ends in exactly
     * one initList call.
     */
    override fun getCommentPosition(locateId: String) {
        disposable.add(
            mModelCourse.getCommentPosition(LocationCommentRequest(locateId, modleId, null, topicId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        if (it.data != null) {
                            if (it.data?.toInt() != 0) {
                                // Integer division gives the page offset: with data=45 and
                                // pageSize=20, 45/20=2, so page and topPage both go from 1 to 3
                                // and initList(true) loads page 3.
                                topPage += (it.data!!.toInt() / pageSize)
                                page += (it.data!!.toInt() / pageSize)
                                initList(true)
                            } else {
                                // A position of 0, no data or a failed request all fall back to
                                // loading from page 1.
                                initList(false)
                            }
                        } else {
                            initList(false)
                        }
                    } else {
                        mView.error(it.message ?: "")
                        initList(false)
                    }
                }, {
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                    initList(false)
                })
        )
    }

    /**
     * Re-fetches the replies of parent comment s; a missing childPageComment yields an empty list
     * and a count of 0, but a null data throws.
     */
    override fun updateListByParentCommentId(s: String) {
        disposable.add(
            mModelCourse.commentReplyList(GetChildCommentRequest(s, 1, 2, topicId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    updateList(s, it.data!!.childPageComment?.result ?: ArrayList(),
                        it.data!!.childPageComment?.total ?: 0)

                }, {
                    mView.toast(it.message ?: "")
                })
        )

    }

    /**
     * A null itemPosition marks the deleted comment as a reply under parentId; otherwise it is a
     * top-level row at that adapter position.
     */
    override fun commentDelete(commentId: String, parentId: String, itemPosition: Int?) {
        mView.loading(getString(R.string.common_delete))
        disposable.add(
            mModelCourse.deleteCourseComment(DeleteCourseCommentRequest(commentId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        if (itemPosition == null) {
                            mView.replyCommentDeleteSuccess(parentId)
                        } else {
                            mView.commentDeleteSuccess(itemPosition, parentId)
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


    override fun loadPrevious() {
        // The counter is decremented before the request and incremented back on any failure, so it
        // only stays lower when the server answered with code 200.
        topPage--
        disposable.add(
            mModelCourse.schemeCommentList(
                CommentListRequest(
                    "1", courseId, modleId, topPage, pageSize, topicId
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishRefresh()
                    when {
                        it.code == 200 -> {
                            // An empty page is not inserted and leaves the refresh state
                            // unchanged; a full page is prepended at index 0.
                            if (it.data!!.result != null && it.data!!.result!!.isNotEmpty()) {
                                mAdapter.addData(0, it.data!!.result!!)
                                // Pull-to-refresh stays enabled only while earlier pages remain:
                                // from topPage 3 the request fetches 2 and keeps it on, the next
                                // fetches 1 and turns it off.
                                mView.enableRefresh(topPage > 1)
                            }
                        }
                        else -> {
                            topPage++
                            mView.error(it.message)
                        }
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
        // Same increment-then-roll-back pattern as loadPrevious, so page only advances on a code
        // 200 answer.
        page++
        disposable.add(
            mModelCourse.schemeCommentList(
                CommentListRequest(
                    "1", courseId, modleId, page, pageSize, topicId
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.finishLoadMore()
                    when {
                        it.code == 200 -> {
                            mAdapter.addData(it.data!!.result ?: emptyList())
                            // More is offered only when a full page came back: 20 rows keep it on,
                            // 13 rows or a null result turn it off.
                            mView.enableLoadMore(it.data!!.result?.size == pageSize)

                        }
                        else -> {
                            page--
                            mView.error(it.message)
                            mView.enableLoadMore(false)
                        }
                    }
                }, {
                    page--
                    mView.error(it.message ?: "")
                    mView.enableLoadMore(false)
                    it.printStackTrace()
                    // On a thrown error the load-more indicator is closed last, after more loading
                    // is disabled.
                    mView.finishLoadMore()
                })
        )
    }

    /**
     * Matches rows by commentId with the null-tolerant TextUtils.equals and stops at the first
     * match; the whole list is redrawn even when no row matches.
     */
    private fun updateList(parentId: String, result: MutableList<Result>, count: Int) {
        for (item in mAdapter.data) {
            if (TextUtils.equals(parentId, item.commentId)) {
                item.childComment = result
                item.childCount = count
                break
            }
        }
        mAdapter.notifyDataSetChanged()
    }



    override fun getAdapter(): CourseCommentAdapter {
        // The listener is attached only the first time, so repeated calls return the same adapter
        // without adding callbacks.
        if (mAdapter.mListener == null) {
            mAdapter.setOnItemClickListener(object : CourseCommentAdapter.OnItemClickListener {

                // Every callback forwards its arguments unchanged to the view, which decides what
                // to show or request next.
                override fun onItemClick(commentBean: Result, position: Int) {
                    mView.reply(commentBean)
                }

                override fun onItemChildClick(reply: Result, position: Int) {
                    mView.childReply(reply)
                }

                override fun onShowMoreChild(item: Result) {
                    mView.showChildReplyListDialog(item)
                }

                override fun onLikeClick(commentId: String, item: Result) {
                    mView.onLikeClick(commentId, item)
                }

                override fun onOptionClick(commentId: String, parentId: String, itemPosition: Int) {
                    mView.onOptionClick(commentId, parentId, itemPosition)
                }

                override fun onReplyOptionClick(commentId: String, parentId: String) {
                    mView.onReplyOptionClick(commentId, parentId)
                }
            })
        }
        return mAdapter
    }

    /**
     * With false the list restarts at page 1; with true the page set by getCommentPosition is
     * kept.
     */
    override fun initList(isNeedLoadPrevious: Boolean) {
        if (!isNeedLoadPrevious) {
            page = 1
        }
        // The loading layout shows until the response replaces it with data, a no-data layout or
        // an error layout.
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(
            mModelCourse.schemeCommentList(
                CommentListRequest(
                    "1", courseId, modleId, page, pageSize, topicId
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({
                    when {
                        it.code == 200 -> {
                            if (it.data!!.result == null || it.data!!.result!!.isEmpty()) {
                                mAdapter.setEmptyView(R.layout.common_layout_no_data)
                            } else {
                                mAdapter.setNewInstance(it.data!!.result)
                                mView.enableLoadMore(it.data!!.result!!.size == pageSize)
                                // Refresh is enabled when the first loaded page is after page 1,
                                // so earlier pages can be pulled in by loadPrevious.
                                mView.enableRefresh(page > 1)
                            }
                        }
                        else -> {
                            // The error layout's retry repeats this call with the same flag, so a
                            // located page is retried rather than reset.
                            mAdapter.setErrorLayout {
                                initList(isNeedLoadPrevious)
                            }
                            mView.error(it.message)
                        }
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
}
