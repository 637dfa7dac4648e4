/*
 * Fetches one page of course columns by posting a JSON body with an empty keyword and the given
 * page number, then delivers the response to the caller's observer on the main thread.
 */
package com.zenteria.designer.course.column

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.course.bean.ColumnResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody

class ColumnModel : BaseModel() {

    fun getColumn(pageNum:Int,owner: LifecycleOwner,observer: Observer<ColumnResultBean>) {
        // pageSize must stay 10, because ColumnPresenter compares pageNum * 10 with the total to
        // detect the last page.
        val json = "{" +
                "  \"keyWord\": \"\"," +
                "  \"pageNum\": $pageNum," +
                "  \"pageSize\": 10" +
                "}"

        val requestBody = json.toRequestBody(ContentType.JSON_TYPE)

        // The request runs on the IO scheduler and is bound to the owner's lifecycle, so the
        // stream ends when that lifecycle ends.
        retrofit.create(ColumnContract.Service::class.java).getColumn(requestBody).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).bindToLifecycle(owner).subscribe(observer)
    }

}
