/*
 * Builds the dependencies for the gift-address editing screen from one required module. The
 * builder must receive that module before build(). The resulting component then fills fields on an
 * activity or a presenter when its inject methods are called. Each inject call asks the module
 * again through the static factory methods, so nothing is cached here. The activity receives a
 * presenter through the shared base-activity injector, and the presenter separately receives a
 * model.
 */
package com.zenteria.designer.view.pointsmarket.editgiftaddress;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerEditGiftAddressComponent implements EditGiftAddressComponent {
  private final EditGiftAddressModule editGiftAddressModule;

  private DaggerEditGiftAddressComponent(EditGiftAddressModule editGiftAddressModuleParam) {
    this.editGiftAddressModule = editGiftAddressModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(EditGiftAddressActivity activity) {
    injectEditGiftAddressActivity(activity);
  }

  @Override
  public void inject(EditGiftAddressPresenter presenter) {
    injectEditGiftAddressPresenter(presenter);
  }

  private EditGiftAddressActivity injectEditGiftAddressActivity(
      EditGiftAddressActivity instance) {
    // Passes the module-made presenter straight into the base activity's presenter field; the
    // activity's own class declares nothing to inject.
    BaseMvpActivity_MembersInjector.injectMPresenter(
        instance, EditGiftAddressModule_ProvidePresenterFactory.providePresenter(editGiftAddressModule));
    return instance;
  }

  private EditGiftAddressPresenter injectEditGiftAddressPresenter(
      EditGiftAddressPresenter instance) {
    EditGiftAddressPresenter_MembersInjector.injectMModel(
        instance, EditGiftAddressModule_ProvideModelFactory.provideModel(editGiftAddressModule));
    return instance;
  }

  public static final class Builder {
    private EditGiftAddressModule editGiftAddressModule;

    private Builder() {}

    public Builder editGiftAddressModule(EditGiftAddressModule editGiftAddressModule) {
      // Rejects a null module at once, so the error surfaces at the setter rather than at build().
      this.editGiftAddressModule = Preconditions.checkNotNull(editGiftAddressModule);
      return this;
    }

    public EditGiftAddressComponent build() {
      // Throws when the setter was never called, because this component has no default module to
      // fall back on.
      Preconditions.checkBuilderRequirement(editGiftAddressModule, EditGiftAddressModule.class);
      return new DaggerEditGiftAddressComponent(editGiftAddressModule);
    }
  }
}
