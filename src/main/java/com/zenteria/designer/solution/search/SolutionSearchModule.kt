/*
 * Dagger module that exposes the fragment's view and a new model, then combines both into the
 * search presenter. The presenter provider takes them as parameters, so Dagger resolves them from
 * this same module.
 */
package com.zenteria.designer.solution.search

import dagger.Module
import dagger.Provides

/**
 * @Description:SolutionSearchModule
 *
 */
@Module
class SolutionSearchModule(private val mView: SolutionSearchContract.View) {

    @Provides
    fun providePresenter(view: SolutionSearchContract.View, model: SolutionSearchModel): SolutionSearchPresenter {
        return SolutionSearchPresenter(view, model)
    }

    @Provides
    fun provideModel(): SolutionSearchModel {
        return SolutionSearchModel()
    }

    @Provides
    fun provideView(): SolutionSearchContract.View {
        return mView
    }
}
