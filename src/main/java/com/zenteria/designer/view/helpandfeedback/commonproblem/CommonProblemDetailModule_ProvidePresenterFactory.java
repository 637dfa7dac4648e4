/*
 * Supplies the CommonProblemDetailContact.Presenter that
 * CommonProblemDetailModule.providePresenter returns, through get() on an instance or the static
 * providePresenter, and throws an exception on a null result rather than passing it on.
 */
package com.zenteria.designer.view.helpandfeedback.commonproblem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonProblemDetailModule_ProvidePresenterFactory
    implements Factory<CommonProblemDetailContact.Presenter> {
  private final CommonProblemDetailModule module;

  public CommonProblemDetailModule_ProvidePresenterFactory(CommonProblemDetailModule module) {
    this.module = module;
  }

  @Override
  public CommonProblemDetailContact.Presenter get() {
    return providePresenter(module);
  }

  public static CommonProblemDetailModule_ProvidePresenterFactory create(
      CommonProblemDetailModule module) {
    return new CommonProblemDetailModule_ProvidePresenterFactory(module);
  }

  /**
   * Called directly by DaggerCommonProblemDetailComponent when filling the activity's presenter,
   * so every injection asks the module again, and any reuse of one object is up to the module.
   */
  public static CommonProblemDetailContact.Presenter providePresenter(
      CommonProblemDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
