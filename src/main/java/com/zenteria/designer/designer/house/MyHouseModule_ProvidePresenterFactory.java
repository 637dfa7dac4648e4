/*
 * Builds a MyHousePresenter from the module and four inputs: the view, the house model, a
 * DesignerMainModel and a CommonAreaModel. get() resolves all four through stored providers. The
 * static providePresenter takes values already resolved, and it is what the component calls.
 * Nothing is memoised, so every get() or component injection asks the module for a presenter
 * again.
 */
package com.zenteria.designer.designer.house;

import com.zenteria.designer.common.widget.areaselect.CommonAreaModel;
import com.zenteria.designer.designer.DesignerMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyHouseModule_ProvidePresenterFactory
    implements Factory<MyHousePresenter> {
  private final MyHouseModule module;

  private final Provider<MyHouseContract.View> viewProvider;

  private final Provider<MyHouseModel> modelProvider;

  private final Provider<DesignerMainModel> designerMainModelProvider;

  private final Provider<CommonAreaModel> areaModelProvider;

  public MyHouseModule_ProvidePresenterFactory(
      MyHouseModule module,
      Provider<MyHouseContract.View> viewProvider,
      Provider<MyHouseModel> modelProvider,
      Provider<DesignerMainModel> designerMainModelProvider,
      Provider<CommonAreaModel> areaModelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.designerMainModelProvider = designerMainModelProvider;
    this.areaModelProvider = areaModelProvider;
  }

  @Override
  public MyHousePresenter get() {
    // Providers are consulted in view, model, designer model, area model order, matching the
    // parameter order of the module's providePresenter.
    return providePresenter(
        module,
        viewProvider.get(),
        modelProvider.get(),
        designerMainModelProvider.get(),
        areaModelProvider.get());
  }

  public static MyHouseModule_ProvidePresenterFactory create(
      MyHouseModule module,
      Provider<MyHouseContract.View> viewProvider,
      Provider<MyHouseModel> modelProvider,
      Provider<DesignerMainModel> designerMainModelProvider,
      Provider<CommonAreaModel> areaModelProvider) {
    return new MyHouseModule_ProvidePresenterFactory(
        module, viewProvider, modelProvider, designerMainModelProvider, areaModelProvider);
  }

  public static MyHousePresenter providePresenter(
      MyHouseModule instance,
      MyHouseContract.View view,
      MyHouseModel model,
      DesignerMainModel designerMainModel,
      CommonAreaModel areaModel) {
    // If the module returns null, a NullPointerException is raised, so no screen receives a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenter(view, model, designerMainModel, areaModel));
  }
}
