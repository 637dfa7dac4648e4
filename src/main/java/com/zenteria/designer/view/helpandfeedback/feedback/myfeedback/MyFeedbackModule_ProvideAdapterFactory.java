/*
 * Supplies a MyFeedbackAdapter from MyFeedbackModule.provideAdapter, through get() on an instance
 * or the static provideAdapter that DaggerMyFeedbackComponent calls; a null from the module throws
 * instead of being returned.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFeedbackModule_ProvideAdapterFactory implements Factory<MyFeedbackAdapter> {
  private final MyFeedbackModule module;

  public MyFeedbackModule_ProvideAdapterFactory(MyFeedbackModule module) {
    this.module = module;
  }

  @Override
  public MyFeedbackAdapter get() {
    return provideAdapter(module);
  }

  public static MyFeedbackModule_ProvideAdapterFactory create(MyFeedbackModule module) {
    return new MyFeedbackModule_ProvideAdapterFactory(module);
  }

  /**
   * No caching here: each call runs the module's provideAdapter again.
   */
  public static MyFeedbackAdapter provideAdapter(MyFeedbackModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
