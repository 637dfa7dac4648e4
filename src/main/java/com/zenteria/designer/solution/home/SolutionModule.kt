/*
 * Supplies Dagger with the view given at construction, a fresh SolutionModel, and a
 * SolutionPresenter built from both.
 */
package com.zenteria.designer.solution.home

import dagger.Module
import dagger.Provides

@Module
class SolutionModule(private val mView: SolutionContract.View) {

    @Provides
    fun providePresenter(view: SolutionContract.View, model: SolutionModel) =
        SolutionPresenter(view, model)

    @Provides
    fun provideModel() = SolutionModel()

    @Provides
    fun provideView() = mView
}
