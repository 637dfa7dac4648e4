/*
 * Builds the object graph for the local scheme detail screen from one LocalSchemeDetailModule and
 * uses it to fill the activity's presenter and the presenter's fields. The Builder must receive
 * the module before build, and each inject call asks the module's provide methods for values
 * again, caching nothing. It follows the designer component's pattern but gives the presenter
 * three fields, with no scheme model.
 */
package com.zenteria.designer.solution.localschemedetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLocalSchemeDetailComponent implements LocalSchemeDetailComponent {
  /**
   * Final, so every inject call reads from the module passed at build time.
   */
  private final LocalSchemeDetailModule localSchemeDetailModule;

  private DaggerLocalSchemeDetailComponent(LocalSchemeDetailModule localSchemeDetailModuleParam) {
    this.localSchemeDetailModule = localSchemeDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LocalSchemeDetailActivity localSchemeDetailActivity) {
    injectLocalSchemeDetailActivity(localSchemeDetailActivity);
  }

  @Override
  public void inject(LocalSchemeDetailPresenter localSchemeDetailPresenter) {
    injectLocalSchemeDetailPresenter(localSchemeDetailPresenter);
  }

  /**
   * Sets only the presenter field; the presenter the activity receives is not injected here and
   * needs its own inject(presenter) call.
   */
  private LocalSchemeDetailActivity injectLocalSchemeDetailActivity(LocalSchemeDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, LocalSchemeDetailModule_ProvidePresenterFactory.providePresenter(localSchemeDetailModule));
    return instance;
  }

  /**
   * Sets model, original model and adapter in that order; a null from any module method throws
   * NullPointerException before the remaining fields are set.
   */
  private LocalSchemeDetailPresenter injectLocalSchemeDetailPresenter(LocalSchemeDetailPresenter instance) {
    LocalSchemeDetailPresenter_MembersInjector.injectMModel(instance, LocalSchemeDetailModule_ProvideModelFactory.provideModel(localSchemeDetailModule));
    LocalSchemeDetailPresenter_MembersInjector.injectMOriginalModel(instance, LocalSchemeDetailModule_ProvideOriginalModelFactory.provideOriginalModel(localSchemeDetailModule));
    LocalSchemeDetailPresenter_MembersInjector.injectMAdapter(instance, LocalSchemeDetailModule_ProvideAdapterFactory.provideAdapter(localSchemeDetailModule));
    return instance;
  }

  public static final class Builder {
    private LocalSchemeDetailModule localSchemeDetailModule;

    private Builder() {
    }

    public Builder localSchemeDetailModule(LocalSchemeDetailModule localSchemeDetailModule) {
      this.localSchemeDetailModule = Preconditions.checkNotNull(localSchemeDetailModule);
      return this;
    }

    public LocalSchemeDetailComponent build() {
      // Throws IllegalStateException if the module setter was never called.
      Preconditions.checkBuilderRequirement(localSchemeDetailModule, LocalSchemeDetailModule.class);
      return new DaggerLocalSchemeDetailComponent(localSchemeDetailModule);
    }
  }
}
