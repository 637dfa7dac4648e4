/*
 * Requests one page of panoramic schemes, with an optional name filter, and delivers the response
 * to the caller's observer on the main thread.
 */
package com.zenteria.designer.work.panoramic

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.work.bean.ContributeResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class PanoramicModel : BaseModel() {

    fun getResult(pageNum: Int, owner: LifecycleOwner, observer: Observer<ContributeResultBean>, schemeName: String?) {
        // The JSON is built by hand, and schemeName is added only when it is non-empty.
        // gson.toJson quotes and escapes the name. For page 2 with no name the body is {
        // "pageNum": 2,  "pageSize": 10}, and the page size is always 10.
        val body = ("{" + (if (schemeName.isNullOrEmpty()) "" else "  \"schemeName\": ${gson.toJson(schemeName)},") + "  \"pageNum\": $pageNum, " + " \"pageSize\": 10}").toRequestBody(ContentType.JSON_TYPE)
        // The call runs on the io scheduler and stops at the owner's matching lifecycle event.
        retrofit.create(PanoramicContract.Service::class.java)
                .getResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }

}
