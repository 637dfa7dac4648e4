/*
 * Assigns a DesignerMainActivity's presenter, category view and area view in one of two ways.
 * injectMembers pulls them from three stored providers. The static setters take values directly,
 * and the component calls them with values it built itself. The setters write the fields directly,
 * so those fields must stay non-private and visible within this package; making them private
 * breaks compilation here.
 */
package com.zenteria.designer.designer;

import com.zenteria.designer.common.area.AreaView;
import com.zenteria.designer.common.category.CategoryView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesignerMainActivity_MembersInjector implements MembersInjector<DesignerMainActivity> {
  private final Provider<DesignerMainPresenter> presenterProvider;

  private final Provider<CategoryView> categoryViewProvider;

  private final Provider<AreaView> areaViewProvider;

  public DesignerMainActivity_MembersInjector(Provider<DesignerMainPresenter> presenterProvider,
      Provider<CategoryView> categoryViewProvider, Provider<AreaView> areaViewProvider) {
    this.presenterProvider = presenterProvider;
    this.categoryViewProvider = categoryViewProvider;
    this.areaViewProvider = areaViewProvider;
  }

  public static MembersInjector<DesignerMainActivity> create(
      Provider<DesignerMainPresenter> presenterProvider,
      Provider<CategoryView> categoryViewProvider, Provider<AreaView> areaViewProvider) {
    return new DesignerMainActivity_MembersInjector(
        presenterProvider, categoryViewProvider, areaViewProvider);
  }

  @Override
  public void injectMembers(DesignerMainActivity instance) {
    // Each run pulls a value from every provider, in presenter, category view, area view order;
    // whether these are new objects depends on the providers.
    injectPresenter(instance, presenterProvider.get());
    injectCategoryView(instance, categoryViewProvider.get());
    injectAreaView(instance, areaViewProvider.get());
  }

  public static void injectPresenter(
      DesignerMainActivity instance, DesignerMainPresenter presenter) {
    // Plain field write with no null check, so a null presenter is stored as given.
    instance.presenter = presenter;
  }

  public static void injectCategoryView(DesignerMainActivity instance, CategoryView categoryView) {
    instance.categoryView = categoryView;
  }

  public static void injectAreaView(DesignerMainActivity instance, AreaView areaView) {
    instance.areaView = areaView;
  }
}
