/*
 * Dagger component that injects the service-list fragment and its presenter from MyModule.
 */
package com.zenteria.designer.servicemarket.view.myservice

import dagger.Component

@Component(modules = [MyModule::class])
interface MyComponent {
    fun inject(fragment: MyServiceFragment)
    fun inject(presenter: MyPresenter)
}
