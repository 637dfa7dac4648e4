/*
 * Supplies the Dagger graph: a presenter bound to the given view, and a new model for each
 * request.
 */
package com.zenteria.designer.view.privacysetting

import dagger.Module
import dagger.Provides

@Module
class PrivacySettingModule(var view: PrivacySettingContact.View) {

    @Provides
    fun providePresenter(): PrivacySettingContact.Presenter = PrivacySettingPresenter(view)

    @Provides
    fun provideModel(): PrivacySettingModel = PrivacySettingModel()
}
