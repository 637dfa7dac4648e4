/*
 * Supplies the contribute view given at construction, a new ContributeModel and a
 * ContributePresenter built from both, for ContributeContract.Components to inject.
 */
package com.zenteria.designer.work.contribute

import dagger.Module
import dagger.Provides

@Module
class ContributeModule(val mView: ContributeContract.View) {

    @Provides
    fun providePresenter(view: ContributeContract.View, model: ContributeModel): ContributePresenter {
        return ContributePresenter(view, model)
    }

    @Provides
    fun provideModel(): ContributeModel {
        return ContributeModel()
    }

    @Provides
    fun provideView(): ContributeContract.View {
        return mView
    }

}
