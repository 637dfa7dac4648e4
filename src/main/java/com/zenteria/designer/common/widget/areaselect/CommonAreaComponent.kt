/*
 * Dagger component that injects both the area dialog and its presenter.
 */
package com.zenteria.designer.common.widget.areaselect

import dagger.Component

@Component(modules = [(CommonAreaModule::class)])
interface CommonAreaComponent {

    fun inject(target: CommonAreaDialog)

    fun inject(target: CommonAreaPresenter)
}
