/*
 * Builds the paged designer-search request, with the page size fixed at 10 and the keyword as the
 * nickname filter, sends it through the contract's Retrofit service, and delivers the result to
 * the caller's observer on the main thread.
 */
package com.zenteria.designer.designer.search

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.designer.bean.DesignerResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DesignerSearchModel : BaseModel() {

    fun getDesigner(keyword: String, pageNum: Int, owner: LifecycleOwner, observer: Observer<DesignerResultBean>) {
        // keyword is quoted and escaped so it stays a single JSON string value
        val json = "{  \"pageNum\": $pageNum,  \"pageSize\": 10,  \"userNickName\": ${JSONObject.quote(keyword)}}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // observer may update views directly.
        val observable = retrofit.create(DesignerSearchContract.Service::class.java).getDesigner(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Bound to the owner's lifecycle, so a response that arrives after that lifecycle ends is
        // not delivered.
        observable.bindToLifecycle(owner).subscribe(observer)
    }

}
