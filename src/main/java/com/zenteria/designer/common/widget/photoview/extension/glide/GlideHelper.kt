package com.zenteria.designer.common.widget.photoview.extension.glide

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image helpers of the picture viewer.
 */
object GlideHelper {

    /** Loads the picture at [url] and saves it to the gallery as a JPEG, then tells the user. */
    fun downloadPicture(context: Context, url: String) {
        if (url.isEmpty()) return
        val appContext = context.applicationContext
        Glide.with(appContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val saved = saveToGallery(appContext, resource)
                Toast.makeText(appContext, if (saved) "图片已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                Toast.makeText(appContext, "图片下载失败", Toast.LENGTH_SHORT).show()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return resolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)
        } ?: false
    }
}
