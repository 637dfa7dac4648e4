/*
 * Groups the ranking screen's Retrofit endpoint, the view and presenter contracts, and the Dagger
 * component that injects RankFragment.
 */
package com.zenteria.designer.designer.rank.fragment

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.designer.bean.RankResultBean
import dagger.Component
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RankContract{

    interface Service {

        @GET ("designer/listTop")
        /**
         * The fragment's time-range selection (0 to 2) is sent as the rankingRange query
         * parameter.
         */
        fun getRank (@Query ("rankingRange") type : Int ) : Observable<RankResultBean>
    }

    interface View: BaseListView

    interface Presenter{

    }

    @Component(modules = [RankModule::class])
    interface Components{
        fun inject(fragment: RankFragment)
    }
}
