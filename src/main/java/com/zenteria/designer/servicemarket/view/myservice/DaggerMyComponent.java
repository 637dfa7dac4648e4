/*
 * Wires the service-list screen. A builder demands a MyModule, and the component keeps it to
 * answer every inject call. Injecting MyServiceFragment sets only its presenter. Injecting
 * MyPresenter sets its model and adapter, and the two steps are independent calls.
 */
package com.zenteria.designer.servicemarket.view.myservice;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyComponent implements MyComponent {
  /**
   * The single module that every inject call of this component reads from.
   */
  private final MyModule myModule;

  private DaggerMyComponent(MyModule myModuleParam) {
    this.myModule = myModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyServiceFragment fragment) {
    injectMyServiceFragment(fragment);
  }

  @Override
  public void inject(MyPresenter presenter) {
    injectMyPresenter(presenter);
  }

  /**
   * Uses the base-fragment injector's static setter to assign the presenter. The presenter
   * obtained this way is not given a model or adapter by this method.
   */
  private MyServiceFragment injectMyServiceFragment(MyServiceFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(
        instance, MyModule_ProvidePresenterFactory.providePresenter(myModule));
    return instance;
  }

  private MyPresenter injectMyPresenter(MyPresenter instance) {
    // The model is set first, then the adapter. A null from either provide method throws
    // NullPointerException at that step, and any later assignment is skipped.
    MyPresenter_MembersInjector.injectMModel(
        instance, MyModule_ProvideModelFactory.provideModel(myModule));
    MyPresenter_MembersInjector.injectMAdapter(
        instance, MyModule_ProvideAdapterFactory.provideAdapter(myModule));
    return instance;
  }

  public static final class Builder {
    private MyModule myModule;

    private Builder() {
    }

    public Builder myModule(MyModule myModule) {
      // A null argument throws NullPointerException here instead of surfacing later inside build.
      this.myModule = Preconditions.checkNotNull(myModule);
      return this;
    }

    public MyComponent build() {
      // Throws IllegalStateException if the myModule setter was never called, since the component
      // cannot run without a module.
      Preconditions.checkBuilderRequirement(myModule, MyModule.class);
      return new DaggerMyComponent(myModule);
    }
  }
}
