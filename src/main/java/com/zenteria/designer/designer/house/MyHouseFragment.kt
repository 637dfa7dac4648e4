/*
 * Shows the user's own home profile and a list of recommended designers. An injected presenter
 * loads the data and reports back through loading, dismiss, success and error. Dagger fills the
 * presenter and adapter in onAttach, so both exist before onViewCreated wires the clicks, the app
 * bar listener and the adapter, and then requests the page. The page is requested again on each
 * HomeInfoUpdated event from RxBus, on a retry from the error state, and when the edit screen
 * returns RESULT_OK. The last loaded bean is kept so later clicks can pass its homepageId and
 * buildingName on.
 */
package com.zenteria.designer.designer.house

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.kx.applyVJiaStyle
import com.zenteria.designer.common.rxbus.HomeInfoUpdated
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.MyHouseBean

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_house_my.*

class MyHouseFragment : Fragment(), View.OnClickListener, MyHouseContract.View, HandlerView.HandlerListener {

    // True while the toolbar has its transparent look with tv_edit_1 shown. updateHeadBg checks it
    // so the views change only when the state flips, not on every offset callback.
    var isInitialState = true
    private var bean: MyHouseBean? = null

    @Inject
    lateinit var presenter: MyHousePresenter

    @Inject
    lateinit var adapter: DesignerAdapter

    // Injection runs here, before the view exists, so presenter and adapter are ready when
    // onViewCreated uses them.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerMyHouseContract_Components.builder()
            .myHouseModule(MyHouseModule(this))
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_house_my, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tv_edit_1.setOnClickListener(this)
        tv_edit_2.setOnClickListener(this)
        tv_free_offer.setOnClickListener(this)
        tv_same_type.setOnClickListener(this)

