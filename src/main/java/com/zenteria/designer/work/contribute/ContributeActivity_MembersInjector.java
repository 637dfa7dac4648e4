/*
 * Fills the presenter field of a ContributeActivity under Dagger's MembersInjector contract,
 * taking the presenter from a Provider on each injectMembers call.
 */
package com.zenteria.designer.work.contribute;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContributeActivity_MembersInjector implements MembersInjector<ContributeActivity> {
  private final Provider<ContributePresenter> presenterProvider;

  public ContributeActivity_MembersInjector(Provider<ContributePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContributeActivity> create(
      Provider<ContributePresenter> presenterProvider) {
    return new ContributeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContributeActivity instance) {
    // Each call asks the provider again, so whether activities share one presenter depends on how
    // that provider scopes it.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ContributeActivity instance,
      ContributePresenter presenter) {
    instance.presenter = presenter;
  }
}
