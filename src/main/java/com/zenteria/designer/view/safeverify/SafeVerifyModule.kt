/*
 * Dagger module that gives out a new SafeVerifyPresenter bound to the view passed at construction,
 * and a new SafeVerifyModel, on each request.
 */
package com.zenteria.designer.view.safeverify

import dagger.Module
import dagger.Provides

@Module
class SafeVerifyModule(var view: SafeVerifyContact.View) {

    @Provides
    fun providePresenter(): SafeVerifyContact.Presenter {
        return SafeVerifyPresenter(view)
    }

    @Provides
    fun provideModel(): SafeVerifyModel {
        return SafeVerifyModel()
    }
}
