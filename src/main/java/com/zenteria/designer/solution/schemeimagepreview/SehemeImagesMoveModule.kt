/*
 * Dagger module that builds the image-move presenter around the view given to its constructor and
 * supplies a new model on each request.
 */
package com.zenteria.designer.solution.schemeimagepreview

import dagger.Module
import dagger.Provides

/**
 * @Description:SehemeImagesMovePresenterInject
 *
 *
 */
@Module
class SehemeImagesMoveModule(var view: SehemeImagesMoveContact.View) {
    @Provides
    fun providePresenter(): SehemeImagesMoveContact.Presenter {
        return SehemeImagesMovePresenter(view)
    }

    @Provides
    fun provideModel(): SehemeImagesMoveModel {
        return SehemeImagesMoveModel()
    }

}
