/*
 * Loads the three image lists for the picker. Each method builds a JSON body and calls the
 * Retrofit service from BaseModel, running the request on the IO scheduler and delivering it on
 * the main thread. The stream is tied to the given lifecycle owner, and before the observer
 * receives the result each image is marked by whether it is in the caller's selection. The methods
 * differ only in endpoint and body fields.
 */
package com.zenteria.designer.work.edit.scheme.picker

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.work.bean.ImageResultBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ImagePickerModel : BaseModel() {

    fun getCoverImageBySchemeId(
        images: ArrayList<ImageResultBean.DataBean>,
        schemeId: String, owner: LifecycleOwner, observer: Observer<ImageResultBean>
    ) {
        // Body example: schemeId "s1" gives {"schemeId":"s1"}.
        val requestBody = JSONObject().put("schemeId", schemeId).toString().toRequestBody(ContentType.JSON_TYPE)
        val observable = retrofit.create(ImagePickerContract.Service::class.java)
            .getCoverImageBySchemeId(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Binding to the owner ends the subscription with its lifecycle, so the observer is not
        // called after the screen is gone.
        observable.bindToLifecycle(owner)
            .map {
                // Membership uses DataBean equality; a null data list is passed on untouched, and
                // every item is reset, so items missing from images become unselected.
                it.data?.indices?.forEach { index ->
                    it.data?.get(index)?.isSelect = images.contains(it.data?.get(index))
                }
                it
            }
            .subscribe(observer)
    }

    fun getAirScapeBySchemeId(
        images: ArrayList<ImageResultBean.DataBean>,
        schemeId: String, owner: LifecycleOwner, observer: Observer<ImageResultBean>
    ) {
        val requestBody = JSONObject().put("schemeId", schemeId).toString().toRequestBody(ContentType.JSON_TYPE)
        val observable = retrofit.create(ImagePickerContract.Service::class.java)
            .getAirScapeBySchemeId(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner)
            .map {
                it.data?.indices?.forEach { index ->
                    it.data?.get(index)?.isSelect = images.contains(it.data?.get(index))
                }
                it
            }
            .subscribe(observer)
    }

    fun getRoomImageByRoomId(
        images: ArrayList<ImageResultBean.DataBean>,
        schemeId: String, roomId: String, owner: LifecycleOwner, observer: Observer<ImageResultBean>
    ) {
        // The room request is the only one whose body carries both schemeId and roomId.
        val requestBody =
            JSONObject().put("schemeId", schemeId).put("roomId", roomId).toString()
                .toRequestBody(ContentType.JSON_TYPE)
        val observable = retrofit.create(ImagePickerContract.Service::class.java)
            .getRoomImageByRoomId(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner)
            .map {
                it.data?.indices?.forEach { index ->
                    it.data?.get(index)?.isSelect = images.contains(it.data?.get(index))
                }
                it
            }
            .subscribe(observer)
    }
}
