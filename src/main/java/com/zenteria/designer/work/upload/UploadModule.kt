/*
 * Supplies the upload screen's dependencies: the view given to the constructor, a new UploadModel
 * on every request, and an UploadPresenter built from the two.
 */
package com.zenteria.designer.work.upload

import dagger.Module
import dagger.Provides

@Module
class UploadModule(val mView: UploadContract.View) {

    @Provides
    fun providePresenter(view: UploadContract.View, model: UploadModel): UploadPresenter {
        return UploadPresenter(view, model)
    }

    @Provides
    fun provideModel(): UploadModel {
        return UploadModel()
    }

    @Provides
    fun provideView(): UploadContract.View {
        return mView
    }

}
