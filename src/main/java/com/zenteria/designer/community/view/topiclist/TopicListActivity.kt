/*
 * Shows a screen listing online community topics with an ad banner above them, with the presenter
 * doing the loading and calling back into this view. onCreate sets the layout, wires the widgets
 * to the presenter in initView, then starts loading in initData. Pull-to-refresh stays off, and
 * load-more is off until the presenter reports that a full page arrived. The banner and the topic
 * list load independently. Tapping a topic opens its detail list, and tapping a banner opens
 * either an ad target or a web page.
 */
package com.zenteria.designer.community.view.topiclist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.glide.RoundedCorners
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.ListTopicBean
import com.zenteria.designer.community.view.topicdetaillist.TopicDetailListActivity
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import kotlinx.android.synthetic.main.activity_topic_list.*

class TopicListActivity : BaseMvpActivity<String, TopicListContact.View, TopicListContact.Presenter>(),
        TopicListContact.View {

    companion object {
        /**
         * Starts this screen from the given activity without passing any extras.
         */
        fun launchFrom(activity: Activity) {
            val intent = Intent(activity, TopicListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun injectPresenter() {
        // The module holds this activity as the view, so the presenter that the module provides
        // calls back into it.
        val builder = DaggerTopicListComponent.builder().topicListModule(TopicListModule(this))
        builder.build().apply {
            inject(this@TopicListActivity)
            // The cast only works because providePresenter builds a TopicListPresenter. This
            // second inject fills that presenter's model and adapter, which refresh and getAdapter
            // need.
            inject(this@TopicListActivity.mPresenter as TopicListPresenter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic_list)
        initView()
        initData()
    }

    private fun initView() {
        iv_back.setOnClickListener {
            finish()
        }
        // Both gestures start off. Load-more is turned on later only through enableLoadMore, after
        // the presenter has seen a full page.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setOnLoadMoreListener {
            mPresenter.loadMore()
        }
        // getAdapter sets the item click listener the first time it is called, so it must run
        // before any item can be tapped.
        recycler_view.adapter = mPresenter.getAdapter()
    }

    private fun initData() {
        // The banner is read synchronously from AdsModel. refresh then starts an asynchronous
        // request for page 1.
        mPresenter.getBanner()
        mPresenter.refresh()
    }

    // Left empty because list results reach this screen through the adapter and the other
    // callbacks instead.
    override fun success(data: String) {
    }

    override fun onItemClick(item: ListTopicBean.Result) {
        // The !! throws if a topic comes back without an id.
        TopicDetailListActivity.launchFrom(this, item.topicId!!)
    }

    override fun enableLoadMore(enable: Boolean) {
        refresh_layout.setEnableLoadMore(enable)
        // The same flag is passed to addNoMoreDataView as to the refresh layout.
        addNoMoreDataView(recycler_view, enable)
    }

    override fun finishLoadMore() {
        refresh_layout.finishLoadMore()
    }

    override fun onBannerSuccess(banner: List<Advertisesbean.DataBean>?) {
        // A null or empty ad list hides the banner entirely instead of showing an empty carousel.
        if (banner.isNullOrEmpty()) {
            banner_view.visibility = View.GONE
        } else {
            (banner_view as Banner<Advertisesbean.DataBean, BannerImageAdapter<Advertisesbean.DataBean>>).apply {
                setAdapter(object : BannerImageAdapter<Advertisesbean.DataBean>(banner) {
                    override fun onBindView(holder: BannerImageHolder, data: Advertisesbean.DataBean, position: Int, size: Int) {
                        // data.content is loaded as the image, with the common placeholder shown
                        // while loading and on error, cropped and given 4dp rounded corners.
                        Glide.with(holder.itemView)
                                .load(data.content)
                                .placeholder(R.mipmap.placeholder_common_rc)
                                .error(R.mipmap.placeholder_common_rc)
                                .centerCrop()
                                .transform(RoundedCorners(getDp(4)))
                                .into(holder.imageView)
                    }
                })
                adapter.setOnBannerListener { data, position ->
                    data as Advertisesbean.DataBean
                    // jumpPage 2 is handed to AdsJumpUtils. Any other value opens jumpUrl in
                    // CommonWebActivity under the "url" extra.
                    if (data.jumpPage == 2) {
                        AdsJumpUtils.jump(this@TopicListActivity, data)
                    } else {
                        val intent = Intent(this@TopicListActivity, CommonWebActivity::class.java)
                        intent.putExtra("url", data.jumpUrl)
                        context.startActivity(intent)
                    }
                    // The click is tracked after either navigation, using the same ad code that
                    // getBanner reads and the banner position.
                    AdsModel.trackByCommunityCode("Community.TopicOfConversation_001", position)
                }
                // Ties the banner to this activity's lifecycle.
                addBannerLifecycleObserver(this@TopicListActivity)
            }
        }
    }
}
