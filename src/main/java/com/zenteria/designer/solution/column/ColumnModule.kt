/*
 * Provides the fragment's View, a new ColumnModel, and a ColumnPresenter built from both to the
 * component that injects ColumnFragment.
 */
package com.zenteria.designer.solution.column

import dagger.Module
import dagger.Provides

@Module
class ColumnModule(private val mView: ColumnContract.View) {

    @Provides
    fun providePresenter(view: ColumnContract.View, model: ColumnModel) = ColumnPresenter(view, model)

    @Provides
    fun provideModel() = ColumnModel()

    @Provides
    fun provideView() = mView
}
