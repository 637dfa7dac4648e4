/*
 * Dagger component that injects the official-messages activity and its presenter from
 * MessageOfficialModule.
 */
package com.zenteria.designer.view.message.official

import dagger.Component

@Component(modules = [MessageOfficialModule::class])
interface MessageOfficialComponent {

    fun inject(activity: MessageOfficialActivity)
    fun inject(presenter: MessageOfficialPresenter)
}
