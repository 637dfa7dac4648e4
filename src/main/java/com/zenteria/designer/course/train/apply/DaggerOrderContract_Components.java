/*
 * Fills an OrderActivity's pay model and presenter using two modules that are handed over through
 * the nested builder. Each builder setter rejects null, and build throws if either module was
 * never set. inject passes the activity to a private routine. That routine asks the modules again
 * for every object on each call, so nothing is cached here. It assigns the results through
 * OrderActivity_MembersInjector's static setters, pay model first and presenter second.
 */
package com.zenteria.designer.course.train.apply;

import com.zenteria.designer.common.pay.PayModel;
import com.zenteria.designer.common.pay.PayModule;
import com.zenteria.designer.common.pay.PayModule_ProvideActivityFactory;
import com.zenteria.designer.common.pay.PayModule_ProvideModelFactory;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderContract_Components implements OrderContract.Components {
  private final PayModule payModule;

  private final OrderModule orderModule;

  private DaggerOrderContract_Components(OrderModule orderModuleParam,
      PayModule payModuleParam) {
    this.payModule = payModuleParam;
    this.orderModule = orderModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // The activity argument comes from the same PayModule that then builds the model, so both values
  // depend on one module instance.
  private PayModel payModel() {
    return PayModule_ProvideModelFactory.provideModel(payModule, PayModule_ProvideActivityFactory.provideActivity(payModule));
  }

  // View and model are both taken from orderModule and passed back into its providePresenter. Each
  // of the three calls throws NullPointerException if the module returns null.
  private OrderContract.Presenter presenter() {
    return OrderModule_ProvidePresenterFactory.providePresenter(orderModule, OrderModule_ProvideViewFactory.provideView(orderModule), OrderModule_ProvideModelFactory.provideModel(orderModule));
  }

  @Override
  public void inject(OrderActivity activity) {
    injectOrderActivity(activity);
  }

  // The pay model is assigned before presenter() runs, so if building the presenter throws,
  // payModel is already set on the activity.
  private OrderActivity injectOrderActivity(OrderActivity instance) {
    OrderActivity_MembersInjector.injectPayModel(instance, payModel());
    OrderActivity_MembersInjector.injectPresenter(instance, presenter());
    return instance;
  }

  public static final class Builder {
    private OrderModule orderModule;

    private PayModule payModule;

    private Builder() {
    }

    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder payModule(PayModule payModule) {
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    /**
     * Both modules are required: checkBuilderRequirement throws IllegalStateException naming the
     * class whose setter was never called.
     */
    public OrderContract.Components build() {
      Preconditions.checkBuilderRequirement(orderModule, OrderModule.class);
      Preconditions.checkBuilderRequirement(payModule, PayModule.class);
      return new DaggerOrderContract_Components(orderModule, payModule);
    }
  }
}
