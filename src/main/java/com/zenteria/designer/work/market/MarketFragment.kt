/*
 * Shows the marketing dashboard in a fragment that injects its MarketPresenter when it is
 * constructed, wires tiles and images to other screens, and fills three counters from the data
 * panel. Each onResume asks the presenter for the panel. dataResponse, the View callback for that
 * data, caches the bean for later clicks and writes the numbers and trend arrows. Two saved values
 * shape the view: a day number in SPUtils decides whether the college tips appear, and
 * presenter.isFirst decides whether the pen tile's share tag shows. Lifecycle callbacks also
 * report to the analytics track helper.
 */
package com.zenteria.designer.work.market

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.utils.Util
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.widget.FontTextView
import com.zenteria.designer.work.R
import com.zenteria.designer.work.analyse.DataAnalyseActivity
import com.zenteria.designer.work.bean.DataPanelBean
import com.zenteria.designer.work.contribute.ContributeActivity
import com.zenteria.designer.work.magicpen.list.MyPenListActivity
import com.zenteria.designer.work.panoramic.PanoramicActivity
import com.zenteria.designer.work.poster.PosterActivity
import com.zenteria.designer.work.upload.UploadActivity

import javax.inject.Inject

/**
 * Function:营销
 */
class MarketFragment : Fragment() , MarketContract.View {

    /**
     * Set by the init block below, so it is ready before any lifecycle callback uses it.
     */
    @Inject
    lateinit var presenter: MarketPresenter

    /**
     * Last panel received. It is null until the first dataResponse, so a cv_page click before then
     * passes a null homepage id to the router.
     */
    private var dataBean : DataPanelBean? = null

