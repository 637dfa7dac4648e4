/*
 * Sends one page request for the list and delivers the parsed response to the caller's observer on
 * the main thread.
 */
package com.zenteria.designer.course.collect.column

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.ColumnResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class ColumnCollectModel : BaseModel() {
    fun getColumn(pageNum: Int, owner: LifecycleOwner, observer: Observer<ColumnResultBean>) {
        // The page size of 10 here must match the pageNum * 10 end-of-list check in
        // ColumnCollectPresenter; changing only one of them breaks that check.
        val json = "{" +
                "  \"pageNum\": $pageNum," +
                "  \"pageSize\": 10" +
                "}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)

        // The network call runs on the io scheduler, and the result is bound to the owner's
        // lifecycle, so no callback is delivered after the owner ends.
        getRetrofit().create(ColumnCollectContract.Service::class.java)
            .getColumn(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }
}
