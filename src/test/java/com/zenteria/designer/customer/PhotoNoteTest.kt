package com.zenteria.designer.customer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.GridView
import com.jalreza.imagenote.JMMImgNoteActivity
import com.jalreza.imagenote.JMMPhotoGridActivity
import com.norteria.R
import com.norteria.activity.measure.MeasureInfoActivity
import com.norteria.model.CustomerModel
import com.zenteria.designer.StandIn
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.tap
import com.zenteria.designer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoNoteTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun addingAPhotoNoteEndsInTheEnginesLicenceRefusal() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // A photo picked from the gallery (request 2) goes to the note editor (request 6); its
        // notes and name come back and the grid asks the measuring engine to create the photo.
        val grid = pickGalleryPhoto("c7", "wall.png")
        val photos = grid.findViewById<GridView>(R.id.mjsdk_photo_grid)
        val note = shadowOf(grid).nextStartedActivityForResult
        assertEquals(JMMImgNoteActivity::class.java.name to 6, note.intent.component!!.className to note.requestCode)
        shadowOf(grid).receiveResult(note.intent, Activity.RESULT_OK,
            Intent().putExtra("notes", """[{"type":"text","value":"socket"}]""").putExtra("name", "Kitchen wall"))
        ShadowLooper.idleMainLooper()

        // The engine's licence check refused: the photo is not made and the grid lists none.
        waitFor { ShadowToast.showedToast("增加照片失败") }
        assertEquals(0, photos.adapter.count)
    }

    @Test
    fun aGalleryPhotoWithASpaceInItsNameReachesTheNoteEditor() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        // The gallery hands back a file: uri, which spells the space as %20.
        val grid = pickGalleryPhoto("c8", "kitchen wall.png")
        assertEquals(JMMImgNoteActivity::class.java.name, shadowOf(grid).nextStartedActivityForResult.intent.component!!.className)
    }

    // Opens a measured customer's house photos the app's way (the measure screen's photo button),
    // hands the grid a gallery photo with this file name and waits for the screen it starts.
    private fun pickGalleryPhoto(customerId: String, fileName: String): JMMPhotoGridActivity {
        val customer = CustomerModel().apply { id = customerId; name = "Customer"; lfState = 3; measureId = customerId }
        val measure = Robolectric.buildActivity(MeasureInfoActivity::class.java,
            Intent(app, MeasureInfoActivity::class.java).putExtra("intent_select_data", customer)).setup().get()
        measure.findViewById<View>(R.id.layout_photo).tap()
        val grid = Robolectric.buildActivity(JMMPhotoGridActivity::class.java, shadowOf(measure).nextStartedActivity).setup().get()
        val picked = File(app.cacheDir, fileName).apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        while (shadowOf(grid).nextStartedActivityForResult != null) Unit // the screens opened so far
        shadowOf(grid).callOnActivityResult(2, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { shadowOf(grid).peekNextStartedActivityForResult() != null }
        return grid
    }
}
