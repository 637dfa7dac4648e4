/*
 * Runs the two paged list calls of PenListContract.Service and delivers each reply to an observer
 * supplied by the caller. Each method builds the service from getRetrofit on every call, runs the
 * request on the io scheduler, and delivers results on the Android main thread. Each stream is
 * bound to the given lifecycle owner, so it ends at that owner's matching lifecycle event.
 */
package com.zenteria.designer.work.magicpen.list

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseListBean
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.MagicPenBean
import com.zenteria.designer.work.bean.MagicPenRequest
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PenListModel : BaseModel() {
    fun listSuperPenVideoByPage(request: MagicPenRequest, owner: LifecycleOwner, observer: Observer<BaseResponse<BaseListBean<MagicPenBean>>>){
        getRetrofit().create(PenListContract.Service::class.java).listSuperPenVideoByPage(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }

    /**
     * Uses the same pipeline as above, but calls the endpoint for the user's own videos.
     */
    fun listMySuperPenVideoByPage(request: MagicPenRequest, owner: LifecycleOwner, observer: Observer<BaseResponse<BaseListBean<MagicPenBean>>>){
        getRetrofit().create(PenListContract.Service::class.java).listMySuperPenVideoByPage(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(owner)
            .subscribe(observer)
    }
}
