/*
 * Shows scheme posters, fetched for the id and type passed in the intent, in a horizontally
 * snapping list whose adapter is the presenter. The user can save the poster in view to the
 * gallery or share it to a platform. onCreate must read the extras and run Dagger injection before
 * it wires the list and requests details. The presenter reports loading, error and empty states
 * through the View callbacks to the handler view, whose listener reissues the request. Save and
 * share both render the fully visible list child to a bitmap, then send tracking events through
 * the injected model and the presenter's property map.
 */
package com.zenteria.designer.work.paper

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalnelia.sdk.share.ShareManager
import com.zenteria.designer.aop.permission.annotation.PermissionDenied
import com.zenteria.designer.aop.permission.annotation.PermissionDeniedForever
import com.zenteria.designer.aop.permission.annotation.PermissionNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.track.TrackBean
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.track.TrackModule
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.login.view.share.ShareTrack
import com.zenteria.designer.work.R
import kotlinx.android.synthetic.main.activity_paper.*
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class PaperActivity : AppCompatActivity(), PaperContract.View, HandlerView.HandlerListener {
    @Inject
    lateinit var model: TrackModel
    @Inject
    lateinit var presenter: PaperPresenter
    /**
     * Scheme id from the "id" extra, or an empty string when the extra is missing; it is sent
     * as-is in the detail request and in the tracking labels.
     */
    var id = ""
    /**
     * Scheme type from the "type" extra, 0 when absent; PaperModel picks the QR link path from it.
     */
    var type = 0
    /**
     * Id of the last clicked share button, or 0 after a save click.
     */
    var curViewId = 0
    /**
     * Kept as a field so save and savePaper can ask it which item is fully visible.
     */
    val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

    companion object {
        // Maps each share button's view id to the same platform string that click passes to
        // savePaper.
        private val map = HashMap<Int, String>()
        init {
            map[R.id.tv_wechat] = "Wechat"
            map[R.id.tv_friend] = "WechatMoments"
            map[R.id.tv_qq] = "QQ"
            map[R.id.tv_qzone] = "QZone"
        }
        fun getMap() = map
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // Layout-fullscreen lets content draw under the status bar, which is why rl_top gets a top
        // padding of the status bar height below; the light status bar flag switches the bar to
        // dark icons.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        setContentView(R.layout.activity_paper)
        id = intent.getStringExtra("id") ?: ""
        type = intent.getIntExtra("type", 0)
        // Injection has to run here, before presenter and model are used below; id and type are
        // already read for the first request.
        DaggerPaperContract_Components.builder().paperModule(PaperModule(this))
            .trackModule(TrackModule()).build().inject(this)
        v_handler.setHandlerListener(this)
        rl_top.setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        rv_paper.layoutManager = layoutManager
        rv_paper.adapter = presenter
        // Snapping settles on one poster at a time, so one item is fully visible after a fling;
        // save and savePaper rely on this.
        PagerSnapHelper().attachToRecyclerView(rv_paper)
        rv_paper.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Only the outer edges are inset: 32dp before the first poster and 32dp after the
                // last. With a single item, position 0 matches first, so only the left inset
                // applies.
                when (parent.getChildAdapterPosition(view)) {
                    //获取view所在position
                    0 -> outRect.set(32.dp, 0, 0, 0)
                    presenter.itemCount - 1 -> outRect.set(0, 0, 32.dp, 0)
                    else -> outRect.set(0, 0, 0, 0)
                }
            }
        })
        presenter.getSchemePosterDetail(id, type)
        // Each tab gets the screen width divided by 5.5, truncated. For example, 1080 px gives
        // 196.36, so 196 px, and five tabs take about 91% of the width.
        val tabWidth = BaseApplication.screenWidth / 5.5
        for (i in 0 until ll_tabs.childCount) {
            val child = ll_tabs.getChildAt(i)
            //获取每个tab，然后动态修改它的宽度
            val layoutParams = child.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = tabWidth.toInt()
            child.layoutParams = layoutParams
        }
    }

    /**
     * Dispatches on the clicked view id. Each share branch keeps the same order: render and share
     * the poster, record a TrackBean whose label carries the scheme id and channel, put the
     * channel into presenter.properties, then send the schemeshare event and ShareTrack.
     */
    fun click(v: View) {
        when (v.id) {
            R.id.iv_back, R.id.tv_cancel -> onBackPressed()
            R.id.tv_save -> {
                curViewId = 0
                save()
                val trackBean = TrackBean()
                trackBean.event_type = "1"
                trackBean.action_Type = "Workbench_SchemePoster_Save"
                trackBean.event_Label = "{\"schemeId\":\"" + id + "\"}"
                model.track(trackBean)
            }
            R.id.tv_wechat -> {
                curViewId = v.id
                savePaper("Wechat")
                val trackBean = TrackBean()
                trackBean.event_type = "1"
                trackBean.action_Type = "Workbench_SchemePoster_Share"
                trackBean.event_Label = "{\"schemeId\":\"" + id + "\", \"ShareChanel\":\"微信好友\"}"
                model.track(trackBean)
                // When properties is null the put is skipped and sTrack receives null.
                presenter.properties?.put("share_type", "微信")
                TrackModel.sTrack("workbench_schemeshare", presenter.properties)
                ShareTrack.track(this, "微信")
            }
            R.id.tv_friend -> {
                curViewId = v.id
                savePaper("WechatMoments")
                val trackBean = TrackBean()
                trackBean.event_type = "1"
                trackBean.action_Type = "Workbench_SchemePoster_Share"
                trackBean.event_Label = "{\"schemeId\":\"" + id + "\", \"ShareChanel\":\"朋友圈\"}"
                model.track(trackBean)
                presenter.properties?.put("share_type", "朋友圈")
                TrackModel.sTrack("workbench_schemeshare", presenter.properties)
                ShareTrack.track(this, "朋友圈")
            }
            R.id.tv_qq -> {
                curViewId = v.id
                savePaper("QQ")
                val trackBean = TrackBean()
                trackBean.event_type = "1"
                trackBean.action_Type = "Workbench_SchemePoster_Share"
                trackBean.event_Label = "{\"schemeId\":\"" + id + "\", \"ShareChanel\":\"QQ好友\"}"
                model.track(trackBean)
                presenter.properties?.put("share_type", "qq")
                TrackModel.sTrack("workbench_schemeshare", presenter.properties)
                ShareTrack.track(this, "qq")
            }
            R.id.tv_qzone -> {
                curViewId = v.id
                savePaper("QZone")
                val trackBean = TrackBean()
                trackBean.event_type = "1"
                trackBean.action_Type = "Workbench_SchemePoster_Share"
                trackBean.event_Label = "{\"schemeId\":\"" + id + "\", \"ShareChanel\":\"QQ空间\"}"
                model.track(trackBean)
                presenter.properties?.put("share_type", "qq空间")
                TrackModel.sTrack("workbench_schemeshare", presenter.properties)
                ShareTrack.track(this, "qq空间")
            }
        }
    }

    /**
     * These four callbacks pass the presenter's states on to v_handler.
     */
    override fun loading() {
        v_handler?.load()
    }

    override fun dismiss() {
        v_handler?.none()
    }

    override fun error() {
        v_handler?.error()
    }

    override fun empty() {
        v_handler?.empty()
    }

    /**
     * Annotated for the write-storage permission with request code 0; the two denial handlers
     * below carry the matching annotations.
     */
    @PermissionNeed(permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE], requestCode = 0)
    private fun save() {
        var bitmap: Bitmap? = null
        // Returns -1 (RecyclerView.NO_POSITION) when no item is fully visible, e.g. mid-scroll. In
        // that case no laid-out child normally matches, bitmap stays null and the method returns
        // without saving or tracking.
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        for (i in 0 until rv_paper.childCount) {
            val child = rv_paper.getChildAt(i)
            if (rv_paper.getChildAdapterPosition(child) == first) {
                bitmap = child.drawToBitmap()
                break
            }
        }
        if (bitmap == null) return
        // From API 29 the image is inserted through MediaStore with a relative path and a name
        // built from the current millis, so repeated saves get distinct display names. A null uri
        // skips the write, but the tracking and toast still run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Android 10版本
            val values = ContentValues()
            val timestamp = System.currentTimeMillis()
            val displayName = "swj_share_$timestamp.png"
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/SanWeiJia")
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            uri?.let {
                val outs = contentResolver.openOutputStream(it)
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outs)
                outs?.close()
            }
        } else {
            // Before API 29 the legacy insertImage call stores the bitmap under a fixed title.
            MediaStore.Images.Media.insertImage(contentResolver, bitmap, "swj_share.png", null)
        }
        // Removes any share_type left by an earlier share click, so the save event carries no
        // channel.
        presenter.properties?.remove("share_type")
        TrackModel.sTrack("workbench_schemesave", presenter.properties)
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
    }

    private fun savePaper(platform: String) {
        var bitmap: Bitmap? = null
        // Same fully-visible-child lookup as save; when nothing matches, nothing is shared.
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        for (i in 0 until rv_paper.childCount) {
            val child = rv_paper.getChildAt(i)
            if (rv_paper.getChildAdapterPosition(child) == first) {
                bitmap = child.drawToBitmap()
                break
            }
        }
        if (bitmap == null) return
        // Writes to a fixed file in the app-specific external directory, overwritten by every
        // share, then passes that path and the platform string to ShareManager. Unlike save, this
        // method has no permission annotation.
        val outs = FileOutputStream(File(getExternalFilesDir(null), "swj_share.png"))
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outs)
        outs.flush()
        outs.close()
        ShareManager.shareImage(this, platform, File(getExternalFilesDir(null), "swj_share.png").absolutePath, null)
    }

    @PermissionDenied
    fun onPermissionDenied(requestCode: Int) {
        Toast.makeText(this, "需要授权才能分享", Toast.LENGTH_SHORT).show()
    }

    @PermissionDeniedForever
    fun onPermissionDeniedForever(requestCode: Int) {
        Toast.makeText(this, "请到设置里面授权", Toast.LENGTH_SHORT).show()
    }

    /**
     * The detail request is reissued with the same id and type, whatever state is reported.
     */
    override fun onHandler(state: Int) {
        presenter.getSchemePosterDetail(id, type)
    }
}
