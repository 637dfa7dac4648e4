/*
 * Supplies the MyFeedbackModel that MyFeedbackModule.provideModel returns, through get() or the
 * static provideModel used by DaggerMyFeedbackComponent; a null result raises a
 * NullPointerException before it can reach MyFeedbackPresenter.mModel.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFeedbackModule_ProvideModelFactory implements Factory<MyFeedbackModel> {
  private final MyFeedbackModule module;

  public MyFeedbackModule_ProvideModelFactory(MyFeedbackModule module) {
    this.module = module;
  }

  @Override
  public MyFeedbackModel get() {
    return provideModel(module);
  }

  public static MyFeedbackModule_ProvideModelFactory create(MyFeedbackModule module) {
    return new MyFeedbackModule_ProvideModelFactory(module);
  }

  public static MyFeedbackModel provideModel(MyFeedbackModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
