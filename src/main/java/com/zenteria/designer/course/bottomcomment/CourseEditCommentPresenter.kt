/*
 * Publishes a comment for the bottom comment view. It shows a loading dialog, sends the request
 * built from the fragment's fields through the model, and reports success or an error message back
 * to the view. The subscription is kept in disposable.
 */
package com.zenteria.designer.course.bottomcomment

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CreateCommentRequest
import javax.inject.Inject

/**
 * 课程评论Presenter
 */
class CourseEditCommentPresenter(mView: CourseEditCommentContact.View) : AbstractPresenter<String, CourseEditCommentContact.View>(mView), CourseEditCommentContact.Presenter {

    /**
     * 评论model
     */
    @Inject
    lateinit var mModel: CourseEditCommentModel

    override fun publishComment(comment: String, parentId: String?, topParentId: String?, modleId: Int, topicId: String, videoType: Int?, courseId: String?) {
        mView.loading(getString(R.string.common_publishing))
        disposable.add(mModel.schemePublishComment(CreateCommentRequest(comment, modleId, parentId, topParentId, topicId, videoType, courseId))
                .compose(RxUtils.transformerThread())
                .subscribe({ data ->
                    mView.dismiss()
                    // Only code 200 counts as success. Any other code shows the server message,
                    // and a failed request shows the exception message, or an empty string when
                    // there is none.
                    if (data.code == 200) {
                        mView.publishSuccess()
                    } else {
                        mView.error(data.message)
                    }
                }, { e ->
                    mView.dismiss()
                    mView.error(e.message.orEmpty())
                })
        )
    }

}
