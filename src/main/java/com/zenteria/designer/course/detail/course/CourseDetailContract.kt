/*
 * Defines how the course detail screen and its presenter talk to each other, plus the Dagger
 * component that injects both course detail activities. The presenter drives the view. It calls
 * onLoad before a detail request, then showShareButton, collectState and onInit on success, or
 * onError otherwise. collect and cancelCollect report back through collectState and toast.
 */
package com.zenteria.designer.course.detail.course

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.bean.CourseDetailBean
import com.zenteria.designer.common.dagger.ActivityScope
import com.zenteria.designer.common.dagger.component.AppComponent
import com.zenteria.designer.course.detail.CostCourseDetailActivity
import com.zenteria.designer.course.detail.CourseDetailActivity

import dagger.Component

interface CourseDetailContract {

    /**
     * Being a LifecycleOwner lets the presenter pass the view itself into its WebModel calls.
     */
    interface View : LifecycleOwner {

        var current: Int

        var playbackState: Int

        var playWhenReady: Boolean

        var bean: CourseDetailBean.DataBean?

        fun onLoad()

        fun onError()

        fun collectState(collected: Boolean)

        fun showShareButton()

        fun toast(string: String)

        fun onInit(bean: CourseDetailBean.DataBean?)

        fun play(bean: CourseDetailBean.DataBean.VideosBean)

    }

    interface Presenter {

        fun collect(id: String)

        fun cancelCollect(id: String)

        fun updateCourseVideoViewRecord(courseId: String, videoId: String?, viewSeconds: Long, viewSecondsSum: Long)

        fun share(activity: AppCompatActivity, url: String, properties: String?)

        fun getFineCourseDetail(id: String)

    }

    /**
     * ActivityScope makes the view and presenter from CourseDetailModule single instances within
     * one component.
     */
    @ActivityScope
    @Component(dependencies = [AppComponent::class], modules = [CourseDetailModule::class])
    interface Components {
        fun inject(activity: CourseDetailActivity)
        fun inject(activity: CostCourseDetailActivity)
    }

}
