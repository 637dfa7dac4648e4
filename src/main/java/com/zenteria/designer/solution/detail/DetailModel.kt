/*
 * Fetches share details for a scheme, an effect picture or a themed list, and deletes comments,
 * through Retrofit services created from the inherited retrofit instance. Each method builds its
 * request, binds the observable to the caller's lifecycle owner and passes results to the given
 * Consumer. Failures go to an empty error consumer, so callers only hear about success.
 */
package com.zenteria.designer.solution.detail

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.comment.data.CommentService
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.solution.bean.ShareWrapperBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

class DetailModel : BaseModel() {

    /**
     * Only the scheme request sends a JSON body; the effect and list requests send their id as a
     * query parameter on a POST.
     */
    interface Service {
        //方案分享信息
        @POST("homeScheme/schemeShareDetail")
        fun getSchemeShareData(@Body body: RequestBody): Observable<ShareWrapperBean>

        //效果图分享信息
        @POST("homeScheme/effectShareDetail")
        fun getPictureShareData(@Query("effectId") effectId: Int): Observable<ShareWrapperBean>

        //列表(专辑)分享信息
        @POST("homeScheme/schemeThemeShareDetail")
        fun getColumnShareData(@Query("themeId") id: String): Observable<ShareWrapperBean>
    }

    /**
     * 方案分享信息
     */
    fun getSchemeShareData(schemeId: String, schemeType: Int, owner: LifecycleOwner, onNext: Consumer<ShareWrapperBean.ShareBean>) {
        // The body is built by string interpolation, with schemeId quoted and schemeType left as a
        // bare number, so "a1" and 2 give {"schemeId": "a1", "schemeType": 2}.
        val json = "{  \"schemeId\": \"$schemeId\",  \"schemeType\": $schemeType}"
        val observable = retrofit.create(Service::class.java).getSchemeShareData(json.toRequestBody(ContentType.JSON_TYPE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Binding to the owner ends the subscription with its lifecycle. A response whose data is
        // null throws in map and reaches the empty error consumer, so onNext is never called.
        observable.bindToLifecycle(owner)
                .map { it.data!! }
                .subscribe(onNext, Consumer { })
    }

    /**
     * 效果图分享信息
     */
    fun getPictureShareData(effectId: Int, owner: LifecycleOwner, onNext: Consumer<ShareWrapperBean.ShareBean>) {
        val observable = retrofit.create(Service::class.java).getPictureShareData(effectId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner)
                .map { it.data!! }
                .subscribe(onNext, Consumer { })
    }

    /**
     * 列表(专辑)分享信息
     */
    fun getColumnShareData(id: String, owner: LifecycleOwner, onNext: Consumer<ShareWrapperBean.ShareBean>) {
        val observable = retrofit.create(Service::class.java).getColumnShareData(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(owner)
                .map { it.data!! }
                .subscribe(onNext, Consumer { })
    }

    /**
     * JSONObject escapes both ids. onNext receives the whole BaseResponse rather than unwrapped
     * data, so the caller must check the result itself.
     */
    fun deleteComment(owner: LifecycleOwner, commentId: String, schemeId: String, onNext: Consumer<BaseResponse<Boolean>>) {
        val jsonObject = JSONObject()
        jsonObject.put("commentId", commentId)
        jsonObject.put("schemeId", schemeId)
        retrofit.create(CommentService::class.java)
                .commentDelete(jsonObject.toString().toRequestBody(ContentType.JSON_TYPE))
                .compose(RxUtils.transformerThread())
                .bindToLifecycle(owner)
                .subscribe(onNext, Consumer { })
    }
}
