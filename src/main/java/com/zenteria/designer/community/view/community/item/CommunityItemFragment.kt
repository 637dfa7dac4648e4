/*
 * Shows one tab of the community post list and drives a presenter injected through Dagger. Filters
 * arrive as fragment arguments from newInstance and are read in onCreate. The first load waits for
 * the first onResume; later reloads come from setOrderType, a login event or the presenter calling
 * refreshData. The presenter reports back through the View methods, and an RxBus subscription
 * patches one row when a post's counts change elsewhere.
 */
package com.zenteria.designer.community.view.community.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.community.CommunityFragment
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.view.postdetail.PostDetialActivity
import com.zenteria.designer.community.view.postdetail.RefreshPostComment
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

class CommunityItemFragment : BaseMvpFragment<String, CommunityItemContact.View, CommunityItemContact.Presenter>(), CommunityItemContact.View {

    var keyword: String? = null
    var type: Int = 0
    var categoryId: Int? = 0
    var isRecommend: Int? = 0
    var orderFieldType: Int? = 0
    var tabName: String? = "推荐"

    /**
     * onResume runs on every return to the foreground, but compareAndSet lets only the first call
     * trigger a refresh for this fragment instance.
     */
    var isInit = AtomicBoolean(false)

    companion object {
        @JvmStatic
        fun newInstance(type: Int, categoryId: Int, isRecommend: Int, orderFieldType: Int, orderKeyWord: String, tabName: String): CommunityItemFragment {
            val fragment = CommunityItemFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putInt("categoryId", categoryId)
            bundle.putInt("isRecommend", isRecommend)
            bundle.putInt("orderFieldType", orderFieldType)
            bundle.putString("tabName", tabName)
            bundle.putString("orderKeyWord", orderKeyWord)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
            // getInt yields 0 for a missing key as well as a stored 0, and both become null so the
            // presenter gets no category filter; isRecommend follows the same rule below, while
            // orderFieldType keeps 0.
            categoryId = it.getInt("categoryId")
            categoryId.let {
                if (it == 0) {
                    categoryId = null
                }
            }
            isRecommend = it.getInt("isRecommend")
            isRecommend.let {
                if (it == 0) {
                    isRecommend = null
                }
            }
            orderFieldType = it.getInt("orderFieldType")
            keyword = it.getString("orderKeyWord")
            tabName = it.getString("tabName")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_community_item, container, false)
    }

    override fun injectPresenter() {
        DaggerCommunityItemComponent.builder()
                .communityItemModule(CommunityItemModule(this)).build().apply {
                    inject(this@CommunityItemFragment)
                    // The cast expects mPresenter to be a CommunityItemPresenter, the type
                    // providePresenter returns, and this second injection fills that presenter's
                    // own fields from the same component.
                    inject(mPresenter as CommunityItemPresenter)
                }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener { _ ->
            mPresenter.loadMore(categoryId, isRecommend, orderFieldType)
        }

        // Adapter type 1 is chosen when isRecommend is null (argument 0) and type 0 otherwise; the
        // lookup in addCommentObservable uses the same rule and must stay in step with it.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = mPresenter.getAdapter(if (isRecommend == null) 1 else 0)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(1f, color = 0xFFEEEEEE.toInt()))
        (requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        //默认关闭下拉刷新和上拉加载
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(false)
        // Load-more stays off until the presenter calls enableLoadMore.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        //点赞一系列的评论事件流
        addCommentObservable()
    }

    override fun onResume() {
        super.onResume()
        if (isInit.compareAndSet(false, true)) {
            mPresenter.refresh(categoryId, isRecommend, orderFieldType)
        }
    }

    private fun addCommentObservable() {
        // After a login the list reloads through refreshData, since pull-to-refresh is
        // turned off.
        RxBus.getInstance().toObservable(this, LoginEvent::class.java).subscribe {
            refreshData()
        }

        // Finds the first item whose postId matches the event, copies each non-null count through
        // toInt and redraws only that row. index counts positions because the for-in loop gives
        // none, so a match on the third item calls notifyItemChanged(2); when nothing matches, no
        // row changes.
        RxBus.getInstance().toObservable(this, RefreshPostComment::class.java).subscribe { it ->
            val adapter = mPresenter.getAdapter(if (isRecommend == null) 1 else 0)
            var index: Int = 0
            for (i in adapter.data) {
                if (i.postId == it.postId) {
                    it.havePraise?.let { s ->
                        i.havePraise = s.toInt()
                    }
                    it.commentCount?.let { s ->
                        i.commentCount = s.toInt()
                    }
                    it.readCount?.let { s ->
                        i.readCount = s.toInt()
                    }
                    it.upvoteCount?.let { s ->
                        i.upvoteCount = s.toInt()
                    }
                    adapter.notifyItemChanged(index)
                    break
                }
                index += 1
            }
        }
    }

    override fun success(data: String) {

    }

    override fun startDetailActivity(item: CommunityPostsListBean.Result, position: Int) {
        // A null postId is passed on as 0.
        PostDetialActivity.launchFrom(requireActivity(), item.postId ?: 0)
    }

    override fun finishRefresh() {
        // The refresh layout is not stopped here; completion is broadcast as
        // CommunityFinishRefreshEvent, and a community_view_APP track event records tabName as
        // plate_name.
        RxBus.getInstance().post(CommunityFinishRefreshEvent())
        TrackModel.sTrack("community_view_APP", JSONObject().apply {
            put("plate_name", tabName)
        })
    }

    override fun finishLoadMore() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
    }

    override fun enableLoadMore(enable: Boolean) {
        // The same flag drives the pull-up switch and addNoMoreDataView.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(enable)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addNoMoreDataView(enable)
    }

    override fun refreshData() {
        mPresenter.refresh(categoryId, isRecommend, orderFieldType)
    }

    override fun switchTab(categoryId: Int) {
        ((parentFragment as? CommunityFragment) as CommunityFragment).apply {
            tab = categoryId
            setCurrentItem()
        }
    }

    /**
     * Changes the sort field and reloads at once with the current filters.
     */
    fun setOrderType(type: Int, keyword: String) {
        orderFieldType = type
        this.keyword = keyword
        refreshData()
    }

    /*
     点赞或取消点赞请求成功
     */
    override fun postLikeOrCancelSuccess(result: CommunityPostsListBean.Result) {

    }

    @LoginNeed
    override fun postLikeOrCancel(item: CommunityPostsListBean.Result) {
        mPresenter.postLikeOrCancel(item)
    }
}
