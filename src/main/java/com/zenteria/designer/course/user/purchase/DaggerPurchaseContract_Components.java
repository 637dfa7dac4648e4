/*
 * Builds the purchase screen's presenter from one PurchaseModule and stores it in a
 * PurchaseFragment. A caller builds the component through Builder with the module set, then calls
 * inject. Each call asks the module for a view, then a model, then a presenter built from both,
 * and keeps none of them here.
 */
package com.zenteria.designer.course.user.purchase;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPurchaseContract_Components implements PurchaseContract.Components {
  private final PurchaseModule purchaseModule;

  private DaggerPurchaseContract_Components(PurchaseModule purchaseModuleParam) {
    this.purchaseModule = purchaseModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PurchasePresenter getPurchasePresenter() {
    return PurchaseModule_ProvidePresenterFactory.providePresenter(purchaseModule, PurchaseModule_ProvideViewFactory.provideView(purchaseModule), PurchaseModule_ProvideModelFactory.provideModel(purchaseModule));
  }

  @Override
  public void inject(PurchaseFragment fragment) {
    injectPurchaseFragment(fragment);
  }

  private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance) {
    PurchaseFragment_MembersInjector.injectPresenter(instance, getPurchasePresenter());
    return instance;
  }

  public static final class Builder {
    private PurchaseModule purchaseModule;

    private Builder() {
    }

    public Builder purchaseModule(PurchaseModule purchaseModule) {
      this.purchaseModule = Preconditions.checkNotNull(purchaseModule);
      return this;
    }

    public PurchaseContract.Components build() {
      // build fails with IllegalStateException when purchaseModule was never set; the setter
      // already rejects null with NullPointerException.
      Preconditions.checkBuilderRequirement(purchaseModule, PurchaseModule.class);
      return new DaggerPurchaseContract_Components(purchaseModule);
    }
  }
}
