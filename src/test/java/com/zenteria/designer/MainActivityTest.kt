/*
 * Robolectric tests of MainActivity's ViewPager tabs and home-page shortcuts for a guest, an owner
 * and a designer. Each test marks privacy as agreed first and builds the activity through setup;
 * where a role matters, it signs in with TestLogin.login. The tests then check the pager's page
 * count or current item, which bottom tab is selected, or which activity a tap started.
 */
package com.zenteria.designer

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.home.HomeFragment
import com.zenteria.designer.home.HomeFragment2
import com.zenteria.designer.servicemarket.view.servicemarket.ServiceMarketActivity
import com.zenteria.designer.solution.SolutionMainActivity
import com.zenteria.designer.view.pointsmarket.PointsMarketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Counts the pages of the content pager's adapter; the non-null assertion fails the test if no
     * adapter is set.
     */
    private fun pages(activity: MainActivity) = activity.findViewById<ViewPager>(R.id.content_layout).adapter!!.count

    @Test
    fun guestGetsDesignerTabs() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without a login the pager holds five pages, one more than for an owner.
        assertEquals(5, pages(activity))
    }

    @Test
    fun ownerGetsOwnerTabs() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The tab count is read from a second MainActivity built after the owner login, not from
        // the one set up before it.
        login(TestLogin.OWNER)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(4, pages(activity))
    }

    @Test
    fun newIntentTabExtraSelectsThatTab() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Tab extra 6 lands on pager page 1, with the course tab selected and home deselected.
        controller.newIntent(Intent(controller.get(), MainActivity::class.java).putExtra("tab", 6))
        val activity = controller.get()
        assertEquals(1, activity.findViewById<ViewPager>(R.id.content_layout).currentItem)
        assertTrue(activity.findViewById<View>(R.id.course).isSelected)
        assertTrue(!activity.findViewById<View>(R.id.home).isSelected)
    }

    @Test
    fun homeCommunityShortcutTurnsTheRunningMainToItsCommunityTab() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // first() throws if no HomeFragment is attached, so this also checks that HomeFragment is
        // the home page in this state.
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.requireView().findViewById<View>(R.id.iv_main).tap()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // A single instance in its task: Android hands the start to the running MainActivity's onNewIntent.
        val info = activity.packageManager.getActivityInfo(ComponentName(activity, MainActivity::class.java), 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        // Delivers the started intent to the activity already running rather than building a
        // second one.
        controller.newIntent(started)
        // The designer's community page is the pager's fourth.
        assertEquals(3, activity.findViewById<ViewPager>(R.id.content_layout).currentItem)
        assertTrue(activity.findViewById<View>(R.id.bbs).isSelected)
    }

    @Test
    fun homeMarketPointsMallAndSignButtonsOpenTheirScreens() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Login happens after the activity is built, so the taps below run on the already built
        // screen with a designer signed in.
        login(TestLogin.DESIGNER)
        // Clearing the started-activity queue leaves only the starts caused by the taps below.
        shadowOf(activity).clearNextStartedActivities()
        activity.findViewById<View>(R.id.tv_market).tap()
        assertEquals(ServiceMarketActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.iv_integral_mall).tap()
        assertEquals(PointsMarketActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The points-mall button and the sign button both lead to PointsMarketActivity.
        activity.findViewById<View>(R.id.iv_sign).tap()
        assertEquals(PointsMarketActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun ownerHomeSchemeButtonOpensTheSchemeLibrary() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        login(TestLogin.OWNER)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The owner's home page is HomeFragment2; first() fails the test if it is missing.
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment2>().first()
        shadowOf(activity).clearNextStartedActivities()
        home.requireView().findViewById<View>(R.id.tv_solution).tap()
        assertEquals(SolutionMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
