/*
 * Wires a DesignerSearchFragment to a presenter. The Builder takes the one required
 * DesignerSearchModule. Each inject call gathers a view, a DesignerSearchModel and a
 * DesignerMainModel from that module, passes them to its presenter provider and stores the result
 * in the fragment's presenter field.
 */
package com.zenteria.designer.designer.search;

import dagger.internal.Preconditions;

public final class DaggerDesignerSearchContract_Components implements DesignerSearchContract.Components {
  private final DesignerSearchModule designerSearchModule;

  private DaggerDesignerSearchContract_Components(DesignerSearchModule designerSearchModuleParam) {
    this.designerSearchModule = designerSearchModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DesignerSearchPresenter designerSearchPresenter() {
    // All three inputs come from the same module instance. A new presenter is built on each call
    // and nothing is cached.
    return DesignerSearchModule_ProvidePresenterFactory.providePresenter(designerSearchModule, DesignerSearchModule_ProvideViewFactory.provideView(designerSearchModule), DesignerSearchModule_ProvideModelFactory.provideModel(designerSearchModule), DesignerSearchModule_ProvideDesignerModelFactory.provideDesignerModel(designerSearchModule));
  }

  @Override
  public void inject(DesignerSearchFragment fragment) {
    injectDesignerSearchFragment(fragment);
  }

  private DesignerSearchFragment injectDesignerSearchFragment(DesignerSearchFragment instance) {
    DesignerSearchFragment_MembersInjector.injectPresenter(instance, designerSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private DesignerSearchModule designerSearchModule;

    private Builder() {
    }

    public Builder designerSearchModule(DesignerSearchModule designerSearchModule) {
      // Null is rejected at once here rather than later at build time.
      this.designerSearchModule = Preconditions.checkNotNull(designerSearchModule);
      return this;
    }

    public DesignerSearchContract.Components build() {
      // Throws if designerSearchModule(...) was not called before build().
      Preconditions.checkBuilderRequirement(designerSearchModule, DesignerSearchModule.class);
      return new DaggerDesignerSearchContract_Components(designerSearchModule);
    }
  }
}
