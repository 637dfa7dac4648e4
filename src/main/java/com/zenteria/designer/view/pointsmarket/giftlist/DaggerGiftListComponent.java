/*
 * Builds the dependencies for the gift-list screen from one required module. Unlike the activity
 * screens, the view here is a fragment, so the presenter goes into the base-fragment field. The
 * presenter itself gets two members from the module: a model and a point-gift adapter. The builder
 * must receive the module before build(), and each inject call queries the module again.
 */
package com.zenteria.designer.view.pointsmarket.giftlist;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerGiftListComponent implements GiftListComponent {
  private final GiftListModule giftListModule;

  private DaggerGiftListComponent(GiftListModule giftListModuleParam) {
    this.giftListModule = giftListModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GiftListFragment fragment) {
    injectGiftListFragment(fragment);
  }

  @Override
  public void inject(GiftListPresenter presenter) {
    injectGiftListPresenter(presenter);
  }

  private GiftListFragment injectGiftListFragment(GiftListFragment instance) {
    // Goes through the base-fragment injector because the presenter field is declared on the
    // shared base fragment.
    BaseMvpFragment_MembersInjector.injectMPresenter(
        instance, GiftListModule_ProvidePresenterFactory.providePresenter(giftListModule));
    return instance;
  }

  private GiftListPresenter injectGiftListPresenter(GiftListPresenter instance) {
    // The model is set before the adapter; the two writes are independent fields, so their order
    // only matters if a provider method has side effects.
    GiftListPresenter_MembersInjector.injectMModel(
        instance, GiftListModule_ProvideModelFactory.provideModel(giftListModule));
    GiftListPresenter_MembersInjector.injectMAdapter(
        instance, GiftListModule_ProvidePointGiftAdapterFactory.providePointGiftAdapter(giftListModule));
    return instance;
  }

  public static final class Builder {
    private GiftListModule giftListModule;

    private Builder() {}

    public Builder giftListModule(GiftListModule giftListModule) {
      // A null module is rejected here rather than at build().
      this.giftListModule = Preconditions.checkNotNull(giftListModule);
      return this;
    }

    public GiftListComponent build() {
      // Throws when the module setter was not called, since no default module exists.
      Preconditions.checkBuilderRequirement(giftListModule, GiftListModule.class);
      return new DaggerGiftListComponent(giftListModule);
    }
  }
}
