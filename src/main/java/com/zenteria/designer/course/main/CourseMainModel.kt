/*
 * Posts a paged course-recommendation query as a hand-built JSON body and delivers the parsed
 * CourseResultBean to the caller's observer. The call runs on the IO scheduler and results arrive
 * on the main thread. The subscription is bound to the given lifecycle owner, so it ends with that
 * owner.
 */
package com.zenteria.designer.course.main

import android.util.ArraySet
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.CourseResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class CourseMainModel : BaseModel() {

    fun getRecommend(
        pageNum: Int,
        pageSize: Int,
        levelCategoryId: String,
        categoryIds: ArraySet<String>,
        order: Int,
        owner: LifecycleOwner,
        observer: Observer<CourseResultBean>
    ) {
        // Gson encodes the category set and level id, so any quotes in them are escaped. An order
        // of -1 leaves out orderField entirely, while for example order 3 adds "orderField": 3.
        val json =
            "{" +
            "  \"categoryIds\": ${Gson().toJson(categoryIds)}," +
            "  \"levelCategoryId\": ${Gson().toJson(levelCategoryId)}," +
            (if (order == -1) "" else "  \"orderField\": $order,") +
            "  \"pageNum\": $pageNum," +
            "  \"pageSize\": $pageSize" +
            "}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(CourseMainContract.Service::class.java)
            .getRecommend(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

}
