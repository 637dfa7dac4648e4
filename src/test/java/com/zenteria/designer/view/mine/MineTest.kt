/*
 * Robolectric test of the Mine tab as a guest. With the token and user info cleared, the header
 * must read as a login prompt and open LoginActivity. The system setting row, found by its label
 * and scrolled into view, must open SystemSettingActivity.
 */
package com.zenteria.designer.view.mine

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalnelia.sdk.login.activity.LoginActivity
import com.zenteria.designer.MainActivity
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.openTab
import com.zenteria.designer.tap
import com.zenteria.designer.view.systemsetting.SystemSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /** The guest's Mine tab, opened from the bottom bar as a user taps it. */
    private fun openMineTab(main: MainActivity): View {
        // Goes through the bottom bar helper, then requires exactly one MineFragment.
        main.openTab(R.id.mine)
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    @Test
    fun guestHeaderOpensLoginAndSettingsRowOpensSettings() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Clearing both the token and the user info leaves no logged-in user.
        UserEntity.getInstance().tokenInfo = null
        UserEntity.getInstance().userInfo = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mine = openMineTab(main)
        assertEquals("点击登录", mine.findViewById<TextView>(R.id.tv_nickname).text.toString())
        // Drops any starts recorded during setup, so the next check sees only the start from the
        // header tap.
        shadowOf(main).clearNextStartedActivities()
        mine.findViewById<View>(R.id.layout_info).tap()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The last row of the tab's second group, scrolled into view as a user does.
        val label = main.getString(R.string.fragment_mine_system_setting)
        val groups = mine.findViewById<ViewGroup>(R.id.linear_container)
        // The group holding the row is the container's last child.
        val rows = groups.getChildAt(groups.childCount - 1) as ViewGroup
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text == label }
        // Scrolls the row on screen before tapping it.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        row.tap()
        assertEquals(SystemSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
