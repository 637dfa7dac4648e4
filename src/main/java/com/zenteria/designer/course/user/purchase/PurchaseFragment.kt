/*
 * Shows purchased courses in a two-column grid. The list refreshes on the first resume, on a login
 * event, on a new search keyword, or when the error state is tapped. Each refresh goes back to
 * page one and asks the injected presenter, which is also the list adapter, for results; reaching
 * the list end raises pageNum and requests the next page. The presenter answers through the View
 * callbacks, which switch the HandlerView states and turn load-more off after the last page.
 * Injection runs in the constructor, so presenter is set before any lifecycle call.
 */
package com.zenteria.designer.course.user.purchase

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.recyclerview.LoadMoreRecyclerView
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.course.R
import com.zenteria.designer.course.viewholder.CourseHolder
import com.zenteria.designer.course.viewholder.LiveCourseHolder
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * 类的功能：购买过的课程页面
 */
class PurchaseFragment : Fragment(), PurchaseContract.View, OnLoadMoreListener, HandlerView.HandlerListener{

    @Inject
    lateinit var presenter: PurchasePresenter

    private var root: View? = null

    /**
     * Flipped on the first resume, so only that resume starts the initial load.
     */
    private val isInit = AtomicBoolean(false)

    /**
     * Keeps the spacing decoration from being added twice, since the cached root view and its
     * RecyclerView are reused each time onCreateView runs.
     */
    private val isDecorated = AtomicBoolean(false)

    private var pageNum = 1

    /**
     * Keyword of the last request; onResume compares it with keyword to fetch a search that
     * arrived while the fragment was not resumed.
     */
    private var lastSearch = ""
    private var keyword = ""
    private var isViewed = 0
    private var isSearch = false

    init {
        DaggerPurchaseContract_Components.builder().purchaseModule(PurchaseModule(this)).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isViewed = arguments?.getInt("isViewed") ?: 0
        isSearch = arguments?.getBoolean("isSearch") ?: false
        // Search lists listen for SearchBean events. The keyword is always stored, but it is only
        // fetched at once when the fragment is resumed; otherwise onResume picks it up.
        if (isSearch){
            RxBus.getInstance().toObservable(this, SearchBean::class.java)
                .subscribe{
                    keyword = it.keyword

                    if (isResumed){
                        refresh()
                    }
                }
        }

        RxBus.getInstance().toObservable(this, LoginEvent::class.java)
            .subscribe {
                refresh()
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The inflated layout is cached and returned again, so the same RecyclerView survives view
        // recreation.
        if (root == null){
            root = inflater.inflate(R.layout.fragment_purchase_course, null)
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // Span size comes from the presenter: a course item takes one of the two columns, and
        // anything else fills the whole row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                return presenter.getSpanSize(position)
            }
        }
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.layoutManager = manager
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.adapter = presenter
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.mLoadMoreListener = this
        // Course cards at even adapter positions get 16dp on the left and cards at odd positions
        // get 16dp on the right, so the outer edges are wider than the gap between columns; for
        // example, position 3 gets left 6dp and right 16dp.
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.takeIf { isDecorated.compareAndSet(false, true) }?.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.getChildViewHolder(view) is CourseHolder){
                    if (parent.getChildAdapterPosition(view) % 2 == 0){
                        outRect.set(16.dp, 6.dp, 6.dp, 6.dp)
                    } else {
                        outRect.set(6.dp, 6.dp, 16.dp, 6.dp)
                    }
                } else if (parent.getChildViewHolder(view) is LiveCourseHolder){
                    outRect.set(16.dp, 0, 16.dp, 0)
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        })
        view?.findViewById<HandlerView>(R.id.v_handler)?.setHandlerListener(this)

        // Only the non-search list shows the empty state with its text; tapping that state reaches
        // onHandler.
        if (!isSearch){
            view?.findViewById<HandlerView>(R.id.v_handler)?.setEmptyHandlerEnable(true)
            view?.findViewById<HandlerView>(R.id.v_handler)?.setEmptyText("暂无课程，去课程专区看看吧")
        }
    }

    override fun onResume() {
        super.onResume()
        if (isInit.compareAndSet(false, true)){
            refresh()
        }

        if (keyword.isNotEmpty() && keyword != lastSearch){
            refresh()
        }
    }

    private fun refresh(){
        pageNum = 1
        // Load-more is switched back on because noMore may have disabled it for the previous
        // query.
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = true
        lastSearch = keyword
        presenter.getResult(pageNum, isViewed, keyword)
    }

    override fun onLoadMore() {
        // Asks for the next page with the same isViewed and keyword; only refresh sets pageNum
        // back to 1.
        pageNum++
        presenter.getResult(pageNum, isViewed, keyword)
    }

    override fun noMore() {
        view?.findViewById<LoadMoreRecyclerView>(R.id.recycler_view)?.mLoadMoreEnable = false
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

    /**
     * The error state retries from page one, and the empty state navigates to the main route with
     * tab set to 6.
     */
    override fun onHandler(state: Int) {
        when(state){
            HandlerView.STATE_ERROR -> refresh()
            HandlerView.STATE_EMPTY -> {
                //跳转到课程专区
                ARouter.getInstance()
                    .build("/app/main")
                    .withInt("tab", 6)
                    .navigation(context)
            }
        }
    }
}
