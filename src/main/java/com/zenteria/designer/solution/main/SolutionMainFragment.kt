/*
 * Shows a paged list of solutions with category filter rows, a hot-solution list and a state view
 * for loading, empty and error. The injected presenter is both the list adapter and the data
 * source: the fragment passes the page type, filter values, keyword and page number to getData,
 * and the presenter reports back through the View callbacks (noMore, loadMoreFailed, initCategory,
 * empty, dismiss, track). Filter choices live in the query SparseArray, which both filter rows
 * share, and getCategoryId turns them into request parameters. For page types 2 and 3, SearchBean
 * events on RxBus replace the keyword, and the page reloads now or on its next resume.
 */
package com.zenteria.designer.solution.main

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.category.CategoryResultBean.DataBean
import com.zenteria.designer.common.kx.applyVJiaStyle
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.LoadingDialog
import com.zenteria.designer.common.widget.NestedScrollView
import com.zenteria.designer.common.widget.SwipeRefreshLayout
import com.zenteria.designer.common.widget.areaselect.CommonAreaDialog
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.SolutionRecyclerView
import com.zenteria.designer.solution.bean.SolutionBean
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SolutionMainFragment : Fragment(), SolutionMainContract.View, OnLoadMoreListener, HandlerView.HandlerListener {

    /**
     * Set by the init block while the fragment is being constructed, so every lifecycle method can
     * use it; SolutionMainModule(this) gives it this fragment as its view.
     */
    @Inject
    lateinit var presenter: SolutionMainPresenter

    private var pageType = 1 //案例类型。1：首页方案，2：全局搜索方案，3：上报楼盘
    private var keyword: String? = null//搜索方案
    /**
     * Page last requested: refresh resets it to 1, onLoadMore raises it before requesting, and
     * loadMoreFailed lowers it again so the next load-more asks for the same page.
     */
    private var pageNum = 1//分页
    private var dialog: CommonAreaDialog? = null
    private var selectCity: String? = null
    private var selectCityCode: String? = null
    /**
     * Keyed by categoryType. Each list starts with a selected "全部" entry whose categoryId is null,
     * followed by the entries from the server; getCategoryId and notifyCategoryChanged read which
     * entry is selected.
     */
    private val query = SparseArray<ArrayList<DataBean>>()
    /**
     * Raised when a search event brings a keyword other than the one last loaded; track consumes
     * it once, so one search logs a single event.
     */
    private var needTrack = false
    /**
     * Keyword used by the last refresh; onResume compares it with keyword to see whether a search
     * changed while the page was not resumed.
     */
    var oldKeyword: String? = null
    private var areaTextView: TextView? = null

    val progressDialog by lazy {
        LoadingDialog(requireContext()).apply {
            setMessage(getString(R.string.common_loading))
            setCancelable(false)
        }
    }

    init {
        DaggerSolutionMainContract_Components.builder().solutionMainModule(SolutionMainModule(this))
            .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the type becomes 0, which matches none of the branches below, so the
        // filter header stays and the empty view keeps its defaults.
        pageType = arguments?.getInt("type") ?: 0
        keyword = arguments?.getString("keyWord")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main_solution, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter needs the page type before it becomes the adapter on the next lines.
        presenter.pageType = pageType
        view.findViewById<SolutionRecyclerView>(R.id.recycler_view)
            .addItemDecoration(if (pageType != 3) decoration else decoration2)
        view.findViewById<SolutionRecyclerView>(R.id.recycler_view).adapter = presenter
        view.findViewById<SolutionRecyclerView>(R.id.recycler_view).setMLoadMoreListener(this)
        view.findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)
        if (pageType != 3) {
            view.findViewById<NestedScrollView>(R.id.nested_scroll_view)
                .setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    val top = view.findViewById<LinearLayout>(R.id.container_filter_scroll).measuredHeight
                    // The floating filter bar shows once the scroll passes the height of the
                    // in-page filter block. For example, with a 300 px block, scrollY 301 shows it
                    // and scrollY 300 hides it.
                    if (scrollY > top) {
                        if (view.findViewById<LinearLayout>(R.id.container_float).visibility == View.GONE) {
                            view.findViewById<LinearLayout>(R.id.container_float).visibility = View.VISIBLE
                        }
                    } else if (scrollY <= top) {
                        if (view.findViewById<LinearLayout>(R.id.container_float).visibility == View.VISIBLE) {
                            view.findViewById<LinearLayout>(R.id.container_float).visibility = View.GONE
                        }
                    }
                    // Any scroll collapses an expanded floating filter panel back to its one-line
                    // summary in tv_flex.
                    if (view.findViewById<LinearLayout>(R.id.container_filter_float).visibility == View.VISIBLE) {
                        view.findViewById<LinearLayout>(R.id.container_filter_float).visibility = View.GONE
                        view.findViewById<TextView>(R.id.tv_flex).visibility = View.VISIBLE
                    }
                }
            view.findViewById<SolutionRecyclerView>(R.id.recycler_view)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (view.findViewById<LinearLayout>(R.id.container_filter_float).visibility == View.VISIBLE) {
                            view.findViewById<LinearLayout>(R.id.container_filter_float).visibility = View.GONE
                            view.findViewById<TextView>(R.id.tv_flex).visibility = View.VISIBLE
                        }
                    }
                })
            // Tapping the summary swaps it for the full floating filter rows, which stay open
            // until the next scroll.
            view.findViewById<TextView>(R.id.tv_flex).setOnClickListener {
                view.findViewById<TextView>(R.id.tv_flex).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.container_filter_float).visibility = View.VISIBLE
            }
        } else {
            presenter.original = true
            view.findViewById<LinearLayout>(R.id.container_float).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.container_filter_scroll).visibility = View.GONE
        }
        when (pageType) {
            1 -> {
                view.findViewById<HandlerView>(R.id.v_handler).apply {
                    setEmptyImageRes(R.mipmap.common_empty_solution)
                    setEmptyText("没有找到相关方案，换个条件试试吧")
                    setEmptyHandlerEnable(false)
                }
            }
            2 -> {
                view.findViewById<HandlerView>(R.id.v_handler).apply {
                    setEmptyImageRes(R.mipmap.common_empty_image)
                    setEmptyText("没有找到相关内容，换个词试试吧")
                    setEmptyHandlerEnable(false)
                }
            }
            3 -> {
                view.findViewById<HandlerView>(R.id.v_handler).apply {
                    setEmptyImageRes(R.mipmap.common_empty_image)
                    setEmptyText("没有找到相关内容")
                    // Only type 3 enables the empty-state button; onHandler answers STATE_EMPTY
                    // with the report dialog.
                    setEmptyHandlerEnable(true)
                    setEmptyHandlerText("上报楼盘找方案")
                }
            }
        }
        // The keyword is stored even when the page is not resumed. The later onResume then sees
        // oldKeyword differ from keyword and refreshes, so every search reaches the list. Errors
        // are ignored by the empty consumer.
        if (pageType == 2 || pageType == 3) {
            RxBus.getInstance().toObservable(this, SearchBean::class.java)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    keyword = it.keyword
                    if (!needTrack && oldKeyword != keyword) {
                        needTrack = true
                    }
                    if (isResumed) refresh()
                }, {
                })
        }
    }

    /**
     * Reset in onDestroyView, so a recreated view runs the first-resume loading again.
     */
    private val isInit = AtomicBoolean(false)
    private val decoration = SolutionMainFragmentDecoration()
    private val decoration2 = SolutionMainFragmentDecoration2()

    override fun onResume() {
        super.onResume()
        // The first resume of each new view loads the hot list, the categories and page 1 once;
        // compareAndSet keeps this from repeating. Later resumes reload only when the keyword
        // changed while this page was not resumed.
        if (isInit.compareAndSet(false, true)) {
            presenter.getHotSchemeList()
            if (pageType != 3)
                // Requests the four category types that getCategoryId reads as 1 to 4.
                presenter.getCategory(SolutionMainContract.CategoryRequest(arrayListOf(1, 2, 3, 4)))
            refresh()
        } else {
            if (oldKeyword != keyword)
                refresh()
        }
    }

    fun refresh() {
        // Re-enables load-more, which noMore turns off when the last page has arrived.
        view!!.findViewById<SolutionRecyclerView>(R.id.recycler_view).setMLoadMoreEnable(true)
        pageNum = 1
        // Recording the keyword here stops onResume from loading the same search a second time.
        oldKeyword = keyword
        presenter.getData(
            pageType,
            getCategoryId(1),
            getCategoryId(2),
            getCategoryId(3),
            getCategoryId(4),
            keyword,
            pageNum
        )
    }

    override fun onLoadMore() {
        pageNum++
        presenter.getData(
            pageType,
            getCategoryId(1),
            getCategoryId(2),
            getCategoryId(3),
            getCategoryId(4),
            keyword,
            pageNum
        )
    }

    override fun noMore() {
        view?.findViewById<SolutionRecyclerView>(R.id.recycler_view)?.setMLoadMoreEnable(false)
    }

    override fun loadMoreFailed() {
        pageNum--
    }

    /**
     * Groups entries by type and adds the "全部" entry in front of the first entry of each type. For
     * example, type-1 entries A and B give [全部, A, B]. One horizontal row is then built per type
     * in ascending key order.
     */
    override fun initCategory(querys: MutableList<DataBean>?) {
        querys?.forEach {
            val list = query.get(it.categoryType)
            if (list == null) {
                query.put(it.categoryType, arrayListOf(DataBean(null, "全部", it.categoryType, true)))
            }
            query.get(it.categoryType)?.add(it)
        }
        for (i in 0 until query.size()) {
            // The scrolling and floating rows share one list, so a selection made in either is
            // seen by both; notifyCategoryChanged redraws both.
            addQueryItem(query.valueAt(i), view!!.findViewById(R.id.container_filter_scroll))
            addQueryItem(query.valueAt(i), view!!.findViewById(R.id.container_filter_float))
        }
        val handlerView = view?.findViewById<View>(R.id.v_handler)
        val params1 = handlerView?.layoutParams as RelativeLayout.LayoutParams
        // The state view fills the scroll view minus the filter area. If measureH is 1000,
        // getDp(4) is 8 and getDp(62) is 124, the height is 1000 − 224 − 124 = 652.
        params1.height = view?.findViewById<NestedScrollView>(R.id.nested_scroll_view)?.measureH!! - getDp(4) * 28 - getDp(31 * 2)
        handlerView.layoutParams = params1
    }

    /**
     * Returns null when the type has no list, on page type 3, or when nothing is selected. Type 4
     * sends the selected name rather than an id, with "全部" mapped to null. The other types send
     * the selected categoryId, which is already null for the "全部" entry.
     */
    private fun getCategoryId(type: Int): String? {
        val list = query.get(type) ?: return null
        if (pageType == 3) return null
        if (type == 4) {
            val text = list.find { it.isSelect }?.categoryName
            return if (text == "全部") null else text
        }
        return list.find { it.isSelect }?.categoryId
    }

    private fun addQueryItem(value: ArrayList<DataBean>, viewGroup: ViewGroup) {
        // Each selection change redraws every filter row in both containers and reloads from page
        // 1.
        val searchQueryAdapter = SolutionQueryAdapter(value) {
            notifyCategoryChanged()
            refresh()
        }
        val view = RecyclerView(requireContext())
        val layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = getDp(5 * 2)
        view.layoutParams = layoutParams
        view.setPadding(getDp(3 * 2), 0, 0, 0)
        view.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        view.addItemDecoration(BaseSpaceItemDecoration(1, 10, true))
        view.adapter = searchQueryAdapter
        viewGroup.addView(view)
    }

    /**
     * Keeps the two copies of each row in step, then rebuilds the summary text from the selected
     * entries that have an id, joined with "·". For example, A in type 1 and B in type 2 give
     * "A·B"; when only "全部" entries are selected, the summary is "全部".
     */
    private fun notifyCategoryChanged() {
        var count =
            view!!.findViewById<LinearLayout>(R.id.container_filter_scroll).childCount
        for (i in 0 until count) {
            (view!!.findViewById<LinearLayout>(R.id.container_filter_scroll).getChildAt(i) as? RecyclerView)?.adapter?.notifyDataSetChanged()
        }
        count =
            view!!.findViewById<LinearLayout>(R.id.container_filter_float).childCount
        for (i in 0 until count) {
            (view!!.findViewById<LinearLayout>(R.id.container_filter_float).getChildAt(i) as? RecyclerView)?.adapter?.notifyDataSetChanged()
        }
        val builder = StringBuilder()
        for (i in 0 until query.size()) {
            query.valueAt(i).forEach {
                if (it.isSelect && it.categoryId != null) builder.append(it.categoryName).append("·")
            }
        }
        if (builder.isEmpty()) {
            view!!.findViewById<TextView>(R.id.tv_flex).text = "全部"
        } else {
            // Drops the trailing separator left by the loop.
            view!!.findViewById<TextView>(R.id.tv_flex).text =
                builder.substring(0, builder.length - 1)
        }
    }

    override fun loading() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.load()
    }

    /**
     * Leaves the state view in its idle state, sized to the scroll view; only type 3 uses the full
     * height because it has no filter area. The hot list is hidden.
     */
    override fun dismiss() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.none()
        val handlerView = view?.findViewById<View>(R.id.v_handler)
        val params1 = handlerView?.layoutParams as RelativeLayout.LayoutParams
        params1.height = if (pageType == 3)
            view?.findViewById<NestedScrollView>(R.id.nested_scroll_view)?.measureH!!
        else
            view?.findViewById<NestedScrollView>(R.id.nested_scroll_view)?.measureH!! - getDp(4) * 28 - getDp(31 * 2)
        handlerView.layoutParams = params1
        view?.findViewById<LinearLayout>(R.id.layout_hot_solution)?.visibility = View.GONE
    }

    override fun error() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.error()
    }

    override fun empty() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.empty()
        // Search pages shrink the empty view and show the hot solutions below it as alternatives.
        if (pageType == 2 || pageType == 3) {
            val handlerView = view?.findViewById<View>(R.id.v_handler)
            val params1 = handlerView?.layoutParams as RelativeLayout.LayoutParams
            params1.height = getDp(143 * 2)
            handlerView.layoutParams = params1
            view?.findViewById<LinearLayout>(R.id.layout_hot_solution)?.visibility = View.VISIBLE
        }
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        when (state) {
            // An error-state tap retries from page 1.
            HandlerView.STATE_ERROR -> {
                refresh()
            }
            HandlerView.STATE_EMPTY -> {
                MaterialDialog(requireContext()).show {
                    title(text = "上报楼盘")
                    customView(R.layout.layout_report_house_type)
                    // Shows the keyword that the report will send.
                    getCustomView().findViewById<TextView>(R.id.tv_building).text = "楼盘：$keyword"
                    negativeButton(text = "取消") {
                    }
                    positiveButton(text = "确定") {
                        // Sends an empty first argument and the keyword, or an empty string when
                        // there is no keyword.
                        presenter.reportBuilding("", keyword ?: "")
                        it.dismiss()
                    }
                    applyVJiaStyle()
                }
            }
        }
    }

    override fun stopRefresh() {
        // When the parent fragment is not a SwipeRefreshLayout.Host, nothing happens.
        if (parentFragment is SwipeRefreshLayout.Host) {
            (parentFragment as SwipeRefreshLayout.Host).stopRefresh()
        }
    }

    override fun initHotSchemeList(data: List<SolutionBean>?) {
        // A null list leaves the hot list as it was.
        if (data == null) return
        view!!.findViewById<RecyclerView>(R.id.rv_hot_solution)
            .addItemDecoration(decoration)
        view!!.findViewById<RecyclerView>(R.id.rv_hot_solution).adapter =
            HotSchemeAdapter(data.toMutableList())
    }

    override fun showLoadingDialog() {
        if (!progressDialog.isShowing) progressDialog.show()
    }

    override fun hideLoadingDialog() {
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    override fun track(i: Int) {
        // Logs at most once per new keyword, with i as the result count; the else label covers
        // type 3, the other page type that receives search events.
        if (needTrack) {
            needTrack = false
            val obj = JSONObject()
            obj.put("key_word", keyword)
            obj.put("search_content", if (pageType == 2) "方案" else "同户型方案")
            obj.put("entrance", arguments?.getString("entrance"))
            obj.put("result_num", i)
            TrackModel.sTrack("global_search", obj)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isInit.set(false)
        // Emptied so that initCategory on the next view starts from fresh lists instead of adding
        // to the old ones.
        query.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lazy dialog outlives the view, so it is closed here and not left on screen after the
        // fragment is destroyed.
        if (progressDialog.isShowing) progressDialog.dismiss()
    }

    /**
     * 显示选择城市列表
     */
    private fun showSelectAreaDialog() {
        val dialog = CommonAreaDialog.showAreaDialog(requireContext())
        // Keeps the province and city from the dialog in selectCity and selectCityCode, and shows
        // the province in areaTextView when that view is set.
        dialog.resetAddress = { province: String, city: String ->
            //返回省市编码
            selectCity = province
            selectCityCode = city
            areaTextView?.text = province
        }
        this.dialog = dialog
    }
}
