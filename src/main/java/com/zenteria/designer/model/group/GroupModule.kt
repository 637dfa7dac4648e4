/*
 * Supplies GroupContract.Components with the fragment passed in as the view, a new GroupModel, and
 * a GroupPresenter built from both.
 */
package com.zenteria.designer.model.group

import dagger.Module
import dagger.Provides

@Module
class GroupModule(private val mView: GroupContract.View) {
    @Provides
    fun providePresenter(view: GroupContract.View, model: GroupModel) = GroupPresenter(view, model)

    @Provides
    fun provideModel() = GroupModel()

    @Provides
    fun provideView() = mView
}
