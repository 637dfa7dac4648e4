/*
 * Sets the presenter field of a SolutionMainFragment2 in one of two ways. injectMembers takes the
 * presenter from the stored Provider, while the static injectPresenter receives a presenter that
 * is already built; the solution-main component uses the static form.
 */
package com.zenteria.designer.solution.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionMainFragment2_MembersInjector implements MembersInjector<SolutionMainFragment2> {
    private final Provider<SolutionMainPresenter> presenterProvider;

    public SolutionMainFragment2_MembersInjector(Provider<SolutionMainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SolutionMainFragment2> create(Provider<SolutionMainPresenter> presenterProvider) {
        return new SolutionMainFragment2_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SolutionMainFragment2 instance) {
        // Takes a value from the provider on every call, and keeps no value of its own between
        // calls.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SolutionMainFragment2 instance, SolutionMainPresenter presenter) {
        instance.presenter = presenter;
    }
}
