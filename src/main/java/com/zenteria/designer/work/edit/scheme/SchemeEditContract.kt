/*
 * Groups the pieces of the scheme edit screen: the View callbacks the activity implements, an
 * empty Presenter marker, the Retrofit service with its two POST endpoints that take JSON bodies,
 * and the Dagger component that injects the activity using SchemeEditModule.
 */
package com.zenteria.designer.work.edit.scheme

import androidx.lifecycle.LifecycleOwner

import com.zenteria.designer.common.base.BaseBean
import com.zenteria.designer.work.bean.SchemeEditRequest
import com.zenteria.designer.work.bean.SchemeEditResult

import dagger.Component

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface SchemeEditContract {

    /**
     * Extends LifecycleOwner so the model can tie its network subscriptions to the screen's
     * lifecycle.
     */
    interface View : LifecycleOwner {
        fun load()

        fun dismiss()

        fun error()

        fun scrollTo(position: Int)

        fun toast(s: String)

        fun saving()

        fun saveSuccess()

        fun toChangeActivity(request: SchemeEditRequest?)
    }

    interface Presenter

    interface Service {
        @POST("schemeEdit/editDetail")
        fun getDetail(@Body body: RequestBody): Observable<SchemeEditResult>

        @POST("schemeEdit/edit")
        fun save(@Body body: RequestBody): Observable<BaseBean>
    }

    /**
     * SchemeEditActivity gets its presenter through inject(activity).
     */
    @Component(modules = arrayOf(SchemeEditModule::class))
    interface Components {
        fun inject(activity: SchemeEditActivity)
    }
}
