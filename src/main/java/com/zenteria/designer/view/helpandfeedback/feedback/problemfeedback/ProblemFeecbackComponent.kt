/*
 * Dagger component that injects the problem-feedback fragment and its presenter from
 * ProblemFeecbackModule.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.problemfeedback

import dagger.Component

@Component(modules = [ProblemFeecbackModule::class])
interface ProblemFeecbackComponent {
    fun inject(fragment: ProblemFeecbackFragment)

    fun inject(presenter: ProblemFeecbackPresenter)
}
