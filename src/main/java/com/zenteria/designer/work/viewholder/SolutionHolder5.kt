/*
 * Renders the same list row as its sibling holder, binding one MyAudioListBean.Result into image,
 * title, date, grounding badge, type label and a coloured audit label shown only for type 0.
 * Clicking a row asks for confirmation and, on confirm, posts the bound schemeId to
 * OperateDialog.Service.getOn, then finishes the hosting Activity. bindData must run before a
 * click, since onClick and upload read the lateinit bean it sets. The request runs on the IO
 * scheduler and its toasts are shown on the main thread.
 */
package com.zenteria.designer.work.viewholder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bumptech.glide.Glide
import com.zenteria.designer.common.glide.RoundedCorners
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.pointinfo.PointTaskResultBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.MyAudioListBean
import com.zenteria.designer.work.edit.OperateDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

class SolutionHolder5(context: Context) : BaseViewHolder(View.inflate(context, R.layout.item_adapter_my_contribute, null)), View.OnClickListener {

    /**
     * Set by bindData; upload reads schemeId from it when the confirm button is pressed.
     */
    lateinit var bean: MyAudioListBean.Result

    init {
        // Gives each row full width and a fixed 112 dp height, since a root inflated without a
        // parent carries no layout params.
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 112.getDp())
        itemView.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(obj: Any) {
        bean = obj as MyAudioListBean.Result
        Glide.with(itemView)
            .load(bean.imagePath)
            .centerCrop()
            .transform(RoundedCorners(4.getDp()))
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .into(containerView!!.findViewById<ImageView>(R.id.iv_image))
        containerView!!.findViewById<TextView>(R.id.tv_title).text = bean.schemeName
        // First ten characters of modifyTime; a null modifyTime leaves the date text null.
        containerView!!.findViewById<TextView>(R.id.tv_date).text = bean.modifyTime?.substring(0, 10)

        // Only a schemeGroundingStatus of exactly 0 shows tv_up; null or, for example, 2 hides it.
        if (bean.schemeGroundingStatus == null || bean.schemeGroundingStatus != 0) {
            containerView!!.findViewById<TextView>(R.id.tv_up).visibility = View.GONE
        } else {
            containerView!!.findViewById<TextView>(R.id.tv_up).visibility = View.VISIBLE
        }

        // Null or non-zero schemeType is treated as custom and hides the audit label regardless of
        // auditStatus.
        if (bean.schemeType == null || bean.schemeType != 0) {
            containerView!!.findViewById<TextView>(R.id.tv_type).text = "自定义"
            containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.GONE
        } else {
            containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
            containerView!!.findViewById<TextView>(R.id.tv_type).text = "3D"
            // Audit status label only applies to 3D schemes
            when (bean.auditStatus) {
                // Statuses 1, 4 and 5 share one style; the background tint uses the text colour's
                // RGB at low alpha.
                1, 4, 5 -> {
                    containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
                    containerView!!.findViewById<TextView>(R.id.tv_state).backgroundTintList = ColorStateList.valueOf(0x1013A8A8)
                    containerView!!.findViewById<TextView>(R.id.tv_state).setTextColor(0xFF13A8A8.toInt())
                    containerView!!.findViewById<TextView>(R.id.tv_state).text = "投稿通过"
                }
                2 -> {
                    containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
                    containerView!!.findViewById<TextView>(R.id.tv_state).backgroundTintList = ColorStateList.valueOf(0x10F5222D)
                    containerView!!.findViewById<TextView>(R.id.tv_state).setTextColor(0xFFF5222D.toInt())
                    containerView!!.findViewById<TextView>(R.id.tv_state).text = "投稿不通过"
                }
                0 -> {
                    containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
                    containerView!!.findViewById<TextView>(R.id.tv_state).backgroundTintList = ColorStateList.valueOf(0x10FAAD14)
                    containerView!!.findViewById<TextView>(R.id.tv_state).setTextColor(0xFFFAAD14.toInt())
                    containerView!!.findViewById<TextView>(R.id.tv_state).text = "投稿审核中"
                }
                else -> {
                    // Hiding on unlisted statuses clears any label left over on a recycled view.
                    containerView!!.findViewById<TextView>(R.id.tv_state).visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Nothing is sent until the user confirms; the negative button only closes the dialog.
        MaterialDialog(itemView.context).show {
            title(text = "提示")
            message(text = "确认上架该方案吗？")
            negativeButton(text = "取消")
            positiveButton(text = "确认") {
                it.dismiss()
                // upload only subscribes and returns at once, so the Activity is finished while
                // the request is still in flight.
                upload()
                (itemView.context as Activity).finish()
            }
            // Button colours are set inside the show block, after the dialog has created its
            // action buttons.
            getActionButton(WhichButton.POSITIVE).updateTextColor(0xFF178FFF.toInt())
            getActionButton(WhichButton.NEGATIVE).updateTextColor(0xFF666666.toInt())
        }
    }

    private fun upload() {
        // The id is interpolated into a JSON string value, so schemeId 42 is sent as
        // {"schemeId":"42"}.
        val body = """{"schemeId":"${bean.schemeId}"}""".toRequestBody(ContentType.JSON_TYPE)
        BaseModel().retrofit.create(OperateDialog.Service::class.java)
            .getOn(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The server message is toasted for every response, whatever its code.
                Toast.makeText(itemView.context, it.message, Toast.LENGTH_SHORT).show()
                if (it.code == 200) {
                    // data is only inspected when code is 200, and it is cast to a nullable
                    // PointTaskResultBean.
                    val data = it.data as PointTaskResultBean?
                    if (data != null && data.finish) {
                        // A second toast reports the completed task name and points gained, but
                        // only when finish is true.
                        Toast.makeText(itemView.context, "完成${data.taskName}任务，积分+${data.pointValue}", Toast.LENGTH_SHORT).show()
                    }
                }
            }, {
                // Transport or parsing failures surface only as a toast of the throwable's
                // message.
                Toast.makeText(itemView.context, it.message, Toast.LENGTH_SHORT).show()
            })
    }

}
