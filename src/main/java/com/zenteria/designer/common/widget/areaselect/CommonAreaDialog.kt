/*
 * Bottom sheet for picking a region, with one tab for mainland China and one for Hong Kong, Macau,
 * Taiwan and overseas. The presenter supplies the adapters for the area list and the hot-city
 * list, and getAreaData takes the selected tab index. selectFirst turns the header into a back
 * button, and selectSecond passes the picked name and code to resetAddress and closes the sheet.
 * While the sheet is shown, an RxBus subscription to LocationUpdated redraws the located-city row;
 * dismissing disposes it and destroys the presenter.
 */
package com.zenteria.designer.common.widget.areaselect

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.R
import com.zenteria.designer.common.bean.AreaInfo
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.recyclerview.FlowLayoutManager
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.utils.UiUtils
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.widget.bottomsheetdialog.BaseBottomSheet
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * 省市区选择
 */
class CommonAreaDialog(context: Context) : BaseBottomSheet(context, R.style.Bottom_Sheet_Dialog_style), CommonAreaContact.View {

    /**
     * These views are bound in initCustomView, and reading any of them before that throws because
     * they are lateinit.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var mTvLocation: TextView
    lateinit var mTvreLocation: TextView
    lateinit var mTvHotCity: TextView
    lateinit var mTvSelect: TextView
    lateinit var mRvHot: RecyclerView
    lateinit var mTabLayout: TabLayout
    lateinit var mNestScrollView: NestedScrollView
    /**
     * Holds the LocationUpdated subscription created in initEvent, which onBottomSheetDismiss
     * disposes.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var mPresenter: CommonAreaPresenter

    init {
        // The module receives this dialog as its view. The presenter is injected through the same
        // component, so its own @Inject fields are filled as well.
        val component = DaggerCommonAreaComponent.builder().commonAreaModule(CommonAreaModule(this)).build()
        component.inject(this)
        component.inject(mPresenter)
    }

    /**
     * Receives the chosen name and code; while it is null, picks still dismiss the sheet but
     * report nothing.
     */
    var resetAddress: ((name: String, code: String) -> (Unit))? = null


    override fun initCustomView() {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_common_select_area, null)

        slidingLayout.addView(inflate)
        recyclerView = inflate.findViewById(R.id.recycler_view)
        mTvLocation = inflate.findViewById(R.id.tv_location)
        mTvreLocation = inflate.findViewById(R.id.tv_relocation)
        mTvHotCity = inflate.findViewById(R.id.tv_hot_city)
        mTvSelect = inflate.findViewById(R.id.tv_select)
        mRvHot = inflate.findViewById(R.id.rv_hot_city)
        mTabLayout = inflate.findViewById(R.id.tab_layout)
        mNestScrollView = inflate.findViewById(R.id.nested_scroll)

        inflate.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        val layoutParams = mNestScrollView.layoutParams as ViewGroup.LayoutParams
        // Caps the scroll area at two thirds of the screen height, for example 1920 px gives 1280
        // px.
        layoutParams.height = UiUtils.getScreenHeight(context) * 2 / 3
        mNestScrollView.layoutParams = layoutParams

        mTabLayout.addTab(mTabLayout.newTab().setText("中国大陆"))
        mTabLayout.addTab(mTabLayout.newTab().setText("港澳台及海外"))
        // Only a new selection acts; reselecting the current tab does nothing. Index 0 is
        // mainland, which shows the hot-city section and the province prompt; index 1 hides that
        // section.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tabs: TabLayout.Tab?) {
                val selectedTabPosition = mTabLayout.selectedTabPosition

                //请求数据
                mPresenter.getAreaData(selectedTabPosition)
                mTvSelect.text = if (selectedTabPosition == 0) "选择省份" else "选择地区"
                mTvSelect.setCompoundDrawablesRelative(null, null, null, null)

