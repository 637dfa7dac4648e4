/*
 * Dagger component that builds the role module and injects the activity and its presenter.
 */
package com.zenteria.designer.login.view.updaterole

import dagger.Component

@Component(modules = [UpdateUserRoleModule::class])
interface UpdateUserRoleComponent {

    fun inject(activity: UpdateUserRoleActivity)

    fun inject(presenter: UpdateUserRolePresenter)
}
