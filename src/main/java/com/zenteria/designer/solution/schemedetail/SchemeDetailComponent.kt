/*
 * Dagger component built from SchemeDetailModule that injects both SchemeDetailActivity and
 * SchemeDetailPresenter.
 */
package com.zenteria.designer.solution.schemedetail

import dagger.Component

@Component(modules = [SchemeDetailModule::class])
interface SchemeDetailComponent {
    fun inject(activity: SchemeDetailActivity)
    fun inject(presenter: SchemeDetailPresenter)
}
