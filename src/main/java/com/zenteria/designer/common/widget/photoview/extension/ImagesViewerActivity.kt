/*
 * Full-screen activity that hosts a DraggableImageGalleryViewer. start() puts the
 * DraggableImageInfo list and start index into the Intent and turns off the launch transition.
 * onCreate reads them back and animates the images in. Closing the viewer finishes the activity
 * with no exit transition, and back press first gives the viewer a chance to close with its own
 * animation. The viewer's download button saves the current image's origin URL through
 * GlideHelper.
 */
package com.zenteria.designer.common.widget.photoview.extension

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zenteria.designer.aop.permission.annotation.PermissionNeed
import com.zenteria.designer.common.R
import com.zenteria.designer.common.widget.photoview.extension.entities.DraggableImageInfo
import com.zenteria.designer.common.widget.photoview.extension.glide.GlideHelper
import com.zenteria.designer.common.widget.photoview.extension.view.DraggableImageGalleryViewer

open class ImagesViewerActivity : AppCompatActivity() {

    /**
     * Created the first time it is read, which happens at setContentView in onCreate. It is open
     * so subclasses can supply their own viewer.
     */
    open val galleryViewer by lazy {
        val viewer = DraggableImageGalleryViewer(this)
        viewer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 设置actionListener，关闭时结束页面
        viewer.setActionListener(object : DraggableImageGalleryViewer.ActionListener {
            override fun closeViewer() {
                finish()
                // Passing 0,0 suppresses the window exit animation.
                overridePendingTransition(0,0)
            }
        })
        return@lazy viewer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(galleryViewer)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        // A missing extra, or one of the wrong type, becomes an empty list, and then no images are
        // shown.
        val draggableImageList = intent.getSerializableExtra(PARAMS) as? ArrayList<DraggableImageInfo> ?: ArrayList()
        val index = intent.getIntExtra(INDEX, 0)

        if (draggableImageList.isNotEmpty()) {
            galleryViewer.showImagesWithAnimator(draggableImageList, index)
        }
        // The button is found by id inside the viewer's own layout.
        galleryViewer.findViewById<View>(R.id.mImageGalleryViewOriginDownloadImg).setOnClickListener {
            downLoadImage()
        }
    }

    /**
     * The permission annotation declares write-storage access with request code 1 for this call.
     */
    @PermissionNeed(permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE], requestCode = 1)
    private fun downLoadImage() {
        // Reads the entry at the viewer's current index and casts it to DraggableImageInfo.
        val imgParams = galleryViewer.mImageList[galleryViewer.getCurrentImgIndex()] as DraggableImageInfo
        GlideHelper.downloadPicture(this, imgParams.originImg)
    }


    fun getCurrentIndex(): Int {
        return galleryViewer.getCurrentImgIndex()
    }

    fun setCurrentImgIndex(index: Int) {
        galleryViewer.setCurrentImgIndex(index)
    }

    override fun onBackPressed() {
        // When closeWithAnimator returns false, the default back handling finishes the activity.
        if(!galleryViewer.closeWithAnimator()) super.onBackPressed()
    }

    companion object {
        const val INDEX = "index"

        private const val PARAMS = "draggableImages"

        fun start(
            context: Context,
            draggableImages: ArrayList<DraggableImageInfo>,
            index: Int = 0
        ) {
            val intent = Intent(context, ImagesViewerActivity::class.java)
            // Stored as a Serializable ArrayList, so DraggableImageInfo must be serializable to
            // match getSerializableExtra in onCreate.
            intent.putExtra(PARAMS, draggableImages)
            intent.putExtra(INDEX, index)
            context.startActivity(intent)
            // overridePendingTransition exists only on Activity, so other contexts get the default
            // transition.
            if(context is Activity){
                context.overridePendingTransition(0,0)
            }
        }
    }
}
