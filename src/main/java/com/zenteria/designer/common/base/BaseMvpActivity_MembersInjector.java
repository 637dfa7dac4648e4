/*
 * Assigns the presenter of the generic MVP activity base. The D, V and T parameters make the
 * injected value match the activity's own presenter type T. injectMembers takes one presenter from
 * the stored Provider per call, while the static injectMPresenter lets a component supply the
 * value directly.
 */
package com.zenteria.designer.common.base;

import com.zenteria.designer.common.mvp.BasePresenter;
import com.zenteria.designer.common.mvp.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * MVP基类Activity的依赖注入处理器。
 */
@SuppressWarnings("all")
public final class BaseMvpActivity_MembersInjector<D, V extends BaseView<D>, T extends BasePresenter>
        implements MembersInjector<BaseMvpActivity<D, V, T>> {

    private final Provider<T> mPresenterProvider;

    public BaseMvpActivity_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <D, V extends BaseView<D>, T extends BasePresenter> MembersInjector<BaseMvpActivity<D, V, T>> create(
            Provider<T> mPresenterProvider) {
        return new BaseMvpActivity_MembersInjector<D, V, T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpActivity<D, V, T> instance) {
        // One provider get per injection, so a repeated call overwrites mPresenter with the
        // provider's next result.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <D, V extends BaseView<D>, T extends BasePresenter> void injectMPresenter(
            BaseMvpActivity<D, V, T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
