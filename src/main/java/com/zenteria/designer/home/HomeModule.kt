/*
 * Dagger module that hands out the supplied view and a HomePresenter bound to that view.
 */
package com.zenteria.designer.home

import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val mView: HomeContract.View) {

    @Provides
    fun provideView(): HomeContract.View {
        return mView
    }


    @Provides
    fun providePresenter(view: HomeContract.View): HomePresenter {
        return HomePresenter(view)
    }
}
