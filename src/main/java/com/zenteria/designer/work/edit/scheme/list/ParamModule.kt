/*
 * Dagger module that gives the component the screen as ParamContract.View, a new ParamModel, and a
 * ParamPresenter built from those two.
 */
package com.zenteria.designer.work.edit.scheme.list

import dagger.Module
import dagger.Provides

@Module
class ParamModule(private val mView: ParamContract.View) {
    @Provides
    fun provideView(): ParamContract.View {
        return mView
    }

    @Provides
    fun providePresenter(view: ParamContract.View, model: ParamModel): ParamPresenter {
        return ParamPresenter(view, model)
    }

    @Provides
    fun provideModel(): ParamModel {
        return ParamModel()
    }
}
