/*
 * Fetches one page of model groups: it builds the JSON body, posts it through the Retrofit service
 * and delivers the result to the caller's observer.
 */
package com.zenteria.designer.model.group

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.model.bean.GroupResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class GroupModel : BaseModel() {
    fun getResult(orderBy: Int, pageNum: Int, owner: LifecycleOwner, observer: Observer<GroupResultBean>) {
        // Built by hand with a fixed page size, e.g. orderBy 2 and pageNum 3 give {"pageNum": 3,
        // "pageSize": 10, "sortType": 2}.
        val json = "{  \"pageNum\": $pageNum,  \"pageSize\": 10,  \"sortType\": $orderBy}"

        val info = json.toRequestBody(ContentType.JSON_TYPE)

        // The request runs on the IO scheduler and results arrive on the main thread.
        // bindToLifecycle ends the stream at the owner's matching end event.
        getRetrofit().create(GroupContract.Service::class.java)
            .getResult(info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }
}
