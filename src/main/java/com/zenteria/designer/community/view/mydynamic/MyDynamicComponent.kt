/*
 * A Dagger component built from MyDynamicModule that injects both the fragment and its presenter.
 */
package com.zenteria.designer.community.view.mydynamic

import dagger.Component

@Component(modules = [MyDynamicModule::class])
interface MyDynamicComponent {

    fun inject(fragment: MyDynamicFragment)

    fun inject(presenter: MyDynamicPresenter)

}
