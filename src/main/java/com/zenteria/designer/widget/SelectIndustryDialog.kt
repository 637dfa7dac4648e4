/*
 * Bottom sheet for choosing industries from a two-level category list, prefilled from the user's
 * current selections. initData first writes checked flags and extras into data from selectItems;
 * initCustomView then shows data through the adapter inside a recycler view tied to the sheet's
 * sliding layout. On confirm, the flags in data are turned into DesignerIndustryVo entries and
 * passed to selectCallback, and the sheet closes; cancel closes it without a callback.
 */
package com.zenteria.designer.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet
import com.zenteria.designer.common.widget.bottomsheetdialog.BottomSheetRecyclerView
import com.zenteria.designer.data.IndustryCategoryBean
import com.zenteria.designer.data.UserProfileBean
import com.zenteria.designer.view.efitprofile.IndustryInvolvedParentAdapter

class SelectIndustryDialog(
    context: Context,
    val data: MutableList<IndustryCategoryBean>,
    val selectItems: MutableList<UserProfileBean.DesignerIndustryVo>,
    val selectCallback: (List<UserProfileBean.DesignerIndustryVo>) -> Unit
) :
    BaseBottomSheet(context, R.style.Bottom_Sheet_Dialog_style) {

    lateinit var recyclerView: BottomSheetRecyclerView

    override fun onBottomSheetShow() {

    }

    override fun onBottomSheetDismiss() {

    }

    override fun initCustomView() {
        // Runs before the adapter receives data, so the list is already prefilled when first
        // drawn.
        initData()
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.dialog_select_industry, null)
        getSlidingLayout().addView(inflate)

        recyclerView = inflate.findViewById(R.id.recycler_industry_parent)
        recyclerView.setScreenHeightRate(0.9f)

        //处理bottom sheet与recyclerview滚动冲突
        getSlidingLayout().mTarget = recyclerView

        setContentView(getSlidingLayout())

        val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = inflate.findViewById<TextView>(R.id.tv_confirm)

        val adapter = IndustryInvolvedParentAdapter()
        // With no item animator, item changes redraw in place instead of animating.
        recyclerView.itemAnimator = null
        tvCancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvConfirm.setOnClickListener {
            val result = mutableListOf<UserProfileBean.DesignerIndustryVo>()
            // Result order follows data; a checked parent is added alone and its children are
            // skipped, while for an unchecked parent each checked child is added with flag 0.
            data.forEach { parent ->
                if (parent.isChecked) {
                    if (parent.categoryName == "其他") {
                        // The "其他" category needs its free text in extras; if that is empty, a
                        // toast is shown and the handler returns, leaving the sheet open and
                        // selectCallback uncalled.
                        if (parent.extras.isNullOrEmpty()) {
                            ToastUtil.showShort("请输入其他所属行业")
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                    }
                    // For "其他" the entry carries the typed text as its name and flag 1, which
                    // initData later reads back through isOtherInsdustry.
                    result.add(
                        UserProfileBean.DesignerIndustryVo(
                            parent.categoryId,
                            if (parent.categoryName == "其他") parent.extras else parent.categoryName,
                            if (parent.categoryName == "其他") 1 else 0
                        )
                    )
                } else {
                    parent.children?.forEach { child ->
                        if (child.isChecked) {
                            result.add(
                                UserProfileBean.DesignerIndustryVo(
                                    child.categoryId,
                                    child.categoryName,
                                    0
                                )
                            )
                        }
                    }
                }
            }
            selectCallback.invoke(result)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        recyclerView.adapter = adapter
        adapter.setNewInstance(data)
    }

    private fun initData() {
        for (element in data) {
            // "其他" is matched by its other-industry flag rather than by id; any selected item with
            // flag 1 checks it and puts its name into extras, the last such item winning.
            when (element.categoryName == "其他") {
                true -> {
                    var pChecked = false

                    for (selectItem in selectItems) {
                        if (selectItem.isOtherInsdustry == 1) {
                            element.isChecked = true
                            element.extras = selectItem.categoryName
                            pChecked = true
                        }
                    }
                    if (!pChecked) {
                        element.isChecked = false
                        element.extras = null
                    }
                }
                false -> {
                    for (selectItem in selectItems) {
                        // Example: with selected ids [5], parent 5 gets itself and all children
                        // checked and the loop stops; parent 3 is unchecked and each child is
                        // checked only if its own id is selected. With no selected items the loop
                        // body never runs and the flags keep their earlier values.
                        if (element.categoryId == selectItem.categoryId) {
                            element.children?.forEach {
                                it.isChecked = true
                            }
                            element.isChecked = true
                            break
                        }
                        element.isChecked = false
                        element.children?.forEach { child ->

                            child.isChecked =
                                selectItems.any { it.categoryId == child.categoryId }
                        }
                    }
                }
            }
        }
    }

}
