/*
 * Runs the home screen's network requests. Each method creates the Retrofit service, subscribes on
 * the IO scheduler and delivers results on the main thread. Each subscription is bound to the
 * caller's lifecycle, so the observer gets no results after that lifecycle ends.
 */
package com.zenteria.designer.model.home

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.model.bean.HeaderBean
import com.zenteria.designer.model.bean.SceneResultBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

class ModelModel: BaseModel() {

    fun getHeader(owner: LifecycleOwner, observer: Observer<HeaderBean>) {
        val observable = retrofit.create(ModelContract.Service::class.java)
            .getHeader()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Binding to the owner disposes the request at the matching lifecycle event, so results do
        // not reach a destroyed view.
        observable.bindToLifecycle(owner)
            .subscribe(observer)
    }

    fun getRecommend(pageNum: Int, owner: LifecycleOwner, observer: Observer<SceneResultBean>) {
        // The JSON body is built by hand with a fixed page size of 10. For example, pageNum 2
        // becomes {"pageNum": 2, "pageSize": 10}, with extra spaces.
        val requestBody = ("{" +
                "  \"pageNum\": ${pageNum}," +
                "  \"pageSize\": 10" +
                "}").toRequestBody(ContentType.JSON_TYPE)
        val observable = retrofit.create(ModelContract.Service::class.java)
            .getRecommend(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner)
            .subscribe(observer)
    }

}
