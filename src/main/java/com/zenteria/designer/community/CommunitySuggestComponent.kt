/*
 * Dagger component that injects the community fragment and the suggest presenter using the
 * bindings in CommunitySuggestModule.
 */
package com.zenteria.designer.community

import dagger.Component

@Component(modules = [CommunitySuggestModule::class])
interface CommunitySuggestComponent {
    fun inject(fragment: CommunityFragment)
    fun inject(presenter: CommunitySuggestPresenter)
}
