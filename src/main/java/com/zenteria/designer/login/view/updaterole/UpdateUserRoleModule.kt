/*
 * Supplies a presenter built around the given view, and a new model instance for each injection
 * request.
 */
package com.zenteria.designer.login.view.updaterole

import dagger.Module
import dagger.Provides

@Module
class UpdateUserRoleModule(var view: UpdateUserRoleContact.View) {

    @Provides
    fun providePresenter(): UpdateUserRoleContact.Presenter {
        return UpdateUserRolePresenter(view)
    }

    @Provides
    fun provideModel(): UpdateUserRoleModel {
        return UpdateUserRoleModel()
    }
}
