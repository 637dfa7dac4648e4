/*
 * Shows category entries in a focusable drop-down popup under an anchor view, listed in a vertical
 * RecyclerView whose adapter is one of two presenters sharing one CategoryModel. The constructor
 * inflates the layout and wires the reset and submit buttons once. Each show call then picks a
 * presenter, asks it to load data and opens the popup. Reset and submit clicks go only to the
 * multi-list presenter. The popup's context comes from the lifecycle owner, and getContext returns
 * null for any owner that is not an Activity or Fragment.
 */
package com.zenteria.designer.common.category

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R

/**
 * 底部列表目录view
 */
class CategoryView(private val lifecycleOwner: LifecycleOwner) : CategoryContract.View, View.OnClickListener {

    private val popupWindow: PopupWindow = PopupWindow()

    private lateinit var bottomLayout: View

    private lateinit var rvContent: RecyclerView

    /**
     * Both presenters receive this one model instance, so they read from the same source.
     */
    private val model: CategoryModel = CategoryModel()

    private val multiCategoryPresenter: MultiCategoryPresenter = MultiCategoryPresenter(this, model)

    private val singleCategoryPresenter: SingleCategoryPresenter = SingleCategoryPresenter(this, model)

    init {
        //初始化ui
        val view: View = View.inflate(getContext(), R.layout.common_category_layout, null)
        popupWindow.contentView = view
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Together with the non-null background set next, these settings let a touch outside the
        // popup dismiss it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        bottomLayout = view.findViewById(R.id.bottom_layout)
        rvContent = view.findViewById(R.id.rv_content)
        view.findViewById<TextView>(R.id.tv_reset).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_submit).setOnClickListener(this)

        rvContent.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * 显示多列列表
     */
    fun show(v: View, array: Array<Int>) {
        // A single type goes to the single-list presenter with the reset/submit bar hidden; for
        // example arrayOf(4) loads type 4 alone, while arrayOf(4, 7) shows both types with the
        // bar.
        if (array.size == 1) {
            bottomLayout.visibility = View.GONE
            rvContent.adapter = singleCategoryPresenter
            singleCategoryPresenter.getCategory(array[0])
        }else {
            bottomLayout.visibility = View.VISIBLE
            rvContent.adapter = multiCategoryPresenter
            multiCategoryPresenter.getCategory(array)
        }
        // Opens directly beneath the anchor, offset one pixel down.
        popupWindow.showAsDropDown(v, 0, 1)
    }

    /**
     * 显示单列列表
     */
    fun showSingleList(v: View, array: Array<Int>) {
        // Unlike show, this always uses the single-list presenter and passes it the whole array,
        // whatever its size.
        bottomLayout.visibility = View.GONE
        rvContent.adapter = singleCategoryPresenter
        singleCategoryPresenter.getCategory(array)

        popupWindow.showAsDropDown(v, 0, 1)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                //重置
                multiCategoryPresenter.reset()
            }
            R.id.tv_submit -> {
                //确定
                multiCategoryPresenter.submit()
            }
        }
    }

    override fun getContext(): Context? {
        // An Activity is itself a Context; a Fragment's context is null while it is not attached,
        // and any other owner yields null.
        return when (lifecycleOwner) {
            is Activity -> {
                lifecycleOwner
            }
            is Fragment -> {
                lifecycleOwner.context
            }
            else -> null
        }
    }

    fun setDismissListener(l: PopupWindow.OnDismissListener) {
        popupWindow.setOnDismissListener(l)
    }

}
