/*
 * Gives Dagger the view passed in at construction, a new model, and a presenter built from both.
 * With no scope, each @Provides call makes a fresh instance.
 */
package com.zenteria.designer.solution.main

import dagger.Module
import dagger.Provides

@Module
class SolutionMainModule(private val mView: SolutionMainContract.View) {
    @Provides
    fun providePresenter(view: SolutionMainContract.View, model: SolutionMainModel) = SolutionMainPresenter(view, model)

    @Provides
    fun provideModel() = SolutionMainModel()

    @Provides
    fun provideView() = mView
}
