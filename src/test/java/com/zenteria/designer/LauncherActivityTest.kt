/*
 * Robolectric tests of the first-run privacy flow in LauncherActivity. Both tests clear the stored
 * consent, launch the activity and find the ProtocolFragment0 dialog under tag "0". One test
 * agrees and follows the guide into MainActivity; the other disagrees and confirms exit.
 */
package com.zenteria.designer

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.launcher.ProtocolFragment0
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Test
    fun privacyDialogThenAgreeStoresConsentAndOpensGuideOnceThenMain() = StandIn.run {
        // Consent lives in BaseApplication and is shared across tests, so each test sets it first.
        BaseApplication.isPrivacyAgree = false
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val dialog = activity.supportFragmentManager.findFragmentByTag("0") as ProtocolFragment0
        val agree = dialog.requireView().findViewById<TextView>(R.id.tv_agree)
        // The agree button starts disabled and is enabled only after 7 seconds of main-looper time
        // have passed.
        assertFalse(agree.isEnabled)
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertTrue(agree.isEnabled)
        agree.tap()
        assertTrue(BaseApplication.isPrivacyAgree)
        assertEquals(GuideActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        guide.findViewById<TextView>(R.id.tv_skip).tap()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        // A fresh launcher started after consent goes straight to MainActivity, so the guide is
        // shown only on the first run.
        val again = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeThenExitFinishesWithoutConsent() = StandIn.run {
        BaseApplication.isPrivacyAgree = false
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val dialog = activity.supportFragmentManager.findFragmentByTag("0") as ProtocolFragment0
        dialog.requireView().findViewById<TextView>(R.id.tv_disagree).tap()
        // Disagreeing opens a separate AlertDialog, and its positive button is the exit choice.
        val exit = ShadowDialog.getLatestDialog() as AlertDialog
        exit.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Idling the looper lets the exit take effect before isFinishing is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        // Exiting leaves consent unset.
        assertFalse(BaseApplication.isPrivacyAgree)
    }
}
