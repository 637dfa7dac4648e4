package com.zenteria.designer.customer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.GridView
import androidx.appcompat.app.AlertDialog
import com.jalreza.imagenote.JMMImgNoteActivity
import com.jalreza.imagenote.JMMPhotoGridActivity
import com.jalreza.utils.SystemIntentUtils
import com.norteria.R
import com.norteria.activity.measure.MeasureInfoActivity
import com.norteria.model.CustomerModel
import com.zenteria.designer.StandIn
import com.zenteria.designer.aop.permission.aspectj.PermissionAspectActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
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

    @Test
    fun afterARotationTheNewPhotoSourcesStillOpenTheAlbum() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val album = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        shadowOf(app.packageManager).addResolveInfoForIntent(album, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } })
        val grid = openPhotoGrid("c9")
        // The add button asks for the camera permission (granted), then lists the photo sources.
        fun addPhoto() {
            grid.get().findViewById<View>(R.id.mjsdk_photo_new).tap()
            val ask = generateSequence { shadowOf(grid.get()).nextStartedActivity }
                .first { it.component?.className == PermissionAspectActivity::class.java.name }
            Robolectric.buildActivity(PermissionAspectActivity::class.java, ask).setup()
        }
        addPhoto()
        grid.recreate() // the phone is turned while the sources show
        ShadowLooper.idleMainLooper()
        if (ShadowDialog.getLatestDialog()?.isShowing != true) addPhoto()
        while (shadowOf(grid.get()).nextStartedActivityForResult != null) Unit // the screens opened so far
        val sources = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        sources.performItemClick(sources.getChildAt(1), 1, 1)
        assertEquals(SystemIntentUtils.REQUEST_ALBUM, shadowOf(grid.get()).nextStartedActivityForResult?.requestCode)
    }

    // Opens a measured customer's house photos the app's way (the measure screen's photo button).
    private fun openPhotoGrid(customerId: String): ActivityController<JMMPhotoGridActivity> {
        val customer = CustomerModel().apply { id = customerId; name = "Customer"; lfState = 3; measureId = customerId }
        val measure = Robolectric.buildActivity(MeasureInfoActivity::class.java,
            Intent(app, MeasureInfoActivity::class.java).putExtra("intent_select_data", customer)).setup().get()
        measure.findViewById<View>(R.id.layout_photo).tap()
        return Robolectric.buildActivity(JMMPhotoGridActivity::class.java, shadowOf(measure).nextStartedActivity).setup()
    }

    // Hands the grid a gallery photo with this file name and waits for the screen it starts.
    private fun pickGalleryPhoto(customerId: String, fileName: String): JMMPhotoGridActivity {
        val grid = openPhotoGrid(customerId).get()
        val picked = File(app.cacheDir, fileName).apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        while (shadowOf(grid).nextStartedActivityForResult != null) Unit // the screens opened so far
        shadowOf(grid).callOnActivityResult(2, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { shadowOf(grid).peekNextStartedActivityForResult() != null }
        return grid
    }
}
