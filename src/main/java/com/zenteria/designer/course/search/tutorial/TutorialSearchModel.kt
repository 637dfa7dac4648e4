/*
 * Sends one tutorial search request for a keyword and hands the response to the given observer.
 * The network call runs on the IO scheduler, results arrive on the main thread, and the
 * subscription is tied to the owner's lifecycle.
 */
package com.zenteria.designer.course.search.tutorial

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.TutorialContentBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class TutorialSearchModel : BaseModel() {

    fun getSearchResult(keyword: String, owner: LifecycleOwner, observer: Observer<TutorialContentBean>) {
        // keyword is quoted and escaped so it cannot break the JSON body
        val json = "{" +
                "  \"courseName\": ${JSONObject.quote(keyword)}," +
                "  \"pageNum\": 1," +
                "  \"pageSize\": 50" +
                "}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(TutorialSearchContract.Service::class.java).getSearchResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }
}
