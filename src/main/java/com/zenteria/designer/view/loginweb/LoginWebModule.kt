/*
 * Dagger module that provides a LoginWebPresenter bound to the given view and a new LoginWebModel
 * each time.
 */
package com.zenteria.designer.view.loginweb

import dagger.Module
import dagger.Provides

@Module
class LoginWebModule(var view: LoginWebContact.View) {


    @Provides
    fun providePresenter(): LoginWebContact.Presenter {
        return LoginWebPresenter(view)
    }

    @Provides
    fun provideModel(): LoginWebModel {
        return LoginWebModel()
    }


}
