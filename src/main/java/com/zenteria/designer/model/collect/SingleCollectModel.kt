/*
 * Builds the JSON body for one page of collected models and runs the service call. The network
 * call runs on the io scheduler, results arrive on the main thread, and the stream is bound to the
 * owner's lifecycle.
 */
package com.zenteria.designer.model.collect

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

class SingleCollectModel: BaseModel() {

    fun getSearchResult(keyword: String, pageNum: Int, owner: LifecycleOwner, observer: Observer<SceneResultBean>) {
        // keyword is quoted and escaped as a JSON string literal
        val info = "{" +
                "  \"keyword\": ${JSONObject.quote(keyword)}," +
                "  \"pageNum\": $pageNum," +
                "  \"pageSize\": 18" +
                "}"
        val requestBody = info.toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(SingleCollectContract.Service::class.java)
                .getCollectResult(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }

}
