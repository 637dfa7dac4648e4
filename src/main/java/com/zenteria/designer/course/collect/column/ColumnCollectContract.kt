/*
 * Declares the contracts for a paged list of ColumnResultBean entries: the view callbacks, a
 * marker presenter type, the Retrofit POST that takes a JSON paging body, and the Dagger component
 * that injects ColumnCollectFragment through ColumnCollectModule.
 */
package com.zenteria.designer.course.collect.column

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.ColumnResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ColumnCollectContract {
    interface View : BaseListView {
        /**
         * Called once the last page has loaded, so the list stops asking for more.
         */
        fun noMore()
    }

    interface Presenter

    interface Service {
        @POST("course/getFavoriteCourseThemeByPage")
        fun getColumn(@Body info: RequestBody): Observable<ColumnResultBean>
    }

    @Component(modules = [ColumnCollectModule::class])
    interface Components {
        fun inject(fragment: ColumnCollectFragment)
    }
}
