/*
 * Sets a MyContributeFragment's mPresenter field in one of two ways. injectMembers pulls a fresh
 * value from the stored Provider on each call. The static injectMPresenter is what the component
 * calls with an already built presenter. The field is written directly, so it cannot be private in
 * the fragment.
 */
package com.zenteria.designer.work.mycontribute;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyContributeFragment_MembersInjector implements MembersInjector<MyContributeFragment> {
    private final Provider<MyContributePresenter> mPresenterProvider;

    public MyContributeFragment_MembersInjector(Provider<MyContributePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyContributeFragment> create(Provider<MyContributePresenter> mPresenterProvider) {
        return new MyContributeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyContributeFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(MyContributeFragment instance, MyContributePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
