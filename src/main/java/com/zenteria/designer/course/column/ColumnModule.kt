/*
 * Supplies the fragment's view, a new ColumnModel and a ColumnPresenter built from both; the view
 * comes from the module's constructor.
 */
package com.zenteria.designer.course.column

import dagger.Module
import dagger.Provides

@Module
class ColumnModule(private val mView: ColumnContract.View) {

    @Provides
    fun providePresenter(view: ColumnContract.View,model: ColumnModel): ColumnPresenter {
        return ColumnPresenter(view,model)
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
