/*
 * Dagger module that gives the picker's component the fragment as its view, the picker type, a new
 * model and a presenter built from all three; nothing is scoped, so every injection builds new
 * instances.
 */
package com.zenteria.designer.work.edit.scheme.picker

import dagger.Module
import dagger.Provides

@Module
class ImagePickerModule(private val mView: ImagePickerContract.View, private val mType: Int) {

    @Provides
    fun provideView(): ImagePickerContract.View {
        return mView
    }

    @Provides
    fun providePresenter(
        view: ImagePickerContract.View,
        model: ImagePickerModel, type: Int
    ): ImagePickerPresenter {
        return ImagePickerPresenter(view, model, type)
    }

    @Provides
    fun provideModel(): ImagePickerModel {
        return ImagePickerModel()
    }

    /**
     * The Int is unqualified, so any plain Int requested from this component receives the type.
     */
    @Provides
    fun provideType(): Int {
        return mType
    }
}
