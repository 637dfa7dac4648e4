/*
 * Shows one paged list of the user's community posts, filtered by the audit status, order type,
 * publish flag and search flag from its arguments, plus an optional keyword. The presenter owns
 * the adapter and the fetching; the fragment only calls refresh or loadMore with its current
 * filters and answers view callbacks. RxBus events drive reloads. A login event always refreshes.
 * A search keyword or collect change refreshes at once if the page is resumed, otherwise on its
 * next onResume. A post-detail update patches the matching row in place. The first onResume
 * triggers the initial load.
 */
package com.zenteria.designer.community.view.mydynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.base.SearchBean
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.view.postdetail.PostDetialActivity
import com.zenteria.designer.community.view.postdetail.RefreshPostComment
import kotlinx.android.synthetic.main.fragment_my_dynamic.*
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 我的动态
 */
class MyDynamicFragment :
    BaseMvpFragment<String, MyDynamicContact.View, MyDynamicContact.Presenter>(),
    MyDynamicContact.View {

    /**
     * Starts null, but when the fragment comes from newInstance, onCreate overwrites it from the
     * arguments, where null was stored as 0.
     */
    var auditStatus: Int? = null

    var orderFieldType: Int? = null

    //是否是已发布
    var isPublish = true

    //是否带搜索功能
    var isSearch = false

    var keyword: String? = null
    /**
     * Holds the keyword used by the last refresh; onResume compares it with keyword to spot a
     * search made while this page was not resumed.
     */
    var oldKeyword: String? = null

    //收藏是否有变化
    var collectChanged = false

    /**
     * Flipped by compareAndSet on the first onResume, so the initial load runs once even though
     * onResume runs on every return.
     */
    private var isInit = AtomicBoolean(false)

    companion object {

        @JvmStatic
        fun newInstance(
            auditStatus: Int?,
            orderFieldType: Int?,
            isPublish: Boolean,
            isSearch: Boolean,
        ) = MyDynamicFragment().apply {

            // Bundle ints cannot be null, so null is stored as 0; for example, newInstance(null,
            // 2, true, false) reads back as auditStatus 0.
            val bundle = Bundle().apply {
                putInt("auditStatus", auditStatus ?: 0)
                putInt("orderFieldType", orderFieldType ?: 0)
                putBoolean("isPublish", isPublish)
                putBoolean("isSearch", isSearch)
            }
            arguments = bundle
        }


    }

    /**
     * The filters are read back before any view exists, so the subscriptions in onViewCreated
     * already see the final isPublish and isSearch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            auditStatus = getInt("auditStatus")
            orderFieldType = getInt("orderFieldType")
            isPublish = getBoolean("isPublish")
            isSearch = getBoolean("isSearch")
        }

        // A login change reloads the list through the presenter.
        RxBus.instance
            .toObservable(this@MyDynamicFragment, LoginEvent::class.java)
            .subscribe {
                //自动触发刷新
                refresh()
            }
    }

    /**
     * The fragment is injected first; the cast on the next call throws if mPresenter is not a
     * MyDynamicPresenter.
     */
    override fun injectPresenter() {
        DaggerMyDynamicComponent.builder()
            .myDynamicModule(MyDynamicModule(this))
            .build()
            .apply {
                inject(this@MyDynamicFragment)
                inject((mPresenter as MyDynamicPresenter))
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_my_dynamic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter for status 1 is fetched here and again in the RefreshPostComment handler;
        // in-place updates show only if both calls return the instance attached here.
        recycler_view.adapter =
            mPresenter.getAdapter(1)
        recycler_view.addItemDecoration(ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(1f))
        //去掉局部刷新动画
        (recycler_view.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Pull-to-refresh stays off, and load more stays off until enableLoadMore(true) is called.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnLoadMoreListener {
            // Each page request sends the current filters, including any keyword that changed
            // since the last refresh.
            mPresenter.loadMore(keyword, auditStatus, orderFieldType, isPublish)
        }

        //刷新帖子 点赞等
        RxBus.instance.toObservable(this@MyDynamicFragment, RefreshPostComment::class.java)
            .subscribe {
                // Copies only the non-null fields of the event onto the first row with the same
                // postId, then stops; if no row matches, nothing changes.
                val adapter = mPresenter.getAdapter(1)
                //最新的状态
                adapter.data.forEachIndexed { index, result ->
                    if (result.postId == it.postId) {
                        it.havePraise?.let { value -> result.havePraise = value }
                        it.commentCount?.let { value -> result.commentCount = value }
                        it.readCount?.let { value -> result.readCount = value }
                        it.upvoteCount?.let { value -> result.upvoteCount = value }

                        // Only this row is redrawn, and with change animations turned off above,
                        // it updates without a crossfade.
                        adapter.notifyItemChanged(index)
                        return@subscribe
                    }
                }
            }

        // Only searchable pages listen for keywords; a keyword that arrives while the page is not
        // resumed waits in keyword until onResume sees that it differs from oldKeyword.
        if (isSearch) {
            RxBus.instance.toObservable(this@MyDynamicFragment, SearchBean::class.java)
                .subscribe { bean ->
                    keyword = bean.keyword
                    if (isResumed) {
                        refresh()
                    }
                }
        }

        // Only the collected page (isPublish false) listens for collect changes; collectChanged
        // keeps the reload pending while the page is not resumed.
        if (!isPublish) {
            RxBus.instance.toObservable(this@MyDynamicFragment, CommunityCollectChanged::class.java)
                .subscribe {
                    collectChanged = true
                    if (isResumed) {
                        refresh()
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on the first resume, on a search page whose keyword changed since the last
        // refresh, or when a collect change is pending. For example, a collect event arrives while
        // another tab is resumed and sets collectChanged, so this resume refreshes and clears it.
        if (isInit.compareAndSet(false, true)
            || (isSearch && oldKeyword != keyword)
            || collectChanged
        ) {
            refresh()
        }
    }

    /**
     * Records the keyword and clears the collect flag before calling the presenter, so the next
     * onResume does not reload again for the same change.
     */
    private fun refresh() {
        oldKeyword = keyword
        collectChanged = false
        mPresenter.refresh(keyword, auditStatus, orderFieldType, isPublish)
    }

    override fun success(data: String) {
    }

    override fun startDetailActivity(item: CommunityPostsListBean.Result) {
        // A null postId is passed to the detail screen as 0.
        PostDetialActivity.launchFrom(requireActivity(), item.postId ?: 0)
    }

    override fun postLikeOrCancelSuccess(result: CommunityPostsListBean.Result) {
    }

    override fun finishLoadMore() {
        refresh_layout.finishLoadMore()
    }

    /**
     * The same flag switches load more on the layout and is also passed to addNoMoreDataView.
     */
    override fun enableLoadMore(enable: Boolean) {
        refresh_layout.setEnableLoadMore(enable)
        recycler_view.addNoMoreDataView(enable)
    }

    @LoginNeed
    override fun postLikeOrCancel(item: CommunityPostsListBean.Result) {
        mPresenter.postLikeOrCancel(item)
    }
}
