/*
 * Supplies a CommonProblemDetailModel by calling provideModel on a held CommonProblemDetailModule,
 * either per get() on an instance or directly through the static provideModel, and throws instead
 * of returning null.
 */
package com.zenteria.designer.view.helpandfeedback.commonproblem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonProblemDetailModule_ProvideModelFactory
    implements Factory<CommonProblemDetailModel> {
  private final CommonProblemDetailModule module;

  public CommonProblemDetailModule_ProvideModelFactory(CommonProblemDetailModule module) {
    this.module = module;
  }

  @Override
  public CommonProblemDetailModel get() {
    return provideModel(module);
  }

  public static CommonProblemDetailModule_ProvideModelFactory create(
      CommonProblemDetailModule module) {
    return new CommonProblemDetailModule_ProvideModelFactory(module);
  }

  /**
   * Shared by get() and DaggerCommonProblemDetailComponent; checkNotNullFromProvides throws a
   * NullPointerException when the module returns null.
   */
  public static CommonProblemDetailModel provideModel(CommonProblemDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
