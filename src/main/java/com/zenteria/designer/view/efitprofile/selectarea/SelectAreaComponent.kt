/*
 * Dagger component built from SelectAreaModule; it fills the @Inject fields of the dialog and of
 * the presenter.
 */
package com.zenteria.designer.view.efitprofile.selectarea

import dagger.Component

@Component(modules = [SelectAreaModule::class])
interface SelectAreaComponent {
    fun inject(dialog: SelectAreaDialog)

    fun inject(presenter: SelectAreaPresenter)
}
