/*
 * Fetches one page of collected courses. It builds a JSON body with the keyword, the page number
 * and a fixed page size of 10, then posts it through the Retrofit service. The call runs on the io
 * scheduler and delivers on the main thread, bound to the owner's lifecycle.
 */
package com.zenteria.designer.course.collect

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.CourseResultBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class CourseCollectModel : BaseModel() {
    fun getCollectResult(keyword: String, pageNum: Int, owner: LifecycleOwner, observer: Observer<CourseResultBean>) {
        // the keyword is quoted so that it stays a JSON string value
        val json = "{" +
                "  \"courseName\": ${JSONObject.quote(keyword)}," +
                "  \"pageNum\": $pageNum," +
                "  \"pageSize\": 10}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        val observable = retrofit.create(CourseCollectContract.Service::class.java).getCollectResult(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // bindToLifecycle ends the stream with the owner's lifecycle, so the observer gets no
        // results after that point.
        observable.bindToLifecycle(owner).subscribe(observer)
    }
}
