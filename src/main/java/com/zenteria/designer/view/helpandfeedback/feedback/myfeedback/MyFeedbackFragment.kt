/*
 * Lists the user's own feedback in a RecyclerView whose adapter the presenter supplies, with
 * paging shown by a SmartRefreshLayout. Dagger builds a presenter around this fragment. The first
 * page is requested when the view is created and again on each refresh call. The presenter calls
 * back finishLoadMore and enableLoadMore to drive the footer, and onItemClick to open an item's
 * web detail.
 */
package com.zenteria.designer.view.helpandfeedback.feedback.myfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.CommonWebViewDialog
import com.zenteria.designer.data.MyFeedbackListBean

class MyFeedbackFragment :
    BaseMvpFragment<String, MyFeedbackContact.View, MyFeedbackContact.Presenter>(),
    MyFeedbackContact.View {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_feedback, container, false)
    }

    override fun injectPresenter() {
        DaggerMyFeedbackComponent.builder().myFeedbackModule(MyFeedbackModule(this)).build().apply {
            inject(this@MyFeedbackFragment)
            // This runs after the fragment is injected, because it casts mPresenter, which must
            // hold the MyFeedbackPresenter that providePresenter returns.
            inject(mPresenter as MyFeedbackPresenter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter =
            mPresenter.getAdapter()
        // Pull-to-refresh stays off; load-more starts off and turns on only when the presenter
        // calls enableLoadMore(true).
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnLoadMoreListener {
                mPresenter.loadMore()
            }
        mPresenter.refresh()
    }

    /**
     * FeedbackActivity.transferToList calls this, and it needs the presenter to be injected first.
     */
    fun refresh() {
        mPresenter.refresh()
    }

    override fun success(data: String) {

    }

    override fun onItemClick(position: Int, bean: MyFeedbackListBean.Result) {
        CommonWebViewDialog.showCommonWebViewDialog(
            requireContext(),
            "反馈详情",
            BaseWebView.WEB_HOST.plus("/help/feedback/".plus(bean.id))
        )
    }

    /**
     * Both footer callbacks need a live view, since requireView throws IllegalStateException once
     * the view is destroyed.
     */
    override fun finishLoadMore() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
    }

    override fun enableLoadMore(enable: Boolean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(enable)
    }

    companion object {
        @JvmStatic
        fun newInstance() = MyFeedbackFragment()
    }
}
