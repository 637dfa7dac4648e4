/*
 * Supplies the presenter and model to Dagger; the view given to the constructor goes into each
 * presenter it builds, and since neither provider is scoped, each injection gets a new instance.
 */
package com.zenteria.designer.community

import dagger.Module
import dagger.Provides

@Module
class CommunitySuggestModule(var view: CommunitySuggestContact.View) {

    /**
     * 提供presenter
     */
    @Provides
    fun providePresenter(): CommunitySuggestContact.Presenter {
        return CommunitySuggestPresenter(view)
    }

    /**
     * 提供Model
     */
    @Provides
    fun provideModel(): CommunitySuggestModel {
        return CommunitySuggestModel()
    }

}
