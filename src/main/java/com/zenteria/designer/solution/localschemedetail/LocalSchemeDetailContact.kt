/*
 * Contract between the local scheme detail screen and its presenter. The presenter loads a scheme
 * bean, feeds its room images to an adapter and changes the scheme's listing state, reporting back
 * through View.
 */
package com.zenteria.designer.solution.localschemedetail

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.solution.bean.SchemeDetailBean
import com.zenteria.designer.solution.schemedetail.SchemeDetailRoomAdapter

/**
 * @description 方案管理-本地库方案详情
 */
interface LocalSchemeDetailContact {
    interface View : BaseView<SchemeDetailBean> {
        fun showErrorLayout()
    }

    interface Presenter : BasePresenter {
        /**
         * Must run before initData or adapter, which read the lateinit scheme id.
         */
        fun initParams(id: String)
        val data: SchemeDetailBean?
        fun initData(delayTimeMillis: Long? = 0)
        val adapter: SchemeDetailRoomAdapter
        fun schemeGrounding()
        fun schemeUnGrounding()
    }
}
