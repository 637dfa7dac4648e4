/*
 * Assigns the presenter of the generic MVP fragment base, typed by data D, view V and presenter T
 * so that only a matching presenter can be set. injectMembers pulls one value from the stored
 * Provider per call, and the static injectMPresenter accepts a value supplied by the caller.
 */
package com.zenteria.designer.common.base;

import com.zenteria.designer.common.mvp.BasePresenter;
import com.zenteria.designer.common.mvp.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BaseMvpFragment_MembersInjector<D, V extends BaseView<D>, T extends BasePresenter>
        implements MembersInjector<BaseMvpFragment<D, V, T>> {

    private final Provider<T> mPresenterProvider;

    public BaseMvpFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <D, V extends BaseView<D>, T extends BasePresenter> MembersInjector<BaseMvpFragment<D, V, T>> create
            (Provider<T> mPresenterProvider) {
        return new BaseMvpFragment_MembersInjector<D, V, T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpFragment<D, V, T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <D, V extends BaseView<D>, T extends BasePresenter> void injectMPresenter(
            BaseMvpFragment<D, V, T> instance, T mPresenter) {
        // A plain field write, so mPresenter cannot be private to the fragment base for this to
        // compile.
        instance.mPresenter = mPresenter;
    }
}
