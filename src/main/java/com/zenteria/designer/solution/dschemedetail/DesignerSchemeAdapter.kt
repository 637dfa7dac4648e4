/*
 * Multi-type list adapter for a scheme detail page, built on the quick adapter library, where each
 * DesignerSchemeMultiBean picks its row layout through itemType. Type 1 rows show a picture and
 * remark, type 2 shows a fixed notice, and type 3 hosts a nested comment list. The single shared
 * comment adapter and the scheme id and type given to setState are used by the comment row when it
 * opens the full comment screen.
 */
package com.zenteria.designer.solution.dschemedetail

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.comment.custom.CustomCommentActivity
import com.zenteria.designer.comment.custom.CustomCommentAdapter
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.DesignerSchemeMultiBean

class DesignerSchemeAdapter : BaseMultiItemQuickAdapter<DesignerSchemeMultiBean, BaseViewHolder>(null) {

    /**
     * The numbers passed to addItemType must match the values DesignerSchemeMultiBean reports from
     * itemType. Registering iv_pic as a child click view sends picture taps to the adapter's child
     * click listener.
     */
    init {
        addItemType(1, R.layout.item_designer_scheme_content)
        addItemType(2, R.layout.item_designer_scheme_tip)
        addItemType(3, R.layout.item_designer_scheme_comment)
        addChildClickViewIds(R.id.iv_pic)
    }

    /**
     * setState must run before the "more comments" view is tapped, or reading this lateinit field
     * throws.
     */
    private lateinit var mSchemeId: String
    private var mSchemeType: Int = 0
    fun setState(schemeId: String, schemeType: Int) {
        mSchemeId = schemeId
        mSchemeType = schemeType
    }

    /**
     * One lazily created adapter backs every comment row, so binding a second comment row would
     * take it over.
     */
    val commentAdapter by lazy { CustomCommentAdapter() }

    override fun convert(helper: BaseViewHolder, item: DesignerSchemeMultiBean) {
        when (item.itemType) {

            1 -> {
                val image = helper.getView<ImageView>(R.id.iv_pic)
                val tvDesc = helper.getView<TextView>(R.id.tv_desc)
                val data = item.pictureBean
                // A null pictureBean leaves the image and text showing whatever a recycled view
                // last held.
                data?.let {
                    Glide.with(context).load(it.imagePath + "?x-oss-process=image/resize,m_fill,h_384,w_686/format,webp")
                        .transform(RoundedCorners(getDp(4)))
                        .placeholder(R.mipmap.placeholder_common_rc)
                        .error(R.mipmap.placeholder_common_rc)
                        .into(image)
                    tvDesc.text = data.remark
                    tvDesc.visibility = if (data.remark.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                val params = image.layoutParams as LinearLayout.LayoutParams
                // The first bind of each view saves the layout's own top margin in a tag, so a
                // recycled view that once had its margin set to 0 can get the original back.
                if (image.getTag(R.id.iv_pic) == null) image.setTag(R.id.iv_pic, params.topMargin)
                // The first row gets no top margin and every other row gets the saved one; for
                // example, a saved margin of 12 stays 0 at position 0 and 12 at position 3.
                params.topMargin = if (helper.layoutPosition == 0) 0 else image.getTag(R.id.iv_pic) as Int
            }

            2 -> {
                helper.setText(R.id.tv_tip, context.getString(R.string.scheme_declear))
            }

            3 -> {
                val commentData = item.commentData
                commentData?.let {
                    helper.setText(R.id.tv_comment_count, "全部评论(${it.total})")
                    val recyclerView = helper.getView<RecyclerView>(R.id.rv_comment)
                    // The layout manager and adapter are set again on every bind of this row.
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    recyclerView.adapter = commentAdapter
                    (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                    // A null or empty result list shows the empty-state message in place of
                    // comments.
                    if (it.result.isNullOrEmpty()) {
                        commentAdapter.setNoDataLayout(null, "暂无评论，来做第一个评论的人吧")
                    } else {
                        commentAdapter.setNewInstance(it.result)
                    }
                    // The bottom area is hidden when total is below 3: a total of 2 hides it and a
                    // total of 3 shows it. total must be non-null here.
                    helper.setGone(R.id.fl_bottom, it.total!! < 3)
                    // Requires that the adapter's context is an Activity, because it is cast
                    // before the comment screen is launched.
                    helper.getView<TextView>(R.id.tv_more_comment).setOnClickListener { _ ->
                        CustomCommentActivity.solutionLaunch(context as Activity, mSchemeId, mSchemeType)
                    }
                }
            }
        }
    }

}
