/*
 * Wires the scheme-detail screen from one DesignerSchemeDetailModule that the Builder must receive
 * before build(). Injecting the activity sets only its presenter. Injecting the presenter sets its
 * model, comment model and adapter. Every inject call asks the module again through the static
 * provide methods. The component keeps no objects of its own, so whether two calls share instances
 * depends only on what the module returns.
 */
package com.zenteria.designer.solution.dschemedetail;

import com.zenteria.designer.common.base.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDesignerSchemeDetailComponent implements DesignerSchemeDetailComponent {
  /**
   * This module is the only source of dependencies; every provide call below reads from it.
   */
  private final DesignerSchemeDetailModule designerSchemeDetailModule;

  private DaggerDesignerSchemeDetailComponent(
      DesignerSchemeDetailModule designerSchemeDetailModuleParam) {
    this.designerSchemeDetailModule = designerSchemeDetailModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DesignerSchemeDetailActivity in) {
    injectDesignerSchemeDetailActivity(in);
  }

  @Override
  public void inject(DesignerSchemeDetailPresenter in) {
    injectDesignerSchemeDetailPresenter(in);
  }

  private DesignerSchemeDetailActivity injectDesignerSchemeDetailActivity(
      DesignerSchemeDetailActivity instance) {
    // The activity receives only its presenter here; this path does not also run inject on that
    // presenter.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance,
        DesignerSchemeDetailModule_ProvidePresenterFactory.providePresenter(designerSchemeDetailModule));
    return instance;
  }

  private DesignerSchemeDetailPresenter injectDesignerSchemeDetailPresenter(
      DesignerSchemeDetailPresenter instance) {
    // The fields are set in order: model, then comment model, then adapter. Any provide call
    // throws if the module returns null.
    DesignerSchemeDetailPresenter_MembersInjector.injectMModel(instance,
        DesignerSchemeDetailModule_ProvideModelFactory.provideModel(designerSchemeDetailModule));
    DesignerSchemeDetailPresenter_MembersInjector.injectMCommentModel(instance,
        DesignerSchemeDetailModule_ProvideCommentModelFactory.provideCommentModel(designerSchemeDetailModule));
    DesignerSchemeDetailPresenter_MembersInjector.injectMAdapter(instance,
        DesignerSchemeDetailModule_ProvideAdapterFactory.provideAdapter(designerSchemeDetailModule));
    return instance;
  }

  public static final class Builder {
    private DesignerSchemeDetailModule designerSchemeDetailModule;

    private Builder() {
    }

    public Builder designerSchemeDetailModule(
        DesignerSchemeDetailModule designerSchemeDetailModule) {
      // A null module is rejected at this call, so the error points at the caller and not at
      // build().
      this.designerSchemeDetailModule = Preconditions.checkNotNull(designerSchemeDetailModule);
      return this;
    }

    public DesignerSchemeDetailComponent build() {
      // Throws IllegalStateException if designerSchemeDetailModule(...) was never called on this
      // builder.
      Preconditions.checkBuilderRequirement(designerSchemeDetailModule, DesignerSchemeDetailModule.class);
      return new DaggerDesignerSchemeDetailComponent(designerSchemeDetailModule);
    }
  }
}
