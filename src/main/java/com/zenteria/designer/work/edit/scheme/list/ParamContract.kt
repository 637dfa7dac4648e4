/*
 * Groups the MVP pieces of this picker: the view callbacks, an empty presenter marker, the two
 * Retrofit POST endpoints that take a raw request body, and the Dagger component that injects
 * either the activity or the bottom-sheet fragment.
 */
package com.zenteria.designer.work.edit.scheme.list

import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.work.bean.RoomResultBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ParamContract {
    interface View : BaseListView

    interface Presenter

    interface Service {
        @POST("category/listCategories")
        fun getCategory(@Body body: RequestBody): Observable<CategoryResultBean>

        @POST("schemeEdit/selectSchemeRooms")
        fun getRooms(@Body body: RequestBody): Observable<RoomResultBean>

    }

    @Component(modules = [ParamModule::class])
    interface Components {
        fun inject(activity: ParamActivity)

        fun inject(fragment: ParamFragment)
    }
}
