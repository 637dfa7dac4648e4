/*
 * Dagger graph that injects MyGiftFragment and MyGiftPresenter from MyGiftModule.
 */
package com.zenteria.designer.view.pointsmarket.mygift

import dagger.Component

@Component(modules = [MyGiftModule::class])
interface MyGiftComponent {
  fun inject(fragment: MyGiftFragment)
  fun inject(presenter: MyGiftPresenter)

}
