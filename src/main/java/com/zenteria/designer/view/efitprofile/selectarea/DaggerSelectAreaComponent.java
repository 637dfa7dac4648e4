/*
 * Wires the select-area dialog and presenter from one SelectAreaModule given to the Builder. Each
 * inject call goes to a private helper that calls the module's provider methods and writes the
 * results straight into the target's fields. The module must be set on the Builder before build,
 * and the component keeps that one instance for its lifetime, so every injection draws from the
 * same module.
 */
package com.zenteria.designer.view.efitprofile.selectarea;

import dagger.internal.Preconditions;

public final class DaggerSelectAreaComponent implements SelectAreaComponent {
  private final SelectAreaModule selectAreaModule;

  private DaggerSelectAreaComponent(SelectAreaModule selectAreaModuleParam) {
    this.selectAreaModule = selectAreaModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SelectAreaDialog target) {
    injectSelectAreaDialog(target);
  }

  @Override
  public void inject(SelectAreaPresenter target) {
    injectSelectAreaPresenter(target);
  }

  /**
   * Nothing is cached here: each dialog injection asks the module again, so two dialogs share a
   * presenter only if the module's providePresenter returns the same one.
   */
  private SelectAreaDialog injectSelectAreaDialog(SelectAreaDialog instance) {
    SelectAreaDialog_MembersInjector.injectMPresenter(instance, SelectAreaModule_ProvidePresenterFactory.providePresenter(selectAreaModule));
    return instance;
  }

  /**
   * Model and adapter are fetched from the module on every call, so each presenter injection gets
   * whatever the module returns at that moment.
   */
  private SelectAreaPresenter injectSelectAreaPresenter(SelectAreaPresenter instance) {
    SelectAreaPresenter_MembersInjector.injectMModel(instance, SelectAreaModule_ProvideModelFactory.provideModel(selectAreaModule));
    SelectAreaPresenter_MembersInjector.injectMAdapter(instance, SelectAreaModule_ProvideAdapterFactory.provideAdapter(selectAreaModule));
    return instance;
  }

  public static final class Builder {
    private SelectAreaModule selectAreaModule;

    private Builder() {
    }

    public Builder selectAreaModule(SelectAreaModule selectAreaModule) {
      // Null is rejected at the setter, so the error points at the caller and not at a later
      // build.
      this.selectAreaModule = Preconditions.checkNotNull(selectAreaModule);
      return this;
    }

    public SelectAreaComponent build() {
      // Throws IllegalStateException if the setter was never called, because the module cannot be
      // made without it.
      Preconditions.checkBuilderRequirement(selectAreaModule, SelectAreaModule.class);
      return new DaggerSelectAreaComponent(selectAreaModule);
    }
  }
}
