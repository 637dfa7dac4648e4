/*
 * Shows one audit state of the designer's contributions through a presenter that owns the list
 * adapter and the paging. onCreate builds the Dagger component, injects the fragment and the
 * presenter, and passes on the audit state from the arguments. onViewCreated attaches the adapter
 * and sets up load-more, then either loads at once or waits for SearchBean events. The presenter
 * drives the screen back through finishLoadMore, enableLoadMore, error and toast, and is released
 * in onDestroy.
 */
package com.zenteria.designer.work.mycontribute

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.MyAudioListBean
import javax.inject.Inject

/**
 * 我的投稿: one audit state of the designer's contributions (1 passed, 0 under review, 2 not
 * passed). In search (isSearch) the list loads for each keyword posted as a SearchBean.
 */
class MyContributeFragment : Fragment(), MyContributeContact.View {

    companion object {
        const val INTENT_EXTRA_STATUS = "auditStatus"
        const val INTENT_EXTRA_IS_SEARCH = "isSearch"

        @JvmStatic
        fun newInstance(auditStatus: Int, isSearch: Boolean): MyContributeFragment {
            val fragment = MyContributeFragment()
            fragment.arguments = Bundle().apply {
                putInt(INTENT_EXTRA_STATUS, auditStatus)
                putBoolean(INTENT_EXTRA_IS_SEARCH, isSearch)
            }
            return fragment
        }
    }

    @Inject
    lateinit var mPresenter: MyContributeContact.Presenter

    private var auditStatus = 0
    private var isSearch = false
    private var keyword: String? = null
    private var refreshLayout: SmartRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = DaggerMyContributeComponent.builder().myContributeModule(MyContributeModule(this)).build()
        component.inject(this)
        // The module builds the presenter with a plain constructor call, so its model and adapter
        // need their own injection.
        component.inject(mPresenter as MyContributePresenter)
        // A missing arguments bundle or key gives state 0 and non-search mode.
        auditStatus = arguments?.getInt(INTENT_EXTRA_STATUS) ?: 0
        isSearch = arguments?.getBoolean(INTENT_EXTRA_IS_SEARCH) ?: false
        mPresenter.setAuditStatus(auditStatus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_attention, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mPresenter.getAdapter()
        }
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            // Pull to refresh stays off; load-more stays off until the presenter calls
            // enableLoadMore(true).
            setEnableRefresh(false)
            setEnableLoadMore(false)
            // Later pages reuse the keyword of the latest search, or null outside search.
            setOnLoadMoreListener { mPresenter.loadMore(auditStatus, keyword) }
        }
        if (isSearch) {
            // In search mode nothing loads until the first SearchBean arrives; each keyword
            // replaces the previous one and restarts the list through refresh.
            RxBus.getInstance().toObservable(this, SearchBean::class.java).subscribe {
                keyword = it.keyword
                mPresenter.refresh(auditStatus, keyword)
            }
        } else {
            mPresenter.refresh(auditStatus, keyword)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout is dropped with the view, so the presenter callbacks below become no-ops
        // until the next onViewCreated.
        refreshLayout = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.destroy()
    }

    override fun startDetailActivity(bean: MyAudioListBean.Result) {
        // schemeType 0 opens the 3D detail route and any other value opens the custom one; the
        // scheme id is passed as "id".
        ARouter.getInstance()
            .build(if (bean.schemeType == 0) "/local/scheme/detail/3d" else "/local/scheme/detail/custom")
            .withInt("schemeType", 0)
            .withString("id", bean.schemeId)
            .navigation(context)
    }

    override fun finishLoadMore() {
        refreshLayout?.finishLoadMore()
    }

    override fun enableLoadMore(enable: Boolean) {
        refreshLayout?.setEnableLoadMore(enable)
    }

    /**
     * The loading, success, dismiss and empty callbacks do nothing on this screen.
     */
    override fun loading(message: String) {
    }

    override fun success(data: String) {
    }

    override fun dismiss() {
    }

    override fun empty() {
    }

    /**
     * Errors go through toast, so an empty message shows nothing.
     */
    override fun error(message: String) {
        toast(message)
    }

    override fun toast(message: String) {
        if (message.isNotEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
