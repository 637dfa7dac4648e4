/*
 * Binds one designer list entry to its row view. bindData stores the cast bean, then fills in the
 * avatar, name and counts, an area-or-style line, a services-or-summary line, the tag icons and up
 * to three scheme thumbnails. The click handlers read that stored bean, so bindData must run
 * before any click. Each click first reports a label and ids through the onclick callback, then
 * opens the designer detail screen, a scheme detail route or chat.
 */
package com.zenteria.designer.designer.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.JumpUtils
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.DesignerResultBean
import com.zenteria.designer.designer.detail.DesignerDetailActivity

/**
 * The onclick callback receives a click label and the homepage id, plus a scheme id for thumbnail
 * clicks only; card and consult clicks pass null as the scheme id.
 */
class DesignerHolder(itemView: View, var onclick: (clickType: String?, homepageId: String?, schemeId: String?) -> Unit) :
    BaseViewHolder(itemView), View.OnClickListener {

    /**
     * Replaced on every bindData call and read later by the click handlers, so a click before the
     * first bind throws UninitializedPropertyAccessException.
     */
    lateinit var bean: DesignerResultBean.DataBean.ResultBean

    /**
     * Listeners are attached once per holder rather than per bind, because they read whichever
     * bean is current at click time.
     */
    init {
        itemView.setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.tv_book).setOnClickListener(this)
    }

    override fun bindData(obj: Any) {

        // Throws ClassCastException if the adapter passes any other type.
        bean = obj as DesignerResultBean.DataBean.ResultBean

        Glide.with(itemView)
            .load(bean.userHeaderPic)
            .transform(CircleCrop())
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .into(itemView.findViewById(R.id.iv_head))

        // Falls back to userName when the nickname is null or empty.
        if (bean.userNickName.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.tv_name).text = bean.userName
        } else {

            itemView.findViewById<TextView>(R.id.tv_name).text = bean.userNickName
        }
        itemView.findViewById<TextView>(R.id.tv_create).text =
            Util.numberFormat(bean.totalPraiseAndCollect)
        itemView.findViewById<TextView>(R.id.tv_support).text =
            Util.numberFormat(bean.totalViews)

        // Hidden while ActivitySwitchModel.auditStatus is true; the next statement picks the label
        // based on whether the current user is an owner.
        itemView.findViewById<TextView>(R.id.tv_book).visibility =
            if (ActivitySwitchModel.auditStatus) View.GONE else View.VISIBLE

        itemView.findViewById<TextView>(R.id.tv_book).text =
            if (UserEntity.instance.isOwner) "免费咨询" else "咨询"

        // Service area takes priority over style, and with neither the line is hidden; every
        // branch sets visibility because recycled rows keep their earlier state.
        if (bean.serviceAreaName.isNullOrEmpty()) {
            if (bean.styleName.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_service_area).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_service_area).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_service_area).text =
                    "擅长风格：${bean.styleName}"
            }
        } else {
            itemView.findViewById<TextView>(R.id.tv_service_area).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_service_area).text =
                "服务地区：${bean.serviceAreaName}"
        }

        // Service items are joined after the prefix with a separator, so ["A","B"] gives prefix +
        // "A、B"; with no items the summary is shown instead, or the line is hidden when that is
        // empty too.
        if (bean.serviceTechs.isNullOrEmpty()) {
            if (bean.homepageSummary.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tv_service_range).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tv_service_range).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_service_range).text =
                    "个人简介：${bean.homepageSummary}"
            }
        } else {
            itemView.findViewById<TextView>(R.id.tv_service_range).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_service_range).text = "服务范围："
            bean.serviceTechs?.forEachIndexed { i, s ->
                if (i > 0) {
                    itemView.findViewById<TextView>(R.id.tv_service_range).append("、")
                }
                itemView.findViewById<TextView>(R.id.tv_service_range).append(s)
            }
        }

        // Flag value 1 controls iv_tag_1 and value 0 controls iv_tag_2.
        showOrHideTag(1, itemView.findViewById(R.id.iv_tag_1))
        showOrHideTag(0, itemView.findViewById(R.id.iv_tag_2))

        // Fixed slots 0 to 2, and any slot without a matching scheme is hidden.
        loadImage(0, itemView.findViewById(R.id.iv_content_1))
        loadImage(1, itemView.findViewById(R.id.iv_content_2))
        loadImage(2, itemView.findViewById(R.id.iv_content_3))

        itemView.requestLayout()
    }

    companion object{
        /**
         * Appended to each thumbnail URL as OSS image-processing parameters that resize to fill
         * 218 by 164 and convert to webp.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_164,w_218/format,webp"
    }
    /**
     * With a two-entry scheme list, index 2 makes get throw IndexOutOfBoundsException, which the
     * catch turns into a hidden view showing the placeholder. A null list, or a null or empty
     * imagePath, also hides the slot.
     */
    private fun loadImage(index: Int, view: ImageView) {
        try {
            val scheme = bean.homepageSchemes?.get(index)
            if (scheme == null || scheme.imagePath.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                Glide.with(itemView)
                    .load("${scheme.imagePath}${PICTURE_SUFFIX}")
                    .transform(RoundedCorners(2.dp))
                    .placeholder(R.mipmap.placeholder_common_rc)
                    .error(R.mipmap.placeholder_common_rc)
                    .into(view)

                // The listener is replaced on each bind so that it captures this bind's scheme.
                view.setOnClickListener {
                    onclick("方案", scheme.homepageId?:"", scheme.schemeId)
                    skipToSchemeDetail(scheme.schemeId?:"", scheme.schemeType?:"0")
                }
            }
        } catch (e: Exception) {
            view.visibility = View.GONE
            view.setImageResource(R.mipmap.placeholder_common_rc)
        }

    }

    /**
     * Shows the view only when seedUserType is non-null and contains the given value.
     */
    private fun showOrHideTag(tag: Int, view: View) {
        if (bean.seedUserType?.contains(tag) == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }


    /**
     * Type "0", which is also the default when schemeType is null, opens the 3d route and any
     * other value opens the designer route; both pass isOrigin as true.
     */
    private fun skipToSchemeDetail(schemeId: String, schemeType: String){
        if (schemeType == "0") {
            ARouter.getInstance()
                .build("/scheme/detail/3d")
                .withString("id", schemeId)
                .withBoolean("isOrigin", true)
                .navigation(itemView.context)

        } else {
            ARouter.getInstance()
                .build("/scheme/detail/designer")
                .withString("id", schemeId)
                .withBoolean("isOrigin", true)
                .navigation(itemView.context)

        }
    }

    /**
     * The two checks are independent: a row tap opens DesignerDetailActivity with homepageId under
     * "id", and a consult tap opens chat.
     */
    override fun onClick(v: View?) {
        if(v == itemView){
            onclick("设计师卡片", bean.homepageId?:"", null)
            val intent = Intent(v.context, DesignerDetailActivity::class.java)
            intent.putExtra("id", bean.homepageId)
            v.context?.startActivity(intent)
        }
        if(v?.id == R.id.tv_book){
            onclick("咨询", bean.homepageId?:"",null)
            toIm(itemView.context)
        }
    }

    /**
     * Passes the bound bean's userName, nickname and homepageId to the chat screen.
     */
    @LoginNeed
    private fun toIm(context: Context) {
        JumpUtils.gotoChatActivity(context, bean.userName, bean.userNickName, bean.homepageId)
    }
}
