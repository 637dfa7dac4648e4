/*
 * Supplies the Dagger graph: the view passed to the constructor, a new TrainDetailModel, and a
 * TrainDetailPresenter built from both.
 */
package com.zenteria.designer.course.train.detail

import dagger.Module
import dagger.Provides

/**
 * Module主要负责依赖注入
 */

@Module
class TrainDetailModule(val view: TrainDetailContact.View){

    @Provides
    fun provideView(): TrainDetailContact.View{
        return view
    }
    @Provides
    fun providePresenter(view: TrainDetailContact.View,model:TrainDetailModel): TrainDetailContact.Presenter {
        return TrainDetailPresenter(view,model)
    }
    @Provides
    fun provideModel():TrainDetailModel {
        return TrainDetailModel()
    }
}
