/*
 * Provides a presenter bound to the module's view, plus a model and an adapter. With no scope
 * annotations, each injection gets new instances.
 */
package com.zenteria.designer.work.mycontribute

import dagger.Module
import dagger.Provides

@Module
class MyContributeModule(var view: MyContributeContact.View) {

    @Provides
    fun providePresenter(): MyContributePresenter {
        return MyContributePresenter(view)
    }
    @Provides
    fun provideModel() = MyContributeModel()


    @Provides
    fun provideAdapter() = MyAudioAdapter()
}
