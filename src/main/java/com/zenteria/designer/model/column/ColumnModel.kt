/*
 * Fetches one page of column data. getColumn builds a JSON body and posts it through the Retrofit
 * service on the IO scheduler, then delivers the result to the given observer on the main thread,
 * disposing when the owner's lifecycle ends.
 */
package com.zenteria.designer.model.column

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.model.bean.ColumnResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class ColumnModel : BaseModel() {

    fun getColumn(
        pageNum: Int,
        owner: LifecycleOwner,
        observer: Observer<ColumnResultBean>
    ) {
        // Page size is fixed at 10, and ColumnPresenter relies on it when it compares pageNum * 10
        // with the server total.
        val json = "{  \"pageNum\": $pageNum,  \"pageSize\": 10}"
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(ColumnContract.Service::class.java)
            .getColumn(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

}
