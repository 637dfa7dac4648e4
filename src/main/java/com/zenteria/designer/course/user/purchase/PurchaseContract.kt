/*
 * Gathers the contract for the purchased-course screen: a Retrofit endpoint that posts a JSON
 * body, a Dagger component that injects the fragment, an empty presenter contract and a list view
 * that can be told the last page has arrived.
 */
package com.zenteria.designer.course.user.purchase

import com.zenteria.designer.common.mvp.BaseListView
import com.zenteria.designer.course.bean.CourseResultBean
import dagger.Component
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 类的功能：购买过的课程契约类
 */
interface PurchaseContract {

    interface Service{

        @POST("course/getPurchasedCourse")
        fun getResult(@Body info: RequestBody): Observable<CourseResultBean>
    }

    //装载器
    @Component(modules = [PurchaseModule::class])
    interface Components{
        fun inject(fragment: PurchaseFragment)
    }

    interface Presenter{

    }

    interface View : BaseListView{
        /**
         * Called once the final page is in, so the fragment can switch off load-more.
         */
        fun noMore()
    }
}
