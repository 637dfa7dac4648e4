/*
 * Unscoped bindings, so every injection creates a new FieldModel and FieldPresenter around the
 * given view.
 */
package com.zenteria.designer.course.field

import dagger.Module
import dagger.Provides

@Module
class FieldModule(private val mView: FieldContract.View) {

    @Provides
    fun provideView(): FieldContract.View {
        return mView
    }

    @Provides
    fun providePresenter(view: FieldContract.View, model: FieldModel): FieldPresenter {
        return FieldPresenter(view, model)
    }

    @Provides
    fun provideModel(): FieldModel {
        return FieldModel()
    }

}
