/*
 * Injects the magic pen video activity and its presenter, using one MagicPenVideoModule passed to
 * the builder. The activity gets a presenter through the base MVP activity injector. The presenter
 * gets its model through its own injector. These are two separate inject calls, and neither one
 * triggers the other.
 */
package com.zenteria.designer.work.magicpen;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMagicPenVideoComponent implements MagicPenVideoComponent {
  private final MagicPenVideoModule magicPenVideoModule;

  private DaggerMagicPenVideoComponent(MagicPenVideoModule magicPenVideoModule) {
    this.magicPenVideoModule = magicPenVideoModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MagicPenVideoActivity magicPenVideoActivity) {
    injectMagicPenVideoActivity(magicPenVideoActivity);
  }

  @Override
  public void inject(MagicPenVideoPresenter magicPenVideoPresenter) {
    injectMagicPenVideoPresenter(magicPenVideoPresenter);
  }

  private MagicPenVideoActivity injectMagicPenVideoActivity(MagicPenVideoActivity instance) {
    // Each activity injection asks the module for the presenter again, because this component
    // keeps no cached copy.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance,
        MagicPenVideoModule_ProvidePresenterFactory.providePresenter(magicPenVideoModule));
    return instance;
  }

  private MagicPenVideoPresenter injectMagicPenVideoPresenter(MagicPenVideoPresenter instance) {
    // Only the model is set here, and only on the presenter instance passed in. The caller decides
    // which presenter gets a model.
    MagicPenVideoPresenter_MembersInjector.injectMModel(instance,
        MagicPenVideoModule_ProvideModelFactory.provideModel(magicPenVideoModule));
    return instance;
  }

  public static final class Builder {
    private MagicPenVideoModule magicPenVideoModule;

    private Builder() {
    }

    public Builder magicPenVideoModule(MagicPenVideoModule magicPenVideoModule) {
      this.magicPenVideoModule = Preconditions.checkNotNull(magicPenVideoModule);
      return this;
    }

    public MagicPenVideoComponent build() {
      // Throws if magicPenVideoModule was never set on the builder, so the inject methods never
      // run against a null module.
      Preconditions.checkBuilderRequirement(magicPenVideoModule, MagicPenVideoModule.class);
      return new DaggerMagicPenVideoComponent(magicPenVideoModule);
    }
  }
}
