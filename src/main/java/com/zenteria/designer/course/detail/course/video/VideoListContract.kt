/*
 * Declares the video list's view and presenter roles and a fragment-scoped Dagger component that
 * builds its graph from AppComponent plus VideoListModule.
 */
package com.zenteria.designer.course.detail.course.video

import com.zenteria.designer.common.dagger.FragmentScope
import com.zenteria.designer.common.dagger.component.AppComponent

import dagger.Component

interface VideoListContract {

    interface View

    interface Presenter

    @Component(dependencies = [AppComponent::class], modules = [VideoListModule::class])
    @FragmentScope
    interface Components {
        fun inject(fragment: VideoListFragment)
    }

}
