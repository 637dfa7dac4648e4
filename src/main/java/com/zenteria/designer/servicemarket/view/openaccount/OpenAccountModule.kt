/*
 * Gives Dagger an open-account presenter bound to the given view, and a new model on each request.
 */
package com.zenteria.designer.servicemarket.view.openaccount

import dagger.Module
import dagger.Provides

@Module
class OpenAccountModule(
  var view: OpenAccountContact.View
) {
  @Provides
  fun providePresenter(): OpenAccountContact.Presenter = OpenAccountPresenter(view)

  @Provides
  fun provideModel(): OpenAccountModel = OpenAccountModel()

}
