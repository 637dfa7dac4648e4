/*
 * Supplies the area presenter, built around the view passed to the constructor, along with a fresh
 * model and two fresh adapters on every injection, for a Dagger component.
 */
package com.zenteria.designer.common.widget.areaselect

import dagger.Module
import dagger.Provides

@Module
class CommonAreaModule(var view: CommonAreaContact.View) {

    @Provides
    fun providePresenter(): CommonAreaPresenter {
        return CommonAreaPresenter(view)
    }

    @Provides
    fun provideModel(): CommonAreaModel {
        return CommonAreaModel()
    }

    @Provides
    fun provideAdapter(): CommonAreaAdapter {
        return CommonAreaAdapter()
    }

    @Provides
    fun provideHotCityAdapter(): HotCityAdapter {
        return HotCityAdapter()
    }
}
