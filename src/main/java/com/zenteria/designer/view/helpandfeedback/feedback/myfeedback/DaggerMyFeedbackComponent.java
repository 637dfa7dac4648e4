/*
 * Wires the my-feedback screen: a Builder holding a required MyFeedbackModule produces a component
 * whose inject methods set a MyFeedbackFragment's presenter, and a MyFeedbackPresenter's model and
 * adapter, each taken from the module through the static factory methods. The fragment and the
 * presenter are injected separately, and nothing is cached, so every inject call asks the module
 * anew.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyFeedbackComponent implements MyFeedbackComponent {
  private final MyFeedbackModule myFeedbackModule;

  private DaggerMyFeedbackComponent(MyFeedbackModule myFeedbackModule) {
    this.myFeedbackModule = myFeedbackModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyFeedbackFragment fragment) {
    injectMyFeedbackFragment(fragment);
  }

  @Override
  public void inject(MyFeedbackPresenter presenter) {
    injectMyFeedbackPresenter(presenter);
  }

  private MyFeedbackFragment injectMyFeedbackFragment(MyFeedbackFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(
        instance, MyFeedbackModule_ProvidePresenterFactory.providePresenter(myFeedbackModule));
    return instance;
  }

  private MyFeedbackPresenter injectMyFeedbackPresenter(MyFeedbackPresenter instance) {
    // The model is set before the adapter, and both come from the same module; a null from either
    // provide method throws before that field is written.
    MyFeedbackPresenter_MembersInjector.injectMModel(
        instance, MyFeedbackModule_ProvideModelFactory.provideModel(myFeedbackModule));
    MyFeedbackPresenter_MembersInjector.injectMAdapter(
        instance, MyFeedbackModule_ProvideAdapterFactory.provideAdapter(myFeedbackModule));
    return instance;
  }

  public static final class Builder {
    private MyFeedbackModule myFeedbackModule;

    private Builder() {}

    public Builder myFeedbackModule(MyFeedbackModule myFeedbackModule) {
      // Rejects null at once, so a null module fails here; a builder whose setter was never called
      // fails later, in build().
      this.myFeedbackModule = Preconditions.checkNotNull(myFeedbackModule);
      return this;
    }

    public MyFeedbackComponent build() {
      // Throws IllegalStateException when myFeedbackModule(...) was never called.
      Preconditions.checkBuilderRequirement(myFeedbackModule, MyFeedbackModule.class);
      return new DaggerMyFeedbackComponent(myFeedbackModule);
    }
  }
}
