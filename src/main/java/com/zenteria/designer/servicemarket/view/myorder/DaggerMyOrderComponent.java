/*
 * Wires the order-list screen together. A builder takes a required MyOrderModule. Each inject call
 * then asks that module for values and writes them straight into the target. Injecting the
 * fragment sets only its presenter field. The presenter's model and adapter are filled only by the
 * separate inject(MyOrderPresenter) call.
 */
package com.zenteria.designer.servicemarket.view.myorder;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMyOrderComponent implements MyOrderComponent {
  /**
   * Set once at construction and read on every inject call, so one module instance backs all
   * injections made by this component.
   */
  private final MyOrderModule myOrderModule;

  private DaggerMyOrderComponent(MyOrderModule myOrderModuleParam) {
    this.myOrderModule = myOrderModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyOrderFragment fragment) {
    injectMyOrderFragment(fragment);
  }

  @Override
  public void inject(MyOrderPresenter presenter) {
    injectMyOrderPresenter(presenter);
  }

  /**
   * Goes through the shared base-fragment injector to set the presenter field. The presenter
   * handed over is not itself injected here, so its model and adapter stay unset until
   * inject(MyOrderPresenter) runs on it.
   */
  private MyOrderFragment injectMyOrderFragment(MyOrderFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(
        instance, MyOrderModule_ProvidePresenterFactory.providePresenter(myOrderModule));
    return instance;
  }

  private MyOrderPresenter injectMyOrderPresenter(MyOrderPresenter instance) {
    // The model is assigned before the adapter. If provideModel returns null, the resulting
    // NullPointerException stops the method with the adapter still unset.
    MyOrderPresenter_MembersInjector.injectMModel(
        instance, MyOrderModule_ProvideModelFactory.provideModel(myOrderModule));
    MyOrderPresenter_MembersInjector.injectMAdapter(
        instance, MyOrderModule_ProvideAdapterFactory.provideAdapter(myOrderModule));
    return instance;
  }

  public static final class Builder {
    private MyOrderModule myOrderModule;

    private Builder() {
    }

    public Builder myOrderModule(MyOrderModule myOrderModule) {
      // Fails at once with NullPointerException on null, so build never receives an explicitly
      // null module.
      this.myOrderModule = Preconditions.checkNotNull(myOrderModule);
      return this;
    }

    public MyOrderComponent build() {
      // Throws IllegalStateException when myOrderModule(...) was never called, because the
      // component has no default module to fall back on.
      Preconditions.checkBuilderRequirement(myOrderModule, MyOrderModule.class);
      return new DaggerMyOrderComponent(myOrderModule);
    }
  }
}
