/*
 * Fetches one page of results for a category, building the JSON body by hand and posting it
 * through the shared Retrofit service. The request runs on the IO scheduler, results arrive on the
 * main thread, and the subscription is bound to the owner's lifecycle so it is disposed when that
 * lifecycle ends.
 */
package com.zenteria.designer.course.field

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

class FieldModel : BaseModel() {

    fun getResult(id: String, order: Int, pageNum: Int, owner: LifecycleOwner, observer: Observer<FieldResultBean>) {
        // JSONObject.quote escapes and quotes id, while the Int fields go in unquoted; pageSize is
        // fixed at 10, which FieldPresenter's last-page check assumes.
        val json = "{  \"orderField\": $order,  \"pageNum\": $pageNum,  \"pageSize\": 10,  \"categoryId\": ${JSONObject.quote(id)}}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        val observable = retrofit.create(FieldContract.Service::class.java)
                .getResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner).subscribe(observer)
    }

}
