/*
 * Hosts the bottom-tab shell: a ViewPager whose pages depend on the user's role, two fragments
 * added without a container, a home-page ad overlay and several startup checks. onCreate builds
 * all of this in a fixed order. Login, logout and role-change events arrive over RxBus and call
 * resetTab, which either resets the pages already in place or clears the adapter and reruns
 * initFragment. Bottom-bar taps and onNewIntent pick a page by setting currentItem and mark only
 * the tapped bar child as selected. Owners get four pages and everyone else gets five, so the same
 * tab can sit at different indices.
 */
package com.zenteria.designer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.microquation.linkedme.android.LinkedME
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.beta.Beta
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.ads.AdsJumpUtils
import com.zenteria.designer.common.ads.AdsModel
import com.zenteria.designer.common.ads.Advertisesbean
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.rxbus.LogOut
import com.zenteria.designer.common.rxbus.RoleIdUpdated
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.rxbus.TrackRoleEvent
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.notification
import com.zenteria.designer.community.CommunityFragment
import com.zenteria.designer.course.home.CourseHomeFragment
import com.zenteria.designer.databinding.ActivityMainBinding
import com.zenteria.designer.designer.house.MyHouseFragment
import com.zenteria.designer.designer.recommend.RecommendDesignerActivity
import com.zenteria.designer.home.HomeFragment
import com.zenteria.designer.home.HomeFragment2
import com.zenteria.designer.im.ImChatBaseFragment
import com.zenteria.designer.login.LoginBroadcastReceiver
import com.zenteria.designer.login.view.update.UpdateCountActivity
import com.zenteria.designer.party.PartyActivity
import com.zenteria.designer.track.FragmentTrack
import com.zenteria.designer.view.mine.MineFragment
import com.zenteria.designer.view.mine.MineFragment2
import com.zenteria.designer.widget.FragmentPagerCanClearAdapter
import com.zenteria.designer.work.WorkTableFragment
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds. It starts at
     * 0, so the first back press always shows the toast.
     */
    private var time: Long = 0
    /**
     * Registered with LocalBroadcastManager at the end of onCreate and unregistered in onDestroy,
     * so its lifetime matches the activity.
     */
    private val receiver = LoginBroadcastReceiver()
    /**
     * Added without a container view in onCreate. checkOfflineMessage may give it arguments before
     * it is added.
     */
    private val recordInfoFragment = RecordInfoFragment()
    private val imChatBaseFragment = ImChatBaseFragment()
    /**
     * Shared instance that supplies the SharedPreferences for ad timestamps and the reward check
     * call.
     */
    private val model = ActivitySwitchModel.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the transaction below, so any push arguments are attached to
        // recordInfoFragment before it is added.
        checkOfflineMessage()
        supportFragmentManager.beginTransaction().add(recordInfoFragment, recordInfoFragment.javaClass.name).commitAllowingStateLoss()
        // The chat fragment receives all of the launch intent's extras as its arguments.
        imChatBaseFragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().add(imChatBaseFragment, imChatBaseFragment.javaClass.name).commitAllowingStateLoss()
        // Passing false means only fragments directly under supportFragmentManager are tracked,
        // not fragments nested inside the pages.
        supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentTrack(), false)
        // The pages and tab visibility must exist before checkHasRole and the event listeners,
        // because those can switch tabs or rebuild the adapter.
        initFragment()
        checkNotificationEnable()
        checkHasRole()
        Beta.checkUpgrade(false, false)
        initAd()
        initEventListeners()
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, LoginBroadcastReceiver.filter)
    }

    private fun initEventListeners() {
        // A new ad configuration simply reruns initAd, which decides again whether the overlay
        // shows.
        RxBus.getInstance().toObservable(this, AdsModel.AdvertiseUpdateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ initAd() }, {
                it.printStackTrace()
            })
        // Role update, logout and login all rebuild or reset the tabs on the main thread, because
        // the role decides which adapter is used.
        RxBus.getInstance().toObservable(this, RoleIdUpdated::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resetTab() })
        RxBus.getInstance().toObservable(this, LogOut::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resetTab() })
        RxBus.getInstance().toObservable(this, LoginEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resetTab() })
        // Has no observeOn, so it runs on whatever thread posts the event. It records the role id
        // as the "reg_role" push id on the analytics profile.
        RxBus.getInstance().toObservable(this, TrackRoleEvent::class.java)
            .subscribe { SensorsDataAPI.sharedInstance(this).profilePushId("reg_role", it.roleId) }
    }

    override fun onStart() {
        super.onStart()
        getSharedPreferences(packageName, MODE_PRIVATE)
    }

    override fun onResume() {
        super.onResume()
        LinkedME.getInstance().setImmediate(true)
        // A one-shot flag: the reward check runs on the first resume after the flag is set, then
        // the flag is cleared.
        if (ActivitySwitchModel.need) {
            isNewerToReward()
            ActivitySwitchModel.need = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing or null intent falls through to else and shows the home tab, as does tab 0.
        // Each branch sets the page's sub-tab before clicking the bottom button, so the page opens
        // on the requested section.
        when (intent?.getIntExtra("tab", 0)) {
            1 -> {
                // The cate value is folded to 0 or 1. For example, cate 3 gives tab 1 and the
                // default cate 1 also gives tab 1.
                val cate = intent.getIntExtra("cate", 1)
                (binding.contentLayout.getFragmentByPosition(2) as? WorkTableFragment)?.tab = cate % 2
                (binding.contentLayout.getFragmentByPosition(2) as? WorkTableFragment)?.setCurrentItem()
                binding.work.performClick()
            }
            2 -> {
                // The community page sits at a different position for owners and designers
                if (UserEntity.isLogin() && UserEntity.getInstance().isOwner()) {
                    // In both role branches a missing categoryId defaults to 0. Only the page
                    // index differs: 2 for owners, 3 otherwise.
                    val categoryId = intent.getIntExtra("categoryId", 0)
                    (binding.contentLayout.getFragmentByPosition(2) as CommunityFragment?)?.tab = categoryId
                    (binding.contentLayout.getFragmentByPosition(2) as CommunityFragment?)?.setCurrentItem()
                    binding.bbs.performClick()
                } else {
                    val categoryId = intent.getIntExtra("categoryId", 0)
                    (binding.contentLayout.getFragmentByPosition(3) as CommunityFragment?)?.tab = categoryId
                    (binding.contentLayout.getFragmentByPosition(3) as CommunityFragment?)?.setCurrentItem()
                    binding.bbs.performClick()
                }
            }
            // Tabs 3 and 4 open the work page on fixed sub-tabs 2 and 1.
            3 -> {
                (binding.contentLayout.getFragmentByPosition(2) as? WorkTableFragment)?.tab = (2)
                (binding.contentLayout.getFragmentByPosition(2) as? WorkTableFragment)?.setCurrentItem()
                binding.work.performClick()
            }
            4 -> {
                (binding.contentLayout.getFragmentByPosition(2) as? WorkTableFragment)?.tab = (1)
                (binding.contentLayout.getFragmentByPosition(2) as? WorkTableFragment)?.setCurrentItem()
                binding.work.performClick()
            }
            // Tabs 5, 6 and 7 only switch the bottom tab and set no sub-tab.
            5 -> {
                binding.mine.performClick()
            }
            6 -> {
                binding.course.performClick()
            }
            7 -> {
                binding.house.performClick()
            }
            else -> {
                binding.home.performClick()
            }
        }
    }

    private fun initFragment() {
        if (UserEntity.isLogin() && UserEntity.getInstance().isOwner()) {
            // Owner tabs
            binding.home.visibility = View.VISIBLE
            binding.course.visibility = View.GONE
            binding.work.visibility = View.GONE
            binding.house.visibility = View.VISIBLE
            binding.bbs.visibility = View.VISIBLE
            binding.mine.visibility = View.VISIBLE
            // Four pages: home, house, community and mine, at indices 0 to 3.
            binding.contentLayout.adapter = OwnerAdapter(supportFragmentManager)
        } else {
            // Designer tabs
            binding.contentLayout.adapter = DesignerAdapter(supportFragmentManager)
            binding.home.visibility = View.VISIBLE
            binding.course.visibility = View.VISIBLE
            binding.work.visibility = View.VISIBLE
            binding.house.visibility = View.GONE
            binding.bbs.visibility = View.VISIBLE
            binding.mine.visibility = View.VISIBLE
        }
        // Keeps every page alive off screen (5 or 4), so getFragmentByPosition can find any page
        // once it has been created.
        binding.contentLayout.offscreenPageLimit = binding.contentLayout.adapter?.count ?: 0
        // Only the visual state is set here. The pager's current item is left to the adapter's
        // default or a later click.
        binding.home.isSelected = true
    }

    private var ad: Advertisesbean.DataBean? = null
    private fun initAd() {
        // The overlay shows only when the slot has an ad and AdsModel allows it to pop. The show
        // time is saved under the slot key in the model's preferences.
        ad = AdsModel.getAd("HomePage_002")
        if (ad != null && AdsModel.shouldPopAd("HomePage_002")) {
            binding.flAd.visibility = View.VISIBLE
            model.sharedPreferences.edit().putLong("HomePage_002", System.currentTimeMillis()).apply()
            // ad.content is loaded as the overlay image. A load failure shows the common error
            // image instead.
            Glide.with(this).load(ad?.content).error(R.mipmap.common_error_image).into(binding.ivAd)
        } else {
            binding.flAd.visibility = View.GONE
        }
    }

    /**
     * Resets the tab pages, rebuilding the adapter when the user's role no longer matches it.
     */
    private fun resetTab() {
        // The pages are kept and only reset when the current adapter has 5 pages and the user is
        // logged out or a designer. Any other case, including an owner adapter for a user still an
        // owner, clears and rebuilds.
        if (binding.contentLayout.adapter != null && binding.contentLayout.adapter?.count == 5 && (!UserEntity.isLogin() || UserEntity.getInstance().isDesigner())) {
            // Designer adapter already in place: reset its pages
            val adapter = binding.contentLayout.adapter as FragmentPagerCanClearAdapter
            (adapter.getItem(0) as HomeFragment).reset()
            (adapter.getItem(1) as CourseHomeFragment).reset()
            (adapter.getItem(2) as WorkTableFragment).reset()
            (adapter.getItem(3) as CommunityFragment).reset()
            (adapter.getItem(4) as MineFragment).reset()
        } else {
            val adapter = binding.contentLayout.adapter as FragmentPagerCanClearAdapter
            // The old pages are cleared from the pager before initFragment installs a new adapter
            // chosen by the current role.
            adapter.clear(binding.contentLayout)
            initFragment()
        }
        // After either path, the home tab is selected and page 0 is shown.
        binding.home.performClick()
    }

    override fun onBackPressed() {
        val v = System.currentTimeMillis()
        // A second press within 3000 ms finishes the activity. Otherwise the toast is shown again
        // and the window restarts from this press.
        if (v - time > 3000L) {
            Toast.makeText(this, "\u518d\u8fd4\u56de\u4e00\u6b21\u9000\u51fa\u5e94\u7528", Toast.LENGTH_SHORT).show()
            time = v
        } else {
            finishAfterTransition()
        }
    }

    /**
     * Handles the ad overlay's views. Tapping the image hides the overlay, follows the ad's jump
     * target and sends a tracking call for the slot. Tapping cancel only hides it.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_ad -> {
                binding.flAd.visibility = View.GONE
                AdsJumpUtils.jump(this, ad)
                AdsModel.trackByCommunityCode("HomePage_002", 0)
            }
            R.id.iv_cancel -> binding.flAd.visibility = View.GONE
            else -> {

            }
        }
    }

    /**
     * Maps each bottom button to a page index for the current adapter. Course and house both map
     * to 1 because only one of them is visible for a given role. The loop selects the tapped
     * button and deselects its siblings.
     */
    fun onTabChange(view: View) {
        when (view.id) {
            R.id.bbs -> {
                // Community is index 2 in the four-page owner adapter and index 3 in the five-page
                // designer adapter.
                if (UserEntity.isLogin() && UserEntity.getInstance().isOwner()) {
                    binding.contentLayout.currentItem = 2
                } else {
                    binding.contentLayout.currentItem = 3
                }
                val childCount = binding.bottomLayout.childCount
                if (childCount > 0) {
                    for (index in 0 until childCount) {
                        val child = binding.bottomLayout.getChildAt(index)
                        child.isSelected = view == binding.bottomLayout.getChildAt(index)
                    }
                }
            }
            R.id.course -> {
                binding.contentLayout.currentItem = 1
                val childCount = binding.bottomLayout.childCount
                if (childCount > 0) {
                    for (index in 0 until childCount) {
                        val child = binding.bottomLayout.getChildAt(index)
                        child.isSelected = view == binding.bottomLayout.getChildAt(index)
                    }
                }
            }
            R.id.home -> {
                binding.contentLayout.currentItem = 0
                val childCount = binding.bottomLayout.childCount
                if (childCount > 0) {
                    for (index in 0 until childCount) {
                        val child = binding.bottomLayout.getChildAt(index)
                        child.isSelected = view == binding.bottomLayout.getChildAt(index)
                    }
                }
            }
            R.id.house -> {
                binding.contentLayout.currentItem = 1
                val childCount = binding.bottomLayout.childCount
                if (childCount > 0) {
                    for (index in 0 until childCount) {
                        val child = binding.bottomLayout.getChildAt(index)
                        child.isSelected = view == binding.bottomLayout.getChildAt(index)
                    }
                }
            }
            R.id.mine -> showMineFragment(view)
            // The work tab goes through the @LoginNeed-annotated method instead of setting the
            // page inline.
            R.id.work -> showWorkFragment(view)
            else -> {

            }
        }
    }

    @LoginNeed
    private fun showWorkFragment(view: View?) {
        // Index 2 is the work page only in the designer adapter.
        binding.contentLayout.currentItem = 2
        val childCount = binding.bottomLayout.childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = binding.bottomLayout.getChildAt(index)
                child.isSelected = view == binding.bottomLayout.getChildAt(index)
            }
        }
    }

    private fun showMineFragment(view: View?) {
        // Mine is the last page: 3 for owners and 4 otherwise.
        if (UserEntity.isLogin() && UserEntity.getInstance().isOwner()) {
            binding.contentLayout.currentItem = 3
        } else {
            binding.contentLayout.currentItem = 4
        }
        val childCount = binding.bottomLayout.childCount
        if (childCount > 0) {
            for (index in 0 until childCount) {
                val child = binding.bottomLayout.getChildAt(index)
                child.isSelected = view == binding.bottomLayout.getChildAt(index)
            }
        }
    }

    private fun checkNotificationEnable() {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // The reminder is only considered while notifications are disabled for the app.
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            val last = SPUtils.getInstance().getLong("SP_ATTENTION_DATE", 0)
            // Ask again at most once a week
            if (last == 0L || System.currentTimeMillis() - last > 7 * 24 * 60 * 60 * 1000) {
                SPUtils.getInstance().put("SP_ATTENTION_DATE", System.currentTimeMillis())
                val dialog = MaterialDialog(this)
                dialog.notification(this)
                dialog.show()
            }
        }
    }

    private fun isNewerToReward() {
        // Acts only for a new-user login, and returns early when the user info or its mobile
        // number is missing.
        if (ActivitySwitchModel.newUserLogin) {
            val userEntity = UserEntity.getInstance().userInfo
            userEntity?.mobile ?: return
            val entity = UserEntity.getInstance().userInfo
            model.isNewerToReward(entity?.mobile, this, object : Observer<BaseResponse<Boolean>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: BaseResponse<Boolean>) {
                    // A code of 200 with data false leads on, unless the role id equals the one
                    // excluded value below, to starting two activities.
                    if (t.code == 200) {
                        if (!t.data!!) {
                            val roleId = UserEntity.getInstance().userInfo?.roleId
                            if (roleId != "10005245") {
                                val landing = Intent(this@MainActivity, PartyActivity::class.java)
                                landing.putExtra("url", BaseWebView.WEB_HOST + "/activity/app/gift")
                                val recommend = Intent(this@MainActivity, RecommendDesignerActivity::class.java)
                                // With startActivities the last intent ends up on top, so
                                // PartyActivity opens the gift page first and
                                // RecommendDesignerActivity sits beneath it.
                                startActivities(arrayOf(recommend, landing))
                            }
                        }
                    }
                }


                // Errors and completion are ignored, so a failed call shows nothing.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })

        }
    }

    /**
     * Logged-in users whose role is not one of the known ones are sent to UpdateCountActivity.
     */
    private fun checkHasRole() {
        // Logged-out users skip both branches. Only the five listed role ids continue to the
        // reward check.
        if (UserEntity.isLogin()) {
            val roleId = UserEntity.getInstance().userInfo?.roleId
            if (roleId == "10008216" || roleId == "10150001" || roleId == "10150002" || roleId == "10150000" || roleId == "10005245") {
                isNewerToReward()
            } else {
                UpdateCountActivity.launchFrom(this@MainActivity)
            }
        }
    }

    /**
     * Hands push data from the launch intent over to the record fragment.
     */
    private fun checkOfflineMessage() {
        val gtTask = intent.getStringExtra("gttask")
        val payload = intent.getStringExtra("parm1")
        val action = intent.getStringExtra("gtaction")
        // A null or empty parm1 means no bundle is built, so recordInfoFragment keeps no
        // arguments. gttask and gtaction are copied even when they are null.
        if (payload?.isNotEmpty() == true) {
            val bundle = Bundle()
            bundle.putString("gttask", gtTask)
            bundle.putString("parm1", payload)
            bundle.putString("gtaction", action)
            recordInfoFragment.arguments = bundle
        }
    }

    /**
     * The page fragment at [position], found under the tag FragmentPagerAdapter gives its pages;
     * null until that page has been created.
     */
    private fun ViewPager.getFragmentByPosition(position: Int): Fragment? =
        supportFragmentManager.findFragmentByTag("android:switcher:$id:$position")

    /**
     * All five pages are created eagerly when the adapter is built. getItem returns those same
     * instances rather than new ones.
     */
    inner class DesignerAdapter(fm: FragmentManager) : FragmentPagerCanClearAdapter(fm) {
        private val fragments = ArrayList<Fragment>()

        init {
            fragments.add(HomeFragment())
            fragments.add(CourseHomeFragment())
            fragments.add(WorkTableFragment())
            fragments.add(CommunityFragment.newInstance())
            fragments.add(MineFragment.newInstance())
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return this.fragments.size
        }
    }

    /**
     * Same pattern with four owner pages. Its count of 4 sends resetTab down the rebuild path.
     */
    inner class OwnerAdapter(fm: FragmentManager) : FragmentPagerCanClearAdapter(fm) {
        private val fragments = ArrayList<Fragment>()

        init {
            fragments.add(HomeFragment2())
            fragments.add(MyHouseFragment())
            fragments.add(CommunityFragment.newInstance())
            fragments.add(MineFragment2.newInstance())
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return this.fragments.size
        }
    }
}