                mTvHotCity.visibility = if (selectedTabPosition == 0) View.VISIBLE else View.GONE;
                mRvHot.visibility = if (selectedTabPosition != 0) View.GONE else View.VISIBLE;
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

        })

        // The header reacts only while it reads the city prompt set by selectFirst. A tap then
        // drops the back icon and reloads the top-level list for the current tab.
        mTvSelect.setOnClickListener {
            //只用判断当前是不是选择键
            if (mTvSelect.text == "选择城市") {
                mTvSelect.text = if (mTabLayout.selectedTabPosition == 0) "选择省份" else "选择地区"
                mTvSelect.setCompoundDrawablesRelative(null, null, null, null)
                mPresenter.getAreaData(mTabLayout.selectedTabPosition)
            }
        }

        // Does nothing when no located city is known; otherwise it closes the sheet and reports
        // the city, with an empty code if cityCode is null.
        mTvLocation.setOnClickListener {
            val city = BaseApplication.city
            if (!city.isNullOrEmpty()) {
                dismiss()
                resetAddress?.invoke(city, BaseApplication.cityCode ?: "")
            }
        }

        //给nestscrollview增加滑动能力
        slidingLayout.mTarget = mNestScrollView
        // The mTarget line before this points slidingLayout at the scroll view so its content can
        // scroll inside the sliding sheet.
        setContentView(slidingLayout)
        //初始化省市区列表
        recyclerView.adapter = mPresenter.getAdapter()
        //初始化热门城市
        mRvHot.layoutManager = FlowLayoutManager()

        mRvHot.adapter = mPresenter.getHotAdapter()
        mRvHot.addItemDecoration(BaseSpaceItemDecoration(1, 12))

        initLocate()
        initEvent()
    }

    /**
     * Without a city the row shows the failure text in red with the relocate button; with a city
     * it shows the city in gray. Each call sets a new relocate click listener in place of the old
     * one.
     */
    private fun initLocate() {
        val city = BaseApplication.city
        if (city.isNullOrEmpty()) {
            mTvLocation.text = "定位失败"
            mTvLocation.setTextColor(ContextCompat.getColor(context, R.color.color_F5222D))
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_F5222D)).also { mTvLocation.compoundDrawableTintList = it }
            mTvLocation.background = null
            mTvreLocation.visibility = View.VISIBLE
        } else {
            mTvLocation.text = city
            mTvLocation.setTextColor(ContextCompat.getColor(context, R.color.color_FF666666))
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_FF666666)).also { mTvLocation.compoundDrawableTintList = it }
            mTvLocation.setBackgroundResource(R.drawable.shape_gray_corner_4dp)
            mTvreLocation.visibility = View.GONE
        }
        mTvreLocation.setOnClickListener {
            RxBus.instance.post(RequestLocationEvent())
        }
    }

    private fun initEvent() {
        // The empty error handler keeps bus errors out of RxJava's global handler, but any error
        // still ends the subscription.
        disposable = RxBus.instance.toObservable(LocationUpdated::class.java).subscribe({
            initLocate()
        }, {})

    }

    override fun onBottomSheetShow() {
        // Each show loads index 0 data and the hot cities.
        mPresenter.getAreaData(0)
        mPresenter.gethotCity()
    }

    override fun onBottomSheetDismiss() {
        // Disposes only once, so a repeated dismiss is harmless.
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        mPresenter.destroy()
    }

    override fun selectFirst(info: AreaInfo?) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.icon_back)
        // setCompoundDrawablesRelative draws nothing without bounds, hence the explicit 20 dp
        // square. The info argument is not used here.
        drawable?.setBounds(0, 0, (20).getDp(), (20).getDp())
        mTvSelect.setCompoundDrawablesRelative(drawable, null, null, null)
        mTvSelect.text = "选择城市"
    }

    override fun selectSecond(info: AreaInfo?) {
        // A null pick is ignored, and null name or code are passed as empty strings; the callback
        // runs before dismiss.
        if (info != null) {
            resetAddress?.invoke(info.name ?: "", info.code ?: "")
            dismiss()
        }
    }


    /**
     * These view callbacks are deliberately empty; only toast shows anything to the user.
     */
    override fun success(data: AreaInfo) {
    }

    override fun toast(message: String) {
        ToastUtil.showShort(message)
    }

    override fun empty() {

    }

    override fun error(message: String) {

    }

    override fun loading(message: String) {

    }

    /**
     * Events sent over RxBus: the dialog posts a location request and redraws when an update
     * arrives.
     */
    class RequestLocationEvent
    class LocationUpdated(var city: String?, var cityCode: String?)

    companion object {
        /**
         * Shows the dialog immediately; callers set resetAddress on the returned instance.
         */
        fun showAreaDialog(context: Context): CommonAreaDialog {
            val commonAreaDialog = CommonAreaDialog(context)
            commonAreaDialog.show()
            return commonAreaDialog
        }
    }
}
