/*
 * Drives a community home screen: a collapsing header with search, up to three topic shortcuts and
 * an ad banner, above a tab strip and a pager of four CommunityItemFragment pages. onViewCreated
 * lays out the header around the status bar, wires the clicks and RxBus subscriptions, and
 * attaches the pager adapter. onResume loads data on the first resume, or later only after reset
 * has flagged it, then re-adds the page listener and restores the remembered tab. The presenter
 * reports back through onTopicsLoad, the banner is rebuilt from AdsModel on each load and on each
 * ad update event, and pull-to-refresh asks every page to reload.
 */
package com.zenteria.designer.community

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.base.BaseMvpFragment
import com.zenteria.designer.common.kx.applyThemeWhenScroll
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.FragmentViewTrack
import com.zenteria.designer.common.utils.ColorDrawableUtils
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.community.data.HomeTopicBean
import com.zenteria.designer.community.data.getTransformedTopicName
import com.zenteria.designer.community.view.community.item.CommunityFinishRefreshEvent
import com.zenteria.designer.community.view.community.item.CommunityItemFragment
import com.zenteria.designer.community.view.postmessage.PostMessageActivity
import com.zenteria.designer.community.view.topicdetaillist.TopicDetailListActivity
import com.zenteria.designer.community.view.topiclist.TopicListActivity
import com.zenteria.designer.community.widget.CommunityFilterPopup
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.fragment_community.*

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements the contract's View, so the injected presenter calls back into success and
 * onTopicsLoad.
 */
class CommunityFragment : BaseMvpFragment<String, CommunitySuggestContact.View, CommunitySuggestContact.Presenter>(), CommunitySuggestContact.View {

    /**
     * Set by reset while the fragment is not resumed; the next onResume sees it and initData
     * clears it.
     */
    private var needRefresh = false
    /**
     * Pager index restored on every resume and by setCurrentItem; changed only from onPageSelected
     * while the last recorded scroll state is settling.
     */
    var tab = 0

    /**
     * Each page's position in this list is its pager position, and keyword, orderFieldType and
     * setOrderType are read from or applied to the page at viewpager.currentItem.
     */
    var fragments = arrayListOf(
            CommunityItemFragment.newInstance(0, 0, 1, 5, "热度", "热门"),
            CommunityItemFragment.newInstance(1, 1, 0, 1, "发布时间", "动态广场"),
            CommunityItemFragment.newInstance(2, 2, 0, 1, "发布时间", "设计干货"),
            CommunityItemFragment.newInstance(3, 3, 0, 1, "发布时间", "户型改造")
    )

    /**
     * compareAndSet lets only the first resume of this instance flip it, so that resume always
     * loads.
     */
    private var isInit = AtomicBoolean(false)

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        // Last scroll state reported by the pager; starts at 0, the idle value, and keeps its
        // value while the listener is removed.
        var state = 0

