/*
 * Dagger component over CommonProblemDetailModule that fills the injected fields of the detail
 * activity and of its presenter.
 */
package com.zenteria.designer.view.helpandfeedback.commonproblem

import dagger.Component

@Component(modules = [CommonProblemDetailModule::class])
interface CommonProblemDetailComponent {
    //Activity注入
    fun inject(activity: CommonProblemDetailActivity)

    //Presenter注入
    fun inject(presenter: CommonProblemDetailPresenter)
}
