/*
 * Checks logging out from the settings screen. After a test designer logs in, the settings
 * activity is opened with a homepageId, and the logout is confirmed in its MaterialDialog. The
 * test then polls until the token and the user info are cleared, because that happens
 * asynchronously. Finally it checks that the stored userInfo entry is emptied, that a logout
 * request was sent, and that the next activity started is MainActivity with tab 0.
 */
package com.zenteria.designer.view.systemsetting

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.jalnelia.sdk.login.common.LoginConfig
import com.zenteria.designer.MainActivity
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.SPUtils
import com.zenteria.designer.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SystemSettingTest {

    @Test
    fun logoutClearsTheUserAndReturnsToTheFirstTab() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        login(TestLogin.DESIGNER)
        // Both logout paths are answered; the second reply uses code 0 and msg in place of code
        // 200 and message.
        answer("logout", """{"code":200,"message":"ok","data":null}""")
        answer("sso-plus/lgr/logout", """{"code":0,"msg":"ok","data":true}""")
        // Mine opens the settings with its homepage id.
        val settings = Robolectric.buildActivity(SystemSettingActivity::class.java,
            Intent(main, SystemSettingActivity::class.java).putExtra("homepageId", "h1")).setup().get()
        settings.findViewById<View>(R.id.tv_logout).tap()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The positive button confirms the logout.
        dialog.getActionButton(WhichButton.POSITIVE).tap()

        // Polls for up to 10,000 ms, sleeping 50 ms and running the main looper each round; if
        // time runs out, the asserts below report whatever state is left.
        val end = System.currentTimeMillis() + 10_000
        while ((LoginConfig.token != null || UserEntity.getInstance().userInfo != null) && System.currentTimeMillis() < end) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        assertFalse(UserEntity.isLogin())
        assertNull(UserEntity.getInstance().userInfo)
        assertNull(UserEntity.getInstance().tokenInfo)
        // With a default of "unset", a missing entry fails this check, so the entry must be
        // present and empty.
        assertEquals("", SPUtils.getInstance().getString("userInfo", "unset"))
        assertTrue(requestsTo("logout").any { it.path == "logout" })
        val back = shadowOf(settings).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertEquals(0, back.getIntExtra("tab", -1))
    }
}
