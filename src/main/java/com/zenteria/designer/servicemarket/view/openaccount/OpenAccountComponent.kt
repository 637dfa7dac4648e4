/*
 * Dagger component built from OpenAccountModule that injects the open-account activity and
 * presenter.
 */
package com.zenteria.designer.servicemarket.view.openaccount

import dagger.Component

/**
 * 开户页面
 */
@Component(modules = [OpenAccountModule::class])
interface OpenAccountComponent {
    fun inject(activity: OpenAccountActivity)
    fun inject(presenter: OpenAccountPresenter)
}
