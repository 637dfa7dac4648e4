/*
 * Shows a paged two-column list of live courses with an ad banner and two filter labels, and hands
 * the presenter the current filters and page. The presenter is also the RecyclerView adapter.
 * Filter picks arrive through RxBus: coded events update liveState or categoryId and the label,
 * and an event with a null code closes the popup and reloads from page 1. Loads go through
 * presenter.getResult, and the presenter answers through the View callbacks. noMore turns
 * load-more off until the next refresh. The inflated root is cached, so setup runs only on the
 * first onViewCreated.
 */
package com.zenteria.designer.course.live

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.CourseRecyclerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CategoryResultBean
import com.zenteria.designer.course.category.CategoryView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CourseLiveFragment : Fragment(), CourseLiveContract.View, OnLoadMoreListener, View.OnClickListener,
    PopupWindow.OnDismissListener, HandlerView.HandlerListener {

    @Inject
    lateinit var presenter: CourseLivePresenter

    /**
     * Kept across view recreation so the same inflated hierarchy, with its adapter and listeners,
     * is handed back each time.
     */
    private var root: View? = null

    //加载页数
    private var pageNum = 1

    // 列表上方筛选
    lateinit var categoryView: CategoryView

    // 对应选择的上方筛选内容
    private var liveState = -1
    /**
     * Empty means no category filter; the model then sends an empty categoryIds array, just as
     * liveState -1 leaves liveState out.
     */
    private var categoryId = ""

    // 是否已经初始化了
    private var isInit = false

    init {
        // Injection runs in the constructor, so presenter is ready before any lifecycle callback
        // uses it.
        DaggerCourseLiveContract_Components.builder()
                .courseLiveModule(CourseLiveModule(this))
                .build()
                .inject(this)

        RxBus.getInstance().toObservable(this, CategoryResultBean.ResultBean::class.java).subscribe(object: Observer<CategoryResultBean.ResultBean> {
            override fun onComplete() {}
            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {}

            override fun onNext(t: CategoryResultBean.ResultBean) {
                // Filter events that arrive while this fragment isn't resumed are dropped, so they
                // change neither the filters nor the labels.
                if (!isResumed) {
                    return
                }
                // A coded event only stores the choice and relabels; nothing reloads until the
                // null-code event. Picking "全部" puts the hint back as the label text.
                when (t.categoryCode) {
                    "TLIVE" -> {
                        categoryId = t.categoryId ?: ""
                        if (t.categoryName == "全部") {
                            requireView().findViewById<TextView>(R.id.tv_classify_1).text = requireView().findViewById<TextView>(R.id.tv_classify_1).hint
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_classify_1).text = t.categoryName
                        }
                    }
                    "STATE" -> {
                        // The state id must be numeric here. A null id becomes -1, which turns the
                        // state filter off.
                        liveState = t.categoryId?.toInt() ?: -1
                        if (t.categoryName == "全部") {
                            requireView().findViewById<TextView>(R.id.tv_classify_2).text = requireView().findViewById<TextView>(R.id.tv_classify_2).hint
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_classify_2).text = t.categoryName
                        }
                    }
                    // A null code applies the stored filters: the popup closes and paging restarts
                    // at 1.
                    null -> {
                        categoryView.dismiss()
                        refresh()
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating only when root is null means a second onCreateView returns the old hierarchy,
        // which onDestroyView has detached from its old parent.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_course_live, null)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reused root already carries the banner, adapter and listeners, so setting them up
        // again would stack duplicates.
        if (!isInit) {
            // banner广告
            val advesList = AdsModel.getAdList("Course_006")
            // With no ads for this slot the banner is hidden and takes no space.
            if (advesList.isNullOrEmpty()) {
                requireView().findViewById<Banner<Advertisesbean.DataBean, LiveBannerAdapter>>(R.id.banner).visibility = View.GONE
            } else {
                requireView().findViewById<Banner<Advertisesbean.DataBean, LiveBannerAdapter>>(R.id.banner).apply {
                    visibility = View.VISIBLE
                    setAdapter(LiveBannerAdapter(advesList))
                    adapter.setOnBannerListener { data, position ->
                        val advesbean = data as Advertisesbean.DataBean
                        // jumpPage 2 goes through AdsJumpUtils; any other value opens jumpUrl in
                        // CommonWebActivity. In both cases the click is then tracked with its
                        // position.
                        if (advesbean.jumpPage == 2) {
                            AdsJumpUtils.jump(requireContext(), advesbean)
                        } else {
                            val intent = Intent(requireContext(), CommonWebActivity::class.java)
                            intent.putExtra("url", advesbean.jumpUrl)
                            context.startActivity(intent)
                        }
                        AdsModel.trackByCommunityCode("Course_006", position)
                    }
                    addBannerLifecycleObserver(this@CourseLiveFragment)
                    setIndicator(RectangleIndicator(context))
                }
            }


            val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            // The presenter decides for each position how many of the 2 columns it fills.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return presenter.getSpanSize(position)
                }
            }
            requireView().findViewById<CourseRecyclerView>(R.id.recycler_view).layoutManager = layoutManager
            requireView().findViewById<CourseRecyclerView>(R.id.recycler_view).adapter = presenter
            requireView().findViewById<CourseRecyclerView>(R.id.recycler_view).mLoadMoreListener = this
            requireView().findViewById<CourseRecyclerView>(R.id.recycler_view).addItemDecoration(LiveCourseItemDecoration())

            requireView().findViewById<TextView>(R.id.tv_classify_1).setOnClickListener(this)
            requireView().findViewById<TextView>(R.id.tv_classify_2).setOnClickListener(this)
            requireView().findViewById<HandlerView>(R.id.v_handler).setHandlerListener(this)


            // CategoryView is built once with this fragment, and its dismiss callback comes back
            // to onDismiss.
            categoryView = CategoryView(this)
            categoryView.setDismissListener(this)
            categoryView.getCategory()

            isInit = true
        }

    }

    override fun onDestroyView() {
        // Detaching the cached root from its container lets the next onCreateView attach it again.
        super.onDestroyView()
        ((root?.parent) as? ViewGroup)?.removeView(root)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1 with the current filters (the page-1 answer replaces the rows).
        refresh()
    }

    override fun onLoadMore() {
        // The page is bumped before the request, so the first load-more asks for page 2 after a
        // refresh.
        pageNum++
        presenter.getResult(liveState, categoryId, pageNum)
    }

    /**
     * 刷新课程
     */
    fun refresh() {
        // Restarting at page 1 and re-enabling load-more undoes an earlier noMore, so new filters
        // can page again.
        pageNum = 1
        requireView().findViewById<CourseRecyclerView>(R.id.recycler_view).mLoadMoreEnable = true
        presenter.getResult(liveState, categoryId, pageNum)
    }

    override fun noMore() {
        // These callbacks look up the view null-safely, so presenter answers that come after the
        // view is destroyed do nothing.
        view?.findViewById<CourseRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = false
    }

    override fun loading() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.load()
    }

    override fun dismiss() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.none()
    }

    override fun error() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.error()
    }

    override fun empty() {
        view?.findViewById<HandlerView>(R.id.v_handler)?.empty()
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onHandler(state: Int) {
        // Only the error state triggers a retry, which reloads from page 1.
        if (state == HandlerView.STATE_ERROR) {
            refresh()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_classify_1 -> {
                // The label stays selected while its popup is open, and onDismiss clears it again.
                v.isSelected = true
                categoryView.show(v, arrayListOf("TLIVE"))
            }
            R.id.tv_classify_2 -> {
                v.isSelected = true
                categoryView.show(v, arrayListOf("STATE"))
            }
        }
    }

    override fun onDismiss() {
        requireView().findViewById<TextView>(R.id.tv_classify_1).isSelected = false
        requireView().findViewById<TextView>(R.id.tv_classify_2).isSelected = false
    }
}
