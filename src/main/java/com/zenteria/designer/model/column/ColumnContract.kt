/*
 * Declares the column list's MVP contract. The view adds a no-more-pages signal to BaseListView, a
 * Dagger component injects ColumnFragment from ColumnModule, and a Retrofit service posts a JSON
 * body to fetch one page of theme models.
 */
package com.zenteria.designer.model.column

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.model.bean.ColumnResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ColumnContract {

    interface View : BaseListView {
        fun noMore()
    }

    interface Presenter {

    }

    @Component(modules = [(ColumnModule::class)])
    interface Components {

        fun inject(fragment: ColumnFragment)
    }

    interface Service {
        @POST("model/theme/listThemeModelsByPage")
        fun getColumn(@Body info: RequestBody): Observable<ColumnResultBean>
    }

}
