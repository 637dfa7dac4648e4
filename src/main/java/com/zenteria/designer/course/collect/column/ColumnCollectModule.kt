/*
 * Supplies the Dagger graph for the list screen: the view given at construction, a new model, and
 * a presenter built from both.
 */
package com.zenteria.designer.course.collect.column

import dagger.Module
import dagger.Provides

@Module
class ColumnCollectModule(private val mView: ColumnCollectContract.View) {

    /**
     * Unscoped, so every injection point gets its own presenter and model.
     */
    @Provides
    fun providePresenter(view: ColumnCollectContract.View, model: ColumnCollectModel): ColumnCollectPresenter = ColumnCollectPresenter(view, model)

    @Provides
    fun provideModel() : ColumnCollectModel = ColumnCollectModel()

    @Provides
    fun provideView(): ColumnCollectContract.View = mView
}
