/*
 * Checks that JumpUtils.jump reads a JSON payload's name and params and starts the matching
 * screen. The screen is found either by route or by class name, with the params moved into extras.
 * Unknown names and text that is not JSON must start nothing. Each test starts from a resumed
 * MainActivity and reads the recorded start intents.
 */
package com.zenteria.designer.common

import android.app.Activity
import com.zenteria.designer.MainActivity
import com.zenteria.designer.StandIn
import com.zenteria.designer.common.utils.JumpUtils
import com.zenteria.designer.community.view.postdetail.PostDetialActivity
import com.zenteria.designer.solution.schemedetail.SchemeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JumpUtilsTest {

    private fun running(): Activity {
        BaseApplication.isPrivacyAgree = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun payloadOpensTheScreenItNames() = StandIn.run {
        val activity = running()
        // By route: the post id may come as postId when communityPostId is absent.
        JumpUtils.jump(activity, """{"name":"Community.PostDetails","params":{"postId":"42"}}""")
        val post = shadowOf(activity).nextStartedActivity!!
        assertEquals(PostDetialActivity::class.java.name, post.component!!.className)
        // The string "42" from postId arrives as an int extra, so reading it as an int gives 42.
        assertEquals(42, post.getIntExtra("id", 0))
        // By class name: a screen with no route.
        JumpUtils.jump(activity, """{"name":"Scheme.Details","params":{"schemeId":"s9"}}""")
        val scheme = shadowOf(activity).nextStartedActivity!!
        assertEquals(SchemeDetailActivity::class.java.name, scheme.component!!.className)
        // The schemeId param is passed on under the id extra.
        assertEquals("s9", scheme.getStringExtra("id"))
    }

    @Test
    fun unknownOrBrokenPayloadOpensNothing() = StandIn.run {
        val activity = running()
        JumpUtils.jump(activity, """{"name":"No.Such.Screen","params":{}}""")
        // Text that is not JSON must neither throw nor start a screen.
        JumpUtils.jump(activity, "not json")
        // Null here means neither call above recorded a start.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
