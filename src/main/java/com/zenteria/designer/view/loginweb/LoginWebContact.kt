/*
 * Contract pairing a View that receives String results with a Presenter that submits
 * ScanWebLoginRequest logins.
 */
package com.zenteria.designer.view.loginweb

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.request.ScanWebLoginRequest

interface LoginWebContact {
    interface View : BaseView<String> {

    }

    interface Presenter : BasePresenter {
        fun loginToWeb(request: ScanWebLoginRequest)

    }
}
