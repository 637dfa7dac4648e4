/*
 * This Dagger module returns the view it was built with and creates a new model and presenter on
 * each request, passing that view into the presenter.
 */
package com.zenteria.designer.work.panoramic

import dagger.Module
import dagger.Provides

@Module
class PanoramicModule(val mView: PanoramicContract.View) {

    @Provides
    fun provideView(): PanoramicContract.View {
        return mView
    }

    @Provides
    fun providePresenter(view: PanoramicContract.View, model: PanoramicModel): PanoramicPresenter {
        return PanoramicPresenter(view, model)
    }

    @Provides
    fun provideModel(): PanoramicModel {
        return PanoramicModel()
    }

}
