/*
 * Performs the ranking request and delivers its result to an observer supplied by the caller.
 */
package com.zenteria.designer.designer.rank.fragment

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.designer.bean.RankResultBean
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RankModel : BaseModel() {

    fun getRank(type : Int, owner : LifecycleOwner, observer: Observer<RankResultBean>){
        // The request runs on the IO scheduler and results arrive on the main thread.
        // bindToLifecycle ties the subscription to the owner so it ends with that lifecycle.
        retrofit.create(RankContract.Service::class.java)
                .getRank(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(owner)
                .subscribe(observer)
    }
}
