/*
 * Robolectric tests for two privacy screens, each launched with a plain explicit Intent. The first
 * checks that a malformed address is refused on the device, with a toast, no next screen and no
 * export request. The second checks that the account info screen shows the nickname while leaving
 * an empty birth date blank.
 */
package com.zenteria.designer.view.export

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zenteria.designer.R
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExportEmailTest {

    @Test
    fun malformedEmailIsRefusedWithoutRequest() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // Reached from the safe verification the way SafeVerifyActivity opens it.
        val write = Robolectric.buildActivity(WriteEmailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WriteEmailActivity::class.java)).setup().get()
        // The text has no @, so it is not a valid address.
        write.findViewById<EditText>(R.id.et_code).setText("tester.example.com")
        write.findViewById<View>(R.id.tv_verify_code).tap()
        // Runs the queued main-thread work so the toast and any activity start are recorded before
        // the checks.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.showedToast("请填写正确邮箱"))
        assertNull(shadowOf(write).nextStartedActivity)
        // Checks every recorded request by path suffix, not just one exact endpoint.
        assertTrue(requests.none { it.path.endsWith("sendUserInfoToEmail") })
    }

    @Test
    fun personalInfoWithNoBirthDateShowsTheAccount() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        answer("account/getAccountInfo", """{"code":200,"message":"ok","data":{"username":"tester","nickname":"Tess","birthDate":""}}""")
        // As the privacy settings open it.
        val info = Robolectric.buildActivity(PersonInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity::class.java)).setup().get()
        val nick = info.findViewById<TextView>(R.id.tv_nick)
        waitFor { nick.text.toString() == "Tess" }
        // An empty birthDate must show as empty text; the nickname wait above ensures the answer
        // was applied first.
        assertEquals("", info.findViewById<TextView>(R.id.tv_birthday).text.toString())
    }
}
