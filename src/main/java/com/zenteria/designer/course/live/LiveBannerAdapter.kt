/*
 * Fills each banner page with its ad image, loaded with Glide into the holder's image view.
 */
package com.zenteria.designer.course.live

import com.bumptech.glide.Glide
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.utils.addSuffixCenterOutside
import com.zenteria.designer.course.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class LiveBannerAdapter(data: List<Advertisesbean.DataBean>) : BannerImageAdapter<Advertisesbean.DataBean>(data) {
    override fun onBindView(holder: BannerImageHolder, data: Advertisesbean.DataBean, position: Int, size: Int) {
        holder.itemView.contentDescription = "banner"
        // The ad's content URL is passed through addSuffixCenterOutside with 1029 and 474 before
        // it loads. The image is center-cropped, and the same placeholder shows while loading and
        // on failure.
        Glide.with(holder.itemView)
            .load(addSuffixCenterOutside(data.content, 1029, 474))
            .centerCrop()
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .into(holder.imageView)
    }

}
