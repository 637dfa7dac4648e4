/*
 * Wires the order-detail screen from two required modules: OrderDetailModule supplies the
 * activity's presenter and the presenter's order and pay-success models, while PayModule supplies
 * the pay model. A Builder collects both modules and build() checks both before creating the
 * component. Each inject call asks the modules again for every value, so nothing is shared between
 * calls.
 */
package com.zenteria.designer.servicemarket.view.orderdetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;
import com.zenteria.designer.common.pay.PayModel;
import com.zenteria.designer.common.pay.PayModule;
import com.zenteria.designer.common.pay.PayModule_ProvideActivityFactory;
import com.zenteria.designer.common.pay.PayModule_ProvideModelFactory;

import dagger.internal.Preconditions;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
    private DaggerOrderDetailComponent(OrderDetailModule orderDetailModuleParam, PayModule payModuleParam) {

        this.orderDetailModule = orderDetailModuleParam;
        this.payModule = payModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The pay model needs an activity, which PayModule also supplies, so both provide methods run
     * on the same module in this nested order; each call to payModel() repeats both.
     */
    private PayModel payModel() {
        return PayModule_ProvideModelFactory.provideModel(payModule, PayModule_ProvideActivityFactory.provideActivity(payModule));
    }

    private final OrderDetailModule orderDetailModule;
    private final PayModule payModule;

    @Override
    public void inject(OrderDetailActivity orderDetailActivity) {
        injectOrderDetailActivity(orderDetailActivity);
    }

    @Override
    public void inject(OrderDetailPresenter orderDetailPresenter) {
        injectOrderDetailPresenter(orderDetailPresenter);
    }


    /**
     * As in the open-account component, the presenter placed in the activity is not itself
     * injected here; its three model fields are filled only by a separate
     * inject(OrderDetailPresenter) call.
     */
    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, OrderDetailModule_ProvidePresenterFactory.providePresenter(orderDetailModule));
        return instance;
    }


    private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
        OrderDetailPresenter_MembersInjector.injectMModel(instance, OrderDetailModule_ProvideModelFactory.provideModel(orderDetailModule));
        OrderDetailPresenter_MembersInjector.injectMPayModel(instance, payModel());
        OrderDetailPresenter_MembersInjector.injectMPaySuccessModel(instance, OrderDetailModule_ProvideModel1Factory.provideModel1(orderDetailModule));
        return instance;
    }


    public static final class Builder {
        private OrderDetailModule orderDetailModule;

        private PayModule payModule;

        private Builder() {
        }

        public Builder orderDetailModule(OrderDetailModule orderDetailModuleParam) {
            this.orderDetailModule = Preconditions.checkNotNull(orderDetailModuleParam);
            return this;
        }

        public Builder payModule(PayModule payModuleParam) {
            this.payModule = Preconditions.checkNotNull(payModuleParam);
            return this;
        }

        /**
         * A missing module is rejected with its class named in the exception; with
         * orderDetailModule set but payModule missing, the second check is the one that throws.
         */
        public OrderDetailComponent build() {
            Preconditions.checkBuilderRequirement(orderDetailModule, OrderDetailModule.class);
            Preconditions.checkBuilderRequirement(payModule, PayModule.class);
            return new DaggerOrderDetailComponent(orderDetailModule, payModule);
        }
    }

}
