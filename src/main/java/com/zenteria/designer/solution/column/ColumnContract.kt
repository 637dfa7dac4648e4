package com.zenteria.designer.solution.column

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.solution.bean.ColumnBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ColumnContract {

    /**
     * Dagger component built in ColumnFragment's init block; ColumnModule supplies the view, model
     * and presenter.
     */
    @Component(modules = [ColumnModule::class])
    interface Components {
        fun inject(fragment: ColumnFragment)
    }

    interface View : BaseListView {
        /**
         * Called after the last page arrives, to stop further load-more requests.
         */
        fun noMore()

        /** A next page failed: the view steps its page back, so load-more asks for it again. */
        fun loadMoreFailed()
    }

    interface Presenter

    interface Service {
        @POST("homeScheme/listByPageSchemeTheme")
        fun getColumn(@Body info: RequestBody): Observable<ColumnBean>
    }
}
