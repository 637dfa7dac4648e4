/*
 * Dagger component over SafeVerifyModule that injects the verify activity and its presenter.
 */
package com.zenteria.designer.view.safeverify

import dagger.Component

@Component(modules = [SafeVerifyModule::class])
interface SafeVerifyComponent {
    fun inject(activity: SafeVerifyActivity)
    fun inject(presenter: SafeVerifyPresenter)
}
