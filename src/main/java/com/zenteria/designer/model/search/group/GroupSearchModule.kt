/*
 * Supplies the Dagger graph with the view passed at construction, a new model, and a presenter
 * built from both.
 */
package com.zenteria.designer.model.search.group

import dagger.Module
import dagger.Provides

@Module
class GroupSearchModule(private val mView: GroupSearchContract.View) {
    @Provides
    fun providePresenter(view: GroupSearchContract.View, model: GroupSearchModel) = GroupSearchPresenter(view, model)

    @Provides
    fun provideModel() = GroupSearchModel()

    @Provides
    fun provideView() = mView
}
