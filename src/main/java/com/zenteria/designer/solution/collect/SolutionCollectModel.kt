/*
 * Sends one request for a page of the collect list and delivers the reply to an observer that the
 * caller supplies, on the main thread.
 */
package com.zenteria.designer.solution.collect

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.solution.bean.RecommendBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class SolutionCollectModel : BaseModel() {
  fun getCollectResult(keyword: String, pageNum: Int, owner: LifecycleOwner, observer: Observer<RecommendBean>) {
    // The JSON is built by hand, and JSONObject.quote escapes the keyword and wraps it in quotes,
    // so quotes in the keyword cannot break the JSON. The page size is fixed at 10, which the
    // presenter's end-of-list check assumes.
    val data = "{" +
      "  \"keyWord\": ${JSONObject.quote(keyword)}," +
      "  \"pageNum\": $pageNum," +
      "  \"pageSize\": 10" +
      "}"
    val body = data.toRequestBody(ContentType.JSON_TYPE)
    // The request runs on the io scheduler and results arrive on the main thread, and
    // bindToLifecycle ends the stream when the owner reaches the matching lifecycle event.
    retrofit.create(SolutionCollectContract.Service::class.java).getCollectResult(body)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .bindToLifecycle(owner)
      .subscribe(observer)
  }
}
