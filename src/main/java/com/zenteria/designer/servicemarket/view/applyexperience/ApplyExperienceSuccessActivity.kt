/*
 * Shows a remote QR code loaded by Glide, a back button that finishes, and a copy button that
 * opens the to-web hint dialog. Long-pressing the code opens a one-item list dialog, and picking
 * that item calls downloadImages. That method saves the same QRCODE_URL image once the
 * write-storage permission named in its PermissionNeed annotation is granted.
 */
package com.zenteria.designer.servicemarket.view.applyexperience

import android.Manifest
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView
import com.afollestad.materialdialogs.list.listItems
import com.bumptech.glide.Glide
import com.zenteria.designer.aop.permission.annotation.PermissionNeed
import com.zenteria.designer.common.widget.photoview.extension.glide.GlideHelper
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.extension.copyToWebHint

/**
 * 申请体验成功后的页面
 */
class ApplyExperienceSuccessActivity : AppCompatActivity() {

    companion object {
        val QRCODE_URL =
            "https://static.example/project/designer-h5/images/free-trail/qrcode.png"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_experience_success)
        // The square placeholder shows while loading and stays in place if loading fails.
        Glide.with(this).load(QRCODE_URL)
            .placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .fitCenter()
            .into(findViewById<ImageView>(R.id.iv_qrcode))

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            val dialog = MaterialDialog(this)
            // Building the dialog content also copies the address to the clipboard, before the
            // dialog is shown.
            dialog.copyToWebHint()
            dialog.show()
        }
        //长按保存
        findViewById<ImageView>(R.id.iv_qrcode).setOnLongClickListener {
            showLoadDialog();
            // Returning true consumes the long press, so no regular click fires after it.
            true
        }
    }

    private fun showLoadDialog() {
        MaterialDialog(this).show {
            listItems(
                items = arrayListOf("保存至本地")
            ) { dialog, index, _ ->
                dialog.dismiss()
                downloadImages()
            }
            onShow {
                // Clearing the list's padding lets the single item sit flush with the dialog
                // edges.
                val dcontent = view.findViewById<DialogRecyclerView>(R.id.md_recyclerview_content)
                dcontent.setPadding(0, 0, 0, 0)
            }
        }
    }


    @PermissionNeed(
        permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE],
        requestCode = 1
    )
    private fun downloadImages() {
        GlideHelper.downloadPicture(this, QRCODE_URL)
    }
}
