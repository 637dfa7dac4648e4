/*
 * Checks that choosing a role on the update-role screen sends it to the server, returns RESULT_OK
 * and makes the main screen rebuild its tabs. A logged-in designer's pager holds five pages, and
 * after the choice it holds four.
 */
package com.zenteria.designer.login.view.updaterole

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.zenteria.designer.MainActivity
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UpdateUserRoleTest {

    @Test
    fun choosingOwnerSendsTheRoleAndGivesOwnerTabs() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // The role update is answered with success and null data.
        answer("account/updateUserRoleNew", """{"code":200,"message":"ok","data":null}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        val pages = main.findViewById<ViewPager>(R.id.content_layout)
        // Five pages before the change, so the later drop to four shows the role took effect.
        assertEquals(5, pages.adapter!!.count)

        // As the mine page's "switch status" item does.
        UpdateUserRoleActivity.launchFrom(main, true)
        val screen = Robolectric.buildActivity(UpdateUserRoleActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().get()
        // The role views come from the login module's R, not the app's.
        screen.findViewById<android.view.View>(com.zenteria.designer.login.R.id.layout_role_5).tap()
        screen.findViewById<android.view.View>(com.zenteria.designer.login.R.id.iv_commit).tap()
        waitFor { screen.isFinishing }
        // The first request's body must carry the role id given in this assertion for the chosen
        // layout.
        assertTrue(requestsTo("account/updateUserRoleNew")[0].body.contains("\"roleId\":\"10005245\""))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The tab change arrives after the screen finishes, so it is awaited separately.
        waitFor { pages.adapter!!.count == 4 }
    }
}
