/*
 * Supplies the presenter, model and adapter for the official-messages component; being unscoped,
 * each injection gets a new instance, and the presenter wraps the held view.
 */
package com.zenteria.designer.view.message.official

import dagger.Module
import dagger.Provides

@Module
class MessageOfficialModule(var view: MessageOfficialContact.View) {

    @Provides
    fun providePresenter(): MessageOfficialContact.Presenter {
        return MessageOfficialPresenter(view)
    }

    @Provides
    fun provideModel(): MessageOfficialModel {
        return MessageOfficialModel()
    }

    @Provides
    fun provideAdapter() : MessageOfficialAdapter {
        return MessageOfficialAdapter()
    }
}
