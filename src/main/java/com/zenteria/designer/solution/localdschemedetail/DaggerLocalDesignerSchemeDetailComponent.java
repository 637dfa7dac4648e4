/*
 * Builds the object graph for the local designer scheme detail screen from one
 * LocalDesignerSchemeDetailModule and uses it to fill fields on the activity and on the presenter.
 * A caller gets a Builder, hands it the module and calls build, which fails if the module was
 * never set. Each inject call then asks the module's provide methods, through the static factory
 * helpers, for values and writes them into the target, caching nothing between calls.
 */
package com.zenteria.designer.solution.localdschemedetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLocalDesignerSchemeDetailComponent implements LocalDesignerSchemeDetailComponent {
  /**
   * Sole source of every injected value, fixed at build time because the field is final.
   */
  private final LocalDesignerSchemeDetailModule localDesignerSchemeDetailModule;

  private DaggerLocalDesignerSchemeDetailComponent(LocalDesignerSchemeDetailModule localDesignerSchemeDetailModuleParam) {
    this.localDesignerSchemeDetailModule = localDesignerSchemeDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(LocalDesignerSchemeDetailActivity localDesignerSchemeDetailActivity) {
    injectLocalDesignerSchemeDetailActivity(localDesignerSchemeDetailActivity);
  }

  @Override
  public void inject(LocalDesignerSchemeDetailPresenter localDesignerSchemeDetailPresenter) {
    injectLocalDesignerSchemeDetailPresenter(localDesignerSchemeDetailPresenter);
  }

  /**
   * Only the presenter field is set here; the presenter handed to the activity gets its own fields
   * only through a separate inject(presenter) call.
   */
  private LocalDesignerSchemeDetailActivity injectLocalDesignerSchemeDetailActivity(LocalDesignerSchemeDetailActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, LocalDesignerSchemeDetailModule_ProvidePresenterFactory.providePresenter(localDesignerSchemeDetailModule));
    return instance;
  }

  /**
   * Sets four fields in turn: model, original model, scheme model, adapter; each provide helper
   * throws NullPointerException if the module hands back null.
   */
  private LocalDesignerSchemeDetailPresenter injectLocalDesignerSchemeDetailPresenter(LocalDesignerSchemeDetailPresenter instance) {
    LocalDesignerSchemeDetailPresenter_MembersInjector.injectMModel(instance, LocalDesignerSchemeDetailModule_ProvideModelFactory.provideModel(localDesignerSchemeDetailModule));
    LocalDesignerSchemeDetailPresenter_MembersInjector.injectMOriginalModel(instance, LocalDesignerSchemeDetailModule_ProvideOriginalModelFactory.provideOriginalModel(localDesignerSchemeDetailModule));
    LocalDesignerSchemeDetailPresenter_MembersInjector.injectMSchemeModel(instance, LocalDesignerSchemeDetailModule_ProvideSchemeModelFactory.provideSchemeModel(localDesignerSchemeDetailModule));
    LocalDesignerSchemeDetailPresenter_MembersInjector.injectMAdapter(instance, LocalDesignerSchemeDetailModule_ProvideAdapterFactory.provideAdapter(localDesignerSchemeDetailModule));
    return instance;
  }

  public static final class Builder {
    private LocalDesignerSchemeDetailModule localDesignerSchemeDetailModule;

    private Builder() {
    }

    public Builder localDesignerSchemeDetailModule(LocalDesignerSchemeDetailModule localDesignerSchemeDetailModule) {
      this.localDesignerSchemeDetailModule = Preconditions.checkNotNull(localDesignerSchemeDetailModule);
      return this;
    }

    public LocalDesignerSchemeDetailComponent build() {
      // Throws IllegalStateException when the module setter was skipped, so a component cannot
      // exist without its module.
      Preconditions.checkBuilderRequirement(localDesignerSchemeDetailModule, LocalDesignerSchemeDetailModule.class);
      return new DaggerLocalDesignerSchemeDetailComponent(localDesignerSchemeDetailModule);
    }
  }
}
