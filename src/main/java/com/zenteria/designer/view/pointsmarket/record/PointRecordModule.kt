/*
 * Provides the point record presenter, model and adapter; none is scoped, so each request builds a
 * new one, and the presenter gets the given view.
 */
package com.zenteria.designer.view.pointsmarket.record

import dagger.Module
import dagger.Provides

@Module
class PointRecordModule(var view: PointRecordContact.View) {

    @Provides
    fun providePresenter(): PointRecordContact.Presenter {
        return PointRecordPresenter(view)
    }

    @Provides
    fun provideModel(): PointRecordModel {
        return PointRecordModel()
    }

    @Provides
    fun provideAdapter(): PointRecordAdapter {
        return PointRecordAdapter()
    }
}
