/*
 * Lists the designer's own schemes through MyDesignPresenter, which is both the RecyclerView
 * adapter and the loader. Every reload path goes through initData, which resets the request and
 * re-enables load-more: the first view, pull to refresh, the HandlerView action, a RESULT_OK
 * activity result and outside calls. onLoadMore asks for the next page. The presenter reports back
 * through noMore, stopRefresh, showIntroduce and the HandlerView state calls, and all of these
 * tolerate a destroyed view.
 */
package com.zenteria.designer.work.mydesign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenteria.designer.common.recyclerview.OnLoadMoreListener
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.SwipeRefreshLayout
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.SchemeRequest
import com.zenteria.designer.work.mydesign.search.SearchActivity
import javax.inject.Inject

/**
 * 我的设计: first page of the work table, the designer's own schemes, ten a page, with pull to
 * refresh and a search bar.
 */
class MyDesignFragment : Fragment(), MyDesignContract.View, OnLoadMoreListener,
    HandlerView.HandlerListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var presenter: MyDesignPresenter

    /**
     * The request is replaced on each load rather than mutated, so it always describes the last
     * page asked for.
     */
    private var request = SchemeRequest()
    private var rvContent: DesignRecyclerView? = null
    private var vHandler: HandlerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null

    /** Set when initData is asked for before the list exists. */
    private var needRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerMyDesignContract_Components.builder().myDesignModule(MyDesignModule(this)).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_design, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvContent = view.findViewById<DesignRecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = presenter
            mLoadMoreListener = this@MyDesignFragment
        }
        vHandler = view.findViewById<HandlerView>(R.id.v_handler).apply {
            setHandlerListener(this@MyDesignFragment)
        }
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply {
            mListener = this@MyDesignFragment
        }
        view.findViewById<TextView>(R.id.tv_search).setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
        initData()
    }

    /**
     * Reloads the first page; WorkTableFragment calls it when the signed-in user changes.
     */
    fun initData() {
        // Without a view the reload is deferred: needRefresh makes the next onResume run it once
        // the list exists.
        if (rvContent == null) {
            needRefresh = true
            return
        }
        needRefresh = false
        request = SchemeRequest()
        // Load-more may have been switched off by noMore on an earlier pass.
        rvContent?.mLoadMoreEnable = true
        presenter.getMyAllSchemeList(request)
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) initData()
    }

    override fun onLoadMore() {
        // Only pageNum is carried over, so after pages 1 and 2 this asks for 3; every other
        // request field goes back to its default.
        request = SchemeRequest().also { it.pageNum = request.pageNum + 1 }
        presenter.getMyAllSchemeList(request)
    }

    override fun onRefresh() {
        initData()
    }

    override fun onHandler(state: Int) {
        // The state passed in is ignored; every handler action reloads through initData.
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results trigger a reload; the request code is not checked.
        if (resultCode == android.app.Activity.RESULT_OK) initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views are dropped here, so later presenter callbacks fall through the null checks,
        // and an initData call in the meantime only sets needRefresh.
        rvContent = null
        vHandler = null
        refreshLayout = null
    }

    override fun noMore() {
        rvContent?.mLoadMoreEnable = false
    }

    override fun stopRefresh() {
        refreshLayout?.stopRefresh()
    }

    override fun showIntroduce() {
        view?.findViewById<TextView>(R.id.tv_introduce)?.visibility = View.VISIBLE
    }

    override fun loading() {
        vHandler?.load()
    }

    override fun dismiss() {
        vHandler?.none()
    }

    override fun empty() {
        vHandler?.empty()
    }

    override fun error() {
        vHandler?.error()
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
