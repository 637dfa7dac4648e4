/*
 * Pairs the open-account view with its presenter: the presenter uploads images or submits a
 * CreateAccountRequest, and answers through these view callbacks.
 */
package com.zenteria.designer.servicemarket.view.openaccount

import android.net.Uri

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.servicemarket.data.request.CreateAccountRequest

interface OpenAccountContact {

    interface View : BaseView<String> {
        /**
         * type echoes the value passed to uploadImage, so the view knows which picture finished.
         */
        fun uploadPicSuccess(fullPath: String?, type: Int, fileId: String?)
        fun createAccountSuccess()
    }

    interface Presenter : BasePresenter {
        fun uploadImage(uri: Uri, type: Int)
        fun createOrderAccount(request: CreateAccountRequest)
    }

}
