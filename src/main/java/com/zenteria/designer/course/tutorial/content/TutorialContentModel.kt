/*
 * Builds the JSON body for the first page of the image course list and sends it through Retrofit.
 * The request runs on the IO scheduler, results arrive on the main thread, and the subscription is
 * tied to the owner's lifecycle.
 */
package com.zenteria.designer.course.tutorial.content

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

class TutorialContentModel : BaseModel() {
    fun getImgCourse(id: String, type: Int, owner: LifecycleOwner,
                     observer: Observer<TutorialContentBean>) {
        // The id is quoted as a JSON string so it cannot break the request body
        val construct = """{  "${
            if (type == 1) "courseCategoryId" else "courseCategorySecondId"
        }": ${JSONObject.quote(id)},  "pageNum": 1,  "pageSize": 50}"""
        val body = construct.toRequestBody(ContentType.JSON_TYPE)
        // bindToLifecycle disposes the subscription at the lifecycle event that matches the
        // current state, so callbacks stop once the activity is torn down.
        getRetrofit()
            .create(TutorialContentContract.Service::class.java)
            .getImgCourse(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }
}
