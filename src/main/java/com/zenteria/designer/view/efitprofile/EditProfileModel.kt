/*
 * Wraps the profile endpoints of MineService as RxJava Observables for the presenter. Every method
 * builds a fresh MineService proxy from getRetrofit() and returns the call unexecuted, so no
 * request is made until the caller subscribes.
 */
package com.zenteria.designer.view.efitprofile

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.data.IndustryCategoryBean
import com.zenteria.designer.data.MineService
import com.zenteria.designer.data.UpdateUserInfoBean
import com.zenteria.designer.data.UserProfileBean
import com.zenteria.designer.data.request.UpdateUserInfoRequest
import com.zenteria.designer.solution.bean.SchemeDetailRequestBean

import io.reactivex.Observable

import okhttp3.MultipartBody

class EditProfileModel : BaseModel() {
    fun getUserInfo(): Observable<BaseResponse<UserProfileBean>> {
        return getRetrofit().create(MineService::class.java).getUserInfo()
    }

    fun updateUserInfo(request: UpdateUserInfoRequest): Observable<BaseResponse<UpdateUserInfoBean>> {
        return getRetrofit().create(MineService::class.java).updateUserInfo(request)
    }

    /**
     * The caller builds the multipart part, including its form field name and file body.
     */
    fun uploadHeaderPic(body: MultipartBody.Part): Observable<BaseResponse<Any>> {
        return getRetrofit().create(MineService::class.java).uploadHeaderPic(body)
    }

    fun getIndustryCategory(): Observable<BaseResponse<MutableList<IndustryCategoryBean>>> {
        return getRetrofit().create(MineService::class.java).getIndustryCategory()
    }

    /**
     * A null schemeId is passed unchanged into SchemeDetailRequestBean.
     */
    fun freeObtain(schemeId: String?): Observable<BaseResponse<String>> {
        return getRetrofit().create(MineService::class.java)
            .freeObtain(SchemeDetailRequestBean(schemeId = schemeId))
    }
}
