/*
 * Defines the local scheme detail screen's contract. The view adds an error layout to a base view
 * of the detail bean, and the presenter holds the loaded detail and picture adapter and exposes
 * loading, picture viewing and grounding actions.
 */
package com.zenteria.designer.solution.localdschemedetail

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.solution.bean.DesignerSchemeDetailBean

interface LocalDesignerSchemeDetailContact {

    interface View : BaseView<DesignerSchemeDetailBean> {

        fun showErrorLayout()
    }

    interface Presenter : BasePresenter {

        val data: DesignerSchemeDetailBean?

        val adapter: LocalDesignerSchemeDetailAdapter

        fun initParams(schemeId: String)

        fun getSchemeDetail(delayTimeMillis: Long? = 0)

        fun showPics(index: Int, view: android.view.View)

        fun schemeGrounding()

        fun schemeUnGrounding()
    }
}
