/*
 * Dagger module that gives a new presenter the view it was built with, and supplies a fresh model.
 */
package com.zenteria.designer.community.view.postmessage

import dagger.Module
import dagger.Provides

@Module
class PostMessageModule (var view: PostMessageContact.View) {
    @Provides
    fun providePresenter(): PostMessageContact.Presenter {
        return PostMessagePresenter(view)
    }

    @Provides
    fun provideModel(): PostMessageModel {
        return PostMessageModel()
    }
}
