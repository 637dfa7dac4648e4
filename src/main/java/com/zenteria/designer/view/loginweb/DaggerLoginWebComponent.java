/*
 * Assembles the login web screen's injector around one required LoginWebModule, and the Builder
 * refuses to build without it. Every inject call asks the module again for the value and writes it
 * into the target. The activity receives a presenter, and a presenter receives a model, through
 * two separate inject calls.
 */
package com.zenteria.designer.view.loginweb;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoginWebComponent implements LoginWebComponent {
  private final LoginWebModule loginWebModule;

  private DaggerLoginWebComponent(LoginWebModule loginWebModuleParam) {
    this.loginWebModule = loginWebModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LoginWebActivity activity) {
    injectLoginWebActivity(activity);
  }

  @Override
  public void inject(LoginWebPresenter presenter) {
    injectLoginWebPresenter(presenter);
  }

  /**
   * The presenter set on the activity does not pass through injectLoginWebPresenter, so its model
   * stays unset until inject(LoginWebPresenter) is also called on it.
   */
  private LoginWebActivity injectLoginWebActivity(LoginWebActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(
        instance, LoginWebModule_ProvidePresenterFactory.providePresenter(loginWebModule));
    return instance;
  }

  private LoginWebPresenter injectLoginWebPresenter(LoginWebPresenter instance) {
    LoginWebPresenter_MembersInjector.injectMModel(
        instance, LoginWebModule_ProvideModelFactory.provideModel(loginWebModule));
    return instance;
  }

  public static final class Builder {
    private LoginWebModule loginWebModule;

    private Builder() {
    }

    public Builder loginWebModule(LoginWebModule loginWebModule) {
      this.loginWebModule = Preconditions.checkNotNull(loginWebModule);
      return this;
    }

    public LoginWebComponent build() {
      // Throws IllegalStateException if loginWebModule was never supplied to the Builder.
      Preconditions.checkBuilderRequirement(loginWebModule, LoginWebModule.class);
      return new DaggerLoginWebComponent(loginWebModule);
    }
  }
}
