/*
 * Load-more list adapter for the scheme detail screen that chooses a holder from the runtime class
 * of each item: picture info, the comment header bean, or anything else as a comment. Listeners
 * are handed to holders when the holders are created, and each bind passes the raw item to the
 * holder's bindData.
 */
package com.zenteria.designer.solution.dschemedetail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenteria.designer.comment.custom.CustomCommentAdapter
import com.zenteria.designer.comment.custom.CustomCommentHolder
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.DSchemeTipBean
import com.zenteria.designer.solution.bean.DesignerSchemeDetailBean

class DesignerSchemeDetailAdapter : LoadMoreAdapter() {

    var mPicListener: DesignerSchemeDetailActivity.OnPicClickListener? = null
    var mListener: CustomCommentAdapter.OnItemClickListener? = null

    /**
     * Picture and comment holders copy the listener fields when they are created. Because of that,
     * setPicClickListener and setCommentItemChildClickListener must be called before the list
     * creates holders, or those holders keep a null listener.
     */
    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                // Inflating with a null parent means the item's root layout params from XML are
                // not applied at this point.
                val view = View.inflate(parent.context, R.layout.item_designer_scheme_content, null)
                val holder = DSchemeContentHolder(view)
                holder.mListener = mPicListener
                return holder
            }
            2 -> {
                val view = View.inflate(parent.context, R.layout.item_designer_scheme_tip_count, null)
                DSchemeTipHolder(view)
            }
            else -> {
                getCustomCommentHolder(parent.context)
            }
        }
    }

    private fun getCustomCommentHolder(context: Context): CustomCommentHolder {
        val view = View.inflate(context, R.layout.item_adapter_custom_comment, null)
        val holder = CustomCommentHolder(view)
        holder.mListener = mListener
        return holder
    }

    /**
     * Any item that is neither picture info nor the header bean, comment data included, falls to
     * type 3.
     */
    override fun getCustomViewType(position: Int): Int {
        val data = objects[position]
        return when (data) {
            is DesignerSchemeDetailBean.SchemePictureInfo -> 1
            is DSchemeTipBean -> 2
            else -> 3
        }
    }

    /**
     * Every position, whatever its type, is bound by passing the item to the holder's bindData,
     * and each holder casts it to the type it expects.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = objects[position]
        holder.bindData(data)
    }

    fun setCommentItemChildClickListener(listener: CustomCommentAdapter.OnItemClickListener) {
        mListener = listener
    }

    fun setPicClickListener(listener: DesignerSchemeDetailActivity.OnPicClickListener) {
        mPicListener = listener
    }
}
