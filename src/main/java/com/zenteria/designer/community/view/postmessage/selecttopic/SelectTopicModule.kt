/*
 * Supplies the presenter, model and adapter. With no scope, each injection point gets a new
 * instance, and every presenter is bound to the view passed in.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic

import dagger.Module
import dagger.Provides

@Module
class SelectTopicModule(var view: SelectTopicContact.View){
    @Provides
    fun providePresenter(): SelectTopicPresenter = SelectTopicPresenter(view)

    @Provides
    fun provideModel(): SelectTopicModel = SelectTopicModel()

    @Provides
    fun provideAdapter(): SelectTopicAdapter = SelectTopicAdapter()
}
