/*
 * Supplies the view passed to the constructor, a new model and a presenter built from both, so the
 * Dagger component can inject the fragment.
 */
package com.zenteria.designer.solution.collect

import dagger.Module
import dagger.Provides

@Module
class SolutionCollectModule(private val mView: SolutionCollectContract.View) {

  @Provides
  fun providePresenter(model: SolutionCollectModel, view: SolutionCollectContract.View): SolutionCollectPresenter =
    SolutionCollectPresenter(view, model)

  @Provides
  fun provideModel(): SolutionCollectModel = SolutionCollectModel()

  @Provides
  fun provideView(): SolutionCollectContract.View = mView
}
