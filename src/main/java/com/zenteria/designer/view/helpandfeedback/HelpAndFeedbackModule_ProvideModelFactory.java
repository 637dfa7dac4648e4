/*
 * Supplies HelpAndFeedbackModel objects from a HelpAndFeedbackModule, either through get() on the
 * module stored at creation or through the static provideModel, which takes the module as an
 * argument.
 */
package com.zenteria.designer.view.helpandfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpAndFeedbackModule_ProvideModelFactory implements Factory<HelpAndFeedbackModel> {
  private final HelpAndFeedbackModule module;

  public HelpAndFeedbackModule_ProvideModelFactory(HelpAndFeedbackModule module) {
    this.module = module;
  }

  @Override
  public HelpAndFeedbackModel get() {
    return provideModel(module);
  }

  public static HelpAndFeedbackModule_ProvideModelFactory create(HelpAndFeedbackModule module) {
    return new HelpAndFeedbackModule_ProvideModelFactory(module);
  }

  public static HelpAndFeedbackModel provideModel(HelpAndFeedbackModule instance) {
    // A null return from the module's provideModel throws NullPointerException here, before it
    // reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModel());
  }
}
