/*
 * Groups the column list's view callbacks, the Retrofit endpoint that posts a JSON body and emits
 * a ColumnResultBean, and the Dagger component that injects ColumnFragment through ColumnModule.
 */
package com.zenteria.designer.course.column

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.ColumnResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ColumnContract {

    interface Presenter

    interface View : BaseListView{
        /**
         * Called by the presenter once the last page has been loaded.
         */
        fun noMore()
    }

    interface Service{
        @POST("course/moreCourseThemes")
        fun getColumn(
            @Body info: RequestBody
        ): Observable<ColumnResultBean>
    }

    @Component(modules = [ColumnModule::class])
    interface Components{
        fun  inject(fragment:ColumnFragment)
    }

}
