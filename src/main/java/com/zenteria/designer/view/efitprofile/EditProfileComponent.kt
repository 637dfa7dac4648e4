/*
 * Dagger component that injects the edit and perfect profile activities and the presenter from
 * EditProfileModule.
 */
package com.zenteria.designer.view.efitprofile

import dagger.Component

@Component(
    modules = [EditProfileModule::class]
)
interface EditProfileComponent {
    fun inject(activity: EditProfileActivity)
    fun inject(presenter: EditProfilePresenter)
    fun inject(perfectProfileActivity: PerfectProfileActivity)
}
