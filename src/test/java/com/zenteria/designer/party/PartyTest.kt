/*
 * Checks that a designer who logs in as a new user gets the gift page, started together with the
 * recommended designers. The gift page loads its web page and closes on back. The served activity
 * answer sets the static ActivitySwitchModel.newUserLogin, which the test awaits before logging
 * in.
 */
package com.zenteria.designer.party

import android.content.Intent
import android.webkit.WebView
import com.zenteria.designer.MainActivity
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.designer.recommend.RecommendDesignerActivity
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PartyTest {

    @Test
    fun newDesignerGetsTheGiftPageOverTheRecommendedDesigners() = StandIn.run {
        answer("activity/validTime", """{"code":200,"message":"ok","data":{"newUserLogin":true}}""")
        answer("logon/isNewerToReward", """{"code":200,"message":"ok","data":false}""")
        BaseApplication.isPrivacyAgree = true
        (RuntimeEnvironment.getApplication() as BaseApplication).initAfterPrivacyAgree() // as the consent screen does
        waitFor { ActivitySwitchModel.newUserLogin }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        login(TestLogin.DESIGNER)

        // A second MainActivity is built after login; its started intents are the ones read.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val started = mutableListOf<Intent>()
        // Each round keeps at most one started intent, until the gift page is among them. The loop
        // after it drains the rest, so the recommended designers are found even if they were
        // started after the gift page.
        waitFor { shadowOf(main).nextStartedActivity?.let { started.add(it) }; started.any { it.component?.className == PartyActivity::class.java.name } }
        while (true) started.add(shadowOf(main).nextStartedActivity ?: break)
        // The gift page is started together with the recommended designers, which it lies over.
        assertTrue(started.any { it.component?.className == RecommendDesignerActivity::class.java.name })
        val party = Robolectric.buildActivity(PartyActivity::class.java,
            started.first { it.component?.className == PartyActivity::class.java.name }).setup().get()
        val page = shadowOf(party.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl
        // The url is passed as the failure message, so a wrong page shows in the report.
        assertTrue(page, page.contains("/activity/app/gift?top="))
        party.findViewById<android.view.View>(R.id.iv_back).tap()
        // Back closes the gift page.
        assertTrue(party.isFinishing)
        ActivitySwitchModel.newUserLogin = false // the flag is static: later tests' logins are no new users
    }
}
