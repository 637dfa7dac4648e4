/*
 * Shows a tabbed two-page ViewPager with UnMeasureFragment and MeasuredFragment, and opens the
 * page given by the "tab" argument. Once the activity is created, it starts MJSdk and then fires a
 * customer-data sync on a background thread. The add button goes through click, which carries
 * @LoginNeed. Lifecycle and visibility callbacks forward to FragmentTrackHelper for page
 * statistics, and a FragmentViewTrack watches the child fragments.
 */
package com.norteria.activity.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.jalreza.lib.MJSdk
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.norteria.R
import com.norteria.constant.NetService
import com.norteria.utils.AppUtil
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.track.FragmentViewTrack
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_customer_list.*

class CustomerListFragment : Fragment() {

    //用于同步客户数据的model
    private val model: BaseModel = BaseModel()

    // Both pages are created once per fragment instance and given to the adapter in this order, so
    // index 0 is UnMeasureFragment and index 1 is MeasuredFragment.
    private var unMeasureFragment = UnMeasureFragment()
    private var measuredFragment = MeasuredFragment()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the fragment already has a root view, it is returned again. Otherwise the layout is
        // inflated with attachToRoot false, so the container attaches it.
        return if (view == null) {
            inflater.inflate(R.layout.fragment_customer_list, container, false)
        } else {
            view
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        //设置适配器
        vp_content.adapter = MeasurePagerAdapter(
            childFragmentManager,
            arrayOf(unMeasureFragment, measuredFragment)
        )

        //绑定viewPager
        tl_title.setupWithViewPager(vp_content)

        //客户新增
        iv_add_customer.setOnClickListener {
            // This goes through click so the @LoginNeed annotation applies, and the click is
            // reported to the tracker afterwards.
            click(view.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //注册fragment生命周期回调，无埋点用
        childFragmentManager.registerFragmentLifecycleCallbacks(FragmentViewTrack(vp_content.adapter), false)
        // The page is set only after the adapter is attached. Missing arguments or a missing key
        // fall back to 0, and for example tab=1 opens MeasuredFragment.
        vp_content.currentItem = arguments?.getInt("tab", 0) ?: 0
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The SDK is started before the sync with the application context and the SD card
        // directory path. The context is null if the fragment is not attached.
        MJSdk.startWithAppKey(activity?.applicationContext, "http://api.jalreza.cn/swjia", "YOUR_APP_ID", "YOUR_APP_KEY",
            AppUtil.getInstance(BaseApplication.getInstance()).getSDCardDirPath(), null)
        // subscribeOn(io) keeps the request off the main thread. Both handlers are empty, so
        // neither the result nor an error reaches this screen.
        model.getRetrofit().create(NetService::class.java)
            .syncConsumerData()
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})

    }


    //点击事件响应，需登录
    @LoginNeed
    private fun click(context: Context, v: View) {
        // Only iv_add_customer is handled here, and any other id does nothing.
        when (v.id) {//根据id添加响应
            //客户新增
            R.id.iv_add_customer -> {
                startActivity(Intent(activity, AddCustomerActivity::class.java))
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //fragment页面浏览统计
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        //fragment页面浏览统计
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        //fragment页面浏览统计
        FragmentTrackHelper.trackFragmentResume(this)
    }

    // Visibility hints are reported alongside the hidden, pause and resume events above.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        //fragment页面浏览
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
