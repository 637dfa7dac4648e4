/*
 * Serves as both the banner presenter and the RecyclerView adapter, and observes the ad stream
 * from BannerModel. create clears the destroyed flag and starts a fetch. Each onNext replaces the
 * items with the received ads, reports the count to the view and redraws. Positions map to items
 * modulo the list size, so the list can loop.
 */
package com.zenteria.designer.home.banner

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.R
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.ads.Advertisesbean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BannerPresenter(private val view: BannerContract.View, private val model: BannerModel) : RecyclerView.Adapter<BannerHolder>(), BannerContract.Presenter, Observer<Advertisesbean> {

    private val banners = mutableListOf<Any>()
    /**
     * Set by destroy so results arriving afterwards are ignored; create resets it.
     */
    private var isDestroy = false

    private var advertisesbean: Advertisesbean? = null

    val bannerCount: Int
        get() = banners.size

    override fun create() {
        isDestroy = false
        model.getBanner(this)
    }

    override fun destroy() {
        isDestroy = true
    }

    override fun resume() {
    }

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {

    }

    override fun onNext(t: Advertisesbean) {
        if (!isDestroy) {
            // Each emission replaces the whole list, so the last matching ad shown wins.
            banners.clear()

            advertisesbean = t

            val adVoList = t.adDetailFrontVoList
            if (null != adVoList) {
                banners.addAll(adVoList)
            }
            view.success(banners.size)
            notifyDataSetChanged()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        // Inflating with a null parent drops the layout params, so they are set here.
        val view = View.inflate(parent.context, R.layout.layout_banner_item, null).also {
            it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return BannerHolder(view)
    }

    // Effectively endless when there is more than one banner, so it can loop
    override fun getItemCount(): Int {
        return if (banners.size > 1) {
            Integer.MAX_VALUE
        } else {
            banners.size
        }
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        if (banners.size > 0) {
            // Example: with 3 banners, position 3001 maps to index 1 (3001 % 3).
            val obj = banners[position % banners.size]
            holder.bindData(obj)
            // The click tracks this same wrapped index against the most recently received ad.
            holder.clickListener = { onBannerClick(position % banners.size) }
        } else {
            holder.setDefaultImage()
        }
    }

    private fun onBannerClick(position: Int) {
        AdsModel.track(advertisesbean, position)
    }

}
