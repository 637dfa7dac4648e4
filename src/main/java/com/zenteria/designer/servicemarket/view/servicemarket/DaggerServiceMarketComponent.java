/*
 * Wires the service market screen to its module. The Builder takes a required ServiceMarketModule,
 * and build() wraps it in this component. Each inject call asks the module for a fresh object and
 * sets it on the target: a presenter on the activity, or a model on the presenter. The component
 * keeps no instances between calls.
 */
package com.zenteria.designer.servicemarket.view.servicemarket;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerServiceMarketComponent implements ServiceMarketComponent {
  private final ServiceMarketModule serviceMarketModule;

  private DaggerServiceMarketComponent(ServiceMarketModule serviceMarketModule) {
    this.serviceMarketModule = serviceMarketModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ServiceMarketActivity activity) {
    injectServiceMarketActivity(activity);
  }

  @Override
  public void inject(ServiceMarketPresenter presenter) {
    injectServiceMarketPresenter(presenter);
  }

  private ServiceMarketActivity injectServiceMarketActivity(ServiceMarketActivity instance) {
    // The presenter goes in through BaseMvpActivity_MembersInjector because the field it fills
    // belongs to the shared base activity. A null from the module throws in
    // checkNotNullFromProvides before the field is touched.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ServiceMarketModule_ProvidePresenterFactory.providePresenter(serviceMarketModule));
    return instance;
  }

  private ServiceMarketPresenter injectServiceMarketPresenter(ServiceMarketPresenter instance) {
    // The module is asked again on every call, and the result is written straight into the
    // presenter's mModel field.
    ServiceMarketPresenter_MembersInjector.injectMModel(instance, ServiceMarketModule_ProvideModelFactory.provideModel(serviceMarketModule));
    return instance;
  }

  public static final class Builder {
    private ServiceMarketModule serviceMarketModule;

    private Builder() {
    }

    public Builder serviceMarketModule(ServiceMarketModule serviceMarketModule) {
      // A null module is rejected here, at the call that supplies it, instead of later in build().
      this.serviceMarketModule = Preconditions.checkNotNull(serviceMarketModule);
      return this;
    }

    public ServiceMarketComponent build() {
      // Throws IllegalStateException if serviceMarketModule(...) was never called, so a component
      // without its module cannot be made.
      Preconditions.checkBuilderRequirement(serviceMarketModule, ServiceMarketModule.class);
      return new DaggerServiceMarketComponent(serviceMarketModule);
    }
  }
}
