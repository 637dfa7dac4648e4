/*
 * Dagger component that uses MyContributeModule to fill the @Inject fields of the fragment and the
 * presenter.
 */
package com.zenteria.designer.work.mycontribute

import dagger.Component

@Component(modules = [MyContributeModule::class])
interface MyContributeComponent {
    /**
     * 注射目标
     */
    fun inject(fragment: MyContributeFragment)
    fun inject(presenter: MyContributePresenter)
}
