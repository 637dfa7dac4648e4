/*
 * Binds each system message to a list row: a relative time, the title, an optional summary and a
 * navigation link that is shown only when the message has a location.
 */
package com.zenteria.designer.view.message.official

import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.CustomVerticalCenterSpan
import com.zenteria.designer.common.utils.getTimeCompareCurrentTime
import com.zenteria.designer.data.SystemMessageBean

class MessageOfficialAdapter :
    BaseQuickAdapter<SystemMessageBean.Result, BaseViewHolder>(R.layout.item_adapter_message_official) {

    init {
        // Registers the navigation link so that taps on it reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_navigation_detail)
    }

    override fun convert(holder: BaseViewHolder, item: SystemMessageBean.Result) {
        holder.setText(R.id.tv_time, getTimeCompareCurrentTime(item.createDate))
        holder.getView<TextView>(cn.jalreza.R.id.tv_title).apply {
            // A hasRead of 1 means the message is read; any other value prefixes a dot, so an
            // unread title "Hi" becomes "●Hi".
            if (item.hasRead == 1) {
                text = item.msgTitle
            } else {
                // unread messages get a leading dot marker
                val ss = SpannableString.valueOf("●${item.msgTitle}").apply {
                    // The span covers only index 0, the dot, and leaves the title text untouched.
                    setSpan(CustomVerticalCenterSpan(10), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
                text = ss
            }
        }
        holder.setText(R.id.tv_detail, item.msgSummary)
        holder.setGone(R.id.tv_detail, item.msgSummary.isNullOrEmpty())
        holder.setGone(R.id.tv_navigation_detail, item.msgLocation.isNullOrEmpty())
    }

}
