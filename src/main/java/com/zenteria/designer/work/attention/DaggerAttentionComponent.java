package com.zenteria.designer.work.attention;

import com.zenteria.designer.common.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds the attention screen's dependencies from one required AttentionModule. It fills the
 * fragment's mPresenter field, and the presenter's mModel and mAdapter fields. Every inject call
 * goes back to the module through the static provide methods of the factories, and the component
 * keeps no instances. The fragment and presenter are injected separately, so injecting the
 * fragment leaves the model and adapter of the presenter it receives unset.
 */
public final class DaggerAttentionComponent implements AttentionComponent {
  private final AttentionModule attentionModule;

  private DaggerAttentionComponent(AttentionModule attentionModuleParam) {
    this.attentionModule = attentionModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AttentionFragment fragment) {
    injectAttentionFragment(fragment);
  }

  @Override
  public void inject(AttentionPresenter presenter) {
    injectAttentionPresenter(presenter);
  }

  private AttentionFragment injectAttentionFragment(AttentionFragment instance) {
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, AttentionModule_ProvidePresenterFactory.providePresenter(attentionModule));
    return instance;
  }

  private AttentionPresenter injectAttentionPresenter(AttentionPresenter instance) {
    // Model first, then adapter; each one comes from a new call to the module, with a
    // NullPointerException if the module returns null.
    AttentionPresenter_MembersInjector.injectMModel(instance, AttentionModule_ProvideModelFactory.provideModel(attentionModule));
    AttentionPresenter_MembersInjector.injectMAdapter(instance, AttentionModule_ProvideAdapterFactory.provideAdapter(attentionModule));
    return instance;
  }

  public static final class Builder {
    private AttentionModule attentionModule;

    private Builder() {
    }

    public Builder attentionModule(AttentionModule attentionModule) {
      // Rejects a null module immediately with a NullPointerException instead of waiting for
      // build.
      this.attentionModule = Preconditions.checkNotNull(attentionModule);
      return this;
    }

    public AttentionComponent build() {
      // Throws IllegalStateException if attentionModule(...) was never called, because every
      // inject method reads the module.
      Preconditions.checkBuilderRequirement(attentionModule, AttentionModule.class);
      return new DaggerAttentionComponent(attentionModule);
    }
  }
}
