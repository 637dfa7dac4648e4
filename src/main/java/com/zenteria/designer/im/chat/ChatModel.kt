/*
 * Wraps the chat-related HTTP endpoints. Each method packs its arguments into a request body,
 * creates a ChatService or MineService proxy from BaseModel's getRetrofit, and returns the call's
 * Observable without subscribing. Callers such as ChatHelper apply their own threading transformer
 * and subscribe. Nothing is kept between calls, so each invocation builds a fresh proxy.
 */
package com.zenteria.designer.im.chat

import com.zenteria.designer.common.bean.MyHomeInfoBean
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.SystemMessageBean
import com.zenteria.designer.data.request.PagingRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

class ChatModel : BaseModel() {

    fun appointDesigner(userName: String): Observable<BaseResponse<Boolean>> {

        val request = AppointDesignerRequest(userName)

        return getRetrofit().create(ChatService::class.java).appointDesigner(request)
    }

    fun preAppointDesigner(userName: String): Observable<BaseResponse<PreAppointDesignerBean>> {
        // appointDesigner and preAppointDesigner share AppointDesignerRequest, which carries the
        // user name in a designerUserName field.
        val request = AppointDesignerRequest(userName)

        return getRetrofit().create(ChatService::class.java).preAppointDesigner(request)
    }

    fun getMyHomeInfo(userName: String): Observable<BaseResponse<MyHomeInfoBean>> {
        // getMyHomeInfo and recordSendMyHomeCard send the same DesignerRequest body, which holds
        // only the user name.
        val request = DesignerRequest(userName)

        return getRetrofit().create(ChatService::class.java).getMyHomeInfo(request)
    }

    fun recordSendMyHomeCard(userName: String): Observable<BaseResponse<Any>> {
        val request = DesignerRequest(userName)

        return getRetrofit().create(ChatService::class.java).recordSendMyHomeCard(request)
    }

    /**
     * Accepts several names in one request; ChatHelper passes a single id and reads only the first
     * entry of the returned list.
     */
    fun getUsersRoles(userNames: List<String>): Observable<BaseResponse<List<UsersRolesResponse>>> {
        val request = UsersRolesRequest(userNames)
        return getRetrofit().create(ChatService::class.java).getUsersRoles(request)
    }

    /**
     * ChatHelper fills pageTitle with the calling activity's class name; homepageId may be null.
     */
    fun globalConsultation(homepageId: String?, pageTitle: String?): Observable<BaseResponse<Any>> {
        val param = GlobalConsultation(homepageId, pageTitle)
        return getRetrofit().create(ChatService::class.java).globalConsultation(param)
    }

    /**
     * The first page of system messages, for its unread count (ImChatBaseFragment).
     */
    fun listSystemMessages(): Observable<BaseResponse<SystemMessageBean>> =
        getRetrofit().create(MineService::class.java).listByPageSystemMsg(PagingRequest(1, 1))

    /**
     * A Retrofit interface: every endpoint is a POST that takes its request object as the body and
     * answers with a BaseResponse wrapper.
     */
    interface ChatService {

        @POST("user/getUsersRoles")
        fun getUsersRoles(@Body request: UsersRolesRequest): Observable<BaseResponse<List<UsersRolesResponse>>>

        @POST("myHome/getMyHomeInfo")
        fun getMyHomeInfo(@Body request: DesignerRequest): Observable<BaseResponse<MyHomeInfoBean>>

        @POST("myHome/recordSendMyHomeCard")
        fun recordSendMyHomeCard(@Body request: DesignerRequest): Observable<BaseResponse<Any>>

        @POST("designer/appointDesigner")
        fun appointDesigner(@Body request: AppointDesignerRequest): Observable<BaseResponse<Boolean>>

        @POST("designer/preAppointDesigner")
        fun preAppointDesigner(@Body request: AppointDesignerRequest): Observable<BaseResponse<PreAppointDesignerBean>>

        /**
         * 全局【咨询】埋点统计
         */
        @POST("buryPoint/globalConsultation")
        fun globalConsultation(@Body param: GlobalConsultation): Observable<BaseResponse<Any>>
    }


    /**
     * Declared inner, so instances can only be created through a ChatModel, as the methods above
     * do.
     */
    inner class DesignerRequest(var userName: String)

    class UsersRolesRequest(
            var userNames: List<String>
    )

    /**
     * roleId and userId may be null; ChatHelper passes roleId to UserEntity.isOwner to choose its
     * route.
     */
    data class UsersRolesResponse(
            var roleId: String?,
            var userId: String?,
            var userName: String
    )

    inner class AppointDesignerRequest(var designerUserName: String)

    data class GlobalConsultation(
            var homepageId: String?,
            var pageTitle: String?
    )
}
