/*
 * Hosts a drop-down PopupWindow whose list is driven by one of two adapters over a shared
 * CategoryModel. show picks the adapter from how many category types are asked for, then anchors
 * the popup under the given view. The reset and submit buttons forward to the multi-type
 * presenter. The getCategory overloads load data ahead of showing: the one taking a tab id feeds
 * the multi-type presenter's classify list, which its rows need for their labels.
 */
package com.zenteria.designer.course.category

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.R
import com.zenteria.designer.course.bean.CategoryResultBean

import io.reactivex.Observer

class CategoryView(private val fragment: Fragment) : CategoryContract.View, View.OnClickListener {

    private val popupWindow = PopupWindow()
    /**
     * One model instance is shared by both presenters, so data loaded through either one is
     * visible to the other.
     */
    private val model = CategoryModel()
    private val multiCategoryPresenter = MultiCategoryPresenter(this, model)
    private val singleCategoryPresenter = SingleCategoryPresenter(this, model)
    private val bottomLayout: View
    private val rvContent: RecyclerView

    init {
        val view = View.inflate(fragment.context, R.layout.common_category_layout, null)
        popupWindow.contentView = view
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and outside-touchable with a background set, so a tap outside the popup closes
        // it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        bottomLayout = view.findViewById(R.id.bottom_layout)
        rvContent = view.findViewById(R.id.rv_content)
        view.findViewById<TextView>(R.id.tv_reset).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)
        rvContent.layoutManager = LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
    }

    fun show(v: View, array: List<String>) {
        // One type shows a plain list without the reset/submit bar; for example, listOf("STATE")
        // goes to the single presenter. Two or more keys, or an empty list, use the multi
        // presenter.
        if (array.size == 1) {
            bottomLayout.visibility = View.GONE
            rvContent.adapter = singleCategoryPresenter
            singleCategoryPresenter.getCategory(array[0])
        } else {
            bottomLayout.visibility = View.VISIBLE
            rvContent.adapter = multiCategoryPresenter
            multiCategoryPresenter.getCategory(array)
        }
        // Places the popup one pixel below the anchor view.
        popupWindow.showAsDropDown(v, 0, 1)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    override fun onClick(v: android.view.View?) {
        when (v?.id) {
            R.id.tv_reset -> multiCategoryPresenter.reset()
            R.id.tv_submit -> multiCategoryPresenter.submit()
        }
    }

    fun setDismissListener(l : PopupWindow.OnDismissListener) {
        popupWindow.setOnDismissListener(l)
    }

    fun getCategory(tabId: String, observer: Observer<CategoryResultBean.ResultBean>) {
        multiCategoryPresenter.getCategory(arrayListOf(tabId), observer)
    }

    fun getCategory() {
        singleCategoryPresenter.getMultiCategory()
    }

    /**
     * The multi presenter casts this to LifecycleOwner, so the fragment's host context must
     * implement it.
     */
    override val context: Context?
        get() = fragment.context
}
