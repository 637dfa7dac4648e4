/*
 * Wraps the three channel endpoints as Rx calls that report straight to the caller's Observer, so
 * the presenter decides what a non-200 response means. Each call creates the Retrofit service.
 * getResult and contribute subscribe on the io scheduler and deliver on the main thread. verify
 * takes its threading from RxUtils.transformerThread instead. Every stream is bound to the given
 * LifecycleOwner, so rxlifecycle ends it with that owner's lifecycle.
 */
package com.zenteria.designer.work.channel

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.work.bean.ChannelResultBean
import com.zenteria.designer.work.bean.ContributeBean
import com.zenteria.designer.work.bean.ContributeVerifyBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ChannelModel : BaseModel() {

    fun getResult(owner: LifecycleOwner, observer: Observer<ChannelResultBean>) {
        retrofit.create(ChannelContract.Service::class.java).getResult()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

    fun contribute(
        activityCode: String,
        schemeId: String,
        owner: LifecycleOwner,
        observer: Observer<BaseResponse<ContributeBean>>
    ) {
        // Both keys are always sent; onClick passes an empty string when a channel has no
        // activityCode.
        val json = JSONObject().apply {
            put("activityCode", activityCode)
            put("schemeId", schemeId)
        }
        // As a ready RequestBody the JSON string is posted unchanged under JSON_TYPE rather than
        // going through a Retrofit converter.
        val body = json.toString().toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(ChannelContract.Service::class.java).contribute(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

    fun verify(
        owner: LifecycleOwner,
        activityCode: String,
        schemeId: String,
        observer: Observer<BaseResponse<ContributeVerifyBean>>
    ) {
        val json = JSONObject().apply {
            put("activityCode", activityCode)
            put("schemeId", schemeId)
        }
        val body = json.toString().toRequestBody(ContentType.JSON_TYPE)
        // Unlike the other two calls, the scheduler choice here lives in RxUtils.transformerThread
        // and is not visible in this class.
        retrofit.create(ChannelContract.Service::class.java).verify(body)
            .compose(RxUtils.transformerThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }
}
