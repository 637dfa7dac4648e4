/*
 * Wires the service detail screen to its module. The Builder takes a required ServiceDetailModule,
 * and build() wraps it in this component. Each inject call asks the module for a fresh object and
 * sets it on the target: a presenter on the activity, or a model on the presenter. The component
 * keeps no instances between calls.
 */
package com.zenteria.designer.servicemarket.view.servicedetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerServiceDetailComponent implements ServiceDetailComponent {
  private final ServiceDetailModule serviceDetailModule;

  private DaggerServiceDetailComponent(ServiceDetailModule serviceDetailModule) {
    this.serviceDetailModule = serviceDetailModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ServiceDetailActivity activity) {
    injectServiceDetailActivity(activity);
  }

  @Override
  public void inject(ServiceDetailPresenter presenter) {
    injectServiceDetailPresenter(presenter);
  }

  private ServiceDetailActivity injectServiceDetailActivity(ServiceDetailActivity instance) {
    // The presenter goes in through BaseMvpActivity_MembersInjector because the field it fills
    // belongs to the shared base activity. A null from the module throws in
    // checkNotNullFromProvides before the field is touched.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, ServiceDetailModule_ProvidePresenterFactory.providePresenter(serviceDetailModule));
    return instance;
  }

  private ServiceDetailPresenter injectServiceDetailPresenter(ServiceDetailPresenter instance) {
    // The module is asked again on every call, and the result is written straight into the
    // presenter's mModel field.
    ServiceDetailPresenter_MembersInjector.injectMModel(instance, ServiceDetailModule_ProvideModelFactory.provideModel(serviceDetailModule));
    return instance;
  }

  public static final class Builder {
    private ServiceDetailModule serviceDetailModule;

    private Builder() {
    }

    public Builder serviceDetailModule(ServiceDetailModule serviceDetailModule) {
      // A null module is rejected here, at the call that supplies it, instead of later in build().
      this.serviceDetailModule = Preconditions.checkNotNull(serviceDetailModule);
      return this;
    }

    public ServiceDetailComponent build() {
      // Throws IllegalStateException if serviceDetailModule(...) was never called, so a component
      // without its module cannot be made.
      Preconditions.checkBuilderRequirement(serviceDetailModule, ServiceDetailModule.class);
      return new DaggerServiceDetailComponent(serviceDetailModule);
    }
  }
}