        // Any nonzero offset counts as scrolled. For example, -1 turns the toolbar white, and only
        // an offset of exactly 0 makes it transparent again.
        appbar_layout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                updateHeadBg(verticalOffset != 0)
            }
        })

        recycler_view.adapter = adapter

        // Designer list clicks are passed to the presenter with a fixed page label plus the
        // adapter's click type and ids.
        adapter.onItemCLick = { clickType, homepageId, schemeId ->
            presenter.designerListClick("我的家", clickType, homepageId, schemeId)
        }

        v_handler.setHandlerListener(this)

        presenter.getMyHomePage()

        // Each HomeInfoUpdated event triggers a full reload. The error consumer is empty.
        RxBus.getInstance()
            .toObservable(this, HomeInfoUpdated::class.java)
            .subscribe({ presenter.getMyHomePage() }, {})
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    private fun updateHeadBg(isHide: Boolean) {

        // The first branch runs only on the change from expanded to scrolled, and the second only
        // on the change back.
        if (isHide && isInitialState) {

            isInitialState = false

            layout_toolbar.setBackgroundColor(Color.WHITE)

            tv_edit_1.visibility = View.GONE

        } else if (!isHide && !isInitialState) {

            isInitialState = true

            layout_toolbar.setBackgroundColor(Color.TRANSPARENT)

            tv_edit_1.visibility = View.VISIBLE
        }
    }

    override fun loading() {
        v_handler?.load()
    }

    override fun dismiss() {
        v_handler?.none()
    }

    // Data that is not a MyHouseBean is ignored. When myHomeInfo is null, the header views keep
    // whatever visibility they already had.
    override fun success(data: Any?) {
        if (data is MyHouseBean) {
            bean = data
            val myHomeInfo = bean!!.myHomeInfo
            if (myHomeInfo != null) {
                tv_1.visibility = View.GONE
                tv_edit_2.visibility = View.GONE
                tv_edit_1.visibility = View.VISIBLE
                tv_name.visibility = View.VISIBLE
                tv_name.text = myHomeInfo.buildingName
                tv_info.visibility = View.VISIBLE

                // Codes 1 to 4 map to fixed labels. Any other value, including null, gets the last
                // label.
                val decorationType =
                    when (myHomeInfo.decorationType) {
                        1 -> "毛坯房"
                        2 -> "简装房"
                        3 -> "精装房"
                        4 -> "老房重装"
                        else -> "其他"
                    }

                // Each null count prints as 0. For example, area 89, rooms 3, halls 2, kitchens 1,
                // toilets 1 and decorationType 3 give "89m²  |  3室2厅1厨1卫  |  精装房".
                val area = myHomeInfo.area ?: 0
                val roomCount = myHomeInfo.roomCount ?: 0
                val hallCount = myHomeInfo.hallCount ?: 0
                val kitchenCount = myHomeInfo.kitchenCount ?: 0
                val toiletCount = myHomeInfo.toiletCount ?: 0

                tv_info.text =
                    String.format("%dm²  |  %d室%d厅%d厨%d卫  |  %s", area, roomCount, hallCount, kitchenCount, toiletCount, decorationType)

                tv_count.visibility = View.VISIBLE

                val adultCount = myHomeInfo.adultCount ?: 0
                val elderCount = myHomeInfo.elderCount ?: 0
                val childCount = myHomeInfo.childCount ?: 0
                tv_count.text = String.format("%d成人%d老人%d儿童", adultCount, elderCount, childCount)
            }

            val goodDesignerList = bean!!.goodDesignerList
            // A null or empty list shows the handler's empty state and leaves the adapter's
            // current items in place.
            if (goodDesignerList != null && goodDesignerList.isNotEmpty()) {
                adapter.setData(goodDesignerList)
            } else {
                v_handler?.empty()
            }
        }
    }

    // The full-screen error is shown only when the list has nothing. Otherwise a toast appears and
    // the loaded items stay visible.
    override fun error() {
        if (adapter.itemCount == 0) {
            v_handler?.error()
        } else {
            toast("网络异常")
        }
    }

    override fun toast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    // Any state other than STATE_ERROR is ignored.
    override fun onHandler(state: Int) {
        // 2: retry requested from the handler view
        if (state == HandlerView.STATE_ERROR) {
            presenter.getMyHomePage()
        }
    }

    override fun onClick(v: View?) {
        // Both edit buttons open the same screen. homepageId stays null when no bean or no home
        // info has loaded yet. Request code 1 leads to onActivityResult, which reloads on
        // RESULT_OK.
        if (v?.id == R.id.tv_edit_1 || v?.id == R.id.tv_edit_2) {
            val intent = Intent(context, EditMyHouseActivity::class.java)
            var homepageId:String? = null
            bean?.also { it ->
                it.myHomeInfo?.also {
                    homepageId= it.homepageId
                }
            }

            intent.putExtra("homepageId", homepageId)
            startActivityForResult(intent, 1)
        }
        if (v?.id == R.id.tv_free_offer) {
            // The referrer query is the class name of the hosting activity, appended to the web
            // host's free-quote path.
            ARouter.getInstance().build("/common/activeweb").withString("url", BaseWebView.WEB_HOST + "/quote/free?referrer=${requireActivity().componentName.className}").navigation(context)
        }

        if (v?.id == R.id.tv_same_type) {//找户型方案
            // Without saved home info, a dialog first offers to fill it in. With it, the search
            // opens directly.
            if (bean?.myHomeInfo == null) {
                showEditHomeInfoDialog()
            } else {
                navigateSearchActivity()
            }
        }
        // Tracking runs for every click, including views that matched none of the branches above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun showEditHomeInfoDialog() {
        val dialog = MaterialDialog(requireContext())
        dialog.title(text = "完善信息")
        dialog.message(text = "完善我的家信息后，可快速找到同户型方案")
        // Runs the same edit flow as the edit buttons. homepageId is normally null here, since the
        // dialog shows only when myHomeInfo is missing.
        dialog.positiveButton(text = "立即完善") {
            val intent = Intent(dialog.context, EditMyHouseActivity::class.java)
            val homepageId = bean?.myHomeInfo?.homepageId
            intent.putExtra("homepageId", homepageId)
            startActivityForResult(intent, 1)
        }
        // Declining still opens the search. Its param is then an empty string, because there is no
        // building name.
        dialog.negativeButton(text = "暂不完善") {
            navigateSearchActivity()
        }
        dialog.applyVJiaStyle()
        dialog.show()
    }

    private fun navigateSearchActivity(){
        // When buildingName or the home info is missing, param falls back to an empty string.
        ARouter.getInstance().build("/search/common")
            .withInt("from", 3)
            .withString("param", bean?.myHomeInfo?.buildingName?:"")
            .navigation(activity)
    }

    // Any request code reloads on RESULT_OK, not just the 1 used by the edit launches.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            presenter.getMyHomePage()
        }
    }

    // Required by the contract. The city code is not used in this fragment.
    override fun setCityCode(cityCode: String?) {

    }

    // These lifecycle overrides call super and then forward the event to the analytics fragment
    // tracker.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    override fun onPause() {
        super.onPause()
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this)
    }
}
