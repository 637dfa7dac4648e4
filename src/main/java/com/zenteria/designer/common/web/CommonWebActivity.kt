/*
 * Hosts a WebView that loads the "url" intent extra and shows the page title in the toolbar. Its
 * WebChromeClient moves fullscreen video into the activity's content frame in landscape and
 * switches back to portrait when the video closes. A long press on an image stores the image
 * address in saveUrl and opens the bottom sheet built by initDialog; that sheet's save button runs
 * savePicture, which downloads the image off the main thread with Glide and writes it into the
 * media store. A bridge handler lets the page switch on an immersive mode, after which the scroll
 * position sets the status bar font colour against stickyTop. Back navigation steps through
 * WebView history before it closes the activity.
 */
package com.zenteria.designer.common.web

import android.Manifest
import android.content.ContentValues
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zenteria.designer.aop.permission.annotation.PermissionDenied
import com.zenteria.designer.aop.permission.annotation.PermissionDeniedForever
import com.zenteria.designer.aop.permission.annotation.PermissionNeed
import com.zenteria.designer.common.R
import com.zenteria.designer.common.utils.getDp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.random.Random

import kotlinx.android.synthetic.main.activity_common_web.*

import org.json.JSONObject

class CommonWebActivity : AppCompatActivity() {
    /**
     * Image address from the last long press on an image; it is written just before the sheet is
     * shown, so savePicture reads the image that opened the sheet.
     */
    private var saveUrl: String? = null
    /**
     * Null until initDialog runs at the end of onCreate, which is why every use goes through a
     * safe call.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Turns true only when the page calls setScrollNavigator, and stays true from then on; until
     * then the scroll listener does nothing.
     */
    var transparent = false
    /**
     * Scroll threshold compared with scrollY; it holds getDp(0) until the page sends its own
     * sticky_top.
     */
    var stickyTop = 0

    init {
        stickyTop = getDp(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_web)
        // A true "isNavigation" extra hides the toolbar from the start, without the immersive
        // mode.
        if (intent.getBooleanExtra("isNavigation", false)) {
            tool_bar.visibility = View.GONE
        }
        // Passing true also clears the disk cache, so each visit fetches the page again.
        wv_content.clearCache(true)
        // A missing extra falls back to a blank page.
        val url = intent.getStringExtra("url") ?: "about:blank"
        JSHookAop.loadUrl(wv_content, url)
        wv_content.loadUrl(url)
        wv_content.webChromeClient = object : WebChromeClient() {
            // Holds the fullscreen view so that onHideCustomView removes the same instance it
            // added.
            var view: View? = null

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                this.view = view
                view?.setBackgroundColor(Color.BLACK)
                findViewById<FrameLayout>(android.R.id.content).addView(view)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                findViewById<FrameLayout>(android.R.id.content).removeView(view)
                // Exit always sets portrait; it does not restore whatever orientation was
                // requested before the video.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                tv_title.text = title
            }
        }
        wv_content.apply {
            setOnLongClickListener {
                // The hit test describes the element under the last touch; for the two image
                // types, extra carries the image address.
                val result = wv_content.hitTestResult
                val type = result.type
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    saveUrl = result.extra
                    bottomSheetDialog?.show()
                }
                // Returns true for every element, not only images, so the WebView's default
                // long-press handling never runs.
                true
            }
            // The page asks for an immersive layout: hide the toolbar and remember where the header ends
            registerHandler("setScrollNavigator") { data, _ ->
                stickyTop = getDp(JSONObject(data).optInt("sticky_top", 0))
                transparent = true
                this@CommonWebActivity.tool_bar.visibility = View.GONE
                ImmersionBar.with(this@CommonWebActivity).transparentStatusBar().init()
            }
            setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (transparent) {
                    // Example: if stickyTop is 300, scrollY 250 keeps the light font over the
                    // header and scrollY 301 switches to the dark font.
                    if (scrollY <= stickyTop) {
                        ImmersionBar.with(this@CommonWebActivity).transparentStatusBar()
                            .statusBarDarkFont(false).init()
                    } else {
                        ImmersionBar.with(this@CommonWebActivity).transparentStatusBar()
                            .statusBarDarkFont(true).init()
                    }
                }
            }
        }
        initDialog()
    }

    override fun onResume() {
        super.onResume()
        // Forwards the activity lifecycle so the WebView resumes processing when the activity
        // comes back.
        wv_content.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses WebView processing while the activity is not in front.
        wv_content.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the WebView after the activity is torn down; no call on wv_content may follow.
        wv_content.destroy()
    }

    private fun initDialog() {
        bottomSheetDialog = BottomSheetDialog(this)
        // Cancel only dismisses the sheet, while save hands over to savePicture, which dismisses
        // it itself.
        val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_save, null)
        dialog.apply {
            findViewById<View>(R.id.cancel).setOnClickListener {
                bottomSheetDialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            findViewById<View>(R.id.save).setOnClickListener {
                savePicture()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        bottomSheetDialog?.setContentView(dialog)
    }

    /**
     * iv_back steps back through web history, while iv_close calls the superclass back handling
     * directly, skipping the history check in this class's onBackPressed.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                if (wv_content.canGoBack()) {
                    wv_content.goBack()
                } else {
                    super.onBackPressed()
                }
            }
            R.id.iv_close -> {
                super.onBackPressed()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Consumes back presses while the WebView has history, and only closes the activity on the
     * first page.
     */
    override fun onBackPressed() {
        if (wv_content.canGoBack()) {
            wv_content.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE with request code 0; the two methods below carry the
     * matching denied annotations.
     */
    @PermissionNeed(permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE], requestCode = 0)
    private fun savePicture() {
        bottomSheetDialog?.dismiss()
        // Android 10+ writes through MediaStore with a relative path, older versions insert the downloaded file
        if (Build.VERSION.SDK_INT >= 29) {
            Observable.just(saveUrl)
                .subscribeOn(Schedulers.io())
                .map {
                    // Glide's submit().get() blocks until the download ends, which is why this map
                    // runs on the io scheduler.
                    Glide.with(this).asBitmap().load(it).submit().get()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap ->
                    val values = ContentValues()
                    // The display name is a random integer plus ".png", and the file goes into a
                    // fixed folder under Pictures.
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, "${Random.nextInt()}.png")
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/SanWeiJia")
                    contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                    )?.let { uri ->
                        val out = contentResolver.openOutputStream(uri)
                        // PNG is lossless, so the quality value of 100 has no effect here.
                        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
                        out?.close()
                    }
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                }, {
                    // A download error, or an exception thrown while writing in the success
                    // consumer, ends here and shows the failure toast.
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                })
        } else {
            Observable.just(saveUrl)
                .subscribeOn(Schedulers.io())
                .map {
                    // Downloads the image into a file through Glide, blocking the io thread as in
                    // the branch above.
                    Glide.with(this).asFile().load(it).submit().get()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Copies the downloaded file into the media store, using the file name as the
                    // title and no description.
                    MediaStore.Images.Media.insertImage(
                        contentResolver, it.absolutePath, it.name, null
                    )
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
                }, {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                })
        }
    }

    @PermissionDenied
    fun onPermissionDenied(requestCode: Int) {
        // Shown when the storage permission is refused.
        Toast.makeText(this, "需要授权才能分享", Toast.LENGTH_SHORT).show()
    }

    @PermissionDeniedForever
    fun onPermissionDeniedForever(requestCode: Int) {
        // Shown when the permission is refused permanently.
        Toast.makeText(this, "请到设置里面授权", Toast.LENGTH_SHORT).show()
    }

}
