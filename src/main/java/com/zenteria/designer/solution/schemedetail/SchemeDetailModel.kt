/*
 * Fetches scheme detail data by turning each call into a Retrofit request on one of three
 * services: SchemeDetailService, CommentService or DesignerSchemeDetailContract.Service. Every
 * method builds its service proxy from the inherited retrofit instance when it is called. It
 * returns the resulting Observable without subscribing, so no request runs until a caller
 * subscribes. Responses come wrapped in BaseResponse, and the subscriber handles threading and
 * errors.
 */
package com.zenteria.designer.solution.schemedetail

import com.zenteria.designer.comment.data.CommentService
import com.zenteria.designer.comment.data.SehemeDetailStatesBean
import com.zenteria.designer.comment.data.request.SchemeCollectRequest
import com.zenteria.designer.comment.data.request.SchemeLikeRequest
import com.zenteria.designer.comment.data.request.SehemeDetailStatesRequest
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.pointinfo.PointTaskResultBean
import com.zenteria.designer.solution.bean.FollowRequest
import com.zenteria.designer.solution.bean.SchemeDetailBean
import com.zenteria.designer.solution.bean.SchemeDetailRequestBean
import com.zenteria.designer.solution.bean.UserProfileBean
import com.zenteria.designer.solution.dschemedetail.DesignerSchemeDetailContract

import io.reactivex.Observable

class SchemeDetailModel : BaseModel() {
    /**
     * Ordinary and original schemes share the request body and result type but use different
     * endpoints; the caller picks one by choosing which method to call.
     */
    fun getSchemeDetail(request: SchemeDetailRequestBean): Observable<BaseResponse<SchemeDetailBean>> =
            retrofit.create(SchemeDetailService::class.java).getSchemeDetail(request)

    fun getOriginalSchemeDetail(request: SchemeDetailRequestBean): Observable<BaseResponse<SchemeDetailBean>> =
            retrofit.create(SchemeDetailService::class.java).getOriginalSchemeDetail(request)

    fun schemeDetailStats(request: SehemeDetailStatesRequest): Observable<BaseResponse<SehemeDetailStatesBean>> =
            retrofit.create(SchemeDetailService::class.java).schemeDetailStats(request)

    /**
     * Collecting and liking go through CommentService and yield a PointTaskResultBean, while
     * cancelling a collection yields only a Boolean.
     */
    fun schemeCollect(request: SchemeCollectRequest): Observable<BaseResponse<PointTaskResultBean>> =
            retrofit.create(CommentService::class.java).schemeCollect(request)

    fun cancelSchemeCollect(request: SchemeCollectRequest): Observable<BaseResponse<Boolean>> =
            retrofit.create(CommentService::class.java).cancelSchemeCollect(request)

    fun schemeLike(request: SchemeLikeRequest): Observable<BaseResponse<PointTaskResultBean>> =
            retrofit.create(CommentService::class.java).schemeLike(request)

    fun schemeGrounding(request: SchemeDetailRequestBean): Observable<BaseResponse<Any>> =
            retrofit.create(SchemeDetailService::class.java).schemeGrounding(request)

    fun schemeUnGrounding(request: SchemeDetailRequestBean): Observable<BaseResponse<Any>> =
            retrofit.create(SchemeDetailService::class.java).schemeUnGrounding(request)

    /**
     * Following goes through DesignerSchemeDetailContract.Service, not through the follow declared
     * on SchemeDetailService.
     */
    fun follow(request: FollowRequest): Observable<BaseResponse<Any>> =
            retrofit.create(DesignerSchemeDetailContract.Service::class.java).follow(request)

    fun getUserInfo(): Observable<BaseResponse<UserProfileBean>> =
            retrofit.create(SchemeDetailService::class.java).getUserInfo()

    /**
     * Wraps the possibly null scheme id directly in a SchemeDetailRequestBean as the request body.
     */
    fun freeObtain(schemeId: String?): Observable<BaseResponse<String>> =
            retrofit.create(SchemeDetailService::class.java).freeObtain(SchemeDetailRequestBean(schemeId))
}
