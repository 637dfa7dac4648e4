/*
 * Dagger component, built from MineModule, that injects dependencies into both mine fragments and
 * the mine presenter.
 */
package com.zenteria.designer.view.mine

import dagger.Component

@Component(
        modules = [
            MineModule::class
        ]
)
interface MineComponent {
    fun inject(fragment: com.zenteria.designer.view.mine.MineFragment)

    fun inject(fragment: com.zenteria.designer.view.mine.MineFragment2)

    fun inject(presenter: com.zenteria.designer.view.mine.MinePresenter)
}
