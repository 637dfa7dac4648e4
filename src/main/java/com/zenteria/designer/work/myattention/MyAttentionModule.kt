/*
 * Supplies Dagger with a presenter bound to the given view, a new model and a new adapter.
 */
package com.zenteria.designer.work.myattention

import dagger.Module
import dagger.Provides

@Module
class MyAttentionModule(var view: MyAttentionContact.View) {
    @Provides
    fun providePresenter(): MyAttentionContact.Presenter = MyAttentionPresenter(view)

    @Provides
    fun provideModel(): MyAttentionModel = MyAttentionModel()

    @Provides
    fun provideAdapter(): MyAttentionAdapter = MyAttentionAdapter()
}
