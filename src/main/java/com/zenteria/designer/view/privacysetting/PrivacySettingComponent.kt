/*
 * Dagger component that injects the privacy activity and then its presenter from
 * PrivacySettingModule.
 */
package com.zenteria.designer.view.privacysetting

import dagger.Component

@Component(modules = [PrivacySettingModule::class])
interface PrivacySettingComponent {
    fun inject(activity: PrivacySettingActivity)
    fun inject(presenter: PrivacySettingPresenter)
}
