/*
 * Dagger component whose module supplies what is injected into the move-images activity and its
 * presenter.
 */
package com.zenteria.designer.solution.schemeimagepreview

import dagger.Component

@Component(modules = [SehemeImagesMoveModule::class])
interface SehemeImagesMoveComponent {

    fun inject(activity: SehemeImagesMoveActivity)

    fun inject(presenter: SehemeImagesMovePresenter)
}
