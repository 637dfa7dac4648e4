/*
 * Dagger module that puts the fragment and its tab index into the graph, so RankPresenter can be
 * built with a fresh RankModel.
 */
package com.zenteria.designer.designer.rank.fragment

import dagger.Module
import dagger.Provides

@Module
class RankModule(private val mView: RankContract.View, private val mType: Int) {

    @Provides
    fun providePresenter(view: RankContract.View, model: RankModel, type : Int): RankPresenter {
        return RankPresenter(view, model, type)
    }

    @Provides
    fun provideModel(): RankModel {
        return RankModel()
    }

    @Provides
    fun provideView(): RankContract.View {
        return mView
    }

    @Provides
    fun provideType() : Int{
        return mType
    }
}
