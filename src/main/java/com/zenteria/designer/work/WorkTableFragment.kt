/*
 * Hosts a two-tab ViewPager of MyDesignFragment and MarketFragment. On the first resume, or on a
 * resume after a requested refresh, it asks the server whether a free-use offer applies. onPause
 * saves the current page in tab and onResume restores it, so the page survives leaving and
 * returning. reset refreshes the first child and then runs initData at once if resumed, or sets
 * needRefresh so the next onResume runs it. checkFreeUse shows the free-use dialog only when the
 * server answers code 200 with true and at least three days have passed since the stored day
 * number.
 */
package com.zenteria.designer.work

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.MaterialDialog
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.track.FragmentViewTrack
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.widget.freeUse
import com.zenteria.designer.common.widget.VjiaTabLayout
import com.zenteria.designer.work.market.MarketFragment
import com.zenteria.designer.work.mydesign.MyDesignFragment

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.http.GET

class WorkTableFragment: Fragment() {
    /**
     * Page index saved by onPause and applied again by onResume and setCurrentItem; it starts at
     * the first tab.
     */
    var tab=0
    private val children = arrayOf(
            MyDesignFragment(),
            MarketFragment()
    )

    /**
     * compareAndSet in onResume flips this once, so only the first resume triggers initData by
     * itself.
     */
    private var isInit=AtomicBoolean(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_work_table,null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        requireView().findViewById<VjiaTabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById(R.id.view_pager))
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter = PagerAdapter(childFragmentManager, children)
        // Equal to the tab count, so both child pages stay alive when switching between them.
        requireView().findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = TAB_TITLES.size
        childFragmentManager.registerFragmentLifecycleCallbacks(FragmentViewTrack(requireView().findViewById<ViewPager>(R.id.view_pager).adapter), false)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    private var needRefresh = false

    private fun checkFreeUse() {
        BaseModel().getRetrofit()
            .create(Service::class.java)
                .isMet()
                .bindToLifecycle(this)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        if (it.data!!) {
                            // The last show time is stored in days; show again after 3 days at the earliest
                            val lastShowTime = SPUtils.getInstance().getLong("SP_FREE_USE_LAST_SHOW_TIME")
                            // Both sides are whole days since the epoch. Example: a stored day of
                            // 100 gives differences of 1 and 2 on days 101 and 102, so the dialog
                            // first shows again on day 103.
                            if ((System.currentTimeMillis() / 86400000) - lastShowTime >= 3) {
                                MaterialDialog(requireContext()).apply {
                                    // The day is saved before the dialog appears, so the three-day
                                    // wait starts even if the user closes it at once.
                                    SPUtils.getInstance().put("SP_FREE_USE_LAST_SHOW_TIME", (System.currentTimeMillis() / 86400000))
                                    freeUse(requireContext())
                                }.show()
                            }
                        }
                    }
                }, {})
    }

    override fun onResume() {
        super.onResume()
        // needRefresh is checked only once the first-run flag is already set; initData then clears
        // it.
        if (isInit.compareAndSet(false, true) || needRefresh) {
            initData()
        }
        if (requireView().findViewById<ViewPager>(R.id.view_pager).currentItem!=tab)
        {
            requireView().findViewById<ViewPager>(R.id.view_pager).currentItem=tab
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    fun initData() {
        needRefresh = false
        checkFreeUse()
    }

    fun reset() {
        (children[0] as MyDesignFragment?)?.initData()
        if (isResumed) {
            initData()
        } else {
            needRefresh = true
        }
    }

    override fun onPause() {
        super.onPause()
        // Read while the view still exists, so onResume can move the pager back to this page.
        tab= requireView().findViewById<ViewPager>(R.id.view_pager)?.currentItem!!
        FragmentTrackHelper.trackFragmentPause(this)
    }

    fun setCurrentItem()
    {
        view?.findViewById<ViewPager>(R.id.view_pager)?.currentItem=tab
    }

    /**
     * Serves the fixed children array by position; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the visible child reaches the resumed state. Count and titles come from TAB_TITLES, so it
     * must have the same length as children, or getItem goes out of bounds.
     */
    class PagerAdapter(fm: FragmentManager, private val children: Array<Fragment>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return children[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return TAB_TITLES[position]
        }

        override fun getCount(): Int {
            return TAB_TITLES.size
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Retrofit endpoint whose Boolean data tells checkFreeUse whether to offer the free-use
     * dialog.
     */
    interface Service {
        @GET("activity/isMet")
        fun isMet(): Observable<BaseResponse<Boolean>>
    }
}
