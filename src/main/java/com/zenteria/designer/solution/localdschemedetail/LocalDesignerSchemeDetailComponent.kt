/*
 * Dagger component that injects LocalDesignerSchemeDetailModule's bindings into both the detail
 * activity and its presenter.
 */
package com.zenteria.designer.solution.localdschemedetail

import dagger.Component

@Component(modules = [LocalDesignerSchemeDetailModule::class])
interface LocalDesignerSchemeDetailComponent {

    fun inject(activity: LocalDesignerSchemeDetailActivity)

    fun inject(presenter: LocalDesignerSchemeDetailPresenter)
}