    init {
        // Injection runs in the constructor, before any view exists, and MarketModule receives
        // this fragment as its View.
        DaggerMarketContract_Components.builder().marketModule(MarketModule(this)).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves it to the fragment manager to attach the inflated layout.
        return inflater.inflate(R.layout.fragment_marketing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ten views send their clicks to onClick, which switches on the view id, and each listener
        // then records the click with the tracking helper.
        requireView().findViewById<ConstraintLayout>(R.id.cv_publish).setOnClickListener {
            onClick(view.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.cv_paper).setOnClickListener {
            onClick(view.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.cv_page).setOnClickListener {
            onClick(view.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_subscribe_view).setOnClickListener {
            onClick(view.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.top_layout).setOnClickListener {
            onClick(view.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.cv_720).setOnClickListener {
            onClick(view.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.cv_upload).setOnClickListener {
            onClick(view.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<ConstraintLayout>(R.id.cv_pen).setOnClickListener {
            onClick(view.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<ImageView>(R.id.iv_college_tips).setOnClickListener {
            onClick(view.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<ImageView>(R.id.iv_college_tips_close).setOnClickListener {
            onClick(view.context, it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The two title images skip onClick and open the web activity directly, with a url extra
        // made of WEB_HOST plus a path.
        requireView().findViewById<ImageView>(R.id.iv_title_1).setOnClickListener {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("url", BaseWebView.WEB_HOST + "/channel-info")
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        requireView().findViewById<ImageView>(R.id.iv_title_2).setOnClickListener {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("url", BaseWebView.WEB_HOST + "/share-info")
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The saved value is a day number (epoch milliseconds divided by 86400000), not a
        // timestamp. The default of 0 makes the tips eligible the first time.
        val lastShowTime = SPUtils.getInstance()
            .getLong("SP_ACCOUNTS_LAST_SHOW_TIME", 0)
        val currentTime = System.currentTimeMillis()
        // Example: saved day 19000 and today 19006 give a gap of 6, so the tips stay hidden. On
        // day 19007 the gap is 7 and they show, but only if mpGuideSwitch is 1.
        if (currentTime / 86400000 - lastShowTime >= 7
            && ActivitySwitchModel.mpGuideSwitch == 1
        ) { //每七天弹出一次
            requireView().findViewById<ImageView>(R.id.iv_college_tips).visibility=View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_college_tips_close).visibility=View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_college_tips).visibility=View.GONE
            requireView().findViewById<ImageView>(R.id.iv_college_tips_close).visibility=View.GONE
        }
        // The share tag stays visible until the pen tile is clicked, which calls
        // presenter.notFirst.
        if (presenter.isFirst()) {
            requireView().findViewById<ImageView>(R.id.iv_share_tag).visibility=View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_share_tag).visibility=View.GONE
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The panel is fetched on every resume, so the counters refresh whenever the user comes
        // back to this screen.
        presenter.getDataPanel()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun loading() {

    }

    override fun dismiss() {

    }

    override fun error() {

    }

    /**
     * Caches the bean, then writes the formatted counts and trend arrows. requireView() needs the
     * fragment's view to exist when this runs.
     */
    override fun dataResponse(bean: DataPanelBean) {
        dataBean = bean
        requireView().findViewById<FontTextView>(R.id.tv_owner_view).text = Util.numberFormat(
            bean.schemeVisitCount
        )
        requireView().findViewById<FontTextView>(R.id.tv_job_view).text = Util.numberFormat(
            bean.homepageVisitCount
        )
        requireView().findViewById<FontTextView>(R.id.tv_subscribe_view).text = Util.numberFormat(
            bean.appointedCount
        )
        // Each sign field sets the arrow on its matching counter.
        isPromote(bean.schemeVisitCountSign, requireView().findViewById<TextView>(R.id.tv_owner_view))
        isPromote(bean.homepageVisitCountSign, requireView().findViewById<TextView>(R.id.tv_job_view))
        isPromote(bean.appointedCountSign, requireView().findViewById<TextView>(R.id.tv_subscribe_view))
    }

    /**
     * Picks the trend marker from a sign. Positive puts an up arrow at the end of the text with
     * one tint, negative puts a down arrow with another tint, and zero clears both the drawable
     * and the tint, so a view that showed an arrow before loses it.
     */
    private fun isPromote(sign: Int, view: TextView) {
        when {
            sign > 0 -> {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0)
                view.compoundDrawableTintList = ColorStateList.valueOf(Color.parseColor("#73D13D"))
            }
            sign < 0 -> {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0)
                view.compoundDrawableTintList = ColorStateList.valueOf(Color.parseColor("#FF9C6E"))
            }
            else -> {
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                view.compoundDrawableTintList = null
            }
        }
    }

    @LoginNeed
    fun onClick(context: Context, view: View) {
        when (view.id) {
            R.id.cv_publish -> {
                startActivity(Intent(context, ContributeActivity::class.java))
            }
            R.id.cv_paper -> {
                startActivity(Intent(context, PosterActivity::class.java))
            }
            R.id.cv_page -> {
                // Builds the route with the cached homepage id and enterFromMineFragment set to
                // true.
                ARouter.getInstance()
                    .build("/designer/detail/designer")
                    .withString(
                        "id",
                        dataBean?.homepageId
                    )
                    .withBoolean("enterFromMineFragment", true)
                    .navigation(context)
            }
            R.id.ll_subscribe_view -> {
                ARouter.getInstance()
                    .build("/im/conversation")
                    .navigation(context)
            }
            R.id.top_layout -> {
                startActivity(Intent(context, DataAnalyseActivity::class.java))
            }
            R.id.cv_720 -> {
                startActivity(Intent(context, PanoramicActivity::class.java))
            }
            R.id.cv_upload -> {
                startActivity(Intent(context, UploadActivity::class.java))
            }
            R.id.cv_pen -> {
                // Marks the pen tile as seen before navigating, so the share tag is hidden now and
                // stays hidden when the view is created again.
                presenter.notFirst()
                requireView().findViewById<ImageView>(R.id.iv_share_tag).visibility=View.GONE
                startActivity(Intent(context, MyPenListActivity::class.java))
            }
            R.id.iv_college_tips -> {
                // The tips image only calls WXAwakeAppUtils.awakeWx; it neither hides the tips nor
                // resets the saved day.
                WXAwakeAppUtils.awakeWx(requireContext())
            }
            R.id.iv_college_tips_close -> {
                requireView().findViewById<ImageView>(R.id.iv_college_tips_close).visibility=View.GONE
                requireView().findViewById<ImageView>(R.id.iv_college_tips).visibility=View.GONE
                // Saves today's day number, which restarts the seven-day wait checked in
                // onViewCreated.
                SPUtils.getInstance().put(
                    "SP_ACCOUNTS_LAST_SHOW_TIME",
                    System.currentTimeMillis() / 86400000
                )
            }
        }
    }
}
