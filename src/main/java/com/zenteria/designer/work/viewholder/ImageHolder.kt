/*
 * Shows one cell of an image grid in which position 0 is an add button and the other positions
 * show chosen images with a delete icon. bindData picks the layout by adapterPosition. One click
 * listener serves both the cell and the delete icon and tells them apart by view id. Delete hands
 * bean to the adapter's removeItem. Tapping the add cell calls the adapter's subscribe, then packs
 * the scheme id, type, current images and, for type 3, the room id into a Bundle for the host
 * activity's image fragment.
 */
package com.zenteria.designer.work.viewholder

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.ImageResultBean
import com.zenteria.designer.work.edit.ImageAdapter
import com.zenteria.designer.work.edit.scheme.SchemeEditActivity

import kotlinx.android.extensions.LayoutContainer

class ImageHolder(
    private val adapter: ImageAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView), LayoutContainer, View.OnClickListener {
    /**
     * Null until bindData runs, and also null when a null item is bound.
     */
    var bean: ImageResultBean.DataBean? = null

    init {
        itemView.setOnClickListener(this)
        containerView?.findViewById<ImageView>(R.id.iv_delete)!!.setOnClickListener(this)
    }

    fun bindData(dataBean: ImageResultBean.DataBean?) {
        bean = dataBean
        // Position 0 always becomes the add cell, whatever item is bound there.
        if (adapterPosition == 0) {
            containerView?.findViewById<ImageView>(R.id.iv_delete)!!.visibility = View.GONE
            containerView?.findViewById<ImageView>(R.id.iv_add)!!.visibility = View.VISIBLE
            containerView?.findViewById<ImageView>(R.id.iv_cover)!!.visibility = View.GONE
        } else {
            containerView?.findViewById<ImageView>(R.id.iv_cover)!!.visibility = View.VISIBLE
            Glide.with(itemView)
                .load(dataBean.toString())
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc)
                .into(containerView?.findViewById<ImageView>(R.id.iv_cover)!!)
            containerView?.findViewById<ImageView>(R.id.iv_delete)!!.visibility = View.VISIBLE
            containerView?.findViewById<ImageView>(R.id.iv_add)!!.visibility = View.GONE
        }
    }

    override val containerView: View?
        get() = itemView

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_delete) {
            adapter.removeItem(bean)
        } else {
            if (adapterPosition == 0) {
                adapter.subscribe()
                val bundle = Bundle()
                bundle.putString("schemeId", adapter.schemeId)
                bundle.putInt("type", adapter.type)
                bundle.putParcelableArrayList("selectedImages", adapter.images)
                if (adapter.type == 3) {
                    bundle.putString("roomId", adapter.roomId)
                }
                (v?.context as SchemeEditActivity?)?.showImageFragment(bundle)
            }
        }
    }
}
