package com.zenteria.designer.customer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.jalreza.imagenote.JMMImgNoteActivity
import com.jalreza.imagenote.JMMPhotoGridActivity
import com.norteria.R
import com.norteria.activity.measure.MeasureInfoActivity
import com.norteria.model.CustomerModel
import com.zenteria.designer.StandIn
import com.zenteria.designer.common.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PhotoNoteTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertTrue(condition())
    }

    /** Opens a measured customer's house photos the app's way: the measure screen's photo button. */
    private fun photoGrid(customerId: String): JMMPhotoGridActivity {
        val customer = CustomerModel().apply { id = customerId; name = "Customer"; lfState = 3; measureId = customerId }
        val measure = Robolectric.buildActivity(MeasureInfoActivity::class.java,
            Intent(app, MeasureInfoActivity::class.java).putExtra("intent_select_data", customer)).setup().get()
        measure.findViewById<View>(R.id.layout_photo).performClick()
        return Robolectric.buildActivity(JMMPhotoGridActivity::class.java, shadowOf(measure).nextStartedActivity).setup().get()
    }

    private val JMMPhotoGridActivity.grid get() = findViewById<GridView>(R.id.mjsdk_photo_grid)

    @Test
    fun photoGridListsTheHousesPhotos() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        val grid = photoGrid("c7")
        assertEquals(0, grid.grid.adapter.count)

        // A photo picked from the gallery (request 2) goes to the note editor (request 6); its
        // notes and name come back and the grid creates the photo in the measuring engine.
        val picked = File(app.cacheDir, "wall.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        while (shadowOf(grid).nextStartedActivityForResult != null) Unit // the screens opened so far
        shadowOf(grid).callOnActivityResult(2, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { shadowOf(grid).peekNextStartedActivityForResult() != null }
        val note = shadowOf(grid).nextStartedActivityForResult
        assertEquals(JMMImgNoteActivity::class.java.name to 6, note.intent.component!!.className to note.requestCode)
        shadowOf(grid).receiveResult(note.intent, Activity.RESULT_OK,
            Intent().putExtra("notes", """[{"type":"text","value":"socket"}]""").putExtra("name", "Kitchen wall"))
        ShadowLooper.idleMainLooper()

        // The house's grid lists it, opened again too; another house's grid does not.
        for (shown in listOf(grid, photoGrid("c7"))) {
            val row = shown.grid.adapter.getView(0, null, shown.grid)
            assertEquals(1, shown.grid.adapter.count)
            assertEquals("Kitchen wall", row.findViewById<TextView>(R.id.mjsdk_photo_name).text.toString())
        }
        assertEquals(0, photoGrid("c8").grid.adapter.count)
    }
}
