/*
 * Binds a SceneModelListBean into a card showing a square cover, title, favorite count, model
 * count and thumbnails of the first two models. Tapping the row opens SceneDetailActivity with the
 * bean's id. Each thumbnail load sits in its own try block, so a short model list only affects the
 * slot it can't fill.
 */
package com.zenteria.designer.model.viewholder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.widget.ScaleImageView
import com.zenteria.designer.model.R
import com.zenteria.designer.model.bean.SceneModelListBean
import com.zenteria.designer.model.detail.SceneDetailActivity

class SceneModelHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
    lateinit var bean: SceneModelListBean

    init {
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as SceneModelListBean
        // Unlike the thumbnails, the cover gets no rounded corners, and it shares their square
        // placeholder.
        Glide.with(itemView)
                .load(bean.imagePath + PICTURE_SUFFIX)
                .placeholder(R.mipmap.placeholder_squre)
                .error(R.mipmap.placeholder_squre)
                .into(containerView?.findViewById<ImageView>(R.id.iv_cover)!!)
        containerView?.findViewById<TextView>(R.id.tv_title)!!.text = bean.name
        containerView?.findViewById<TextView>(R.id.tv_favorite)!!.text = Util.numberFormat(bean.collectCount)
        containerView?.findViewById<TextView>(R.id.tv_count)!!.text = getStringByUnit(bean.modelCount)
        // A null modelList throws nothing here: the null path is concatenated into the URL string,
        // and Glide's error placeholder applies. An empty list throws an IndexOutOfBoundsException
        // on get(0) and lands in the catch.
        try {
            Glide.with(itemView)
                    .load(bean.modelList?.get(0)?.imagePath + PICTURE_SUFFIX)
                    .placeholder(R.mipmap.placeholder_squre)
                    .error(R.mipmap.placeholder_squre)
                    .transform(RoundedCorners(4.dp))
                    .into(containerView?.findViewById<ImageView>(R.id.iv_model_1)!!)
        } catch (e: Exception) {
            // Clearing first cancels any load still pending on this recycled view, so an earlier
            // bind's image can't replace the placeholder set next.
            Glide.with(itemView).clear(containerView?.findViewById<ImageView>(R.id.iv_model_1)!!)
            containerView?.findViewById<ScaleImageView>(R.id.iv_model_1)!!.setImageResource(R.mipmap.placeholder_squre)
        }
        // A modelList with a single entry fills iv_model_1 above and throws on get(1) here,
        // leaving only the second slot on the placeholder.
        try {
            Glide.with(itemView)
                    .load(bean.modelList?.get(1)?.imagePath + PICTURE_SUFFIX)
                    .placeholder(R.mipmap.placeholder_squre)
                    .error(R.mipmap.placeholder_squre)
                    .transform(RoundedCorners(4.dp))
                    .into(containerView?.findViewById<ImageView>(R.id.iv_model_2)!!)
        } catch (e: Exception) {
            Glide.with(itemView).clear(containerView?.findViewById<ImageView>(R.id.iv_model_2)!!)
            containerView?.findViewById<ScaleImageView>(R.id.iv_model_2)!!.setImageResource(R.mipmap.placeholder_squre)
        }
    }

    override fun onClick(v: View?) {
        // 跳转到场景详情
        v?.context?.startActivity(Intent(v?.context, SceneDetailActivity::class.java).apply {
            putExtra("id", bean.id)
        })
    }

    companion object {
        /**
         * Requests a square 332 by 332 resize, matching the square placeholder. It is a separate
         * constant from GroupModelHolder's PICTURE_SUFFIX.
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_332,w_332/format,webp"
    }
}
