/*
 * Fetches one page of single models from the server and delivers the result to a caller's RxJava
 * observer on the main thread. The request runs on the IO scheduler and is bound to the given
 * lifecycle owner, so the subscription ends with that owner.
 */
package com.zenteria.designer.model.single

import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.model.bean.SceneResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class SingleModel : BaseModel() {
    fun getSingleModel(
        categoryId: String,
        orderBy: Int,
        colorId: String,
        styleId: String,
        pageNum: Int,
        owner: LifecycleOwner,
        observer: Observer<SceneResultBean>
    ) {
        // The JSON body is built by string templates: ids are quoted, sortType and pageNum are
        // bare numbers, and pageSize is fixed at 18. The presenter's last-page check multiplies by
        // the same 18.
        val data = "{  \"colorId\": \"${colorId}\",  \"sortType\": ${orderBy},  \"pageNum\": ${pageNum},  \"pageSize\": 18,  \"categoryId\": \"${categoryId}\",  \"styleId\": \"${styleId}\"}"
        val body = data.toRequestBody(ContentType.JSON_TYPE)
        AndroidLifecycle.createLifecycleProvider(owner)
        // The call runs on the IO scheduler and is observed on the main thread, so the observer
        // can update views directly.
        getRetrofit().create(SingleContract.Service::class.java).getSingleModel(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }
}
