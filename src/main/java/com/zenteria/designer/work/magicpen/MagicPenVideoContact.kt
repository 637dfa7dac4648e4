/*
 * MVP contract for the video screen: the presenter fetches a detail by id, and the view either
 * receives it through BaseView or is told to show its error layout.
 */
package com.zenteria.designer.work.magicpen

import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.work.bean.SuperPenVideoDetailBean

/**
 * @desc 神笔动画视频播放 mvp 契约
 */
interface MagicPenVideoContact {

    interface View : BaseView<SuperPenVideoDetailBean> {

        fun showErrorLayout()

    }

    interface Presenter : BasePresenter {

        fun getSuperPenVideoDetail(id: String)

    }

}
