/*
 * Binds one picture row of the scheme editor: it shows the image, keeps the row's remark in its
 * picture bean and deletes the row through the presenter.
 */
package com.zenteria.designer.work.edit.custom

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.CustomRequestBean

/**
 * 描述：自定义案例item
 */
class CustomItemHolder(context: Context, private val presenter: CustomEditPresenter) :
    BaseViewHolder(View.inflate(context, R.layout.recyclerview_custom_edit_item, null)), View.OnClickListener,
    View.OnFocusChangeListener, View.OnTouchListener {
    /**
     * Reassigned on every bind, so listeners set once in init always act on the bean currently
     * shown.
     */
    lateinit var bean: CustomRequestBean.SchemePicturesBean

    init {
        itemView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener(this)
        itemView.findViewById<EditText>(R.id.et_description).onFocusChangeListener = this
        itemView.findViewById<EditText>(R.id.et_description).setOnTouchListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as CustomRequestBean.SchemePicturesBean
        Glide.with(itemView).load(bean.imagePath).placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .into(itemView.findViewById<ImageView>(R.id.iv_cover))
        itemView.findViewById<EditText>(R.id.et_description).setText(bean.remark)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Runs on both gaining and losing focus, copying the typed text into the bean so it
        // becomes part of the request that is saved.
        bean.remark = itemView.findViewById<EditText>(R.id.et_description).text.toString()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val editText = itemView.findViewById<EditText>(R.id.et_description)
        // 内容超过最大行数时，让输入框自己处理滑动
        if (editText.lineCount > editText.maxLines) {
            // Stops ancestors from taking the gesture so text longer than maxLines scrolls inside
            // the field; the block is released on up or cancel.
            editText.parent.requestDisallowInterceptTouchEvent(true)
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                editText.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false leaves the event to the EditText's own handling.
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_delete -> {
                presenter.removeItem(bean)
            }
        }
    }
}
