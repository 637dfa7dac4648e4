/*
 * Supplies the Dagger graph for the beginner screen: the view given at construction, a new
 * RookieModel, and a RookiePresenter built from both.
 */
package com.zenteria.designer.course.rookie

import dagger.Module
import dagger.Provides

@Module
class RookieModule(private val mView: RookieContract.View) {

    @Provides
    fun providePresenter(view: RookieContract.View, model: RookieModel): RookiePresenter = RookiePresenter(view, model)

    @Provides
    fun provideModel(): RookieModel = RookieModel()

    @Provides
    fun provideView(): RookieContract.View = mView
}
