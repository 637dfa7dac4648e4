/*
 * Fetches the course home data through a Retrofit service: the header content and one page of
 * recommended courses. Each call runs on the IO scheduler, delivers to the caller's Observer on
 * the main thread, and is bound to the caller's lifecycle so the subscription ends with it. No
 * state is kept between calls.
 */
package com.zenteria.designer.course.home

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.CourseResultBean
import com.zenteria.designer.course.bean.HeaderBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class CourseModel : BaseModel() {

    fun getHeader(owner: LifecycleOwner, observer: Observer<HeaderBean>) {
        retrofit.create(CourseContract.Service::class.java).getHeader()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }

    fun getRecommend(pageNum: Int, owner: LifecycleOwner, observer: Observer<CourseResultBean>) {
        // The JSON is built by hand with pageNum interpolated. The page size is fixed at 10, which
        // CoursePresenter relies on to decide whether more pages remain.
        val json = "{  \"categoryIds\": [  ],  \"orderField\": 1,  \"isRecommend\": 1,  \"pageNum\": $pageNum,  \"pageSize\": 10}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(CourseContract.Service::class.java).getRecommend(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }

}
