/*
 * Bottom sheet that lets the user pick a province and city, or a province, city and area, from one
 * list. Creating it builds the Dagger graph, which gives it a presenter holding the list adapter
 * and the data model. Showing the sheet starts the load, and taps walk down the levels inside the
 * presenter. The presenter then calls select here, which hands the picks to the caller's listener
 * and closes the sheet. Dismissing the sheet calls destroy on the presenter.
 */
package com.zenteria.designer.view.efitprofile.selectarea

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.bean.AreaInfo
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet
import com.zenteria.designer.common.widget.bottomsheetdialog.BottomSheetRecyclerView
import javax.inject.Inject

/**
 *省市区选择
 */
class SelectAreaDialog(context: Context) : BaseBottomSheet(context, R.style.Bottom_Sheet_Dialog_style), SelectAreaContact.View {
    lateinit var mTvProvice: TextView
    lateinit var recyclerView: BottomSheetRecyclerView
    /**
     * 0 means province and city only; any other value adds the area level. It is read here in
     * select and passed to the presenter through getAreaData.
     */
    var selectType = 0
    /**
     * Called with province and city when selectType is 0.
     */
    var cityListener: ((AreaInfo, AreaInfo) -> Unit)? = null
    /**
     * Called with province, city and area when selectType is not 0.
     */
    var areaListener: ((AreaInfo, AreaInfo, AreaInfo) -> Unit)? = null

    @Inject
    lateinit var mPresenter: SelectAreaPresenter

    init {
        val component = DaggerSelectAreaComponent.builder().selectAreaModule(SelectAreaModule(this)).build()
        component.inject(this)
        // Must follow inject(this): the first call sets mPresenter, and this second call fills the
        // presenter's adapter and model fields.
        component.inject(mPresenter)
    }

    override fun initCustomView() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_area, null)
        slidingLayout.addView(contentView)
        recyclerView = contentView.findViewById(com.norteria.R.id.recycler_view)
        mTvProvice = contentView.findViewById(com.zenteria.designer.solution.R.id.tv_province)
        val ivClose = contentView.findViewById<ImageView>(com.zenteria.designer.im.R.id.iv_close)
        //设置滑动控件的最大屏幕高度
        recyclerView.setScreenHeightRate(0.7f)
        slidingLayout.mTarget = recyclerView
        setContentView(slidingLayout)
        ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The presenter registers its drill-down click handler before returning the adapter.
        recyclerView.adapter = mPresenter.getAdapter()
    }

    override fun onBottomSheetShow() {
        // Loads the area list using the current selectType.
        mPresenter.getAreaData(selectType)
    }

    override fun onBottomSheetDismiss() {
        mPresenter.destroy()
    }

    override fun select(province: AreaInfo?, city: AreaInfo?, area: AreaInfo?) {
        if (selectType == 0) {
            // The !! casts require the presenter to have picked both levels; area is null for this
            // type.
            cityListener?.invoke(province!!, city!!)
        } else {
            areaListener?.invoke(province!!, city!!, area!!)
        }
        dismiss()
    }

    override fun loading(message: String) {

    }

    override fun error(message: String) {

    }

    override fun toast(message: String) {
        ToastUtil.showShort(message)
    }

    override fun success(data: AreaInfo) {

    }

    override fun empty() {

    }


    companion object {
        /**
         * 仅省市
         */
        fun showAreaDialog(context: Context, listener: (AreaInfo, AreaInfo) -> Unit): SelectAreaDialog {
            val dialog = SelectAreaDialog(context)
            dialog.cityListener = listener
            // Set before show() so that onBottomSheetShow reads the right type when loading.
            dialog.selectType = 0
            dialog.show()
            return dialog

        }

        /**
         * 省市区
         */
        fun showProvinceCityAreaDialog(context: Context, listener: (AreaInfo, AreaInfo, AreaInfo) -> Unit): SelectAreaDialog {
            val dialog = SelectAreaDialog(context)
            dialog.areaListener = listener
            dialog.selectType = 1
            dialog.show()
            return dialog

        }
    }
}
