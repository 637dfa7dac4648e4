/*
 * Contract for the privacy screen. getState answers through onGetStateSuccess, upstate through
 * onUpdateStateSuccess, and failures through the view's error.
 */
package com.zenteria.designer.view.privacysetting

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface PrivacySettingContact {
    interface View : BaseView<String> {
        fun onGetStateSuccess(type:Int)
        fun onUpdateStateSuccess()
    }

    interface Presenter : BasePresenter {
        fun getState()
        fun upstate(type:Int, id:String)
    }
}
