/*
 * Requests one page of a room's scheme materials and delivers the result to the caller's observer
 * on the main thread. The page is fetched from one of two endpoints, depending on isOrigin. The
 * subscription is bound to the owner's lifecycle.
 */
package com.zenteria.designer.model.solution

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.model.bean.SolutionResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class SingleRoomModel : BaseModel() {
    fun getResult(
        isOrigin:Boolean,
        schemeId: String,
        roomId: String,
        pageNum: Int,
        owner: LifecycleOwner,
        observer: Observer<SolutionResultBean>
    ) {
        // The ids are quoted string values inside a hand-built JSON body, and pageSize is fixed at
        // 18 items per page.
        val data =
            "{  \"schemeId\": \"${schemeId}\",  \"roomId\": \"${roomId}\",  \"pageNum\": ${pageNum},  \"pageSize\": 18}"
        val body = data.toRequestBody(ContentType.JSON_TYPE)
        // The two branches differ only in the endpoint. Both use IO for the call, the main thread
        // for delivery and the owner's lifecycle for disposal.
        if(isOrigin){
            getRetrofit().create(SingleRoomContract.Service::class.java).getOriginResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
        }else{
            getRetrofit().create(SingleRoomContract.Service::class.java).getResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
        }
    }
}
