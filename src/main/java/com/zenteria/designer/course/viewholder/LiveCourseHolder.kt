/*
 * Shows a horizontally paging carousel of live courses inside one row of an outer list, with a dot
 * page indicator drawn over it. The outer holder's bindData replaces the shared items list and
 * refreshes the inner Adapter, which reads that same list and hands each bean to an ItemHolder.
 * ItemHolder loads the cover and writes the start time with a state label. A tap on a page either
 * offers booking, opens a web page or opens the detail screen. Booking posts a JSON body to the
 * course live service and reports the outcome in a toast.
 */
package com.zenteria.designer.course.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseBean
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.LiveCourseBean
import com.zenteria.designer.course.detail.LiveDetailActivity
import com.zenteria.designer.course.live.CourseLiveContract
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LiveCourseHolder(itemView: View) : BaseViewHolder(itemView) {

    companion object {
        /**
         * Query suffix appended to every cover URL in ItemHolder.bindData; the nested ItemHolder
         * reaches it through the companion object.
         */
        const val PICTURE_SUFFIX =
            "?x-oss-process=image/resize,m_fill,h_384,w_686/format,webp"
    }

    /**
     * Backing list for the inner Adapter; it is replaced wholesale only in bindData.
     */
    private val items = arrayListOf<LiveCourseBean>()

    init {
        // The indicator decoration casts the layout manager to LinearLayoutManager, so it must
        // stay a LinearLayoutManager.
        containerView!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        containerView!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = Adapter()
        // Page indicator drawn along the bottom edge of the carousel
        containerView!!.findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(object : RecyclerView.ItemDecoration() {

            // Keeps the last fully visible position, because mid-swipe no item is fully visible
            // and the lookup returns -1; the previously highlighted dot then stays lit.
            var cur = 0
            val paint = Paint().apply {
                color = Color.WHITE
            }

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)
                val childCount = parent.adapter?.itemCount ?: 0
                // Each dot slot is 16dp (a 12dp dot plus a 4dp gap) and the last gap is dropped,
                // so 3 items give 16*3-4 = 44dp, centered by starting at width/2 - 22dp.
                val totalWidth = 16.dp * childCount - 4.dp
                val layoutManager = parent.layoutManager as LinearLayoutManager
                val loc = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (loc > -1) cur = loc
                var i = 0
                while (i < childCount) {
                    // The current page's dot is fully opaque and the others are drawn at half
                    // alpha.
                    paint.alpha = if (i == cur) 255 else 128
                    // Each dot is 12dp wide and 2dp tall, sits 4dp above the bottom edge and has
                    // 1dp rounded corners.
                    c.drawRoundRect(
                        parent.width / 2f - totalWidth / 2f + 16f.dp * i,
                        parent.height - 6f.dp,
                        parent.width / 2 - totalWidth / 2 + 16f.dp * i + 12f.dp,
                        parent.height - 4f.dp,
                        1f.dp,
                        1f.dp,
                        paint
                    )
                    i++
                }
            }
        })
        val carouselItemWidth = BaseApplication.screenWidth - 32.dp
        // Keeps a 343:214 aspect ratio using integer math. For example, 984px of width gives
        // 984*214/343 = 613px of height.
        val carouselItemHeight = carouselItemWidth * 214 / 343
        itemView.layoutParams = RecyclerView.LayoutParams(carouselItemWidth, carouselItemHeight)
        val pagerSnapHelper = PagerSnapHelper()
        // Snaps one page per fling. It is attached once here, because a second attach on the same
        // RecyclerView would throw while it already has a fling listener.
        pagerSnapHelper.attachToRecyclerView(containerView?.findViewById<RecyclerView>(R.id.recycler_view))
    }

    override fun bindData(obj: Any) {
        items.clear()
        // Unchecked cast: obj must be a List of LiveCourseBean; a list of another element type
        // fails only later, when items are read during binding.
        items.addAll(obj as List<LiveCourseBean>)
        // Full refresh, since the whole list was replaced.
        containerView!!.findViewById<RecyclerView>(R.id.recycler_view).adapter?.notifyDataSetChanged()
    }

    inner class Adapter : RecyclerView.Adapter<ItemHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            // The view is inflated without a parent, so its layout params are set explicitly in
            // ItemHolder's init.
            val view =
                View.inflate(parent.context, R.layout.recyclerview_course_live_item, null)
            return ItemHolder(view)
        }

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            holder.bindData(item)
        }

    }

    class ItemHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

        init {
            // MATCH_PARENT makes each item fill one carousel page, which is what the snap helper
            // and the indicator assume.
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            itemView.setOnClickListener(this)
        }

        /**
         * Set in bindData; a click before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var bean: LiveCourseBean

        override fun bindData(obj: Any) {
            bean = obj as LiveCourseBean
            Glide.with(itemView)
                .load(bean.preCastImage + PICTURE_SUFFIX)
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .transform(RoundedCorners(4.dp))
                .into(containerView!!.findViewById<ImageView>(R.id.iv_cover))
            // State 1 means upcoming and gets a booked or preview label from isAppointment, state
            // 2 means live, and any other value gets the ended label.
            val appointmentTip = when (bean.liveState) {
                1 -> if (bean.isAppointment == 1) "已预约" else "预告"
                2 -> "直播中"
                else -> "已结束"
            }
            // Reformats the start time from the server's "yyyy-MM-dd HH:mm:ss" string to month,
            // day and time. If parsing fails, the raw string is shown with the label instead.
            try {
                @SuppressLint("SimpleDateFormat")
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = formatter.parse(bean.beginDateTime)
                val r = DateFormat.format("MM月dd日 HH:mm", date)
                containerView!!.findViewById<TextView>(R.id.tv_time).text = "$r $appointmentTip"
            } catch (e: Exception) {
                containerView!!.findViewById<TextView>(R.id.tv_time).text = "${bean.beginDateTime} $appointmentTip"
            }
        }

        override fun onClick(v: View?) {
            when {
                // Branches are checked in order, so an upcoming course always goes to booking even
                // when videoSource is 2.
                bean.liveState == 1 -> {
                    if (bean.isAppointment == 1) {
                        Toast.makeText(itemView.context, "该课程已预约", Toast.LENGTH_SHORT).show()
                    } else {
                        MaterialDialog(itemView.context).show {
                            title(text = "直播预约")
                            message(text = "该直播将于${bean.beginDateTime}开始，马上预约，不错过精彩直播！")
                            negativeButton(text = "稍后再说")
                            positiveButton(text = "马上预约") {
                                dismiss()
                                book(itemView.context)
                            }
                            getActionButton(WhichButton.POSITIVE).updateTextColor(-15233025)
                            getActionButton(WhichButton.NEGATIVE).updateTextColor(-10066330)
                        }
                    }
                }
                // Live courses and courses with videoSource 2 open gotoUrl in the web activity;
                // everything else opens the detail screen by teachCastId.
                bean.liveState == 2 || bean.videoSource == 2 -> {
                    val intent = Intent(v?.context, CommonWebActivity::class.java)
                    intent.putExtra("url", bean.gotoUrl)
                    v?.context?.startActivity(intent)
                }
                else -> {
                    val intent = Intent(v?.context, LiveDetailActivity::class.java)
                    intent.putExtra("id", bean.teachCastId)
                    v?.context?.startActivity(intent)
                }
            }
        }

        @LoginNeed
        private fun book(context: Context) {
            // The JSON is built by string template. If there is no user info, the mobile field
            // holds the literal text "null".
            val requestBody: RequestBody = ("""
                {  "mobile": "${UserEntity.getInstance().userInfo?.mobile}",  "teachCastId": "${bean.teachCastId}"}""".trimIndent()).toRequestBody(
                ContentType.JSON_TYPE
            )
            BaseModel().retrofit.create(CourseLiveContract.Service::class.java)
                .book(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindToLifecycle(context as LifecycleOwner)
                .subscribe(object : Observer<BaseBean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(t: BaseBean) {
                        // Any code other than 200 is routed into onError, so the server's message
                        // appears in the same toast path as network failures.
                        if (t.code == 200) {
                            Toast.makeText(itemView.context, "预约成功", Toast.LENGTH_SHORT).show()
                        } else {
                            onError(Throwable(t.message))
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Errors without a message show no toast.
                        e.message?.let { Toast.makeText(itemView.context, it, Toast.LENGTH_SHORT).show() }
                    }

                    override fun onComplete() {}
                })
        }
    }

}
