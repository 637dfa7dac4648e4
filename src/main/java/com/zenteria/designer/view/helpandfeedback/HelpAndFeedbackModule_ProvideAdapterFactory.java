/*
 * Supplies CommonQuestionAdapter objects for the help-and-feedback screen from a
 * HelpAndFeedbackModule, either through get() on the module stored at creation or through the
 * static provideAdapter, which takes the module as an argument.
 */
package com.zenteria.designer.view.helpandfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpAndFeedbackModule_ProvideAdapterFactory implements Factory<CommonQuestionAdapter> {
  private final HelpAndFeedbackModule module;

  public HelpAndFeedbackModule_ProvideAdapterFactory(HelpAndFeedbackModule module) {
    this.module = module;
  }

  @Override
  public CommonQuestionAdapter get() {
    return provideAdapter(module);
  }

  public static HelpAndFeedbackModule_ProvideAdapterFactory create(HelpAndFeedbackModule module) {
    return new HelpAndFeedbackModule_ProvideAdapterFactory(module);
  }

  public static CommonQuestionAdapter provideAdapter(HelpAndFeedbackModule instance) {
    // If the module returns null, this throws NullPointerException, so the presenter never
    // receives a null adapter this way.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
