/*
 * Supplies the component with the view given to the constructor, a new ChannelModel, and a
 * ChannelPresenter built from those two.
 */
package com.zenteria.designer.work.channel

import dagger.Module
import dagger.Provides

@Module
class ChannelModule(val mView: ChannelContract.View) {

    @Provides
    fun providePresenter(view: ChannelContract.View, model: ChannelModel): ChannelPresenter {
        return ChannelPresenter(view, model)
    }

    @Provides
    fun provideModel(): ChannelModel {
        return ChannelModel()
    }

    @Provides
    fun provideView(): ChannelContract.View {
        return mView
    }
}
