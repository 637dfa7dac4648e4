/*
 * Binds each MyServiceBean.Result to a row: rounded cover image, title, expiration date, and a
 * hint that counts either the days left or the days since expiry. Taps on tv_renew reach the
 * presenter's child-click listener.
 */
package com.zenteria.designer.servicemarket.view.myservice

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.utils.formatToTimestamp
import com.zenteria.designer.common.utils.getDeadLineTime
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.MyServiceBean

class MyServiceAdapter : BaseQuickAdapter<MyServiceBean.Result, BaseViewHolder>(
    R.layout.item_adapter_my_service, null
) {

    init {
        addChildClickViewIds(R.id.tv_renew)
    }

    override fun convert(holder: BaseViewHolder, item: MyServiceBean.Result) {
        Glide.with(context)
            .load(item.imgFullPath)
            .fitCenter()
            .transform(RoundedCorners(getDp(2)))
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .into(holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title, item.serviceName)

        // A missing expirationData becomes 0, which is never later than now, so the row is shown
        // as expired.
        if ((item.expirationData?.formatToTimestamp() ?: 0L) > System.currentTimeMillis()) {
            val str = SpannableString.valueOf("还有${item.remainingDays ?: 0}天过期")
            // Colors only the number: for 15 remaining days the text is 还有15天过期, and the span
            // covers indices 2 to 4, which hold the two digits.
            str.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFA541C")),
                2,
                (item.remainingDays ?: 0).toString().length + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.tv_date_hint, str)
        } else {
            // The leading minus sign is removed from getDeadLineTime's result, so a past date
            // reads as a positive day count.
            val day = getDeadLineTime(item.expirationData).removePrefix("-")
            holder.setText(R.id.tv_date_hint, "已过期${day}天")
        }
        holder.setText(R.id.tv_date, item.expirationData)
    }
}
