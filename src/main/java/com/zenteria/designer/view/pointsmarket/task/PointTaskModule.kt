/*
 * Dagger module that supplies the task screen's presenter, model and adapter. No provider is
 * scoped, so each builds a new instance per request, and the presenter gets the view held by the
 * module.
 */
package com.zenteria.designer.view.pointsmarket.task

import dagger.Module
import dagger.Provides

@Module
class PointTaskModule(var view: PointTaskContact.View) {
    @Provides
    fun providePresenter(): PointTaskContact.Presenter {
        return PointTaskPresenter(view)
    }

    @Provides
    fun provideModel(): PointTaskModel {
        return PointTaskModel()
    }

    @Provides
    fun providePointTaskAdapter(): PointTaskAdapter {
        return PointTaskAdapter()
    }
}
