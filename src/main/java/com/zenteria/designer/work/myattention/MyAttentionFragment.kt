/*
 * Shows a paged list supplied by the presenter for the id and type in the arguments, and routes to
 * a designer detail page for a chosen entry. onCreate reads the arguments and hands them to the
 * presenter, whose adapter backs the recycler view. Every reload goes through refresh(), which
 * records needRefresh and lastKeyword so onResume can tell whether the list is stale. RxBus events
 * and, in search mode, SearchBean keywords reload at once while the fragment is resumed, or
 * otherwise leave state that the next onResume acts on.
 */
package com.zenteria.designer.work.myattention

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.rxbus.MyAttentionListUpdateEvent
import com.zenteria.designer.common.rxbus.RefreshAttentionList
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.MyAttentionBean
import kotlinx.android.synthetic.main.fragment_my_attention.*
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 我的关注
 *
 */
class MyAttentionFragment : BaseMvpFragment<String, MyAttentionContact.View, MyAttentionContact.Presenter>(), MyAttentionContact.View {

    companion object {
        const val INTENT_EXTRA_ID: String = "homePageId"
        const val INTENT_EXTRA_TYPE: String = "type"
        const val INTENT_EXTRA_IS_SEARCH: String = "isSearch"

        @JvmStatic
        fun newInstance(homePageId: String, type: Int, isSearch: Boolean? = false): MyAttentionFragment {
            val fragment = MyAttentionFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_EXTRA_ID, homePageId)
            bundle.putInt(INTENT_EXTRA_TYPE, type)
            bundle.putBoolean(INTENT_EXTRA_IS_SEARCH, isSearch ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    var type: Int = 0
    var keyword: String? = null
    private var isSearch: Boolean = false
    var needRefresh: Boolean = false
    var lastKeyword: String? = null
    /**
     * Flips only once, so the first onResume always loads even when nothing else changed.
     */
    private val isInit = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val id = it.getString(INTENT_EXTRA_ID)
            type = it.getInt(INTENT_EXTRA_TYPE)
            isSearch = it.getBoolean(INTENT_EXTRA_IS_SEARCH)
            mPresenter.initParameter(id, type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_attention, container, false)
    }

    override fun injectPresenter() {
        val component = DaggerMyAttentionComponent.builder().myAttentionModule(MyAttentionModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as MyAttentionPresenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view.adapter = mPresenter.adapter
        // Pull-to-refresh stays off, and load-more stays off until enableLoadMore turns it on.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnLoadMoreListener { _ ->
            mPresenter.loadMore(keyword)
        }
        // Sets the stale flag first, so a refresh skipped while not resumed still happens on the
        // next onResume.
        RxBus.getInstance().toObservable(this, RefreshAttentionList::class.java).subscribe {
            needRefresh = true
            if (isResumed) {
                refresh()
            }
        }
        // Only marks the list stale while the fragment is not resumed, so a resumed fragment is
        // not reloaded by this event.
        RxBus.getInstance().toObservable(this, MyAttentionListUpdateEvent::class.java).subscribe {
            if (!isResumed) {
                needRefresh = true
            }
        }
        if (isSearch) {
            RxBus.getInstance().toObservable(this, SearchBean::class.java).subscribe {
                keyword = it.keyword
                if (isResumed) {
                    refresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: a SearchBean with keyword "sofa" arrives while paused, so keyword differs from
        // lastKeyword and this resume reloads, while a second resume with no change skips.
        if (isInit.compareAndSet(false, true) || needRefresh || !TextUtils.equals(keyword, lastKeyword)) {
            refresh()
        }
    }

    /**
     * Clearing the flag and recording the keyword before the presenter call keeps the next
     * onResume from reloading the same query.
     */
    fun refresh() {
        needRefresh = false
        lastKeyword = keyword
        mPresenter.refresh(keyword)
    }

    override fun success(data: String) {
    }

    override fun startDetailActivity(bean: MyAttentionBean.Result) {
        ARouter.getInstance()
                .build("/designer/detail/designer")
                .withString("id", bean.homepageId)
                .navigation(context)
    }

    override fun finishLoadMore() {
        refresh_layout.finishLoadMore()
    }

    override fun enableLoadMore(enable: Boolean) {
        refresh_layout.setEnableLoadMore(enable)
        // Passes the same flag on to the recycler view's addNoMoreDataView.
        recycler_view.addNoMoreDataView(enable)
    }

    override fun refreshAnotherFragment() {
    }

}
