/*
 * Pairs the view and presenter interfaces for the role and gender update screen. The view receives
 * Any results, and the presenter sends one update request.
 */
package com.zenteria.designer.login.view.update

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.login.data.request.UpdatAccountRequest

interface UpdateCountContact {
    interface View : BaseView<Any> {
    }

    interface Presenter : BasePresenter {
        fun updateAccount(request: UpdatAccountRequest)
    }
}
