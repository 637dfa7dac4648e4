/*
 * Builds the ApiService from the retrofit instance inherited from BaseModel on each call and
 * returns its cold Observable; nothing is sent until the caller subscribes.
 */
package com.zenteria.designer.work.mycontribute

import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.MyAudioListBean
import com.zenteria.designer.work.bean.MyAudioListRequest
import io.reactivex.Observable

class MyContributeModel : BaseModel() {

    fun getAuditList(request :MyAudioListRequest ) : Observable<BaseResponse<MyAudioListBean>>{
        return retrofit.create(ApiService::class.java).getAuditList(request)
    }


}
