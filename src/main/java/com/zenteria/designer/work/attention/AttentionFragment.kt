/*
 * Shows one paged follow or fan list, used either under a homepage or inside a search. Arguments
 * from newInstance set the homepage id, the type and the search flag, and the id and type are
 * forwarded to the presenter in onCreate. RxBus events can reload the list at once or mark it
 * stale. onResume then reloads on the first resume, when the list is marked stale, or when the
 * search keyword has changed since the last load. Load-more begins disabled, and the presenter
 * turns it on through enableLoadMore.
 */
package com.zenteria.designer.work.attention

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.rxbus.AttentionListUpdateEvent
import com.zenteria.designer.common.rxbus.RefreshAttentionList
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.MyAttentionBean
import kotlinx.android.synthetic.main.fragment_my_attention.*
import java.util.concurrent.atomic.AtomicBoolean

class AttentionFragment : BaseMvpFragment<String, AttentionContact.View, AttentionContact.Presenter>(),
    AttentionContact.View {

    companion object {
        const val INTENT_EXTRA_ID = "homePageId"
        const val INTENT_EXTRA_TYPE = "type"
        const val INTENT_EXTRA_IS_SEARCH = "isSearch"

        @JvmStatic
        fun newInstance(homePageId: String, type: Int, isSearch: Boolean? = false): AttentionFragment {
            val fragment = AttentionFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_EXTRA_ID, homePageId)
            bundle.putInt(INTENT_EXTRA_TYPE, type)
            bundle.putBoolean(INTENT_EXTRA_IS_SEARCH, isSearch ?: false)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only a search-mode fragment listens for SearchBean keywords.
     */
    private var isSearch = false
    var keyword: String? = null
    var lastKeyword: String? = null

    /**
     * Turns true on the first resume, which guarantees one initial load. After that, only
     * needRefresh or a keyword change trigger a reload.
     */
    private val isInit = AtomicBoolean(false)
    var needRefresh = false
    var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            val homePageId = getString(INTENT_EXTRA_ID)
            type = getInt(INTENT_EXTRA_TYPE)
            isSearch = getBoolean(INTENT_EXTRA_IS_SEARCH)
            // mPresenter is used right after super.onCreate, so it must already be set by this
            // point.
            mPresenter.initParameter(homePageId, type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_attention, container, false)
    }

    override fun injectPresenter() {
        val component =
            DaggerAttentionComponent.builder().attentionModule(AttentionModule(this)).build()
        component.inject(this)
        // The cast requires mPresenter to already hold an AttentionPresenter by the time of this
        // second injection.
        component.inject(mPresenter as AttentionPresenter)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view.adapter = mPresenter.adapter
        refresh_layout.setEnableRefresh(false)
        // Load-more stays off until the presenter calls enableLoadMore after it receives a page.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnLoadMoreListener {
            mPresenter.loadMore(keyword)
        }
        RxBus.instance.toObservable(this, RefreshAttentionList::class.java)
            .subscribe {
                // Reloads at once with an empty keyword, bypassing refresh(), so needRefresh and
                // lastKeyword are left as they were.
                mPresenter.refresh("")
            }
        RxBus.instance.toObservable(this, AttentionListUpdateEvent::class.java)
            .subscribe {
                // An update that arrives while the page is visible is ignored. One that arrives
                // while it is hidden defers the reload to onResume.
                if (!isResumed) {
                    needRefresh = true
                }
            }
        if (isSearch) {
            RxBus.instance.toObservable(this, SearchBean::class.java)
                .subscribe {
                    keyword = it.keyword
                    // When the fragment is not resumed, it stores only the keyword. onResume then
                    // sees that it differs from lastKeyword and reloads.
                    if (isResumed) refresh()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: with lastKeyword "a", a search for "b" while hidden makes the two differ, so
        // the next resume reloads. TextUtils.equals treats two nulls as equal.
        if (isInit.compareAndSet(false, true) || needRefresh || !TextUtils.equals(keyword, lastKeyword)) {
            refresh()
        }
    }

    fun refresh() {
        // The flag and lastKeyword are cleared before the request starts, so later resumes compare
        // against the keyword that was just requested.
        needRefresh = false
        lastKeyword = keyword
        mPresenter.refresh(keyword)
    }

    override fun success(data: String) {
    }

    override fun refreshAnotherFragment() {

    }

    override fun enableLoadMore(enable: Boolean) {
        refresh_layout.setEnableLoadMore(enable)
    }

    override fun finishLoadMore() {
        refresh_layout.finishLoadMore()
    }

    override fun startDetailActivity(bean: MyAttentionBean.Result) {
        ARouter.getInstance()
            .build("/designer/detail/designer")
            .withString("id", bean.homepageId)
            .navigation(context)
    }
}
