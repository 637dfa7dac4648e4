package com.zenteria.designer.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenteria.designer.common.R
import com.zenteria.designer.common.databinding.LayoutLabelTextBinding

/**
 * A label and its value on one line ("面积  89m²"). The label comes from the `ltv_label`
 * attribute; [setText] sets the value.
 */
class LabelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutLabelTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView)
        binding.label.text = a.getString(R.styleable.LabelTextView_ltv_label) ?: ""
        a.recycle()
        binding.text.text = ""
    }

    fun setText(text: CharSequence?) {
        binding.text.text = text
    }
}
