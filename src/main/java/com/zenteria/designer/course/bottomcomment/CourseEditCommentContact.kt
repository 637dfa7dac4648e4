package com.zenteria.designer.course.bottomcomment

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface CourseEditCommentContact {
    interface View : BaseView<String>{
        fun publishSuccess()
    }
    interface Presenter : BasePresenter{
        /**
         * Only videoType is nullable. The comment text and every id must be supplied non-null.
         */
        fun publishComment(comment: String, parentId: String, topParentId: String, modleId: Int, topicId: String, videoType: Int?, courseId: String)
    }
}
