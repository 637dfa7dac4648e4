/*
 * Binds a list of first-level industry categories; each row has a toggleable name, an expand
 * arrow, and either a nested flow list of second-level children or, for the category named "其他", a
 * free-text field. Clicks change the shared IndustryCategoryBean flags (isChecked, isCollapsing,
 * extras) in place and then rebind the row, so convert redraws everything from those flags. Both
 * click paths call isSelectable first, which limits the involved parents to three.
 */
package com.zenteria.designer.view.efitprofile

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.R
import com.zenteria.designer.common.recyclerview.FlowLayoutManager
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.data.IndustryCategoryBean

/**
 * 一级行业adapter
 */
class IndustryInvolvedParentAdapter :
    BaseQuickAdapter<IndustryCategoryBean, BaseViewHolder>(R.layout.item_adapter_industry_parent) {

    override fun convert(holder: BaseViewHolder, item: IndustryCategoryBean) {
        val tvParent = holder.getView<TextView>(R.id.cb_parent)
        val ivCollapsing = holder.getView<ImageView>(R.id.iv_collapsing)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_child)
        val etOther = holder.getView<EditText>(R.id.et_other)
        tvParent.text = item.categoryName
        // Selection is read from the bean on every bind, so a recycled view never keeps another
        // item's state.
        tvParent.isSelected = item.isChecked
        //一级点击
        tvParent.setOnClickListener {
            // Unchecking always passes because isSelectable returns true for checked items;
            // checking shows the toast when it would involve a fourth parent.
            if (isSelectable(item)) {
                item.isChecked = !item.isChecked
                // A normal parent pushes its new state to all of its children, so checking a
                // parent with five children checks all five, and then the row is rebound.
                if (item.categoryName != "其他") {
                    item.children?.forEach {
                        it.isChecked = item.isChecked
                    }
                    notifyItemChanged(getItemPosition(item))
                } else {
                    // The "其他" row is updated in place rather than rebound, so the field keeps its
                    // text while the keyboard opens.
                    tvParent.isSelected = item.isChecked
                    if (item.isChecked) {
                        etOther.isVisible = true
                        // The 200 ms delay gives the field time to become visible before the list
                        // scrolls to the last row, focuses the field and asks for the soft
                        // keyboard.
                        this@IndustryInvolvedParentAdapter.recyclerView.postDelayed({
                            this@IndustryInvolvedParentAdapter.recyclerView.smoothScrollToPosition(data.size - 1)
                            etOther.requestFocus()
                            val imm: InputMethodManager =
                                etOther.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(etOther, InputMethodManager.SHOW_IMPLICIT)
                        }, 200)
                    } else {
                        etOther.isVisible = false
                        item.extras = null
                        etOther.setText("")
                    }
                }
            } else {
                ToastUtil.showShort("最大允许选择3个一级行业")
            }
        }
        //二级行业展开收起
        ivCollapsing.isVisible = !item.children.isNullOrEmpty()
        if (item.isCollapsing) {
            ivCollapsing.setImageResource(R.drawable.ic_arrow_expand)
        } else {
            ivCollapsing.setImageResource(R.drawable.ic_arrow_fold)
        }
        ivCollapsing.setOnClickListener {
            item.isCollapsing = !item.isCollapsing
            notifyItemChanged(getItemPosition(item))
        }
        //二级行业显示及点击
        if (item.categoryName == "其他") {
            (etOther.getTag(R.id.et_other) as? TextWatcher)?.let { etOther.removeTextChangedListener(it) }
            recyclerView.isVisible = false
            if (item.isChecked) {
                etOther.isVisible = true
                etOther.setText(item.extras ?: "")
            } else {
                etOther.isVisible = false
            }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    item.extras = s.toString().trim()
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            // The watcher is attached after the saved text is set, so restoring extras does not
            // fire it. It is also stored as a tag so the next bind of this recycled view can
            // remove it first; otherwise earlier watchers would keep writing into other beans'
            // extras.
            etOther.addTextChangedListener(watcher)
            etOther.setTag(R.id.et_other, watcher)
        } else {
            recyclerView.isVisible = true
            etOther.isVisible = false
            // The child list is visible exactly when isCollapsing is true, and this replaces the
            // visibility set just above.
            recyclerView.isVisible = item.isCollapsing
            // Rows are recycled and bound many times, so the divider decoration is added only once
            // per RecyclerView.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(IndustryItemDecoration())
            }
            // Each bind creates a new child adapter around the parent's own children list, so
            // child toggles change the same beans that the parent click reads.
            val industryInvolvedChildAdapter = IndustryInvolvedChildAdapter()
            industryInvolvedChildAdapter.setNewInstance(item.children)
            recyclerView.adapter = industryInvolvedChildAdapter
            industryInvolvedChildAdapter.setOnItemClickListener { _, view, position ->
                val childBean = industryInvolvedChildAdapter.getItem(position)
                if (isSelectable(childBean)) {
                    childBean.isChecked = !childBean.isChecked
                    // After a child toggle, the parent whose categoryId matches the child's
                    // parentId is checked only if every child is checked; four of five checked
                    // leaves it unchecked.
                    data.forEach { parent ->
                        if (parent.categoryId == childBean.parentId) {
                            var allChecked = true
                            parent.children?.forEach {
                                allChecked = allChecked && it.isChecked
                            }
                            parent.isChecked = allChecked
                            // This rebinds the bound parent's row and stops at the first matching
                            // parent.
                            notifyItemChanged(getItemPosition(item))
                            return@setOnItemClickListener
                        }
                    }
                    notifyItemChanged(getItemPosition(item))
                } else {
                    ToastUtil.showShort("最大允许选择3个一级行业")
                }
            }
        }
    }

    //是否可选择
    private fun isSelectable(item: IndustryCategoryBean): Boolean {
        if (item.isChecked) {
            return true
        }
        // The count covers parents that are checked, that have a checked child, or that are or
        // contain the candidate.
        var number = 0
        data.forEach { cur ->
            if ((cur.isChecked) or (cur.categoryId == item.categoryId) or
                (cur.children?.any { it.isChecked || it.categoryId == item.categoryId } == true)
            ) {
                number += 1
            }
        }
        // The candidate's own parent is part of the count. With three parents already involved, a
        // candidate in a new parent makes 4 and is refused; a candidate inside an involved parent
        // keeps the count at 3 and passes.
        return number < 4
    }

    /**
     * Gives each child chip 32 dp of right spacing and draws a thin light-gray line across the
     * full width at the top of each flow row.
     */
    class IndustryItemDecoration : RecyclerView.ItemDecoration() {
        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#FFEEEEEE")
            strokeWidth = 0.5f.dp
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.set(0, 0, 32.dp, 0)
        }

        /**
         * Row positions come from FlowLayoutManager.lineRows, so nothing is drawn under any other
         * layout manager.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val layoutManager = parent.layoutManager
            if (layoutManager is FlowLayoutManager) {
                layoutManager.lineRows.forEach {
                    c.drawLine(0f, it.cuTop, c.width.toFloat(), it.cuTop, mPaint)
                }
            }
        }

    }
}
