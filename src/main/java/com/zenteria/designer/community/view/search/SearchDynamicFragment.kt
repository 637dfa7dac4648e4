/*
 * Shows the posts matching a search keyword in a list whose adapter and loading the presenter
 * owns, while this fragment only wires views and events. The keyword arrives through RxBus
 * SearchBean events, and a search runs on the first resume, on a later resume with a new keyword,
 * on a keyword event while resumed, and on a login event. Load-more asks the presenter for the
 * next page with the current keyword, and the presenter answers through finishLoadMore and
 * enableLoadMore. RefreshPostComment events patch the counters of a matching post in place instead
 * of reloading.
 */
package com.zenteria.designer.community.view.search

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
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.view.postdetail.PostDetialActivity
import com.zenteria.designer.community.view.postdetail.RefreshPostComment
import kotlinx.android.synthetic.main.fragment_search_dynamic.*
import java.util.concurrent.atomic.AtomicBoolean

class SearchDynamicFragment :
    BaseMvpFragment<String, SearchDynamicContact.View, SearchDynamicContact.Presenter>(),
    SearchDynamicContact.View {

    var keyword: String? = null

    /**
     * Set to true on the first onResume, so only that first resume searches no matter what the
     * keyword is.
     */
    private val isInit = AtomicBoolean(false)

    /**
     * Keyword of the most recent refresh, which onResume compares against so that returning to the
     * fragment does not repeat the same search.
     */
    private var lastSearch: String? = null

    companion object {
        @JvmStatic
        fun newInstance() = SearchDynamicFragment().apply {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_dynamic, container, false)
    }

    override fun injectPresenter() {
        val searchDynamicComponent = DaggerSearchDynamicComponent.builder()
            .searchDynamicModule(SearchDynamicModule(this))
            .build()
        searchDynamicComponent.inject(this)
        // mPresenter must already hold a SearchDynamicPresenter at this point, or the cast throws.
        searchDynamicComponent.inject(mPresenter as SearchDynamicPresenter)
    }

    @LoginNeed
    override fun postLikeOrCancel(item: CommunityPostsListBean.Result) =
        mPresenter.postLikeOrCancel(item)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler_view.adapter = mPresenter.getAdapter()
        recycler_view.addItemDecoration(
            ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(getDp(1), false, true)
        )
        recycler_view.itemAnimator?.let {
            if (it is SimpleItemAnimator) {
                // Turning off change animations keeps rows from flashing when notifyItemChanged
                // updates counters further down.
                it.supportsChangeAnimations = false
            }
        }

        // Pull-to-refresh stays off, and load-more stays off until the presenter calls
        // enableLoadMore.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnLoadMoreListener {
            mPresenter.loadMore(keyword)
        }

        RxBus.instance.toObservable(this, LoginEvent::class.java)
            .subscribe({
                refresh()
            }, {})

        // Copy the updated counters of the changed post into the list
        RxBus.instance.toObservable(this, RefreshPostComment::class.java)
            .subscribe {
                val adapter = mPresenter.getAdapter()
                // Only the first matching post is updated, because return@subscribe ends the scan;
                // a null field in the event leaves the item's value as it was.
                adapter.data.forEachIndexed { index, result ->
                    if (result.postId == it.postId) {
                        it.havePraise?.let {
                            result.havePraise = it
                        }
                        it.commentCount?.let {
                            result.commentCount = it
                        }
                        it.readCount?.let {
                            result.readCount = it
                        }
                        it.upvoteCount?.let {
                            result.upvoteCount = it
                        }
                        adapter.notifyItemChanged(index)
                        return@subscribe
                    }
                }
            }

        RxBus.instance.toObservable(this, SearchBean::class.java)
            .subscribe {
                keyword = it.keyword
                // When the fragment is not resumed, the keyword is only stored, and the next
                // onResume runs the search because the keyword differs from lastSearch.
                if (isResumed) {
                    refresh()
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The first resume always searches; later ones only for a new, non-empty keyword
        if (!isInit.compareAndSet(false, true)) {
            if (keyword.isNullOrEmpty() || keyword == lastSearch) {
                return
            }
        }
        refresh()
    }

    override fun success(data: String) {
    }

    override fun startDetailActivity(item: CommunityPostsListBean.Result) {
        // A post without an id opens the detail screen with 0.
        PostDetialActivity.launchFrom(requireActivity(), item.postId ?: 0)
    }

    override fun postLikeOrCancelSuccess(result: CommunityPostsListBean.Result) {
    }

    override fun finishLoadMore() {
        refresh_layout?.finishLoadMore()
    }

    override fun enableLoadMore(enable: Boolean) {
        refresh_layout?.setEnableLoadMore(enable)
        recycler_view?.addNoMoreDataView(enable)
    }

    private fun refresh() {
        // lastSearch is recorded before the request, so whatever the request's outcome, onResume
        // will not repeat this keyword.
        lastSearch = keyword
        mPresenter.refresh(keyword)
    }
}
