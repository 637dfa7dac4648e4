/*
 * Contract for the role screen: the presenter submits a role id, and the view receives String
 * success data.
 */
package com.zenteria.designer.login.view.updaterole

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView

interface UpdateUserRoleContact {
    interface Presenter: BasePresenter {

        fun updateRole(mRoleId: String?)
    }

    interface View: BaseView<String>{
    }
}
