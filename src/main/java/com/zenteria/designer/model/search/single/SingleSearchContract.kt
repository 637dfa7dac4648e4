package com.zenteria.designer.model.search.single

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.model.bean.SceneResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SingleSearchContract {
    interface Presenter

    interface View : BaseListView {
        /**
         * Called once the last page has arrived, to switch off load-more.
         */
        fun noMore()

        /**
         * Called when a page after the first fails, so the next load-more asks for it again.
         */
        fun loadMoreFailed()
    }

    interface Service {
        /**
         * Answers in the same SceneResultBean shape as the scene search.
         */
        @POST("model/single/search")
        fun getSearchResult(@Body info: RequestBody): Observable<SceneResultBean>
    }

    @Component(modules = [SingleSearchModule::class])
    interface Components {
        fun inject(fragment: SingleSearchFragment)
    }
}
