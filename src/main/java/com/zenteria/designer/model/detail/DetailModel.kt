/*
 * Loads share info for four detail kinds: group, scene, single model and column. Each public
 * method builds the Retrofit Service and calls its GET endpoint with the id. It subscribes on the
 * IO scheduler, observes on the main thread, binds to the owner's lifecycle, unwraps the
 * response's data and hands it to onNext. The four pipelines differ only in the endpoint called.
 */
package com.zenteria.designer.model.detail

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.model.bean.ShareWrapperBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

class DetailModel : BaseModel() {

    fun getGroupShareData(
        id: String,
        owner: LifecycleOwner,
        onNext: Consumer<ShareWrapperBean.ShareBean>
    ) {
        retrofit.create(Service::class.java)
            .getGroupShareData(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .map {
                // A response with null data makes this throw. The empty error consumer swallows
                // that and any network error, so onNext never runs.
                it.data!!
            }
            .subscribe(onNext, Consumer {
            })
    }

    /**
     * Same pipeline as getGroupShareData, against the scene endpoint.
     */
    fun getSceneShareData(
        id: String,
        owner: LifecycleOwner,
        onNext: Consumer<ShareWrapperBean.ShareBean>
    ) {
        retrofit.create(Service::class.java)
            .getSceneShareData(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .map {
                it.data!!
            }
            .subscribe(onNext, Consumer {
            })
    }

    /**
     * Same pipeline as getGroupShareData, against the single-model endpoint.
     */
    fun getSingleShareData(
        id: String,
        owner: LifecycleOwner,
        onNext: Consumer<ShareWrapperBean.ShareBean>
    ) {
        retrofit.create(Service::class.java)
            .getSingleShareData(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .map {
                it.data!!
            }
            .subscribe(onNext, Consumer {
            })
    }

    /**
     * Same pipeline, against the theme endpoint; ColumnDetailActivity uses it.
     */
    fun getColumnShareData(
        id: String,
        owner: LifecycleOwner,
        onNext: Consumer<ShareWrapperBean.ShareBean>
    ) {
        retrofit.create(Service::class.java)
            .getColumnShareData(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .map {
                it.data!!
            }
            .subscribe(onNext, Consumer {
            })
    }

    /**
     * Each endpoint sends the same id under its own query name: groupId, sceneId, modelId or
     * themeId.
     */
    interface Service {
        @GET("model/group/getShareInfo")
        fun getGroupShareData(@Query("groupId") id: String): Observable<ShareWrapperBean>

        @GET("model/scene/getShareInfo")
        fun getSceneShareData(@Query("sceneId") id: String): Observable<ShareWrapperBean>

        @GET("model/single/getShareInfo")
        fun getSingleShareData(@Query("modelId") id: String): Observable<ShareWrapperBean>

        @GET("model/theme/getShareInfo")
        fun getColumnShareData(@Query("themeId") id: String): Observable<ShareWrapperBean>
    }
}
