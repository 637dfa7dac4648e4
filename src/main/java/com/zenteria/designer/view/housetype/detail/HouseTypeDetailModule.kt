/*
 * Dagger module for the detail screen: the presenter is bound to the view given to the
 * constructor, and the model and both list adapters are supplied with no scope, so each injection
 * gets a new instance.
 */
package com.zenteria.designer.view.housetype.detail

import com.zenteria.designer.view.housetype.HouseTypeAdapter

import dagger.Module
import dagger.Provides

/**
 * 户型详情
 */
@Module
class HouseTypeDetailModule(var view: HouseTypeDetailContact.View) {

    @Provides
    fun providePresenter(): HouseTypeDetailContact.Presenter = HouseTypeDetailPresenter(view)

    @Provides
    fun provideModel(): HouseTypeDetailModel = HouseTypeDetailModel()

    @Provides
    fun provideSimilarAdapter(): HouseTypeAdapter = HouseTypeAdapter()

    @Provides
    fun provideRecommendSchemeAdapter(): HouseTypeDetailRecommendAdapter = HouseTypeDetailRecommendAdapter()
}
