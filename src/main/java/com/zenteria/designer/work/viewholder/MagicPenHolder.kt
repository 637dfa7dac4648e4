/*
 * Shows one video entry with a rounded cover, a name and an mm:ss duration, and opens its video
 * screen on click. bindData must run before any click, because onClick reads the lateinit bean and
 * passes its id as the "id" extra to MagicPenVideoActivity.
 */
package com.zenteria.designer.work.viewholder

import android.content.Context
import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.MagicPenBean
import com.zenteria.designer.work.magicpen.MagicPenVideoActivity

import kotlinx.android.synthetic.main.recyclerview_pen_item.*

@Suppress("LeakingThis")
class MagicPenHolder(context: Context) : BaseViewHolder(View.inflate(context, R.layout.recyclerview_pen_item, null)), View.OnClickListener {
    lateinit var bean: MagicPenBean

    init {
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as MagicPenBean
        Glide.with(itemView)
            .load(bean.imagePathUrl)
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .transform(CenterCrop(), RoundedCorners(getDp(4)))
            .into(iv_cover)
        tv_title.text = bean.videoName
        try {
            // Parsing through Float lets a length such as "125.7" become 125 seconds, and a null
            // length counts as 0, which shows "00:00".
            val length = bean.videoLength?.toFloat()?.toInt() ?: 0
            // Minutes are not wrapped into hours, so 125 shows "02:05" and 3725 shows "62:05". A
            // parse failure is caught, and the label is cleared.
            tv_time.text = "%02d:%02d".format(length / 60, length % 60)
        } catch (e: Exception) {
            tv_time.text = ""
        }
    }

    override fun onClick(v: View?) {
        val intent = Intent(v?.context, MagicPenVideoActivity::class.java)
        intent.putExtra("id", bean.id)
        v?.context?.startActivity(intent)
    }
}
