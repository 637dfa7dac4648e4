/*
 * Declares the contract between the points market screen and its presenter. The presenter loads
 * sign-in, point and lottery data, runs sign-in and fetches point rules. It reports each result
 * back through the View callbacks, including an error layout when loading fails.
 */
package com.zenteria.designer.view.pointsmarket

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.MySignInfoBean
import com.zenteria.designer.data.MyTasklistBean
import com.zenteria.designer.data.PointRueInfoBean
import com.zenteria.designer.data.PointUserInfoBean
import com.zenteria.designer.data.SignInfo

interface PointsMarketContact {

    interface View : BaseView<String> {
        fun onSuccess(info: PointUserInfoBean?, signInfo: MySignInfoBean?, data: Boolean?)

        fun signSuccess(data: SignInfo)

        fun goToTaskActivity(item: MyTasklistBean.UserTaskInfo)

        fun getPointRuleInfoSuccess(data: PointRueInfoBean)

        fun showErrorLayout()
    }

    interface Presenter : BasePresenter {
        fun initData()

        fun getSignDetailAdapter(): SignDetailAdapter

        fun getPointRuleInfo()
    }

}
