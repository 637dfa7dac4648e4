/*
 * Wires the help-and-feedback activity and presenter from one HelpAndFeedbackModule given to the
 * Builder. Injecting the activity sets its presenter through the base activity's injector.
 * Injecting the presenter fills its model and adapter. Each helper calls the module's provider
 * methods afresh, and the Builder must get the module before build.
 */
package com.zenteria.designer.view.helpandfeedback;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerHelpAndFeedbackComponent implements HelpAndFeedbackComponent {
  private final HelpAndFeedbackModule helpAndFeedbackModule;

  private DaggerHelpAndFeedbackComponent(HelpAndFeedbackModule helpAndFeedbackModuleParam) {
    this.helpAndFeedbackModule = helpAndFeedbackModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HelpAndFeedbackActivity target) {
    injectHelpAndFeedbackActivity(target);
  }

  @Override
  public void inject(HelpAndFeedbackPresenter target) {
    injectHelpAndFeedbackPresenter(target);
  }

  private HelpAndFeedbackActivity injectHelpAndFeedbackActivity(HelpAndFeedbackActivity instance) {
    // The presenter field is written through BaseMvpActivity_MembersInjector, so it is declared on
    // the base activity; the value is typed as HelpAndFeedbackContact.Presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, HelpAndFeedbackModule_ProvidePresenterFactory.providePresenter(helpAndFeedbackModule));
    return instance;
  }

  private HelpAndFeedbackPresenter injectHelpAndFeedbackPresenter(HelpAndFeedbackPresenter instance) {
    // The model is set before the adapter, and both come from the same module on every call, with
    // nothing cached between injections.
    HelpAndFeedbackPresenter_MembersInjector.injectMModel(instance, HelpAndFeedbackModule_ProvideModelFactory.provideModel(helpAndFeedbackModule));
    HelpAndFeedbackPresenter_MembersInjector.injectMAdapter(instance, HelpAndFeedbackModule_ProvideAdapterFactory.provideAdapter(helpAndFeedbackModule));
    return instance;
  }

  public static final class Builder {
    private HelpAndFeedbackModule helpAndFeedbackModule;

    private Builder() {
    }

    public Builder helpAndFeedbackModule(HelpAndFeedbackModule helpAndFeedbackModule) {
      // Null is rejected at the setter, so the error surfaces where the module is given and not at
      // build.
      this.helpAndFeedbackModule = Preconditions.checkNotNull(helpAndFeedbackModule);
      return this;
    }

    public HelpAndFeedbackComponent build() {
      // Throws IllegalStateException when no module was set, because the component cannot be built
      // without one.
      Preconditions.checkBuilderRequirement(helpAndFeedbackModule, HelpAndFeedbackModule.class);
      return new DaggerHelpAndFeedbackComponent(helpAndFeedbackModule);
    }
  }
}
