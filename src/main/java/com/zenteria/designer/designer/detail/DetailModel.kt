/*
 * Posts the homepage id as JSON to the share info endpoint through the Retrofit service declared
 * here. The response's data is passed to the caller's consumer on the main thread, with the stream
 * bound to the given lifecycle owner. Errors are ignored, so the consumer runs only on success.
 */
package com.zenteria.designer.designer.detail

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.model.bean.ShareWrapperBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

class DetailModel : BaseModel() {
    fun getShareData(id: String, owner: LifecycleOwner, onNext: Consumer<ShareWrapperBean.ShareBean?>) {
        // Builds a body such as {"homepageId":"abc"}.
        val json = JSONObject().put("homepageId", id).toString()
        val body = json.toRequestBody(ContentType.JSON_TYPE)
        retrofit.create(Service::class.java)
                .getShareData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .map { simpleBaseBean -> simpleBaseBean.data }
                .subscribe(onNext, Consumer { throwable ->
                    // 失败时不处理
                }
                )
    }

    interface Service {
        /**
         * The path is resolved against the base URL of the retrofit instance inherited from
         * BaseModel.
         */
        @POST("designer/getHomepageShareInfo")
        fun getShareData(@Body body: RequestBody): Observable<ShareWrapperBean>
    }
}
