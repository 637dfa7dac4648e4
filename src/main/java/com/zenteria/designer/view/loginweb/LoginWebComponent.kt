/*
 * Dagger component injecting the activity and presenter from LoginWebModule.
 */
package com.zenteria.designer.view.loginweb

import dagger.Component

@Component(modules = [LoginWebModule::class])
interface LoginWebComponent {

    fun inject(mActivity: LoginWebActivity)

    fun inject(mPresenter: LoginWebPresenter)
}
