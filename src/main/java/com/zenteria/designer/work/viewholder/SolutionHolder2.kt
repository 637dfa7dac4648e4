/*
 * Binds one scheme entry to a card row: a rounded cover image, the name, a date, a panorama label,
 * a review-status badge, a `tv_up` flag and corner tags, then opens the scheme's detail page when
 * the row is tapped. `bindData` stores the bean in a field and sets every view from it. `onClick`
 * later reads that same bean to choose a route. Every optional view is set to shown or hidden on
 * each bind, so a recycled row never keeps the previous item's state.
 */
package com.zenteria.designer.work.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.common.glide.RoundedCorners
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.track.TrackClick
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.SchemeResultBean
import com.zenteria.designer.work.mydesign.search.SearchActivity
import kotlinx.android.synthetic.main.recyclerview_work_scheme_item.*

class SolutionHolder2(context: Context) : BaseViewHolder(View.inflate(context, R.layout.recyclerview_work_scheme_item, null)), View.OnClickListener {

    // Set only by `bindData` and read by `onClick`; a click before the first bind throws
    // `UninitializedPropertyAccessException`.
    lateinit var bean: SchemeResultBean.SchemeBean

    init {
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        // Any object other than a `SchemeBean` fails here with a `ClassCastException`.
        bean = obj as SchemeResultBean.SchemeBean
        Glide.with(itemView)
            .load(bean.imagePath)
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .transform(RoundedCorners(2.dp))
            .into(iv_cover)

        tv_title.text = bean.schemeName
        // Keeps the first ten characters of `postDate`; a null `postDate` passes null through the
        // safe call and leaves the text empty.
        tv_date.text = bean.postDate?.substring(0, 10)

        if (bean.hasPanorama)
            tv_type.visibility = View.VISIBLE
        else
            tv_type.visibility = View.GONE

        // 3D 方案
        if (bean.schemeType == 0) {
            tv_state.visibility = View.VISIBLE

            // Each badge uses one RGB value twice: at full alpha for the text, and with a 0x10
            // alpha byte as a faint background tint. Statuses 1, 4 and 5 share one badge, and any
            // other status hides it.
            when (bean.auditStatus) {
                0 -> {  // 审核中
                    tv_state.visibility = View.VISIBLE
                    tv_state.backgroundTintList = ColorStateList.valueOf(0x10FAAD14)
                    tv_state.setTextColor(0xFFFAAD14.toInt())
                    tv_state.text = "投稿审核中"
                }

                1, 4, 5 -> { // 审核通过
                    tv_state.visibility = View.VISIBLE
                    tv_state.backgroundTintList = ColorStateList.valueOf(0x1013A8A8)
                    tv_state.setTextColor(0xFF13A8A8.toInt())
                    tv_state.text = "投稿通过"
                }

                2 -> { // 审核未通过
                    tv_state.visibility = View.VISIBLE
                    tv_state.backgroundTintList = ColorStateList.valueOf(0x10F5222D)
                    tv_state.setTextColor(0xFFF5222D.toInt())
                    tv_state.text = "投稿不通过"
                }

                else -> tv_state.visibility = View.GONE
            }
        } else
            tv_state.visibility = View.GONE

        if (bean.schemeGroundingStatus == 0)
            tv_up.visibility = View.VISIBLE
        else
            tv_up.visibility = View.GONE

        // When the new-user tag shows, the title's `START_OF` rule is re-anchored to that tag so
        // the title ends before it rather than under it.
        if (bean.isNewUserGrant == 1) {
            iv_new_user_tag.visibility = View.VISIBLE
            val params = tv_title.layoutParams as RelativeLayout.LayoutParams
            params.removeRule(RelativeLayout.START_OF)
            params.addRule(RelativeLayout.START_OF, R.id.iv_new_user_tag)
            tv_title.layoutParams = params
        } else
            iv_new_user_tag.visibility = View.GONE

        if (bean.hasSuperPen == 1) {
            iv_play.visibility = View.VISIBLE
            // `iv_new_user_tag` was already set for this bean just above, so this check gives the
            // new-user tag precedence; the share tag only shows, and takes the title anchor, when
            // the new-user tag is hidden.
            if (iv_new_user_tag.visibility == View.VISIBLE)
                iv_share_tag.visibility = View.GONE
            else {
                iv_share_tag.visibility = View.VISIBLE

                val params = tv_title.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.START_OF)
                params.addRule(RelativeLayout.START_OF, R.id.iv_share_tag)
                tv_title.layoutParams = params
            }
        } else {
            iv_play.visibility = View.GONE
            iv_share_tag.visibility = View.GONE
        }
    }

    @TrackClick
    override fun onClick(v: View?) {
        // A `schemeType` of 0 goes to the 3D detail route and any other value to the custom route.
        // Both put `schemeType` 0 and the scheme id in the extras.
        when (bean.schemeType) {
            0 -> {
                ARouter.getInstance()
                    .build("/local/scheme/detail/3d")
                    .withInt("schemeType", 0)
                    .withString("id", bean.schemeId)
                    .navigation(v?.context)
            }
            else -> {
                ARouter.getInstance()
                    .build("/local/scheme/detail/custom")
                    .withInt("schemeType", 0)
                    .withString("id", bean.schemeId)
                    .navigation(v?.context)
            }
        }

        // Runs after navigation is requested, so a row shown inside `SearchActivity` also closes
        // the search screen.
        if (v?.context is SearchActivity)
            (v.context as SearchActivity).finish()
    }
}
