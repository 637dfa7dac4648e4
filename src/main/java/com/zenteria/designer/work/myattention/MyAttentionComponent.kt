/*
 * Dagger component built from MyAttentionModule that injects into MyAttentionFragment and
 * MyAttentionPresenter.
 */
package com.zenteria.designer.work.myattention

import dagger.Component

@Component(modules = [MyAttentionModule::class])
interface MyAttentionComponent {
    fun inject(fragment: MyAttentionFragment)
    fun inject(presenter: MyAttentionPresenter)
}