        override fun onPageSelected(position: Int) {
            // only a settled swipe updates the remembered tab
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                tab = position
            }
            // The filter label follows the selected page's keyword on every selection, settling or
            // not.
            tv_filter.text = fragments[position].keyword
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            this.state = state
        }
    }

    override fun injectPresenter() {
        DaggerCommunitySuggestComponent.builder()
                .communitySuggestModule(CommunitySuggestModule(this))
                .build()
                .let {
                    it.inject(this)
                    // The cast assumes the presenter is a CommunitySuggestPresenter; any other
                    // type throws ClassCastException here.
                    it.inject(mPresenter as CommunitySuggestPresenter)
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_community, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (tv_search.layoutParams as RelativeLayout.LayoutParams).topMargin =
                getDp(4) + BaseApplication.statusBarHeight
        // The corner strip is exactly the status bar height, with top padding of that height minus
        // 16dp; e.g. a 72px bar at 3x density gives 72 - 48 = 24px of padding.
        view_corner.run {
            (layoutParams as AppBarLayout.LayoutParams).height = BaseApplication.statusBarHeight
            setPadding(0, BaseApplication.statusBarHeight - getDp(16), 0, 0)
            setImageDrawable(
                ColorDrawableUtils.getTopCornerColorDrawable(
                    Color.WHITE,
                    getDp(12)
                )
            )
        }
        // Bottom padding is 32dp minus the status bar; at 3x density with a 72px bar that is 96 -
        // 72 = 24px.
        layout_banner.setPadding(0, 0, 0, getDp(32) - BaseApplication.statusBarHeight)

        val headLayout: AppBarLayout = head_layout
        // Past an 80dp scroll threshold the first callback hides the small search icon and changes
        // the corner colour; the second callback reverses both; the third does nothing.
        headLayout.applyThemeWhenScroll(getDp(80f), {
            iv_search.visibility = View.GONE
            view_corner.setBackgroundColor(Color.parseColor("#FFF4F4F4"))
        }, {
            iv_search.visibility = View.VISIBLE
            view_corner.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        }, {
        })
        tv_search.setOnClickListener {
            search()
        }
        iv_search.setOnClickListener {
            search()
        }
        tv_filter.setOnClickListener {
            showFilterDialog()
        }
        refresh_layout.setOnRefreshListener {
            refreshData()
        }
        // Only pull-down refresh is used here; load-more is left to the pages.
        refresh_layout.setEnableLoadMore(false)
        iv_post.setOnClickListener {
            // The post screen receives the index of the page showing when tapped.
            val tabIndex = viewpager.currentItem
            PostMessageActivity.launchFrom(
                requireActivity(),
                0,
                tabIndex,
                null,
                null
            )
        }
        tv_subject_more.setOnClickListener {
            TopicListActivity.launchFrom(requireActivity())
        }


        // The refresh spinner stops only when a CommunityFinishRefreshEvent is posted; errors are
        // only printed.
        RxBus.instance.toObservable(this, CommunityFinishRefreshEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                refresh_layout.finishRefresh()
            }, {
                it.printStackTrace()
            })
        // Any ad update rebuilds the banner from the current ad list.
        RxBus.instance.toObservable(this, AdsModel.AdvertiseUpdateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                initBanner()
            }, {
                it.printStackTrace()
            })
        PagerAdapter(
            requireContext(),
            fragments,
            childFragmentManager
        ).apply {
            childFragmentManager.registerFragmentLifecycleCallbacks(FragmentViewTrack(this), false)
            viewpager.adapter = this
        }
        // With four titles and four pages, every page lies within the limit of the current one.
        viewpager.offscreenPageLimit = TAB_TITLES.size
        with(tab_layout) {
            setupWithViewPager(viewpager)
        }
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet runs first, so the first resume always loads; on later resumes only
        // needRefresh decides.
        if (isInit.compareAndSet(false, true) || needRefresh) {
            initData()
        }
        // onPause removes the listener, so each resume adds it back
        viewpager.addOnPageChangeListener(pageChangeListener)
        // Set after the listener is attached, so the filter label is refreshed for the restored
        // page.
        viewpager.currentItem = tab
    }

    /**
     * Clears the flag first, then asks the presenter for data and rebuilds the banner.
     */
    fun initData() {
        needRefresh = false
        mPresenter.initData()
        initBanner()
    }

    /**
     * Loads now if resumed; otherwise defers the load to the next onResume.
     */
    fun reset() {
        if (isResumed) {
            initData()
        } else {
            needRefresh = true
        }
    }

    private fun showFilterDialog() {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getRealMetrics(metrics)
        val view = tv_filter
        // The popup is told whether the first page is showing and gets the page's current order
        // type, 0 when null; its callback applies the choice to whichever page is current when the
        // choice is made.
        CommunityFilterPopup.showFilter(
            requireActivity(),
            view,
            viewpager.currentItem == 0,
            fragments[viewpager.currentItem].orderFieldType ?: 0
        ) { type, content ->
            fragments[viewpager.currentItem].setOrderType(
                type,
                content
            )
            tv_filter.text = content
        }
    }

    override fun onPause() {
        super.onPause()
        viewpager.removeOnPageChangeListener(pageChangeListener)
    }

    private fun search() {
        ARouter.getInstance().build("/search/common").withInt("from", 7).navigation(context)
    }

    /**
     * Every page reloads, not just the visible one.
     */
    private fun refreshData() {
        fragments.forEach {
            it.refreshData()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = CommunityFragment()
    }

    private fun initBanner() {
        (banner_view as Banner<Advertisesbean.DataBean, BannerImageAdapter<Advertisesbean.DataBean>>).setAdapter(object : BannerImageAdapter<Advertisesbean.DataBean>(AdsModel.getAdList("Community_001")) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: Advertisesbean.DataBean,
                position: Int,
                size: Int
            ) {
                holder.itemView.contentDescription = "banner"
                Glide.with(holder.itemView)
                    .load(data.content)
                    .placeholder(R.mipmap.placeholder_common_rc)
                    .error(R.mipmap.placeholder_common_rc)
                    .into(holder.imageView)
            }
        })
        banner_view.adapter.setOnBannerListener { ad, position ->
            (ad as Advertisesbean.DataBean).apply {
                // jumpPage 2 is handled in-app by AdsJumpUtils; any other value opens jumpUrl in
                // the web screen.
                if (jumpPage == 2) {
                    AdsJumpUtils.jump(requireContext(), this)
                } else { // web url
                    banner_view.context.startActivity(Intent(requireContext(), CommonWebActivity::class.java).apply {
                        putExtra("url", jumpUrl)
                    })
                }
            }
            // The click is tracked by banner position after navigation starts.
            AdsModel.trackByCommunityCode("Community_001", position)
        }
        // Ties banner playback to the view lifecycle rather than the fragment's.
        banner_view.addBannerLifecycleObserver(viewLifecycleOwner)
    }

    /**
     * The String data type is unused; nothing is done on success.
     */
    override fun success(data: String) {
    }

    /**
     * Fills up to three topic labels; with fewer topics the remaining labels keep whatever state
     * they had, and clicks ask the presenter for the topic at click time rather than using this
     * list.
     */
    override fun onTopicsLoad(topics: List<HomeTopicBean>) {
        if (topics.size > 0) {
            tv_subject_1.setOnClickListener {
                TopicDetailListActivity.launchFrom(requireActivity(), mPresenter.getTopic(0))
            }
            tv_subject_1.text = topics[0].topicName.getTransformedTopicName()
            tv_subject_1.visibility = View.VISIBLE
        }
        if (topics.size > 1) {
            tv_subject_2.setOnClickListener {
                TopicDetailListActivity.launchFrom(requireActivity(), mPresenter.getTopic(1))
            }
            tv_subject_2.text = topics[1].topicName.getTransformedTopicName()
            tv_subject_2.visibility = View.VISIBLE
        }
        if (topics.size > 2) {
            tv_subject_3.setOnClickListener {
                TopicDetailListActivity.launchFrom(requireActivity(), mPresenter.getTopic(2))
            }
            tv_subject_3.text = topics[2].topicName.getTransformedTopicName()
            tv_subject_3.visibility = View.VISIBLE
        }
    }

    /**
     * Jumps back to the remembered tab without going through a settling swipe.
     */
    fun setCurrentItem() {
        viewpager.currentItem = tab
    }
}


/**
 * Four titles, matching the four pages in fragments; the count also sets the pager's offscreen
 * limit.
 */
internal val TAB_TITLES = arrayOf(
    R.string.community_fragment_suggest,
    R.string.community_fragment_qa,
    R.string.community_fragment_design,
    R.string.community_fragment_house_type
)
