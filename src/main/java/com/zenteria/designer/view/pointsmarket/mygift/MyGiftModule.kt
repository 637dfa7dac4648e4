/*
 * Provides the presenter, model and adapter without a scope, so each injection gets a fresh
 * instance; the presenter is built around the stored view.
 */
package com.zenteria.designer.view.pointsmarket.mygift

import dagger.Module
import dagger.Provides

@Module
class MyGiftModule(var view: MyGiftContact.View) {
  @Provides
  fun providePresenter(): MyGiftContact.Presenter {
    return MyGiftPresenter(view)
  }

  @Provides
  fun provideModel(): MyGiftModel {
    return MyGiftModel()
  }

  @Provides
  fun providemAdapter(): MyGiftAdapter {
    return MyGiftAdapter()
  }
}
