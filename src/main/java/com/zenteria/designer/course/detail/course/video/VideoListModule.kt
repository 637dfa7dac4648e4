/*
 * Supplies the fragment as VideoListContract.View and a VideoListPresenter built from it, both
 * held once per fragment-scoped component.
 */
package com.zenteria.designer.course.detail.course.video

import com.zenteria.designer.common.dagger.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class VideoListModule(private val mView: VideoListContract.View) {

    @Provides
    @FragmentScope
    fun provideView(): VideoListContract.View {
        return mView
    }

    @Provides
    @FragmentScope
    fun providePresenter(view: VideoListContract.View): VideoListPresenter {
        return VideoListPresenter(view)
    }

}
