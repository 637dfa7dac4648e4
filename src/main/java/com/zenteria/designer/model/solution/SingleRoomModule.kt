/*
 * A Dagger module that supplies the room-material presenter, built from the view given to its
 * constructor and a new model.
 */
package com.zenteria.designer.model.solution

import dagger.Module
import dagger.Provides

@Module
class SingleRoomModule(private val mView: SingleRoomContract.View) {

    @Provides
    fun providePresenter(view: SingleRoomContract.View, model: SingleRoomModel): SingleRoomPresenter {
        return SingleRoomPresenter(view, model)
    }

    @Provides
    fun provideModel(): SingleRoomModel {
        return SingleRoomModel()
    }

    /**
     * The activity passes itself in as this view when it builds the module.
     */
    @Provides
    fun provideView(): SingleRoomContract.View {
        return mView
    }
}
