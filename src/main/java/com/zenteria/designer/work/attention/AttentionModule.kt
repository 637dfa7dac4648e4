/*
 * Dagger module that supplies the attention screen's presenter, model and adapter, and builds the
 * presenter around the view passed in.
 */
package com.zenteria.designer.work.attention

import dagger.Module
import dagger.Provides

@Module
class AttentionModule(var view: AttentionContact.View){
    @Provides
    fun providePresenter():AttentionContact.Presenter {
        return  AttentionPresenter(view)
    }

    @Provides
    fun provideModel(): AttentionModel {
        return AttentionModel()
    }

    @Provides
    fun provideAdapter(): AttentionAdapter = AttentionAdapter()
}
