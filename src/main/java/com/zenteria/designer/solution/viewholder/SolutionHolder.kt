/*
 * Binds one solution item into a list row and routes taps on it. bindData stores the bean, then
 * fills the row: cover image, title, designer name, view count, panorama flag, a " | "-joined info
 * line, and the avatar as a start drawable on the name. onClick reads the bean saved by bindData,
 * so a row must be bound before it is tapped. Tapping the name opens a designer page, the flag
 * opens a web view, and any other tap opens one of two detail screens. The isOriginal field, or a
 * host activity named MyCollectActivity, switches the mode values passed to those screens.
 */
package com.zenteria.designer.solution.viewholder

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.utils.toAreaFormat
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.web.FullViewUrl
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SolutionBean
import com.zenteria.designer.solution.dschemedetail.DesignerSchemeDetailActivity
import com.zenteria.designer.solution.schemedetail.SchemeDetailActivity

class SolutionHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    companion object {
        /**
         * Appended to every cover path, asking the image service for a filled resize to the given
         * height and width in webp format.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_384,w_686/format,webp"
    }

    /**
     * Assigned only in bindData, so a tap reaching onClick before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: SolutionBean

    /**
     * When true, taps take the same branch as a MyCollectActivity host: panorama mode 2 and detail
     * screens launched with true.
     */
    var isOriginal = false

    init {
        // Listeners are set once per holder and all share onClick, which tells them apart by view
        // id; the row itself falls to the else branch.
        containerView?.findViewById<TextView>(R.id.tv_flag)!!.setOnClickListener(this)
        itemView.setOnClickListener(this)
        containerView?.findViewById<TextView>(R.id.tv_name)!!.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as SolutionBean
        Glide.with(itemView)
            .load(bean.imagePath + PICTURE_SUFFIX)
            .transform(RoundedCorners(4.dp))
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .into(containerView!!.findViewById<ImageView>(R.id.iv_cover))
        //方案名
        containerView?.findViewById<TextView>(R.id.tv_title)!!.text = bean.schemeName
        //设计师名称
        if (bean.userNickName.isNullOrEmpty()) {
            // The user name is used only when the nickname is null or empty.
            containerView?.findViewById<TextView>(R.id.tv_name)!!.text = bean.userName
        } else {
            containerView?.findViewById<TextView>(R.id.tv_name)!!.text = bean.userNickName
        }
        //浏览次数
        containerView?.findViewById<TextView>(R.id.tv_view)!!.text =
            Util.numberFormat(bean.totalViews)
        //全景图标志
        if (bean.hasPanorama) {
            containerView?.findViewById<TextView>(R.id.tv_flag)!!.visibility = View.VISIBLE
        } else {
            containerView?.findViewById<TextView>(R.id.tv_flag)!!.visibility = View.GONE
        }
        //楼盘信息
        val builder = StringBuilder()
        // Each part is skipped when missing, and the separator is added only after existing text,
        // so there is never a leading bar. For example, style "Modern", an empty house type and
        // area 89.5 give "Modern | " plus the formatted area and "m²".
        if (!bean.styleName.isNullOrEmpty()) {
            builder.append(bean.styleName)
        }
        if (!bean.houseTypeName.isNullOrEmpty()) {
            if (builder.isNotEmpty()) builder.append(" | ")
            builder.append(bean.houseTypeName)
        }
        if (bean.totalArea != 0F) {
            if (builder.isNotEmpty()) builder.append(" | ")
            builder.append(bean.totalArea.toAreaFormat()).append("m²")
        }
        containerView?.findViewById<TextView>(R.id.tv_info)!!.text = builder.toString()
        // Hides the info line when all three parts were skipped.
        containerView?.findViewById<TextView>(R.id.tv_info)!!.visibility =
            if (containerView?.findViewById<TextView>(R.id.tv_info)!!.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        //头像
        Glide.with(itemView)
            .load(bean.userHeaderPic.toString())
            .transform(CircleCrop())
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .into(object : CustomViewTarget<TextView, Drawable>(containerView!!.findViewById<View>(R.id.tv_name) as TextView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // setCompoundDrawablesRelative uses the drawable's existing bounds, so the
                    // error and placeholder images are first sized to a 16dp square.
                    errorDrawable?.setBounds(0, 0, 16.dp, 16.dp)
                    containerView?.findViewById<TextView>(R.id.tv_name)!!.setCompoundDrawablesRelative(errorDrawable, null, null, null)
                }

                override fun onResourceCleared(placeholder: Drawable?) {

                }

                override fun onResourceLoading(placeholder: Drawable?) {
                    placeholder?.setBounds(0, 0, 16.dp, 16.dp)
                    containerView?.findViewById<TextView>(R.id.tv_name)!!.setCompoundDrawablesRelative(placeholder, null, null, null)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The loaded avatar keeps its intrinsic size; CircleCrop has already been
                    // applied.
                    containerView?.findViewById<TextView>(R.id.tv_name)!!.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_name -> {
                // Opens the designer page by route, keyed by homepageId.
                ARouter.getInstance().build("/designer/detail/designer")
                        .withString("id", bean.homepageId)
                        .navigation(v.context)
            }
            R.id.tv_flag -> {
                val intent = Intent(v.context, CommonWebActivity::class.java)
                // The last argument is 2 for the collection host or isOriginal, and 1 otherwise.
                intent.putExtra("url", FullViewUrl.create(bean.schemeId, null, bean.panoramicLink, if (v.context?.javaClass?.simpleName == "MyCollectActivity" || isOriginal) 2 else 1))
                v.context?.startActivity(intent)
            }
            else -> {
                if (v?.context?.javaClass?.simpleName == "MyCollectActivity" || isOriginal) {
                    // schemeType 0 opens SchemeDetailActivity and any other value opens
                    // DesignerSchemeDetailActivity; a null schemeId is passed as an empty string.
                    if (bean.schemeType == 0) {
                        SchemeDetailActivity.launchFrom(itemView.context as Activity, bean.schemeId ?: "", true)
                    } else {
                        DesignerSchemeDetailActivity.launch(itemView.context as Activity, bean.schemeId ?: "", true)
                    }
                } else {
                    // Same routing as above, but the detail screens are launched with false.
                    if (bean.schemeType == 0) {
                        SchemeDetailActivity.launchFrom(itemView.context as Activity, bean.schemeId ?: "", false)
                    } else {
                        DesignerSchemeDetailActivity.launch(itemView.context as Activity, bean.schemeId ?: "", false)
                    }
                }
            }
        }
    }
}
