package com.zenteria.designer

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.push.NotificationHandler
import com.zenteria.designer.search.SearchActivity
import com.zenteria.designer.view.housetype.detail.HouseTypeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    private fun running(): Activity {
        BaseApplication.isPrivacyAgree = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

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
    fun pushViewPathOpensItsScreenOrMain() = StandIn.run {
        val activity = running()
        val handler = NotificationHandler(activity)
        activity.startActivity(handler.navigationToIntent("""{"viewPath":"Unit.Details","unitId":"u7"}"""))
        val known = nextStarted(activity)
        assertEquals(HouseTypeDetailActivity::class.java.name, known.component!!.className)
        assertEquals("u7", known.getStringExtra("id"))
        activity.startActivity(handler.navigationToIntent("""{"viewPath":"No.Such.Screen"}"""))
        assertEquals(MainActivity::class.java.name, nextStarted(activity).component!!.className)
    }
}
