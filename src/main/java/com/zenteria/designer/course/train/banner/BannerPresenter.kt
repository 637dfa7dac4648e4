/*
 * Adapter that feeds the banner list to a horizontal RecyclerView as a nearly endless strip.
 * create replaces the list and refreshes the view. Each position maps to a banner by position
 * modulo list size, so with 3 banners position 3001 shows banner 1.
 */
package com.zenteria.designer.course.train.banner

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.widget.ScaleImageView

import java.util.ArrayList

class BannerPresenter : RecyclerView.Adapter<BannerHolder>() {

    private val banners = ArrayList<Any>()

    fun create(list: List<Advertisesbean.DataBean>?) {
        banners.clear()
        if (list != null) banners.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val view = ScaleImageView(parent.context)
        view.mScaleX = 375
        view.mScaleY = 157
        return BannerHolder(view)
    }

    fun getBannerCount() = banners.size

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        if (banners.size > 0) {
            holder.bindData(banners[position % banners.size])
            // This is reassigned on every bind so that the tracked index matches the banner now
            // shown.
            holder.bannerClick = {
                AdsModel.trackByCommunityCode("Course_005", position % banners.size)
            }
        }else{
            // With no banners, every position shows the placeholder image.
            holder.setDefaultImage()
        }
    }

    // Practically endless so the banner can loop in both directions
    override fun getItemCount() = Int.MAX_VALUE

}
