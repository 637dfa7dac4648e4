/*
 * Shows one scheme entry from the user's contributions, with a rounded image, its name, the date
 * part of its modify time, and a marker that is shown only when the grounding status is 0. The row
 * is fixed at full width and 112 dp high. A click opens ChannelActivity and passes the scheme id
 * as "schemeId".
 */
package com.zenteria.designer.work.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenteria.designer.common.glide.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.MyAudioListBean
import com.zenteria.designer.work.channel.ChannelActivity

import kotlinx.android.synthetic.main.item_adapter_my_contribute.*

@Suppress("LeakingThis")
class SolutionHolder1(context: Context) : BaseViewHolder(View.inflate(context, R.layout.item_adapter_my_contribute, null)), View.OnClickListener {
    lateinit var bean: MyAudioListBean.Result

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(112))
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as MyAudioListBean.Result
        Glide.with(itemView)
            .load(bean.imagePath)
            .centerCrop()
            .transform(RoundedCorners(getDp(4)))
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .into(iv_image)
        tv_title.text = bean.schemeName
        // Keeps the first ten characters, which is the date part of a "yyyy-MM-dd HH:mm:ss" value;
        // a null time sets null text, so the label shows nothing.
        tv_date.text = bean.modifyTime?.substring(0, 10)
        tv_type.visibility = View.GONE
        // Every status other than 0, including null, hides tv_up.
        if (bean.schemeGroundingStatus == 0) {
            tv_up.visibility = View.VISIBLE
        } else {
            tv_up.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        //查看渠道
        val intent = Intent(v?.context, ChannelActivity::class.java)
        intent.putExtra("schemeId", bean.schemeId)
        v?.context?.startActivity(intent)
    }
}
