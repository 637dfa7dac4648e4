/*
 * Supplies Dagger with the activity given at construction, a new model each time one is asked for,
 * and a presenter built from both, which requires the activity to implement the contract's View.
 */
package com.zenteria.designer.designer.recommend

import dagger.Module
import dagger.Provides

@Module
class RecommendDesignerModule(private val mActivity: RecommendDesignerActivity) {

    @Provides
    fun provideActivity(): RecommendDesignerActivity = mActivity

    @Provides
    fun provideModel(): RecommendDesignerModel {
        return RecommendDesignerModel()
    }

    @Provides
    fun providePresenter(activity: RecommendDesignerActivity, model: RecommendDesignerModel): RecommendDesignerPresenter {
        return RecommendDesignerPresenter(activity, model)
    }
}
