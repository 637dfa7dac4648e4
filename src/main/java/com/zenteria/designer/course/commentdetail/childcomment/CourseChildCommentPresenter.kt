/*
 * Drives the reply list for a single comment: refresh loads page one and replaces the adapter's
 * data, and loadMore appends later pages. publish, commentLike and commentDelete send write
 * requests. Every subscription goes into the inherited disposable container, and results flow back
 * to the view through its callbacks. The shared state is the page counter plus the identifiers set
 * by initParams. initParams must be called, and mAdapter and mModelCourse injected, before any
 * request.
 */
package com.zenteria.designer.course.commentdetail.childcomment

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.AddLikeCommentRequest
import com.zenteria.designer.course.bean.CommentListBean
import com.zenteria.designer.course.bean.CreateCommentRequest
import com.zenteria.designer.course.bean.DeleteCourseCommentRequest
import com.zenteria.designer.course.bean.GetChildCommentRequest
import com.zenteria.designer.course.commentdetail.CourseCommentAdapter

import javax.inject.Inject

class CourseChildCommentPresenter(mView: CourseChildCommentContact.View) :
    AbstractPresenter<String, CourseChildCommentContact.View>(mView), CourseChildCommentContact.Presenter {
    /**
     * Filled by CourseChildCommentComponent.inject; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAdapter: CourseCommentAdapter

    @Inject
    lateinit var mModelCourse: CourseChildCommentModel

    var modleId: Int? = null
    var commentId: String? = null
    var topicId: String? = null
    var videoType: Int? = null
    var courseId: String? = null

    /**
     * 1-based page counter: refresh resets it, and loadMore advances it and rolls it back on
     * failure.
     */
    var page = 1
    /**
     * Also the full-page threshold: a response with exactly pageSize items means more may follow.
     */
    var pageSize = 15

    /**
     * 顶层评论id，用于发评论回复时传给服务端
     */
    var topParentId: String? = null


    override fun initParams(topicId: String?, modleId: Int?, commentId: String?, videoType: Int?, courseId: String?) {
        this.topicId = topicId
        this.commentId = commentId
        this.modleId = modleId
        this.videoType = videoType
        this.courseId = courseId
    }

    override fun refresh() {
        // Resetting to page 1 makes the next loadMore request page 2.
        page = 1
        // Shows a loading placeholder until the response replaces it with data, a no-data layout
        // or an error layout.
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        // commentId!! throws NullPointerException if initParams was given a null commentId.
        disposable.add(
            mModelCourse.commentReplyList(
                GetChildCommentRequest(
                    commentId!!,
                    page,
                    pageSize, topicId
                )
            ).compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        // An empty or missing first page shows the no-data layout and leaves the
                        // load-more state as it was.
                        if (it.data.childPageComment?.result.isNullOrEmpty()) {
                            mAdapter.setNoDataLayout(message = "暂无评论")
                        } else {
                            // setNewInstance replaces the list rather than appending, so a refresh
                            // discards earlier pages.
                            mAdapter.setNewInstance(it.data.childPageComment?.result)
                            //添加头部
                            if (mAdapter.headerLayoutCount == 0) {
                                // The header is added only when none exists, so repeated refreshes
                                // don't stack headers for the same parent comment.
                                mView.addHeadView(it.data)
                            }

                            mView.updateReplyCount(it.data.childCount)
                            // Load more stays on only for a full page: 15 items returned with
                            // pageSize 15 enables it, and 9 items disable it.
                            mView.enableLoadMore(it.data.childPageComment?.result?.size == pageSize)

                        }
                    } else {
                        mView.error(it.message)
                        // The error layout's retry action reruns refresh.
                        mAdapter.setErrorLayout {
                            refresh()
                        }
                    }

                }, {
                    mAdapter.setErrorLayout {
                        refresh()
                    }
                    //出错不显示加载更多
                    mView.enableLoadMore(false)
                    it.printStackTrace()
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun loadMore() {
        // Advanced before the request so the call asks for the next page. Both failure paths undo
        // it so the same page is asked again: if page 3 fails, page returns to 2 and the next call
        // retries 3.
        page++
        disposable.add(
            mModelCourse.commentReplyList(
                GetChildCommentRequest(
                    commentId!!,
                    page,
                    pageSize, topicId
                )
            ).compose(RxUtils.transformerThread())
                .subscribe({
                    // Stops the load-more spinner before any branch, including the early returns.
                    mView.finishLoadMore()
                    if (it.code != 200) {
                        page--
                        mView.error(it.message)
                        return@subscribe
                    }
                    var data = it.data.childPageComment
                    // A missing childPageComment ends here without touching the load-more state.
                    if (data == null) {
                        return@subscribe
                    }
                    mAdapter.addData(data.result ?: ArrayList())
                    mView.enableLoadMore(data.result?.size == pageSize)

                }, {
                    page--
                    mView.error(it.message ?: "")
                    mView.finishLoadMore()
                })
        )
    }

    override fun publish(content: String, parentId: String?) {
        // Shows the publishing indicator; both the success and the failure path close it via
        // dismissLoading.
        mView.loading(getString(R.string.common_publishing))
        // topParentId is read from the field, which stays null unless a caller assigns it;
        // parentId is passed as given.
        disposable.add(
            mModelCourse.schemePublishComment(
                CreateCommentRequest(
                    content = content,
                    modleId = modleId,
                    parentId = parentId,
                    topParentId = topParentId,
                    topicId = topicId,
                    videoType = videoType,
                    courseId = courseId
                )
            ).compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismissLoading()
                    if (it.code == 200) {
                        // The list is not reloaded here; publishSuccess leaves that to the view.
                        mView.publishSuccess()
                    } else {
                        mView.error(it.message)
                    }

                }, {
                    mView.dismissLoading()
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun getAdapter(): CourseCommentAdapter {
        // The listener is registered only on the first call, so getAdapter can be called
        // repeatedly without re-wiring clicks.
        if (mAdapter.mListener == null) {
            // Lets the header stay visible while the empty, loading or error layout is shown.
            mAdapter.headerWithEmptyEnable = true
            mAdapter.setOnItemClickListener(object : CourseCommentAdapter.OnItemClickListener {
                override fun onItemClick(commentBean: CommentListBean.Result, position: Int) {
                    // Tapping a row hands that comment to the view to start a reply.
                    mView.reply(commentBean)
                }

                // Child clicks, reply-option clicks and show-more requests are ignored on this
                // screen.
                override fun onItemChildClick(reply: CommentListBean.Result, position: Int) {

                }

                override fun onLikeClick(commentId: String, item: CommentListBean.Result) {
                    mView.onLikeClick(commentId, item)
                }

                override fun onOptionClick(commentId: String, parentId: String, itemPosition: Int) {
                    mView.onOptionClick(commentId, parentId, itemPosition)
                }

                override fun onReplyOptionClick(commentId: String, parentId: String) {

                }

                override fun onShowMoreChild(item: CommentListBean.Result) {
                }
            })
        }

        return mAdapter
    }

    override fun commentLike(commentId: String, item: CommentListBean.Result, isParent: Boolean) {
        mView.commonLoading("")
        // isLike is the requested new state: 1 when the item is currently not liked and 0 when it
        // is. item.liked!! throws if liked is null.
        disposable.add(mModelCourse.commentLike(
            AddLikeCommentRequest(
                commentId = commentId,
                modleId = modleId,
                topicId = topicId,
                videoType = videoType,
                courseId = courseId,
                isLike = if (!item.liked!!) 1 else 0
            )
        )
            .compose(RxUtils.transformerThread())
            .subscribe({
                mView.dismissCommonLoading()
                if (it.code == 200) {
                    //点赞操作成功才设置状态
                    item.liked = !item.liked!!
                    if (item.liked!!) {
                        item.likeCount = item.likeCount?.plus(1)
                    } else {
                        item.likeCount = item.likeCount?.minus(1)
                    }
                    mView.commentLikeSuccess(item.liked!!, isParent, item)

                } else {
                    mView.error(it.message)
                }

            }, {
                mView.dismissCommonLoading()
                mView.error(it.message ?: "")
            })
        )
    }

    override fun commentDelete(commentId: String, itemPosition: Int?) {
        // No loading indicator is shown here; itemPosition goes back to the view untouched, so a
        // null position reaches commentDeleteSuccess as null.
        disposable.add(
            mModelCourse.deleteCourseComment(DeleteCourseCommentRequest(commentId = commentId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        mView.commentDeleteSuccess(itemPosition)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.error(it.message ?: "")
                })
        )
    }
}
