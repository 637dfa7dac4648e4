/*
 * Dagger component that supplies AttentionModule's bindings to the fragment and to its presenter.
 */
package com.zenteria.designer.work.attention

import dagger.Component

/**
 * Both inject targets receive their bindings from this single module.
 */
@Component(modules = [AttentionModule::class])
interface AttentionComponent {

    fun inject(fragment: AttentionFragment)
    fun inject(presenter: AttentionPresenter)
}
