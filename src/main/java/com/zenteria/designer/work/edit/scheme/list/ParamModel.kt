/*
 * Fetches categories or scheme rooms through Retrofit on the io scheduler. It emits each item of
 * the response's data list to the given observer on the main thread, one item at a time, with the
 * subscription tied to the owner's lifecycle.
 */
package com.zenteria.designer.work.edit.scheme.list

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.work.bean.RoomResultBean

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ParamModel : BaseModel() {
    fun getCategory(
        categoryTypes: Int,
        owner: LifecycleOwner,
        observer: Observer<CategoryResultBean.DataBean>
    ) {
        // The JSON body is built by hand, so categoryTypes 3 becomes {  "categoryTypes": [3]}.
        // Each category in data then reaches the observer separately.
        getRetrofit().create(ParamContract.Service::class.java).getCategory(
            "{  \"categoryTypes\": [$categoryTypes]}".toRequestBody(ContentType.JSON_TYPE)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .flatMap { Observable.fromIterable(it.data) }
            .subscribe(observer)
    }

    fun getRoom(
        schemeId: String,
        list: ArrayList<String>,
        owner: LifecycleOwner,
        observer: Observer<RoomResultBean.DataBean>
    ) {
        // JSONObject.quote wraps schemeId in quotes and escapes any quotes or backslashes inside
        // it. For example, rooms r1 and r2 with list [r1] reach the observer as r2 only.
        getRetrofit().create(ParamContract.Service::class.java).getRooms(
            "{  \"schemeId\": ${JSONObject.quote(schemeId)}}"
                .toRequestBody(ContentType.JSON_TYPE)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .flatMap { Observable.fromIterable(it.data) }
            // rooms already in the given list are left out
            .filter { !list.contains(it.roomId) }
            .subscribe(observer)
    }

}
