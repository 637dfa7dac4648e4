/*
 * Collects the field search parts: a list view that can report there is no more data, an empty
 * presenter marker, and a Retrofit service that posts the search body to course/getChopp. It also
 * holds the Dagger component that injects FieldSearchFragment through FieldSearchModule.
 */
package com.zenteria.designer.course.search.field

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.FieldResultBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface FieldSearchContract {

    interface View : BaseListView {

        /**
         * 提示已加载完毕，无更多数据
         */
        fun noMore()

    }

    interface Presenter

    interface Service {

        @POST("course/getChopp")
        fun getSearchResult(@Body info: RequestBody): Observable<FieldResultBean>
    }

    @Component(modules = [FieldSearchModule::class])
    interface Components {

        fun inject(fragment: FieldSearchFragment)

    }

}
