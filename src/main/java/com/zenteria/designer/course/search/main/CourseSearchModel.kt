/*
 * Posts one page of the course search, ten per page, with the keyword as the course name. The call
 * runs on an IO thread and the parsed result reaches the caller's observer on the main thread.
 * Binding to the lifecycle owner ends the request with that lifecycle.
 */
package com.zenteria.designer.course.search.main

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

class CourseSearchModel : BaseModel() {

    fun getSearchResult(
        pageNum: Int,
        keyword: String,
        lifecycleOwner: LifecycleOwner,
        observer: Observer<CourseResultBean>
    ) {
        // JSONObject.quote escapes and quotes the keyword, so any search text keeps the body valid
        // JSON.
        val info = "{  \"categoryIds\": [  ],\n  \"orderField\": 0,  \"pageNum\": $pageNum,  \"pageSize\": 10,  \"courseName\": ${JSONObject.quote(keyword)}}"
        retrofit.create(CourseSearchContract.Service::class.java)
            .getSearchResult(info.toRequestBody(ContentType.JSON_TYPE))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(lifecycleOwner)
            .subscribe(observer)
    }
}
