/*
 * Posts a JSON body with an empty keyword, the given page number and a page size of 10. The
 * request runs on the IO scheduler and delivers to the observer on the main thread. It is bound to
 * the owner's lifecycle, so the subscription is disposed as that lifecycle ends.
 */
package com.zenteria.designer.solution.column

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.solution.bean.ColumnBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class ColumnModel : BaseModel() {

    fun getColumn(pageNum: Int, owner: LifecycleOwner, observer: Observer<ColumnBean>) {
        // The page size of 10 here must match the presenter's pageNum * 10 last-page check.
        val body = "{  \"keyWord\": \"\",  \"pageNum\": $pageNum,  \"pageSize\": 10}"
            .toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(ColumnContract.Service::class.java)
            .getColumn(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

}
