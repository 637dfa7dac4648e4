/*
 * Defines the contract for the course home screen: a Dagger component that can inject both the
 * fragment and the presenter from CourseHomeModule, view callbacks for header, list replacement,
 * appending, paging and refresh state, and the presenter's load, page and booking actions.
 */
package com.zenteria.designer.course.home

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.course.bean.CourseModuleHomeBean
import dagger.Component

interface CourseHomeContact {

    @Component(modules = [CourseHomeModule::class])
    interface CourseHomeComponent {

        fun inject(fragment: CourseHomeFragment)

        fun inject(presenter: CourseHomePresenter)
    }

    interface View : BaseView<String> {

        fun enableRefresh(enable: Boolean)

        fun initHeader(homeBean: CourseModuleHomeBean)

        fun finishRefresh()

        /**
         * A null list is allowed; the presenter passes the raw result before checking whether it
         * is empty.
         */
        fun setNewInstance(result: MutableList<CourseModuleHomeBean.SimpleCourse>?)

        fun addData(it: MutableList<CourseModuleHomeBean.SimpleCourse>)

        fun finishLoadMore()

        fun enableLoadMore(enable: Boolean)

        fun bookSuccess()
    }

    interface Presenter : BasePresenter {

        fun initData()

        fun loadMore()

        fun book(teachCastId: String?)
    }
}
