/*
 * Fetches one scheme poster's details through the model and shows them as a list of poster cards,
 * one card per image. A successful reply is stored in bean, which the item count and every card
 * read. Position 0 holds the real photo (imagePath) and later positions hold the scheme effect
 * images. Every card repeats the same author, QR bitmap and description, so getSchemePosterDetail
 * must run before any cards appear.
 */
package com.zenteria.designer.work.paper

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.glide.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.PaperResultBean

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.json.JSONObject

/**
 * 方案图
 */
class PaperPresenter constructor(
    private val view: PaperContract.View,
    private val model: PaperModel
) : RecyclerView.Adapter<PaperPresenter.PaperHolder>(), PaperContract.Presenter {
    /**
     * Stays null until a reply with code 200 arrives, and while it is null getItemCount returns
     * zero.
     */
    var bean: PaperResultBean.PaperBean? = null

    //埋点属性
    var properties: JSONObject? = null

    /**
     * The view is cast to LifecycleOwner, so a view that does not implement it throws
     * ClassCastException here.
     */
    fun getSchemePosterDetail(schemeId: String, schemeType: Int) {
        view.loading()
        model.getSchemePosterDetail(schemeId, schemeType, view as LifecycleOwner, object :
            Observer<PaperResultBean> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: PaperResultBean) {
                // Only code 200 counts as success; any other code shows the empty state and leaves
                // bean and the list unchanged.
                if (t.code == 200) {
                    view.dismiss()
                    bean = t.data
                    notifyDataSetChanged()
                    // The trace info is kept in properties and sent with the poster view event.
                    properties = t.data?.traceInfo?.toJsonObject()
                    track(properties)
                } else {
                    view.empty()
                }
            }

            override fun onError(e: Throwable) {
                view.error()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperHolder {
        // Inflating with a null parent drops the layout root's own size, so PaperHolder's init
        // block sets it instead.
        val view = View.inflate(parent.context, R.layout.recyclerview_paper_item, null)
        return PaperHolder(view)
    }

    override fun getItemCount(): Int {
        val items = bean?.schemeEffects
        return if (items != null)
            // The extra slot is the real photo, so three effect images give four items.
            items.size + 1//还需加一张实景图
        else {
            val realIma = bean?.imagePath
            // With no effect list, the real photo alone gives one item, or zero when its path is
            // null or empty.
            if (realIma.isNullOrEmpty()) 0 else 1
        }
    }

    override fun onBindViewHolder(holder: PaperHolder, position: Int) {
        if (position == 0) {
            holder.bindData(bean?.imagePath.toString())
        } else {
            // Effects are shifted by one because of the photo slot, so position 2 shows effect
            // index 1.
            bean?.schemeEffects?.get(position - 1)?.let { holder.bindData(it) }
        }
    }

    inner class PaperHolder(itemView: View) :
        BaseViewHolder(itemView) {
        init {
            // Each card is the screen width less 64.getDp() wide, and its height follows its
            // content.
            val layoutParams = RecyclerView.LayoutParams(
                BaseApplication.screenWidth - 64.getDp(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            itemView.layoutParams = layoutParams
        }

        override fun bindData(obj: Any) {
            // The bound object must be a String image path, or the cast throws.
            Glide.with(itemView).load(obj as String)
                .error(R.mipmap.placeholder_common_rc)
                .placeholder(R.mipmap.placeholder_common_rc)
                .transform(RoundedCorners(2.getDp()))
                .into(containerView?.findViewById(R.id.iv_cover) as ImageView)

            Glide.with(itemView).load(bean?.userHeaderPic)
                .error(R.mipmap.placeholder_avatar)
                .placeholder(R.mipmap.placeholder_avatar)
                .transform(CircleCrop())
                .into(containerView?.findViewById(R.id.iv_head) as ImageView)

            (containerView?.findViewById(R.id.iv_code) as ImageView).setImageBitmap(model.bitmap)
            // The nickname is used first, then userName, then an empty string.
            if (bean?.userNickName.isNullOrEmpty()) {
                (containerView?.findViewById(R.id.tv_name) as TextView).text =
                    bean?.userName ?: ""
            } else {
                (containerView?.findViewById(R.id.tv_name) as TextView).text =
                    bean?.userNickName
            }

            (containerView?.findViewById(R.id.tv_description_1) as TextView).text =
                bean?.schemeName
            when {
                // Type 0 shows style, house type and area to two decimals, for example "A | B |
                // 89.50㎡"; a missing style or house type shows the placeholder text instead.
                bean?.schemeType == 0 -> {
                    (containerView?.findViewById(R.id.tv_description_2) as TextView).text =
                        String.format(
                            "%s | %s | %.2f㎡",
                            bean?.styleName ?: "暂无",
                            bean?.houseTypeName ?: "暂无",
                            bean?.totalArea
                        )
                }
                else -> {
                    // Other types join the tags with " | ", so tags [A, B, C] give "A | B | C" and
                    // a null list gives empty text.
                    val desc = StringBuilder()
                    val tags = bean?.schemeTags
                    val size = tags?.size ?: 0
                    for (i in 0 until size) {
                        if (i != 0) {
                            desc.append(" | ")
                        }
                        desc.append(tags?.get(i))
                    }
                    (containerView?.findViewById(R.id.tv_description_2) as TextView).text =
                        desc.toString()
                }
            }
            // iv_tag_1 follows user type 1 and iv_tag_2 follows user type 0.
            showOrHideTag(1, containerView!!.findViewById(R.id.iv_tag_1))
            showOrHideTag(0, containerView!!.findViewById(R.id.iv_tag_2))
        }

        /**
         * 是否显示用户标识
         * @param userType 用户类型
         */
        private fun showOrHideTag(userType: Int, view: View) {
            // The tag is visible only when seedUserType contains the type; a null list hides it.
            if (bean?.seedUserType?.contains(userType) == true) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * 方案图浏览
     */
    private fun track(properties: JSONObject?) {
        TrackModel.sTrack("workbench_schemeposter", properties)
    }

}
