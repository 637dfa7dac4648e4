/*
 * Assigns a PurchasePresenter to the presenter field of a PurchaseFragment. The component uses the
 * static injectPresenter with a presenter it has just built, while injectMembers draws one from
 * the Provider given to create.
 */
package com.zenteria.designer.course.user.purchase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  private final Provider<PurchasePresenter> presenterProvider;

  public PurchaseFragment_MembersInjector(Provider<PurchasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseFragment> create(
      Provider<PurchasePresenter> presenterProvider) {
    return new PurchaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PurchaseFragment instance, PurchasePresenter presenter) {
    // The field is written directly, so the fragment's presenter field must be visible within this
    // package.
    instance.presenter = presenter;
  }
}
