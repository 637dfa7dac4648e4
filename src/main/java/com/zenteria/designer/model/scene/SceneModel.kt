/*
 * Issues the paged scene query and delivers its result to a caller-supplied observer on the main
 * thread, bound to the caller's lifecycle.
 */
package com.zenteria.designer.model.scene

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.model.bean.SceneResultBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * 模型Model层
 */
class SceneModel : BaseModel() {

    fun getSceneModel(orderBy: Int, roomType: String, styleId: String, pageNum: Int, owner: LifecycleOwner, observer: Observer<SceneResultBean>) {
        // Page size is fixed at 10, which the presenter's pageNum * 10 end-of-list check depends
        // on.
        val json = JSONObject()
                .put("sortType", orderBy)
                .put("pageNum", pageNum)
                .put("pageSize", 10)
                .put("roomType", roomType)
                .put("styleId", styleId)
                .toString()
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        // The request runs on the io scheduler, and bindToLifecycle disposes it along with the
        // owner's lifecycle.
        retrofit.create(SceneContract.Service::class.java)
                .getSceneModel(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }

}
