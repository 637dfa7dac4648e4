/*
 * Gives the component a presenter bound to the passed view, plus a model and an adapter; none are
 * scoped, so each injection gets a new instance.
 */
package com.zenteria.designer.view.efitprofile.selectarea

import dagger.Module
import dagger.Provides

@Module
class SelectAreaModule(var view: SelectAreaContact.View) {


    @Provides
    fun providePresenter(): SelectAreaPresenter {
        return SelectAreaPresenter(view)
    }

    @Provides
    fun provideModel(): SelectAreaModel {
        return SelectAreaModel()
    }


    @Provides
    fun provideAdapter(): SelectAreaAdapter {
        return SelectAreaAdapter()
    }
}
