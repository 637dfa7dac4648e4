/*
 * Contract for the task screen. The view opens a target by its link, and the presenter loads tasks
 * and supplies the adapter.
 */
package com.zenteria.designer.view.pointsmarket.task

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface PointTaskContact {
    interface View : BaseView<String> {
        fun geToTargetActivity(it: String)
    }

    interface Presenter : BasePresenter {
        fun getTaskList()
        fun getAdapter(): PointTaskAdapter
    }
}
