/*
 * Help and feedback page: lists common questions and links to the feedback screen, following
 * HelpAndFeedbackContact. injectPresenter builds the Dagger component with a module holding this
 * view, then injects both the activity and the presenter. onCreate sets up the views, attaching
 * the presenter's adapter, and then asks the presenter to refresh; the presenter calls back
 * through startDetailActivity, finishLoadMore and enableLoadMore. Pull-to-refresh stays off, and
 * load more stays off until enableLoadMore switches it on.
 */
package com.zenteria.designer.view.helpandfeedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.view.helpandfeedback.commonproblem.CommonProblemDetailActivity
import com.zenteria.designer.view.helpandfeedback.feedback.FeedbackActivity

/**
 * @ClassName : HelpAndFeedbackActivity
 * @Description :帮助与反馈页
 */
class HelpAndFeedbackActivity : BaseMvpActivity<String, HelpAndFeedbackContact.View, HelpAndFeedbackContact.Presenter>()
        , HelpAndFeedbackContact.View {
  companion object {
    fun launchFrom(activity: Activity) {
      activity.startActivity(Intent(activity, HelpAndFeedbackActivity::class.java))
    }
  }

  /**
   * mPresenter must hold a HelpAndFeedbackPresenter by the second inject call, or the cast throws;
   * providePresenter creates that type.
   */
  override fun injectPresenter() {
    val component = DaggerHelpAndFeedbackComponent.builder()
      .helpAndFeedbackModule(HelpAndFeedbackModule(this))
      .build()
    component.inject(this)
    component.inject(mPresenter as HelpAndFeedbackPresenter)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_help_and_feedback)
    // Views are set up first so the adapter and load-more listener exist before refresh is
    // requested.
    initView()
    initData()
  }

  private fun initView() {
    findViewById<ImageView>(R.id.iv_back).setOnClickListener{
      // These explicit calls report each click to the analytics SDK after the click's action runs.
      finish()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    findViewById<TextView>(R.id.tv_feedback).setOnClickListener {
      FeedbackActivity.launchFrom(this)
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    findViewById<RecyclerView>(R.id.recycler_view).apply {
      // The list shows whatever the presenter puts into its adapter.
      adapter = mPresenter.adapter
      addItemDecoration(
          ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(
              1f,
              true,
              false,
              16
          )
      )
    }
    findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
      // Both start disabled; the load-more listener below can only fire after
      // enableLoadMore(true).
      setEnableRefresh(false)
      setEnableLoadMore(false)
      setOnLoadMoreListener{
        mPresenter.loadMore()
      }
    }
  }

  private fun initData() {
    mPresenter.refresh()
  }

  override fun success(data: String) {

  }

  override fun startDetailActivity(id: Int) {
    CommonProblemDetailActivity.launchFrom(this, id)
  }

  override fun finishLoadMore() {
    findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
  }

  /**
   * One flag drives both load more and the no-more-data footer, so they always change together.
   */
  override fun enableLoadMore(enable: Boolean) {
    findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(enable)
    findViewById<RecyclerView>(R.id.recycler_view).addNoMoreDataView(enable)
  }
}
