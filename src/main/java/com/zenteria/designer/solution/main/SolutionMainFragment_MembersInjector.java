/*
 * Sets the presenter field of a SolutionMainFragment in one of two ways. injectMembers pulls the
 * presenter from the stored Provider, while the static injectPresenter takes one already built,
 * and the solution-main component calls the static form directly.
 */
package com.zenteria.designer.solution.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionMainFragment_MembersInjector implements MembersInjector<SolutionMainFragment> {
    private final Provider<SolutionMainPresenter> presenterProvider;

    public SolutionMainFragment_MembersInjector(Provider<SolutionMainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SolutionMainFragment> create(Provider<SolutionMainPresenter> presenterProvider) {
        return new SolutionMainFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SolutionMainFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SolutionMainFragment instance, SolutionMainPresenter presenter) {
        // This is a plain field write with no null check, and it replaces any presenter the field
        // already held.
        instance.presenter = presenter;
    }
}
