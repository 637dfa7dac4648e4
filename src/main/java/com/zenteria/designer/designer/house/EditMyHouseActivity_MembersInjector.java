/*
 * Fills an EditMyHouseActivity's presenter and style adapter. injectMembers takes them from two
 * stored providers. The static setters take values directly, and the component calls them with
 * values it built itself. The setters write the fields directly, so those fields must remain
 * accessible within this package.
 */
package com.zenteria.designer.designer.house;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMyHouseActivity_MembersInjector
    implements MembersInjector<EditMyHouseActivity> {
  private final Provider<MyHousePresenter> presenterProvider;

  private final Provider<StyleAdapter> styleAdapterProvider;

  public EditMyHouseActivity_MembersInjector(
      Provider<MyHousePresenter> presenterProvider, Provider<StyleAdapter> styleAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.styleAdapterProvider = styleAdapterProvider;
  }

  public static MembersInjector<EditMyHouseActivity> create(
      Provider<MyHousePresenter> presenterProvider, Provider<StyleAdapter> styleAdapterProvider) {
    return new EditMyHouseActivity_MembersInjector(presenterProvider, styleAdapterProvider);
  }

  @Override
  public void injectMembers(EditMyHouseActivity instance) {
    // The presenter is set before the adapter, each taken from its provider on this call.
    injectPresenter(instance, presenterProvider.get());
    injectStyleAdapter(instance, styleAdapterProvider.get());
  }

  public static void injectPresenter(EditMyHouseActivity instance, MyHousePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStyleAdapter(
      EditMyHouseActivity instance, StyleAdapter styleAdapter) {
    // No null check; a null adapter is stored as given.
    instance.styleAdapter = styleAdapter;
  }
}
