/*
 * Wires a DesignerMainActivity from a single DesignerMainModule: the Builder demands the module,
 * build() stores it, and inject() fills the activity's presenter, category view and area view
 * fields. Each dependency comes from the module's provide methods, reached through the static
 * helpers of the matching factory classes. Nothing is cached, so every inject call asks the module
 * anew. One injection calls provideActivity three times: once for the presenter and once for each
 * view.
 */
package com.zenteria.designer.designer;

import com.zenteria.designer.common.area.AreaView;
import com.zenteria.designer.common.category.CategoryView;

import dagger.internal.Preconditions;

public final class DaggerDesignerMainContract_Components implements DesignerMainContract.Components {
  private final DesignerMainModule designerMainModule;

  private DaggerDesignerMainContract_Components(DesignerMainModule designerMainModuleParam) {
    this.designerMainModule = designerMainModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DesignerMainActivity activity) {
    injectDesignerMainActivity(activity);
  }

  private DesignerMainPresenter designerMainPresenter() {
    // Resolves the activity and then the model, and hands both to the module's presenter method; a
    // null from any of these module calls ends in a NullPointerException.
    return DesignerMainModule_ProvidePresenterFactory.providePresenter(designerMainModule, DesignerMainModule_ProvideActivityFactory.provideActivity(designerMainModule), DesignerMainModule_ProvideModelFactory.provideModel(designerMainModule));
  }

  private CategoryView categoryView() {
    return DesignerMainModule_ProvideViewFactory.provideView(designerMainModule, DesignerMainModule_ProvideActivityFactory.provideActivity(designerMainModule));
  }

  private AreaView areaView() {
    return DesignerMainModule_ProvideAreaViewFactory.provideAreaView(designerMainModule, DesignerMainModule_ProvideActivityFactory.provideActivity(designerMainModule));
  }

  /**
   * Injection order is presenter, category view, area view; the same instance is returned for
   * chaining.
   */
  private DesignerMainActivity injectDesignerMainActivity(DesignerMainActivity instance) {
    DesignerMainActivity_MembersInjector.injectPresenter(instance, designerMainPresenter());
    DesignerMainActivity_MembersInjector.injectCategoryView(instance, categoryView());
    DesignerMainActivity_MembersInjector.injectAreaView(instance, areaView());
    return instance;
  }

  public static final class Builder {
    private DesignerMainModule designerMainModule;

    private Builder() {
    }

    public Builder designerMainModule(DesignerMainModule designerMainModule) {
      // A null module is rejected here at once, not later at build().
      this.designerMainModule = Preconditions.checkNotNull(designerMainModule);
      return this;
    }

    public DesignerMainContract.Components build() {
      // Throws IllegalStateException if designerMainModule(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(designerMainModule, DesignerMainModule.class);
      return new DaggerDesignerMainContract_Components(designerMainModule);
    }
  }
}
