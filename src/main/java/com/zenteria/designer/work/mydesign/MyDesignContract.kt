/*
 * Brings together the pieces of the my-design list screen. A Dagger component injects both
 * MyDesignFragment and this package's SearchActivity from MyDesignModule. The view interface adds
 * paging, refresh and introduce callbacks, and the Retrofit service posts a JSON body that returns
 * a SchemeResultBean stream.
 */
package com.zenteria.designer.work.mydesign

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.work.bean.SchemeResultBean
import com.zenteria.designer.work.mydesign.search.SearchActivity
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MyDesignContract {

    @Component(modules = [MyDesignModule::class])
    interface Components {
        fun inject(fragment: MyDesignFragment)

        fun inject(activity: SearchActivity)
    }

    interface View : BaseListView{
        fun noMore()

        fun stopRefresh()

        fun showIntroduce()
    }

    interface Service {

        @POST("originScheme/myAllSchemeList")
        fun getMyAllSchemeList(@Body body: RequestBody): Observable<SchemeResultBean>

    }

    /**
     * An empty marker; MyDesignPresenter gets its real behaviour from LoadMoreAdapter.
     */
    interface Presenter {
    }

}
