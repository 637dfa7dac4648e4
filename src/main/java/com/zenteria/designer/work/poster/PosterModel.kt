/*
 * Builds the JSON paging request for the poster list, sends it through Retrofit and hands the
 * ContributeResultBean to the caller's observer on the main thread.
 */
package com.zenteria.designer.work.poster

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.work.bean.ContributeResultBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class PosterModel : BaseModel() {

    /**
     * The page size is fixed at 10, and PosterPresenter's end-of-list check multiplies pageNum by
     * that same 10.
     */
    fun getResult2(pageNum: Int, owner: LifecycleOwner, observer: Observer<ContributeResultBean>, schemeName: String?) {
        // schemeName is only sent when a search keyword is given
        val json = "{" +
                (if (schemeName.isNullOrEmpty()) "" else "  \"schemeName\": ${JSONObject.quote(schemeName)},") +
                "  \"pageNum\": $pageNum" +
                ",  \"pageSize\": 10" +
                "}"
        // For schemeName "a" and pageNum 2 the body is {  "schemeName": "a",  "pageNum": 2,
        // "pageSize": 10}, and JSONObject.quote escapes any quotes inside the keyword.
        val body: RequestBody = json.toRequestBody(ContentType.JSON_TYPE)
        // The call runs on the io scheduler and reports on the main thread; bindToLifecycle ends
        // the stream when the owner reaches the matching lifecycle event.
        retrofit.create(PosterContract.Service::class.java)
                .getResult2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }

}
