/*
 * Wraps POST calls for share data, theme favoriting and comment deletion in RxJava chains tied to
 * a caller's lifecycle. Each public method builds a request body, creates a Retrofit proxy for
 * Service or CustomCommentService through getRetrofit, and subscribes with the caller's Consumer.
 * The share and favorite calls run the request on the IO scheduler and deliver results on the main
 * thread. bindToLifecycle disposes each subscription when the owner reaches the matching lifecycle
 * event. Errors go to an empty consumer, so callers are called back only for successful emissions.
 */
package com.zenteria.designer.course.detail

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.comment.data.CustomCommentService
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.course.bean.ShareWrapperBean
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
    fun getChopShareData(
        chopId: String,
        owner: LifecycleOwner,
        onNext: Consumer<ShareWrapperBean.ShareBean?>
    ) {
        // Steps after observeOn run on the main thread, so the unwrapping in map does too. In
        // RxJava 2, a null data value makes map emit an error instead of an item, so it lands in
        // the empty error consumer and onNext is never invoked.
        getRetrofit()
            .create(Service::class.java)
            .getChopShareData(ShareChoppRequest(chopId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .map { it.data }
            .subscribe(onNext,  { })
    }

    fun getThemeShareData(
        id: String,
        owner: LifecycleOwner,
        onNext: Consumer<ShareWrapperBean.ShareBean?>
    ) {
        // Same chain as getChopShareData; only the endpoint and the request class carrying the id
        // differ.
        getRetrofit()
            .create(Service::class.java)
            .getThemeShareData(CourseThemeIdRequest(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .map { it.data }
            .subscribe(onNext,  { })
    }

    fun getTutorialShareData(
            id: String,
            owner: LifecycleOwner,
            onNext: Consumer<ShareWrapperBean.ShareBean?>
    ) {
        // The id travels as courseId to the shareImgCourseDetail endpoint.
        getRetrofit()
            .create(Service::class.java)
            .getTutorialShareData(ShareImgCourseDetailRequest(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .map { it.data }
            .subscribe(onNext,  { })
    }

    fun getLiveShareData(
            id: String,
            owner: LifecycleOwner,
            onNext: Consumer<ShareWrapperBean.ShareBean?>
    ) {
        // The id travels as teachCastId to the shareTeachCastDetail endpoint.
        getRetrofit()
                .create(Service::class.java)
                .getLiveShareData(ShareTeachCastDetailRequest(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .map { it.data }
                .subscribe(onNext,  { })
    }


    /**
     * Retrofit turns each annotated method into a POST relative to its base URL. The share
     * endpoints take typed request objects, while the favorite endpoints take a prebuilt
     * RequestBody.
     */
    interface Service {
        @POST("course/shareChopp")
        fun getChopShareData(@Body body: ShareChoppRequest): Observable<ShareWrapperBean>

        @POST("course/shareTeachCastDetail")
        fun getLiveShareData(@Body body: ShareTeachCastDetailRequest): Observable<ShareWrapperBean>

        @POST("course/shareCourseThemeDetail")
        fun getThemeShareData(@Body body: DetailModel.CourseThemeIdRequest): Observable<ShareWrapperBean>

        @POST("course/shareImgCourseDetail")
        fun getTutorialShareData(@Body body: ShareImgCourseDetailRequest): Observable<ShareWrapperBean>

        /**
         * Favorite and unfavorite responses reuse ShareWrapperBean as their response type.
         */
        @POST("course/favoriteCourseTheme")
        fun collectColumn(@Body body: RequestBody): Observable<ShareWrapperBean>

        @POST("course/cancelFavoriteTheme")
        fun cancelCollectColumn(@Body body: RequestBody): Observable<ShareWrapperBean>
    }

    data class ShareChoppRequest(var choppId: String)

    data class ShareTeachCastDetailRequest(var teachCastId: String)

    data class CourseThemeIdRequest(var courseThemeId: String)

    data class ShareImgCourseDetailRequest(var courseId: String)

    /**
     * 收藏专栏
     */
    fun collectColumn(id: String, owner: LifecycleOwner, onNext: Consumer<ShareWrapperBean>) {
        /**
         * The JSON is built by hand with the key courseThemeId, the same name
         * CourseThemeIdRequest's property uses; for example, id "42" becomes
         * {"courseThemeId":"42"}.
         */
        val body: RequestBody = JSONObject().put("courseThemeId", id).toString().toRequestBody(ContentType.JSON_TYPE)
        /**
         * There is no map step here, so onNext receives the whole ShareWrapperBean rather than its
         * data.
         */
        getRetrofit()
            .create(Service::class.java)
            .collectColumn(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(onNext,  { })
    }

    /**
     * 取消收藏专栏
     */
    fun cancelCollectColumn(id: String, owner: LifecycleOwner, onNext: Consumer<ShareWrapperBean>) {
        // Sends the same body shape as collectColumn, only to the cancelFavoriteTheme endpoint.
        val body: RequestBody = JSONObject().put("courseThemeId", id).toString().toRequestBody(ContentType.JSON_TYPE)
        getRetrofit()
            .create(Service::class.java)
            .cancelCollectColumn(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(onNext,  { })
    }

    fun deleteComment(
        owner: LifecycleOwner,
        commentId: String,
        onNext: Consumer<BaseResponse<Any>>
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("commentId", commentId)
        val body = jsonObject.toString().toRequestBody(ContentType.JSON_TYPE)
        // Thread switching here comes from RxUtils.transformerThread rather than explicit
        // subscribeOn and observeOn calls, and compose applies it before the lifecycle binding.
        getRetrofit()
            .create(CustomCommentService::class.java)
            .deleteCourseComment(body)
            .compose(RxUtils.transformerThread())
            .bindToLifecycle(owner)
            .subscribe(onNext,  { })
    }
}
