/*
 * Dagger component that uses DesignerSchemeDetailModule to inject the scheme detail activity and
 * its presenter.
 */
package com.zenteria.designer.solution.dschemedetail

import dagger.Component

@Component(modules = [DesignerSchemeDetailModule::class])
interface DesignerSchemeDetailComponent {
    fun inject(activity: DesignerSchemeDetailActivity)
    fun inject(presenter: DesignerSchemeDetailPresenter)
}
