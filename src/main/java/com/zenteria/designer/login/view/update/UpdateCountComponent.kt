/*
 * Dagger component that uses UpdateCountModule to inject the update screen's activity and its
 * presenter.
 */
package com.zenteria.designer.login.view.update

import dagger.Component

@Component(modules = [UpdateCountModule::class])
interface UpdateCountComponent {
    fun inject(activity: UpdateCountActivity)
    fun inject(presenter: UpdateCountPresenter)
}
