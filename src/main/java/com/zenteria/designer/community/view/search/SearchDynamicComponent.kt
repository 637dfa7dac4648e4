/*
 * Dagger component built from SearchDynamicModule that injects the search fragment and its
 * presenter.
 */
package com.zenteria.designer.community.view.search

import dagger.Component

@Component(modules = [SearchDynamicModule::class])
interface SearchDynamicComponent {
    fun inject(fragment: SearchDynamicFragment)

    fun inject(presenter: SearchDynamicPresenter)
}
