/*
 * Wires the scheme image move screen from one required module. The builder stores the module, and
 * each inject call asks that module for a value and writes it into a field of the target. The
 * activity receives a presenter and the presenter receives a model. Neither injection triggers the
 * other, so a presenter handed to the activity gets its model only if inject is also called on
 * that presenter.
 */
package com.zenteria.designer.solution.schemeimagepreview;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSehemeImagesMoveComponent implements SehemeImagesMoveComponent {
  private final SehemeImagesMoveModule sehemeImagesMoveModule;

  private DaggerSehemeImagesMoveComponent(Builder builder) {
    this.sehemeImagesMoveModule = builder.sehemeImagesMoveModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SehemeImagesMoveActivity sehemeImagesMoveActivity) {
    injectSehemeImagesMoveActivity(sehemeImagesMoveActivity);
  }

  @Override
  public void inject(SehemeImagesMovePresenter schemeImagesMovePresenter) {
    injectSehemeImagesMovePresenter(schemeImagesMovePresenter);
  }

  private SehemeImagesMoveActivity injectSehemeImagesMoveActivity(
      SehemeImagesMoveActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(
        instance, SehemeImagesMoveModule_ProvidePresenterFactory.providePresenter(sehemeImagesMoveModule));
    return instance;
  }

  private SehemeImagesMovePresenter injectSehemeImagesMovePresenter(
      SehemeImagesMovePresenter instance) {
    SehemeImagesMovePresenter_MembersInjector.injectMModel(
        instance, SehemeImagesMoveModule_ProvideModelFactory.provideModel(sehemeImagesMoveModule));
    return instance;
  }

  public static final class Builder {
    private SehemeImagesMoveModule sehemeImagesMoveModule;

    private Builder() {
    }

    public Builder sehemeImagesMoveModule(SehemeImagesMoveModule sehemeImagesMoveModule) {
      this.sehemeImagesMoveModule = Preconditions.checkNotNull(sehemeImagesMoveModule);
      return this;
    }

    public SehemeImagesMoveComponent build() {
      // Fails here, before any component exists, if the module setter was never called, so the
      // injection methods can rely on a non-null module.
      Preconditions.checkBuilderRequirement(sehemeImagesMoveModule, SehemeImagesMoveModule.class);
      return new DaggerSehemeImagesMoveComponent(this);
    }
  }
}
