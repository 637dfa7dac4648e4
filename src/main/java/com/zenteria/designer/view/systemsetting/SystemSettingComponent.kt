/*
 * Dagger component built from SystemSettingModule. It injects both the settings activity and its
 * presenter.
 */
package com.zenteria.designer.view.systemsetting

import dagger.Component

@Component(modules = [SystemSettingModule::class])
interface SystemSettingComponent {

    fun inject(activity: SystemSettingActivity)

    fun inject(presenter: SystemSettingPresenter)

}
