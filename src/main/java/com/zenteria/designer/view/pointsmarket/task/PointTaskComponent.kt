/*
 * Dagger component that injects PointTaskModule's bindings into the task presenter and fragment.
 */
package com.zenteria.designer.view.pointsmarket.task

import dagger.Component

@Component(modules = [(PointTaskModule::class)])
interface PointTaskComponent {
    fun inject(presenter: PointTaskPresenter)
    fun inject(fragment: PointTaskFragment)
}
