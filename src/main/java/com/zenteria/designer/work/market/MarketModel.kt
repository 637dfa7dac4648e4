/*
 * Fetches the market workbench and the data panel through the Retrofit service from BaseModel, and
 * hands each response to an Observer the caller supplies. Each call creates a fresh
 * MarketContract.Service. getWorkBench sends no body, while getDataPanel posts a fixed JSON body.
 * Both subscriptions are bound to the given LifecycleOwner.
 */
package com.zenteria.designer.work.market

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.work.bean.DataPanelBean
import com.zenteria.designer.work.bean.MarketResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MarketModel : BaseModel() {
    fun getWorkBench(owner: LifecycleOwner, observer: Observer<MarketResultBean>) {
        // The request runs on the io scheduler and results arrive on the main thread.
        // bindToLifecycle ends the stream at the owner's matching lifecycle event, so the observer
        // is not called after that.
        retrofit.create(MarketContract.Service::class.java).getWorkBench()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

    /**
     * 获取数据面板
     *
     * @param [owner]
     * @param [observer]
     */
    fun getDataPanel(
        owner: LifecycleOwner,
        observer: Observer<BaseResponse<DataPanelBean>>
    ) {
        // The body is always {"overviewDataType":1}; callers cannot change it.
        val json = JSONObject().apply { put("overviewDataType", 1) }.toString()
        retrofit.create(MarketContract.Service::class.java)
            .getDataPanel(json.toRequestBody(ContentType.JSON_TYPE))
            .compose(RxUtils.transformerThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }
}
