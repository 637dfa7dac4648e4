/*
 * Builds the JSON body for one page of the field search and sends it through the contract's
 * Retrofit service. Each request asks for 10 items per page, and the presenter's end-of-list check
 * depends on that size. The network call runs on the IO scheduler, results come back on the main
 * thread, and the stream is tied to the owner's lifecycle, so it stops when the owner is
 * destroyed.
 */
package com.zenteria.designer.course.search.field

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.FieldResultBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class FieldSearchModel : BaseModel() {

    fun getSearchResult(pageNum: Int, keyword: String, owner: LifecycleOwner, observer: Observer<FieldResultBean>) {
        // keyword is quoted and escaped so it cannot break the JSON body
        val json = "{  \"orderField\": 1,  \"pageNum\": $pageNum,  \"pageSize\": 10,  \"choppTitle\": ${JSONObject.quote(keyword)}}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        // A new service proxy is created from the shared retrofit instance on every call.
        retrofit.create(FieldSearchContract.Service::class.java)
            .getSearchResult(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }
}
