/*
 * Supplies Dagger with the fragment's view, a new SceneModel, and a ScenePresenter built from
 * both.
 */
package com.zenteria.designer.model.scene

import dagger.Module
import dagger.Provides

/**
 * 模型依赖注入模块
 */
@Module
class SceneModule(private val mView: SceneContract.View){

    @Provides
    fun providePresenter(view: SceneContract.View, model: SceneModel): ScenePresenter {
        return ScenePresenter(view, model)
    }

    @Provides
    fun provideModel(): SceneModel {
        return SceneModel()
    }

    /**
     * Returns the view given to the constructor.
     */
    @Provides
    fun provideView(): SceneContract.View {
        return mView
    }

}
