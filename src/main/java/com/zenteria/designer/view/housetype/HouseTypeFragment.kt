/*
 * Hosts the house-type search list. The city from the arguments, together with the chosen room
 * type and keyword, goes into every refresh and load-more request to the presenter. The presenter
 * owns the list adapter and calls back to switch paging, append categories, show the report
 * dialog, show a one-time guide overlay and send tracking. The category row starts with a local
 * first entry, and categories from the presenter are appended to that same list. A keyword change
 * arms a flag so that the next track call sends exactly one search event.
 */
package com.zenteria.designer.view.housetype

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.R
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.kx.applyVJiaStyle
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.widget.GuideView
import com.zenteria.designer.common.widget.addTitle
import com.zenteria.designer.common.widget.positiveButton
import com.zenteria.designer.common.widget.show
import com.zenteria.designer.data.HouseTypeListBean
import com.zenteria.designer.solution.main.SolutionQueryAdapter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

class HouseTypeFragment :
    BaseMvpFragment<String, HouseTypeContact.View, HouseTypeContact.Presenter>(),
    HouseTypeContact.View {

    companion object {
        /**
         * cityCode and cityName travel in the arguments bundle and are copied into the fields in
         * onViewCreated.
         */
        @JvmStatic
        fun newInstance(cityCode: String?, cityName: String?): HouseTypeFragment {
            return HouseTypeFragment().apply {
                this.arguments = Bundle().apply {
                    putString("cityCode", cityCode)
                    putString("cityName", cityName)
                }
            }
        }
    }

    /**
     * Backs the category adapter. It is created in onViewCreated and must exist before
     * initCategory appends to it.
     */
    lateinit var categoryList: ArrayList<CategoryResultBean.DataBean>
    var cityCode: String? = null
    var cityName: String? = "全国"
    var roomTypeId: Int? = null
    /**
     * Any assignment, even of the same value, arms tracking for the next track call.
     */
    var keyWord: String? = null
        set(value) {
            field = value
            needTrack = true
        }
    /**
     * Set by the keyWord setter and cleared by track, so each keyword assignment produces at most
     * one search event.
     */
    private var needTrack = false
    /**
     * The pending guide timer. It is disposed in onDestroyView so that its callback, which calls
     * requireView, does not run after the view is gone.
     */
    private var guideDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_house_type, container, false)

    /**
     * Builds the component with a module that holds this fragment, then injects both the fragment
     * and the presenter. The cast requires mPresenter to be a HouseTypePresenter.
     */
    override fun injectPresenter() {
        DaggerHouseTypeComponent
            .builder()
            .houseTypeModule(HouseTypeModule(this))
            .build()
            .apply {
                inject(this@HouseTypeFragment)
                inject(mPresenter as HouseTypePresenter)
            }
    }

    override fun success(data: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cityCode = arguments?.getString("cityCode")
        cityName = arguments?.getString("cityName")
        // Pull-to-refresh stays off. Load-more starts off and is switched on only through
        // enableLoadMore.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            // Each page request uses the filter values current at that moment.
            setOnLoadMoreListener {
                mPresenter.loadMore(cityCode, roomTypeId, keyWord)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = mPresenter.getAdapter()
        }
        // Seeded with one local entry that has a null id. Categories from the presenter are
        // appended after it.
        categoryList = arrayListOf(CategoryResultBean.DataBean(null, "全部", 3, true))
        requireView().findViewById<RecyclerView>(R.id.rv_house_type).apply {
            addItemDecoration(BaseSpaceItemDecoration(1, 10, true))
            // Choosing a category stores its id as the room-type filter and reloads the list.
            adapter = SolutionQueryAdapter(categoryList) {
                roomTypeId = it
                refresh()
            }
        }
        // Category loading and the first list refresh start together. Categories are appended
        // whenever they arrive.
        mPresenter.getCategory()
        refresh()
    }

    override fun onDestroyView() {
        // Disposes the guide timer before the view is torn down.
        guideDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Called from outside with a new search keyword. The setter arms tracking before the refresh
     * runs.
     */
    fun keyWordUpdate(keyWord: String) {
        this.keyWord = keyWord
        refresh()
    }

    fun refresh() {
        mPresenter.refresh(cityCode, roomTypeId, keyWord)
    }

    /**
     * Switches paging on the refresh layout and passes the same flag to the list's no-more-data
     * helper.
     */
    override fun enableLoadMore(loadMore: Boolean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(loadMore)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addNoMoreDataView(loadMore)
    }

    override fun finishLoadMore() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
    }

    override fun initCategory(data: List<CategoryResultBean.DataBean>?) {
        // A null list adds nothing. A full notify is used because items are appended to the list
        // the adapter already holds.
        categoryList.addAll(data ?: arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rv_house_type).adapter?.notifyDataSetChanged()
    }

    /**
     * The confirm button reports with the cityCode and keyword passed in but this screen's
     * cityName field. A null keyword is sent as an empty string.
     */
    override fun showReportDialog(cityCode: String?, keyWord: String?) {
        MaterialDialog(requireContext()).show {
            title(text = "上报楼盘")
            customView(R.layout.layout_report_house_type)
            getCustomView().findViewById<TextView>(R.id.tv_building).text = "楼盘：" + keyWord
            negativeButton(text = "取消") {
                it.dismiss()
            }
            positiveButton(text = "确定") {
                mPresenter.reportBuilding(cityCode, cityName, keyWord ?: "")
                it.dismiss()
            }
            applyVJiaStyle()
        }
    }

    override fun showGuideLayer(item: HouseTypeListBean.Result) {
        // Skipped once this preference key is true. The same key is handed to the guide's button
        // below.
        if (SPUtils.getInstance().getBoolean("SP_HOUSE_TYPE_GUIDE")) return
        // Builds the overlay after a 500 ms delay and keeps the subscription so it can be
        // disposed.
        guideDisposable = Observable
            .timer(500, TimeUnit.MILLISECONDS)
            .compose(RxUtils.transformerThread())
            .subscribe {
                GuideView(requireContext())
                    .show {
                        layoutParams = ViewGroup.LayoutParams(-1, -1)
                        guideDrawableIds = intArrayOf(R.mipmap.arrow_guide_house)
                        // Highlights the first visible row of the results. getChildAt(0) is null
                        // when the list is empty, and the offsets below then use a height of 0.
                        host = requireView().findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
                        radius = 4.toFloat().getDp()
                        guideLeft = 193.getDp()
                        // The arrow sits at a fixed dp position, with its top raised by the status
                        // bar height.
                        guideTop = 424.getDp() - BaseApplication.statusBarHeight
                        // Position of the highlighted item in the window, used to place the title and button below it
                        val arr = intArrayOf(0, 0)
                        host?.getLocationInWindow(arr)
                        addTitle("600万个户型，涵盖全国90%的楼盘\n一键领取同户型方案设计，10秒即出图") {
                            // Example: a row at y=300 px with height 200 px at 3 px per dp puts
                            // the title top at 300+200+42=542 px.
                            it.topMargin = arr[1] + (host?.height ?: 0) + 14.getDp()
                            it.gravity = Gravity.CENTER_HORIZONTAL
                        }
                        positiveButton(
                            "知道了",
                            "SP_HOUSE_TYPE_GUIDE",
                            {
                                // On the same example, the button top lands at 300+200+246=746 px,
                                // 68 dp under the title's top. Its action removes the overlay from
                                // its parent.
                                it.topMargin = arr[1] + (host?.height ?: 0) + 82.getDp()
                                it.gravity = Gravity.CENTER_HORIZONTAL
                            }
                        ) {
                            (parent as? ViewGroup)?.removeView(this)
                        }
                        (requireActivity().window.decorView as FrameLayout).addView(this)
                    }
            }
    }

    @Throws(JSONException::class)
    override fun track(i: Int) {
        // Sends only after a keyword change, with i recorded as the result count.
        if (needTrack) {
            needTrack = false
            JSONObject().apply {
                put("key_word", keyWord)
                put("search_content", "户型")
                put("entrance", "户型模块")
                put("result_num", i)
            }.let {
                // Sent under the global_search event with the keyword, fixed search labels and the
                // result count.
                TrackModel.sTrack("global_search", it)
            }
        }
    }
}
