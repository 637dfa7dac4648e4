/*
 * Dagger module holding the view passed in at build time. Each injection creates a new
 * UpdateCountPresenter for that view and a new UpdateCountModel.
 */
package com.zenteria.designer.login.view.update

import dagger.Module
import dagger.Provides

@Module
class UpdateCountModule constructor(var view: UpdateCountContact.View) {

    @Provides
    fun providePresenter(): UpdateCountContact.Presenter {
        return UpdateCountPresenter(view)
    }

    @Provides
    fun provideModel(): UpdateCountModel {
        return UpdateCountModel()
    }
}
