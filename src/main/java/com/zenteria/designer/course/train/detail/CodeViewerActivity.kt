/*
 * Shows one image full screen, with system bars hidden, using the "code" intent extra as its
 * source in a DraggableImageView. A click saves that image through GlideHelper.downloadPicture,
 * but only after the PermissionNeed aspect has obtained storage permission. When the image view
 * reports an exit, the activity finishes with no window animation.
 */
package com.zenteria.designer.course.train.detail

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zenteria.designer.aop.permission.annotation.PermissionNeed
import com.zenteria.designer.common.widget.photoview.core.DraggableImageView
import com.zenteria.designer.common.widget.photoview.extension.entities.DraggableImageInfo
import com.zenteria.designer.common.widget.photoview.extension.glide.GlideHelper
import com.zenteria.designer.course.R

class CodeViewerActivity : AppCompatActivity(), DraggableImageView.ActionListener {

    /**
     * Holds the image source from the intent, or null when the extra is absent.
     */
    var code: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_viewer_code)

        // FLAG_HIDE_BAR hides both the status and navigation bars.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()

        code = intent.getStringExtra("code")

        // A missing extra is passed to the view as an empty string, while code itself stays null.
        val info = DraggableImageInfo(code ?: "")
        findViewById<DraggableImageView>(R.id.iv_code).showImage(info)
        findViewById<DraggableImageView>(R.id.iv_code).setActionListener(this)
    }

    /**
     * The clicked view is ignored, so any click routed here starts the save.
     */
    fun onClick(v: View) {
        downLoadImage()
    }

    // Body runs only after the storage permission has been granted
    @PermissionNeed(permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE], requestCode = 1)
    private fun downLoadImage() {
        // When no extra was given, nothing is saved.
        code?.let {
            GlideHelper.downloadPicture(this, it)
        }
    }

    override fun onExit() {
        finish()
        // Zero animations are applied after finish, so no window transition follows the view's own
        // exit.
        overridePendingTransition(0, 0)
    }

}
