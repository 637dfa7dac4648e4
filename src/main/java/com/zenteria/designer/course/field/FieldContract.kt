/*
 * Defines the paged field-results screen: its view adds a no-more signal to BaseListView, the
 * Retrofit service posts a JSON body, and a Dagger component built only from FieldModule injects
 * FieldFragment.
 */
package com.zenteria.designer.course.field

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.FieldResultBean

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface FieldContract {

    interface View : BaseListView {
        fun noMore()
    }

    interface Presenter {

    }

    interface Service {
        /**
         * The body is the JSON built in FieldModel.getResult.
         */
        @POST("course/getChopp")
        fun getResult(@Body info: RequestBody): Observable<FieldResultBean>
    }

    @Component(modules = [FieldModule::class])
    interface Components {
        fun inject(fragment: FieldFragment)
    }

}
