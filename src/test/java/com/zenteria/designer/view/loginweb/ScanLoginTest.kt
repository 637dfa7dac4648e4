/*
 * Robolectric test of logging a PC session in by scanning a code. After a designer login, the home
 * scan button must open the capture screen. Its result is then fed back to MainActivity by hand,
 * which should call readytologin and open LoginWebActivity; after the login tap, that page must
 * send loginorcancel and close.
 */
package com.zenteria.designer.view.loginweb

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zenteria.designer.MainActivity
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.TestLogin
import com.zenteria.designer.TestLogin.login
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.dagger.module.NetModule
import com.zenteria.designer.home.HomeFragment
import com.zenteria.designer.scan.barcodescanner.CaptureActivity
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
class ScanLoginTest {

    @Test
    fun scannedPcCodeIsVerifiedThenConfirmed() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // A MainActivity is set up once before logging in; the one checked below is built after
        // the login.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        login(TestLogin.DESIGNER)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        home.requireView().findViewById<View>(R.id.iv_scan).tap()
        val scan = shadowOf(main).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, scan.component!!.className)

        answer("qrcode/readytologin", """{"success":true,"message":"ok","result":{"province":"广东","city":"广州"}}""")
        answer("qrcode/loginorcancel", """{"success":true,"message":"ok"}""")
        // The scanned text is the scan-login base from NetModule followed by a path.
        val code = NetModule.scan_login + "qrcode/pc-login-42"
        // The capture screen hands the scanned text back under SCAN_RESULT.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", code))
        waitFor { requestsTo("qrcode/readytologin").isNotEmpty() }
        // The verify request carries only the scanned text, unchanged.
        assertEquals("""{"qrUrl":"$code"}""", requestsTo("qrcode/readytologin").single().body)

        var confirm: Intent? = null
        // nextStartedActivity consumes the recorded start, so the elvis keeps the first intent
        // found instead of polling it away on a later check.
        waitFor { confirm = confirm ?: shadowOf(main).nextStartedActivity; confirm != null }
        assertEquals(LoginWebActivity::class.java.name, confirm!!.component!!.className)
        val page = Robolectric.buildActivity(LoginWebActivity::class.java, confirm).setup().get()
        page.findViewById<View>(R.id.tv_login).tap()
        waitFor { page.isFinishing }
        // The confirm body adds appType 0 and isLogin 1 to the same code.
        assertEquals("""{"qrUrl":"$code","appType":0,"isLogin":1}""", requestsTo("qrcode/loginorcancel").single().body)
    }
}
