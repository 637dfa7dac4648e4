/*
 * Fetches banner ads over Retrofit for an observer, and reads cached ad lists from AdsModel.
 * getBanner splits the response list and emits each Advertisesbean whose adCode is the home page
 * code as its own onNext.
 */
package com.zenteria.designer.home.banner

import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.mvp.BaseModel

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class BannerModel : BaseModel() {

    fun getBanner(observer: Observer<Advertisesbean>) {
        // The request runs on the io scheduler and results arrive on the main thread; a null data
        // field makes the !! throw inside map, which the observer receives as onError.
        getRetrofit()
            .create(BannerContract.Service::class.java)
            .getBanner()
            .map { t ->
                t.data!!
            }
            .flatMap(object : Function<List<Advertisesbean>, ObservableSource<Advertisesbean>> {
                override fun apply(t: List<Advertisesbean>): ObservableSource<Advertisesbean> {
                    return Observable.fromIterable(t)
                }
            })
            .filter { "HomePage_001" == it.adCode }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun getAds(key: String): List<Advertisesbean.DataBean>? {
        return AdsModel.getAdList(key)
    }
}
