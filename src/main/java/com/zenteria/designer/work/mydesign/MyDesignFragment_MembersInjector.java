/*
 * Assigns a MyDesignPresenter to a MyDesignFragment's presenter field. injectMembers pulls it from
 * the stored Provider, while the static injectPresenter, used by the component, takes it as an
 * argument. Direct field access means the field cannot be private.
 */
package com.zenteria.designer.work.mydesign;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDesignFragment_MembersInjector implements MembersInjector<MyDesignFragment> {
  private final Provider<MyDesignPresenter> presenterProvider;

  public MyDesignFragment_MembersInjector(Provider<MyDesignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyDesignFragment> create(
      Provider<MyDesignPresenter> presenterProvider) {
    return new MyDesignFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyDesignFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyDesignFragment instance, MyDesignPresenter presenter) {
    instance.presenter = presenter;
  }
}
