/*
 * RecyclerView adapter that shows the selected images in a grid, followed by an "add" tile while
 * fewer than nine images are present. Taps on the add tile, on an image's close button or on an
 * image are forwarded to the listener. Deleting an image removes it from data directly before the
 * listener is told.
 */
package com.zenteria.designer.community.view.postmessage

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.glide.RoundedCorners
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.request.PostMessageRequest

class SelectPicAdapter(data: MutableList<PostMessageRequest.Image>? = null) : RecyclerView.Adapter<SelectPicAdapter.ViewHolder>() {

    /**
     * A null constructor argument gives an empty list; deletions change this same list.
     */
    var data: MutableList<PostMessageRequest.Image> = data ?: arrayListOf()

    var listener: OnSelectPicClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(parent.context, R.layout.item_adapter_upload_image, null)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Example: 3 images give 4 items, the last being the add tile; 9 images give 9 items and
        // no add tile.
        return if (data.size == 9) 9 else data.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position just past the last image is the add tile, which exists only below nine
        // images.
        if (position == data.size) {
            holder.imageView.setImageResource(R.mipmap.image_upload)
            holder.ivClose.visibility = View.GONE
            holder.imageView.setOnClickListener {
                listener?.onAddPic()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            val image = data[position]
            holder.ivClose.visibility = View.VISIBLE
            Glide.with(holder.imageView)
                    .load(if (image.imageUriString.isNullOrEmpty()) image.imagePath else image.imageUriString)
                    .transform(RoundedCorners(3))
                    .into(holder.imageView)
            // The handler captures the bound position; notifyItemRangeChanged rebinds the
            // following items so their captured positions shift down after a removal.
            holder.ivClose.setOnClickListener {
                data.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, itemCount)
                listener?.onDeletePic()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            holder.imageView.setOnClickListener {
                // Passes the index into data of the tapped image.
                listener?.onDisplayLargePic(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var imageView: ImageView
        var ivClose: ImageView

        init {
            // The item is inflated without a parent, so its layout params are set here.
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            // Example: on a 1080px-wide screen where 65dp is 195px, the height is (1080 − 195) / 4
            // = 221px.
            layoutParams.height = ((UiUtils.getScreenWidth() - UiUtils.dp2px(65f)) / 4).toInt()
            view.layoutParams = layoutParams
            imageView = view.findViewById(R.id.iv_image)
            ivClose = view.findViewById(R.id.iv_close)
        }
    }

}
