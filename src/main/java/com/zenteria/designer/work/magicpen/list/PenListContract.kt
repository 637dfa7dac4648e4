/*
 * Groups the parts of the pen-video list screen: a Dagger component that injects both list
 * activities from PenListModule, an empty presenter marker, a Retrofit service with two paged POST
 * endpoints, and the view contract.
 */
package com.zenteria.designer.work.magicpen.list

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.common.okhttp.BaseListBean
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.MagicPenBean
import com.zenteria.designer.work.bean.MagicPenRequest
import dagger.Component
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *@desc 魔笔契约类
 */
interface PenListContract{

    @Component(modules = [PenListModule::class])
    interface Components {
        fun inject(activity: PenListActivity)
        fun inject(activity: MyPenListActivity)
    }

    interface Presenter

    interface Service{
        @POST("superPen/listSuperPenVideoByPage")
        fun listSuperPenVideoByPage(@Body request: MagicPenRequest): Observable<BaseResponse<BaseListBean<MagicPenBean>>>

        @POST("superPen/listMySuperPenVideoByPage")
        fun listMySuperPenVideoByPage(@Body request: MagicPenRequest):Observable<BaseResponse<BaseListBean<MagicPenBean>>>
    }

    interface View:BaseListView{

        fun enableLoadMore()

        fun noMore()

        /**
         * The presenter reads this on every load and every reply; its pageNum decides whether
         * results replace the list or extend it.
         */
        val request:MagicPenRequest
    }

}
