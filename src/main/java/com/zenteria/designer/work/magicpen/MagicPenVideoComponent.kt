/*
 * Dagger component over MagicPenVideoModule; MagicPenVideoActivity.injectPresenter uses it to
 * inject both the activity and its presenter.
 */
package com.zenteria.designer.work.magicpen

import dagger.Component

@Component(modules = [MagicPenVideoModule::class])
interface MagicPenVideoComponent {

    fun inject(activity: MagicPenVideoActivity)

    fun inject(presenter: MagicPenVideoPresenter)

}
