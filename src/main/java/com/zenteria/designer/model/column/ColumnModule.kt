/*
 * Supplies the Dagger graph for the column screen: the view passed to the constructor, a fresh
 * ColumnModel, and a ColumnPresenter built from both.
 */
package com.zenteria.designer.model.column

import dagger.Module
import dagger.Provides

@Module
class ColumnModule(private val mView: ColumnContract.View) {
    @Provides
    fun providePresenter(view: ColumnContract.View, model: ColumnModel): ColumnPresenter {
        return ColumnPresenter(view, model)
    }

    @Provides
    fun provideModel(): ColumnModel {
        return ColumnModel()
    }

    @Provides
    fun provideView(): ColumnContract.View {
        return mView
    }
}
