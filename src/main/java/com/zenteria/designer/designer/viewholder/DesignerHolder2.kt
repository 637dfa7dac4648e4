/*
 * Binds one designer result to a list row: bindData casts the item to a ResultBean, stores it in
 * bean, and fills the avatar, name, counts, follow button, badge tags and up to three scheme
 * thumbnails from it. The whole row and the follow button share this holder as their click
 * listener, and onClick reads the same bean, so bindData must have run before any click is
 * handled. A row click opens DesignerDetailActivity with the homepage id. A follow click builds a
 * MultiFollowRequest and hands it, with the row position, to the hosting
 * RecommendDesignerActivity.
 */
package com.zenteria.designer.designer.viewholder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.DesignerResultBean
import com.zenteria.designer.designer.bean.MultiFollowRequest
import com.zenteria.designer.designer.detail.DesignerDetailActivity
import com.zenteria.designer.designer.recommend.RecommendDesignerActivity

/**
 * 设计师列表holder
 */
class DesignerHolder2(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    /**
     * Listeners are attached once per holder, not on each bind, so a recycled row keeps them and
     * always acts on the bean from its latest bind.
     */
    init {
        itemView.setOnClickListener(this)
        containerView?.findViewById<TextView>(R.id.tv_book)!!.setOnClickListener(this)
    }

    lateinit var bean: DesignerResultBean.DataBean.ResultBean

    companion object {
        /**
         * Appended to every scheme image URL as query parameters that ask for a 218 by 164 fill
         * resize in webp format.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_164,w_218/format,webp"
    }

    override fun bindData(obj: Any) {
        bean = obj as DesignerResultBean.DataBean.ResultBean

        Glide.with(itemView)
            .load(bean.userHeaderPic)
            .transform(CircleCrop())
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .into(containerView?.findViewById<ImageView>(R.id.iv_head)!!)

        // Falls back to userName when the nickname is null or empty.
        if (bean.userNickName.isNullOrEmpty()) {
            containerView?.findViewById<TextView>(R.id.tv_name)!!.text = bean.userName
        } else {
            containerView?.findViewById<TextView>(R.id.tv_name)!!.text = bean.userNickName
        }
        containerView?.findViewById<TextView>(R.id.tv_create)!!.text = Util.numberFormat(bean.totalSchemes)
        containerView?.findViewById<TextView>(R.id.tv_support)!!.text = Util.numberFormat(bean.totalViews)

        val book = bean.hasFollow
        // A hasFollow of 1 selects the button and shows the followed label; any other value,
        // including 0, shows the follow label. onClick reads this selected state to choose the
        // request value.
        containerView?.findViewById<TextView>(R.id.tv_book)!!.isSelected = book == 1
        containerView?.findViewById<TextView>(R.id.tv_book)!!.text = if (book == 1) {
            "已关注"
        } else {
            "关注"
        }

        // A null or empty scheme list hides the whole image row.
        containerView?.findViewById<LinearLayout>(R.id.ll_images)!!.visibility = if (bean.homepageSchemes?.size ?: 0 > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Badge value 1 drives the first tag and value 0 drives the second; for example,
        // seedUserType [0] shows only iv_tag_2.
        showOrHideTag(1, containerView?.findViewById<View>(R.id.iv_tag_1)!!)
        showOrHideTag(0, containerView?.findViewById<View>(R.id.iv_tag_2)!!)

        loadImage(0, containerView?.findViewById<ImageView>(R.id.iv_content_1)!!)
        loadImage(1, containerView?.findViewById<ImageView>(R.id.iv_content_2)!!)
        loadImage(2, containerView?.findViewById<ImageView>(R.id.iv_content_3)!!)

        itemView.requestLayout()
    }

    private fun loadImage(index: Int, view: ImageView) {
        try {
            // get(index) throws when the list has fewer than index + 1 entries, which lands in the
            // catch below. A null list or a null path instead makes the slot invisible while it
            // keeps its space.
            val url = bean.homepageSchemes?.get(index)?.imagePath

            if (url != null) {
                view.visibility = View.VISIBLE
                Glide.with(itemView)
                    .load(url + PICTURE_SUFFIX)
                    .transform(RoundedCorners(4.getDp()))
                    .placeholder(R.mipmap.placeholder_common_rc)
                    .error(R.mipmap.placeholder_common_rc)
                    .into(view)
            } else {
                view.visibility = View.INVISIBLE
            }

        } catch (e: Exception) {
            // Clearing first stops an earlier load on this recycled view from replacing the
            // placeholder.
            Glide.with(itemView).clear(view)
            view.setImageResource(R.mipmap.placeholder_common_rc)
        }
    }

    /**
     * 是否显示标签
     */
    private fun showOrHideTag(tag: Int, view: View) {
        // A null seedUserType counts as having no badges.
        if (bean.seedUserType?.contains(tag) == true) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        if (v == itemView) {
            val intent = Intent(v.context, DesignerDetailActivity::class.java)
            intent.putExtra("id", bean.homepageId)
            v.context?.startActivity(intent)
        }
        if (v?.id == R.id.tv_book) {
            val req = MultiFollowRequest(
                if (containerView?.findViewById<TextView>(R.id.tv_book)!!.isSelected) {
                    0
                } else {
                    1
                },
                arrayListOf(bean.homepageId)
            )
            (itemView.context as RecommendDesignerActivity).follow(req, adapterPosition)
        }
    }
}
