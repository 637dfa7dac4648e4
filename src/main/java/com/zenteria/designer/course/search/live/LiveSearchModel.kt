/*
 * Posts one page of the live course search and hands the parsed result to the caller's observer.
 * The call runs on an IO thread, the result arrives on the main thread, and the stream is bound to
 * the given lifecycle owner.
 */
package com.zenteria.designer.course.search.live

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.LiveCourseResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class LiveSearchModel : BaseModel() {

    fun getSearchResult(
        pageNum: Int,
        keyword: String,
        lifecycleOwner: LifecycleOwner,
        observer: Observer<LiveCourseResultBean>
    ) {
        // JSONObject.quote wraps and escapes the keyword, so quotes in a search term keep the body
        // valid JSON; pageSize 10 matches the presenter's pageNum * 10 end check.
        val info = "{  \"pageNum\": $pageNum,  \"costType\": 1,  \"pageSize\": 10,  \"teachCastName\": ${JSONObject.quote(keyword)}}"
        retrofit.create(LiveSearchContract.Service::class.java)
            .getSearchResult(info.toRequestBody(ContentType.JSON_TYPE))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(lifecycleOwner)
            .subscribe(observer)
    }
}
