package com.zenteria.designer

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.push.NotificationHandler
import com.jalnelia.sdk.login.activity.LoginActivity
import com.zenteria.designer.search.SearchActivity
import com.zenteria.designer.servicemarket.view.servicemarket.ServiceMarketActivity
import com.zenteria.designer.solution.SolutionMainActivity
import com.zenteria.designer.solution.schemedetail.SchemeDetailActivity
import com.zenteria.designer.view.mycollect.MyCollectActivity
import com.zenteria.designer.work.edit.scheme.SchemeEditActivity
import com.zenteria.designer.view.housetype.detail.HouseTypeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    /**
     * Builds a resumed MainActivity to navigate from; the privacy flag is set first so it already
     * holds while setup() runs the activity's creation.
     */
    private fun running(): Activity {
        BaseApplication.isPrivacyAgree = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Pops the oldest start intent recorded on this activity's shadow, so each navigation must be
     * read exactly once and in order; the !! fails the test when nothing was started.
     */
    private fun nextStarted(activity: Activity) = shadowOf(activity).nextStartedActivity!!

    @Test
    fun routesOpenTheirScreens() = StandIn.run {
        val activity = running()
        ARouter.getInstance().build("/app/main").navigation(activity)
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
        ARouter.getInstance().build("/search/common").navigation(activity)
        assertEquals(SearchActivity::class.java.name, nextStarted(activity).component!!.className)
    }

    @Test
    fun addedGroupPathsOpenTheirScreens() = StandIn.run {
        val activity = running()
        // Logs in as a designer only after running(), because the login receiver the login waits
        // on is registered by a running MainActivity.
        login(TestLogin.DESIGNER)
        listOf(
            ARouter.getInstance().build("/login/quicklogin") to LoginActivity::class.java,
            ARouter.getInstance().build("/solution/main").withInt("tab", 1) to SolutionMainActivity::class.java,
            ARouter.getInstance().build("/scheme/detail/3d").withString("id", "s1") to SchemeDetailActivity::class.java,
            ARouter.getInstance().build("/work/edit").withString("schemeId", "s1") to SchemeEditActivity::class.java,
            ARouter.getInstance().build("/servicemarket/market") to ServiceMarketActivity::class.java,
            ARouter.getInstance().build("/personcenter/favorites") to MyCollectActivity::class.java,
        ).forEach { (postcard, screen) ->
            postcard.navigation(activity)
            // The path doubles as the assertion message, so a failure names the route that went to
            // the wrong screen.
            val started = nextStarted(activity)
            assertEquals(postcard.path, screen.name, started.component!!.className)
            // The screen is built from the started intent itself, so extras such as tab, id or
            // schemeId reach it as they would on a device.
            val controller = Robolectric.buildActivity(screen, started).setup()
            // Quick login hands on to the web login where one-key login is not available.
            if (screen != LoginActivity::class.java) assertFalse(postcard.path, controller.get().isFinishing)
            // closed again, so nothing of it runs on in later tests
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun pushViewPathOpensItsScreenOrMain() = StandIn.run {
        val activity = running()
        val handler = NotificationHandler(activity)
        // The payload names Unit.Details with unitId u7, and the intent must open the house type
        // detail with u7 moved into the id extra.
        activity.startActivity(handler.navigationToIntent("""{"viewPath":"Unit.Details","unitId":"u7"}"""))
        val known = nextStarted(activity)
        assertEquals(HouseTypeDetailActivity::class.java.name, known.component!!.className)
        assertEquals("u7", known.getStringExtra("id"))
        // A viewPath no screen answers to falls back to MainActivity rather than starting nothing.
        activity.startActivity(handler.navigationToIntent("""{"viewPath":"No.Such.Screen"}"""))
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
    }
}
