package com.zenteria.designer.course.bottomcomment

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface CourseEditCommentContact {
    interface View : BaseView<String>{
        fun publishSuccess()
    }
    interface Presenter : BasePresenter{
        /**
         * The comment text, modleId and topicId are required; the parent ids, videoType and courseId may be null.
         */
        fun publishComment(comment: String, parentId: String?, topParentId: String?, modleId: Int, topicId: String, videoType: Int?, courseId: String?)
    }
}
