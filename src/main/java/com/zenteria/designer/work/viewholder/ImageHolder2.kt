/*
 * Shows one pickable image with its tag name, inflated from its own layout, and keeps the row's
 * selected state in step with the bean's isSelect flag. A click either hands the bean to the
 * picker presenter or toggles selection, depending on the row's tag.
 */
package com.zenteria.designer.work.viewholder

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.ImageResultBean
import com.zenteria.designer.work.edit.scheme.picker.ImagePickerPresenter

import kotlinx.android.synthetic.main.recyclerview_image_picker_item.*

@Suppress("LeakingThis")
class ImageHolder2(context: Context, private val presenter: ImagePickerPresenter) : BaseViewHolder(View.inflate(context, R.layout.recyclerview_image_picker_item, null)), View.OnClickListener {
    lateinit var bean: ImageResultBean.DataBean

    init {
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as ImageResultBean.DataBean
        Glide.with(itemView)
            .load(bean.fileFullPath)
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .into(iv_cover)
        tv_tag.text = bean.tagHDName
        itemView.isSelected = bean.isSelect
    }

    override fun onClick(v: View?) {
        // Only an Int tag equal to 1 goes to the presenter; a missing or non-Int tag falls through
        // to toggling.
        if (itemView.tag as? Int == 1) {
            presenter.changeData(bean)
        } else {
            bean.isSelect = !bean.isSelect
            itemView.isSelected = bean.isSelect
        }
    }
}
