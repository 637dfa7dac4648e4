/*
 * Dagger module that holds the settings view. Its methods are unscoped, so each request builds a
 * new presenter or model.
 */
package com.zenteria.designer.view.systemsetting

import dagger.Module
import dagger.Provides

@Module
class SystemSettingModule(var view: SystemSettingContact.View) {

    @Provides
    fun providePresenter(): SystemSettingContact.Presenter {
        return SystemSettingPresenter(view)
    }

    @Provides
    fun provideModel(): SystemSettingModel {
        return SystemSettingModel()
    }
}
