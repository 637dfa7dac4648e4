/*
 * Dagger component that fills the injected fields of the dialog and presenter from
 * SelectTopicModule.
 */
package com.zenteria.designer.community.view.postmessage.selecttopic

import dagger.Component

@Component(modules = [SelectTopicModule::class])
interface SelectTopicComponent {
    fun inject(dialog: SelectTopicDialog)
    fun inject(presenter: SelectTopicPresenter)
}
