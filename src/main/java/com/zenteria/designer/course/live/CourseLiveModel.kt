/*
 * Builds the JSON request for one page of live courses and posts it through the contract's
 * getResult endpoint. The result goes to the caller's observer on the main thread. The filters
 * come from the fragment: a state of -1 and an empty id turn their filters off.
 */
package com.zenteria.designer.course.live

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.LiveCourseResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class CourseLiveModel : BaseModel() {

    fun getResult(state: Int, id: String, pageNum: Int, owner: LifecycleOwner, observer: Observer<LiveCourseResultBean>) {
        // {"costType": "example","liveState": "example","pageNum": "example","pageSize": "example","categoryIds": ["example2"]}
        var liveStateField = if (state == -1) "" else "\"liveState\": $state,"
        // id is placed inside a JSON string literal, so quotes and backslashes are escaped
        val escapedId = id.replace("\\", "\\\\").replace("\"", "\\\"")
        // The JSON is put together by hand. For example, state 2, id "a7" and page 3 give
        // {"liveState": 2,  "costType": 1,  "pageNum": 3,  "pageSize": 10,  "categoryIds":
        // ["a7"]}, while state -1 with an empty id leaves out liveState and sends an empty
        // categoryIds array.
        val body = StringBuilder().run {
            append(
                    """{"""
                        + liveStateField
                        + """  "costType": 1,"""
                        + """  "pageNum": $pageNum,"""
                        + """  "pageSize": 10,"""
                        + """  "categoryIds": [${if (id.isEmpty()) "" else "\"$escapedId\""}]}"""
            ).toString()
        }.toRequestBody(ContentType.JSON_TYPE)

        // The request runs on the io scheduler, results come back on the main thread, and the
        // stream is bound to the owner's lifecycle.
        retrofit
                .create(CourseLiveContract.Service::class.java)
                .getResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }
}
