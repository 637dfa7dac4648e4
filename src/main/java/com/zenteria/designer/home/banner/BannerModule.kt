/*
 * Supplies Dagger with the view given to the constructor, a new BannerModel, and a BannerPresenter
 * built from both.
 */
package com.zenteria.designer.home.banner

import dagger.Module
import dagger.Provides

@Module
class BannerModule(private val mView: BannerContract.View) {

    @Provides
    fun providePresenter(view: BannerContract.View, model: BannerModel): BannerPresenter {
        return BannerPresenter(view, model)
    }

    @Provides
    fun provideModel(): BannerModel {
        return BannerModel()
    }

    @Provides
    fun provideView(): BannerContract.View {
        return mView
    }
}
