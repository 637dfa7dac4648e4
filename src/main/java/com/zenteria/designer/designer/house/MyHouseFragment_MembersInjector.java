/*
 * Fills a MyHouseFragment's presenter and designer adapter. injectMembers takes them from two
 * providers. The static setters take values directly, and the component calls them with values it
 * produced itself.
 */
package com.zenteria.designer.designer.house;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHouseFragment_MembersInjector implements MembersInjector<MyHouseFragment> {
  private final Provider<MyHousePresenter> presenterProvider;

  private final Provider<DesignerAdapter> adapterProvider;

  public MyHouseFragment_MembersInjector(
      Provider<MyHousePresenter> presenterProvider, Provider<DesignerAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MyHouseFragment> create(
      Provider<MyHousePresenter> presenterProvider, Provider<DesignerAdapter> adapterProvider) {
    return new MyHouseFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MyHouseFragment instance) {
    // Presenter first, then adapter; every call asks both providers again rather than reusing
    // earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(MyHouseFragment instance, MyHousePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MyHouseFragment instance, DesignerAdapter adapter) {
    // Writes the field directly without a null check, so the field must stay package-visible.
    instance.adapter = adapter;
  }
}
