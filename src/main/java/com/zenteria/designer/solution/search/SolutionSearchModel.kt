/*
 * Builds the JSON search request and runs it through Retrofit, fetching on the IO scheduler and
 * delivering on the main thread. The subscription is bound to the owner's lifecycle, so it ends at
 * the matching lifecycle event. Results, errors and the Disposable all go to the caller's
 * observer, which must handle every outcome.
 */
package com.zenteria.designer.solution.search

import androidx.lifecycle.LifecycleOwner

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle3.LifecycleProvider
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.solution.bean.RecommendBean

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * @Description:SolutionSearchModel
 *
 *
 */
class SolutionSearchModel : BaseModel() {

    fun getSearchResult(pageNum: Int, keyword: String, owner: LifecycleOwner, observer: Observer<RecommendBean>) {
        // the keyword is quoted and escaped as a JSON string literal
        val json = "{" +
                "  \"keyWord\": ${JSONObject.quote(keyword)}," +
                "  \"pageNum\": $pageNum," +
                "  \"pageSize\": 10" +
                "}"

        // The hand-built string is sent as the body with the JSON content type.
        val body = json.toRequestBody(ContentType.JSON_TYPE)

        // The provider is created from the owner on each call, so every request gets its own
        // lifecycle binding.
        val provider: LifecycleProvider<*> = AndroidLifecycle.createLifecycleProvider(owner)

        retrofit
                .create(SolutionSearchContract.Service::class.java)
                .getSearchResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(provider.bindToLifecycle())
                .subscribe(observer)
    }
}
