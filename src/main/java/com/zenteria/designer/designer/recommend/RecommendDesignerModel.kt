/*
 * Wraps the two service calls for the recommended-designer screen, running each network request on
 * the IO scheduler and delivering results on the Android main thread. Each subscription is bound
 * to the caller's LifecycleOwner, so it is disposed at the matching lifecycle event.
 */
package com.zenteria.designer.designer.recommend

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.designer.bean.DesignerResultBean
import com.zenteria.designer.designer.bean.MultiFollowRequest
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class RecommendDesignerModel : BaseModel() {

    fun getDesigner(pageNum: Int, owner: LifecycleOwner, observer: Observer<DesignerResultBean>) {
        // The JSON is assembled by string template with pageSize fixed at 10, which the
        // presenter's end-of-list check relies on.
        val info = "" +
                "{" +
                "  \"pageNum\": $pageNum," +
                "  \"pageSize\": 10" +
                "}"
        val body = info.toRequestBody(ContentType.JSON_TYPE)
        // A new service proxy is created on each call from the inherited retrofit instance.
        retrofit.create(RecommendDesignerContract.Service::class.java)
                .getDesigner(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }

    /**
     * The MultiFollowRequest is passed as the body object, so Retrofit's configured converter
     * serializes it.
     */
    fun follow(request: MultiFollowRequest, owner: LifecycleOwner, observer: Observer<BaseResponse<Any>>){
        retrofit.create(RecommendDesignerContract.Service::class.java)
                .follow(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }

}
