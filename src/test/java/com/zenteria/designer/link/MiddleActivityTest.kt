/*
 * Checks that the link middle screen, started with LinkedME link properties in its intent, starts
 * the screen the link names and then finishes. The helper writes a Parcel and reads it back
 * through LinkProperties.CREATOR, so the activity gets the SDK's own type. The test then runs the
 * activity through its startup and reads the intent it started.
 */
package com.zenteria.designer.link

import android.content.Intent
import android.os.Parcel
import com.microquation.linkedme.android.util.LinkProperties
import com.zenteria.designer.StandIn
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.course.detail.TutorialDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiddleActivityTest {

    /** The link properties the LinkedME SDK hands the middle page: control params name + params. */
    private fun linkProperties(name: String, params: String): LinkProperties {
        // The writes must follow the order and types CREATOR reads back: a leading string, a count
        // of 2, two key/value string pairs, a link string and a final int. A different count or
        // order would misread every field after it.
        val parcel = Parcel.obtain()
        parcel.writeString("wechat")
        parcel.writeInt(2)
        parcel.writeString("name"); parcel.writeString(name)
        parcel.writeString("params"); parcel.writeString(params)
        parcel.writeString("https://lkme.example/abc")
        parcel.writeInt(0)
        // Rewind so createFromParcel reads from the first written field; the parcel is recycled
        // once the object is built.
        parcel.setDataPosition(0)
        return LinkProperties.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun linkOpensTheScreenItNames() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val intent = Intent().putExtra("lmLinkProperties",
            linkProperties("Course.GraphicTutorial.Details", """{"graphicTutorialId":"t5"}"""))
        // setup() runs create, start and resume, so the activity has read its intent and acted on
        // it before the assertions.
        val activity = Robolectric.buildActivity(MiddleActivity::class.java, intent).setup().get()
        val started = shadowOf(activity).nextStartedActivity!!
        assertEquals(TutorialDetailActivity::class.java.name, started.component!!.className)
        // The graphicTutorialId from the params JSON reaches the detail screen as its "id" extra.
        assertEquals("t5", started.getStringExtra("id"))
        assertTrue(activity.isFinishing)
    }
}
