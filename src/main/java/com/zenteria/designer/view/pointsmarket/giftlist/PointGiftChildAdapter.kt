/*
 * Binds one gift card: the title, a thumbnail whose padding depends on giftType, and a price block
 * chosen by giftRedeemType. Time-limited gifts start a CountDownTimer that rewrites tv_deadline
 * every second. Each timer is stored in countDownCounters under the deadline view's hashCode, so
 * rebinding the same view first cancels the timer it was showing. The parent adapter calls
 * cancelAllTimers when a section is recycled. getCountTimeByLong turns a millisecond count into
 * the text shown by both the first bind and each tick.
 */
package com.zenteria.designer.view.pointsmarket.giftlist

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.valueIterator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.FitX
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.data.PointGiftsBean
import java.text.SimpleDateFormat

class PointGiftChildAdapter :
    BaseQuickAdapter<PointGiftsBean.Result, BaseViewHolder>(R.layout.item_adapter_points_gift_child, null) {

    override fun convert(holder: BaseViewHolder, item: PointGiftsBean.Result) {
        holder.setText(R.id.tv_title, item.giftName)
        // Types 1 and 6 get inset padding; every other type resets it to zero, because a recycled
        // ImageView keeps whatever padding it had before.
        when(item.giftType){
            1,6 -> {
                holder.getView<ImageView>(R.id.iv_thumb).run {
                    setPadding(getDp(8), getDp(20), getDp(8), getDp(21))
                }
            }
            else -> {
                holder.getView<ImageView>(R.id.iv_thumb).run {
                    setPadding(0, 0, 0, 0)
                }
            }
        }
        Glide.with(context)
            .load(item.giftImage)
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .transform(FitX(), RoundedCorners(getDp(4)))
            .into(holder.getView<ImageView>(R.id.iv_thumb))
        val tvDeadline = holder.getView<TextView>(R.id.tv_deadline)
        // Cancelled before any branch runs, so a reused view never keeps ticking with a previous
        // item's deadline, even when the new item has no countdown.
        countDownCounters[tvDeadline.hashCode()]?.cancel()
        when(item.giftRedeemType) {
            0 -> { //0.积分兑换
                // A null price shows as 0, and both tag views are hidden.
                holder.setText(R.id.tv_price, "${item.giftPointPrice ?: 0}")
                holder.setGone(R.id.tv_deadline, true)
                holder.setGone(R.id.tv_points, true)
            }
            1 -> { //1.时间限额兑换
                holder.setGone(R.id.tv_deadline, false)
                holder.setGone(R.id.tv_points, false)
                holder.setText(R.id.tv_price, "${item.giftPointLimitPrice ?: 0}")
                holder.setBackgroundResource(R.id.tv_deadline,R.drawable.shape_tag_deadline)
                val tvPoints = holder.getView<TextView>(R.id.tv_points)
                // The strike-through flag is added here and never cleared; the other branches hide
                // this view instead.
                tvPoints.paintFlags = tvPoints.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvPoints.text = "${item.giftPointPrice ?: 0}积分"
                tvPoints.visibility = View.VISIBLE

                // The end date is parsed as local time in the default time zone.
                val endDateDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.priceLimitEndDate)
                val endDate = endDateDate.time
                val remainingDate = endDate - System.currentTimeMillis()
                // Clamping means an already-passed deadline displays 00:00:00 instead of negative
                // parts.
                tvDeadline.text = getCountTimeByLong(maxOf(remainingDate, 0L))

                // A timer exists only for a deadline still in the future.
                if (remainingDate > 0) {
                    val timer = object : CountDownTimer(
                        remainingDate,
                        1000
                    ) { // 设置倒计时总时间和更新间隔（毫秒）
                        @SuppressLint("SetTextI18n")
                        override fun onTick(millisUntilFinished: Long) {
                            val time = getCountTimeByLong(millisUntilFinished)
                            tvDeadline.text = time // 更新UI显示
                        }

                        override fun onFinish() {
                            // Marks the item with status 5, then rebinds its row through the
                            // adapter's position lookup.
                            item.timeLimitRedeemStatus = 5
                            notifyItemChanged(getItemPosition((item)))
                        }
                    }.start()
                    countDownCounters[tvDeadline.hashCode()] = timer
                }
            }
            2 -> { //2.匹配权益兑换
                holder.setText(R.id.tv_price, "${item.giftPointPrice ?: 0}")

                holder.setGone(R.id.tv_deadline, true)
                holder.setGone(R.id.tv_points, true)
                // If both 0 and 1 are present, the second check overwrites the tag's text and
                // background, so the 1 label wins. A null list leaves the tag hidden.
                item.privilegeList?.let{
                    if(it.contains(0)){
                        holder.setGone(R.id.tv_deadline, false)
                        holder.setText(R.id.tv_deadline, "首席体验官专属")
                        holder.setBackgroundResource(R.id.tv_deadline,R.drawable.shape_tag_chief_officer)
                    }
                    if(it.contains(1)){
                        holder.setGone(R.id.tv_deadline, false)
                        holder.setText(R.id.tv_deadline, "设计师领袖专属")
                        holder.setBackgroundResource(R.id.tv_deadline,R.drawable.shape_tag_designer_leader)
                    }
                }
            }
        }
    }

    /**
     * 倒计时计时器，以倒计时视图的 hashCode 为键
     */
    var countDownCounters = SparseArray<CountDownTimer>()


    /**
     * 取消所有计时器
     */
    fun cancelAllTimers() {
        // Entries are only cancelled, not removed from the array.
        for (countDownCounter in countDownCounters.valueIterator()) {
            countDownCounter?.cancel()
        }
    }

    /**
     * 时间格式为 DD 天 HH:MM:ss
     * @param finishTime  剩余时间毫秒数
     */
    fun getCountTimeByLong(finishTime: Long): String {
        // Milliseconds are truncated to whole seconds; for example, 1999 ms becomes 1 s.
        var totalTime =
            (finishTime / 1000).toInt() //秒
        var day = 0
        var hour = 0
        var minute = 0
        var second = 0

        // Each unit is split off in turn; for example, 90061 s gives 1 day, then 3661 s gives 1
        // hour, then 61 s gives 1 minute and 1 second.
        if (86400 <= totalTime) {
            day = totalTime / 86400
            totalTime %= 86400
        }
        if (3600 <= totalTime) {
            hour = totalTime / 3600
            totalTime %= 3600
        }
        if (60 <= totalTime) {
            minute = totalTime / 60
            totalTime %= 60
        }
        if (0 <= totalTime) {
            second = totalTime
        }
        val sb: StringBuilder = StringBuilder()
        // The day prefix appears only for at least one full day, so 90061000 ms yields 剩余1天
        // 01:01:01 while 59000 ms yields 00:00:59.
        if (day > 0) {
            sb.append("剩余").append(day).append("天  ")
        }
        // Each field is zero-padded to two digits; hours stay below 24 because whole days were
        // removed first.
        if (hour < 10) {
            sb.append("0").append(hour).append(":")
        } else {
            sb.append(hour).append(":")
        }
        if (minute < 10) {
            sb.append("0").append(minute).append(":")
        } else {
            sb.append(minute).append(":")
        }
        if (second < 10) {
            sb.append("0").append(second)
        } else {
            sb.append(second)
        }
        return sb.toString()
    }
}
