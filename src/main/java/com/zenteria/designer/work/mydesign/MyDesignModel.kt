/*
 * Fetches one page of the user's schemes. It serializes the SchemeRequest to a JSON body, calls
 * the Retrofit service and hands every event to the observer the caller passes in.
 */
package com.zenteria.designer.work.mydesign

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.work.bean.SchemeRequest
import com.zenteria.designer.work.bean.SchemeResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class MyDesignModel : BaseModel() {

    fun getMyAllSchemeList(request: SchemeRequest, owner: LifecycleOwner, observer: Observer<SchemeResultBean>) {
        val body = gson.toJson(request).toRequestBody(ContentType.JSON_TYPE)
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // bindToLifecycle ends the stream at the owner's matching lifecycle event, so callbacks
        // stop reaching a torn-down screen.
        retrofit.create(MyDesignContract.Service::class.java)
                .getMyAllSchemeList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }

}
