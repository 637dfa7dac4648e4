/*
 * Dagger component that fills the injected fields of the local scheme detail activity and its
 * presenter from LocalSchemeDetailModule.
 */
package com.zenteria.designer.solution.localschemedetail

import dagger.Component

/**
 * @description 方案管理-本地库方案详情
 */
@Component(modules = [LocalSchemeDetailModule::class])
interface LocalSchemeDetailComponent {
    fun inject(activity: LocalSchemeDetailActivity)
    fun inject(presenter: LocalSchemeDetailPresenter)
}
