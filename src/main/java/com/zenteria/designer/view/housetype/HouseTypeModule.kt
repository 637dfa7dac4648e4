/*
 * Dagger module that creates a new presenter bound to the given view, a new model and a new
 * adapter.
 */
package com.zenteria.designer.view.housetype

import dagger.Module
import dagger.Provides

@Module
class HouseTypeModule(var view: HouseTypeContact.View) {

    @Provides
    fun providePresenter(): HouseTypeContact.Presenter {
        return HouseTypePresenter(view)
    }

    @Provides
    fun provideModel(): HouseTypeModel {
        return HouseTypeModel()
    }

    @Provides
    fun provideAdapter(): HouseTypeAdapter {
        return HouseTypeAdapter()
    }
}
