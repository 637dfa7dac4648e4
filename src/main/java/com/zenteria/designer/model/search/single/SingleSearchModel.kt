/*
 * Sends one page of a single-model keyword search, 18 results per page, and hands the
 * SceneResultBean to the caller's observer; the request runs on the io scheduler, results come
 * back on the main thread, and the subscription is tied to the owner's lifecycle.
 */
package com.zenteria.designer.model.search.single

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

class SingleSearchModel : BaseModel() {
    /**
     * pageNum is written into the body as given; the fragment starts it at 1.
     */
    fun getSearchResult(pageNum: Int, keyword: String, owner: LifecycleOwner, observer: Observer<SceneResultBean>) {
        // keyword is quoted and escaped as a JSON string literal
        val info = "{" +
                "  \"pageNum\": $pageNum," +
                "  \"keyword\": ${JSONObject.quote(keyword)}," +
                "  \"pageSize\": 18" +
                "}"
        val body = info.toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(SingleSearchContract.Service::class.java).getSearchResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }
}
