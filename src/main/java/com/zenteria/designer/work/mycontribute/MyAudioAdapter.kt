/*
 * Binds each MyAudioListBean.Result to one list row: a rounded, center-cropped thumbnail, the
 * name, a shortened post date, and badges chosen by integer fields of the bean. Views are fetched
 * from the holder on every bind. Each branch sets visibility explicitly, so a recycled row never
 * keeps a badge left by the item it showed before.
 */
package com.zenteria.designer.work.mycontribute

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.glide.RoundedCorners
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.MyAudioListBean

class MyAudioAdapter : BaseQuickAdapter<MyAudioListBean.Result, BaseViewHolder>(R.layout.item_adapter_my_contribute){

    override fun convert(holder: BaseViewHolder, bean: MyAudioListBean.Result) {
        // Placeholder and error use the same resource, so a missing or failed imagePath shows the
        // placeholder; the 4 dp corner radius is converted by getDp.
        Glide.with(context)
            .load(bean.imagePath)
            .centerCrop()
            .transform(RoundedCorners(getDp(4)))
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .into(holder.getView<ImageView>(R.id.iv_image))
        holder.getView<TextView>(R.id.tv_title).text = bean.schemeName
        // Keeps only the first ten characters of postDate; a null postDate sets the text to null.
        holder.getView<TextView>(R.id.tv_date).text = bean.postDate?.substring(0,10)

        // The up badge shows only when schemeGroundingStatus is 0; every other value hides it.
        when(bean.schemeGroundingStatus){
            0->{
                holder.getView<View>(R.id.tv_up).visibility = View.VISIBLE
            }
            else->{
                holder.getView<View>(R.id.tv_up).visibility = View.GONE
            }
        }

        // schemeType 0 gets the "3D" label and a state badge driven by auditStatus; any other type
        // hides the state badge and shows the other label.
        when(bean.schemeType){
            0->{
                holder.getView<View>(R.id.tv_state).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_type).text = "3D"
                //状态判断
                when(bean.auditStatus){
                    1,4,5->{
                        holder.getView<View>(R.id.tv_state).visibility = View.VISIBLE
                        // Background tint and text share one RGB value; the tint uses alpha 0x10
                        // for a faint fill, while the text uses alpha 0xFF. Because 0xFF13A8A8
                        // does not fit an Int literal, it needs toInt().
                        holder.getView<TextView>(R.id.tv_state).backgroundTintList = ColorStateList.valueOf(0x1013A8A8)
                        holder.getView<TextView>(R.id.tv_state).setTextColor(0xFF13A8A8.toInt())
                        holder.getView<TextView>(R.id.tv_state).text = "投稿通过"
                    }
                    2->{
                        holder.getView<View>(R.id.tv_state).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_state).backgroundTintList = ColorStateList.valueOf(0x10F5222D)
                        holder.getView<TextView>(R.id.tv_state).setTextColor(0xFFF5222D.toInt())
                        holder.getView<TextView>(R.id.tv_state).text = "投稿不通过"
                    }
                    0->{
                        holder.getView<View>(R.id.tv_state).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_state).backgroundTintList = ColorStateList.valueOf(0x10FAAD14)
                        holder.getView<TextView>(R.id.tv_state).setTextColor(0xFFFAAD14.toInt())
                        holder.getView<TextView>(R.id.tv_state).text = "投稿审核中"
                    }
                    else->{
                        holder.getView<View>(R.id.tv_state).visibility = View.GONE
                    }
                }

            }
            else->{
                holder.getView<View>(R.id.tv_state).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_type).text = "自定义"
            }
        }


    }
}
