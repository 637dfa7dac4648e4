/*
 * Binds a SolutionBean into a list row and routes taps on that row. The row shows a cover image, a
 * title, an author name with a round avatar, a view count, a panorama flag and a style, house-type
 * and area summary. The flag, the name and the whole row share one click listener, and onClick
 * reads the lateinit bean, so bindData must run before any tap. The host activity's simple class
 * name and isOriginal together decide the panorama type and whether a detail screen opens in
 * original-image mode.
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
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.toAreaFormat
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.web.FullViewUrl
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SolutionBean
import com.zenteria.designer.solution.dschemedetail.DesignerSchemeDetailActivity
import com.zenteria.designer.solution.schemedetail.SchemeDetailActivity

class SolutionHolder2(itemView: View) : BaseViewHolder(itemView),
        View.OnClickListener {

    companion object {
        /**
         * Appended verbatim to every cover URL, so imagePath is requested with this
         * image-processing query string.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_384,w_686/format,webp"
    }

    /**
     * Holds the row's current item. onClick reads it, so a tap before the first bindData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: SolutionBean
    /**
     * Set by the owner of the holder. When true it has the same effect as hosting in
     * MyCollectActivity: panorama type 2, and detail screens launched with true.
     */
    var isOriginal: Boolean = false

    /**
     * Listeners are attached once per holder rather than on each bind, and they always act on
     * whichever bean was bound last.
     */
    init {
        containerView!!.findViewById<TextView>(R.id.tv_flag).setOnClickListener(this)
        itemView.setOnClickListener(this)
        containerView!!.findViewById<TextView>(R.id.tv_name).setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as SolutionBean

        Glide.with(itemView)
                .load("${bean.imagePath}$PICTURE_SUFFIX")
                .transform(RoundedCorners(4.getDp()))
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .into(containerView!!.findViewById<ImageView>(R.id.iv_cover))

        containerView!!.findViewById<TextView>(R.id.tv_title).text = bean.schemeName

        // The nickname wins. userName is shown only when the nickname is null or empty.
        if (bean.userNickName.isNullOrEmpty()) {
            containerView!!.findViewById<TextView>(R.id.tv_name).text = bean.userName
        } else {
            containerView!!.findViewById<TextView>(R.id.tv_name).text = bean.userNickName
        }

        containerView!!.findViewById<TextView>(R.id.tv_view).text = Util.numberFormat(bean.totalViews)

        if (bean.hasPanorama) {
            containerView!!.findViewById<TextView>(R.id.tv_flag).visibility = View.VISIBLE
        } else {
            containerView!!.findViewById<TextView>(R.id.tv_flag).visibility = View.GONE
        }

        // Each present part is added with a trailing separator. Example: style "Modern", empty
        // house type and area 0 give "Modern | ", which is trimmed to "Modern".
        val info = StringBuilder()
        if (!bean.styleName.isNullOrEmpty()) {
            info.append(bean.styleName)
            info.append(" | ")
        }
        if (!bean.houseTypeName.isNullOrEmpty()) {
            info.append(bean.houseTypeName)
            info.append(" | ")
        }
        // An area of exactly zero is treated as absent and left out.
        if (bean.totalArea != 0F) {
            info.append("${bean.totalArea.toAreaFormat()}m²")
        }
        // Removes the dangling three-character separator left when the last present part is not
        // the area.
        if (info.endsWith(" | ")) info.setLength(info.length - 3)
        containerView!!.findViewById<TextView>(R.id.tv_info).text = info.toString()
        // The info line is hidden when all three parts are absent and the text is empty.
        containerView!!.findViewById<TextView>(R.id.tv_info).visibility =
                if (!containerView!!.findViewById<TextView>(R.id.tv_info).text.isNullOrEmpty()) View.VISIBLE else View.GONE

        //加载用户头像
        Glide.with(itemView)
                .load("${bean.userHeaderPic}")
                .transform(CircleCrop())
                .placeholder(R.mipmap.placeholder_avatar)
                .error(R.mipmap.placeholder_avatar)
                .into(object : CustomViewTarget<TextView, Drawable>(containerView!!.findViewById(R.id.tv_name)) {
                    // The avatar is drawn as the start compound drawable of tv_name.
                    // setCompoundDrawablesRelative draws nothing without bounds, so the error and
                    // placeholder drawables are first sized to 16dp squares.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        errorDrawable?.setBounds(0, 0, 16.getDp(), 16.getDp())
                        containerView!!.findViewById<TextView>(R.id.tv_name)
                                .setCompoundDrawablesRelative(errorDrawable, null, null, null)
                    }

                    // Nothing is removed when Glide clears the request. The next bind's loading
                    // placeholder replaces the old drawable.
                    override fun onResourceCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceLoading(placeholder: Drawable?) {
                        placeholder?.setBounds(0, 0, 16.getDp(), 16.getDp())
                        containerView!!.findViewById<TextView>(R.id.tv_name)
                                .setCompoundDrawablesRelative(placeholder, null, null, null)
                    }

                    // The loaded avatar keeps its intrinsic size rather than the 16dp bounds used
                    // for the placeholder.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        containerView!!.findViewById<TextView>(R.id.tv_name)
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
                    }
                })
    }

    override fun onClick(v: View?) {
        // A null view has a null id and falls to the else branch. There v?.context is null, so the
        // non-original detail launch runs.
        when (v?.id) {
            R.id.tv_name -> {
                // 设计师id
                ARouter.getInstance().build("/designer/detail/designer")
                        .withString("id", bean.homepageId)
                        .navigation(v.context)
            }
            R.id.tv_flag -> {
                // 全景图
                val intent = Intent(v.context, CommonWebActivity::class.java)
                // 收藏列表或原图时 type 为 2，否则为 1
                val type = if (v.context?.javaClass?.simpleName == "MyCollectActivity" || isOriginal) 2 else 1
                intent.putExtra("url", FullViewUrl.create(bean.schemeId, null, bean.panoramicLink, type))
                v.context?.startActivity(intent)
            }
            else -> {
                // 详情
                if (v?.context?.javaClass?.simpleName == "MyCollectActivity" || isOriginal) {
                    //查看原图
                    if (bean.schemeType == 0){
                        // A schemeType of 0 opens SchemeDetailActivity, and any other value opens
                        // DesignerSchemeDetailActivity. A null schemeId is passed as "". The cast
                        // throws if the item's context is not an Activity.
                        SchemeDetailActivity.launchFrom(itemView.context as Activity, bean.schemeId ?: "", true)
                    }else{
                        DesignerSchemeDetailActivity.launch(itemView.context as Activity, bean.schemeId ?: "", true)
                    }
                } else {
                    //点击方案进入方案详情
                    if (bean.schemeType == 0){
                        // Same routing as the original-image branch, but launched with false.
                        SchemeDetailActivity.launchFrom(itemView.context as Activity, bean.schemeId ?: "", false)
                    }else{
                        DesignerSchemeDetailActivity.launch(itemView.context as Activity, bean.schemeId ?: "", false)
                    }
                }
            }
        }
    }
}
