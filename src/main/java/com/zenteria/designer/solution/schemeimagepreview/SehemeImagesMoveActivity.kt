/*
 * Full-screen gallery preview of rendered scheme images that lets the user move the shown image
 * into another room category. The companion entry point builds one DraggableImageInfo per Effect
 * and passes both lists, the room id and name lists and the current room through the Intent.
 * onCreate reads them back, shows the gallery and adds a floating room button. Choosing a room in
 * the bottom-sheet dialog calls the presenter's moveImage. The success callback then removes the
 * current image from both lists and shows the gallery again, or closes the screen when no image
 * remains. The effects list and draggableImages must stay index-aligned with the gallery position.
 */
package com.zenteria.designer.solution.schemeimagepreview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zenteria.designer.aop.permission.annotation.PermissionNeed
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.kx.customListItem
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.common.widget.DrawableCenterTextView
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.common.widget.photoview.extension.entities.DraggableImageInfo
import com.zenteria.designer.common.widget.photoview.extension.glide.GlideHelper
import com.zenteria.designer.common.widget.photoview.extension.view.DraggableImageGalleryViewer
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SchemeDetailBean
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_seheme_images_move.*
import java.util.concurrent.TimeUnit

/**
 * @className: SehemeImagesMoveActivity
 * @description: 渲染图搬家的图片预览页
 */
class SehemeImagesMoveActivity :
    BaseMvpActivity<String, SehemeImagesMoveContact.View, SehemeImagesMoveContact.Presenter>(),
    SehemeImagesMoveContact.View {

    companion object {
        /**
         * Intent key for the gallery position shown first.
         */
        const val INDEX = "index"
        private const val PARAMS = "draggableImages"

        /**
         * @description 打开预览页面
         * @param context [Activity]
         * @param draggableImages 传入的图片
         */
        private fun start(
            context: Activity,
            draggableImages: ArrayList<DraggableImageInfo>?,
            index: Int = 0,
            imgInfos: ArrayList<SchemeDetailBean.Effect>?,
            roomIds: ArrayList<String>?,
            roomNames: ArrayList<String>?,
            currentRoomId: String?,
            currentRoom: String?
        ) {
            // The Effect list travels under the "queueIds" key and onCreate reads it back from
            // there into effects; the image list is read with getSerializableExtra, so it must
            // survive serialization.
            context.startActivity(Intent(context, SehemeImagesMoveActivity::class.java).apply {
                putExtra(PARAMS, draggableImages)
                putExtra(INDEX, index)
                putStringArrayListExtra("roomIds", roomIds)
                putParcelableArrayListExtra("queueIds", imgInfos)
                putStringArrayListExtra("roomNames", roomNames)
                putExtra("currentRoomId", currentRoomId)
                putExtra("currentRoom", currentRoom)
            })
            context.overridePendingTransition(0, 0)// 去掉过渡动画
        }


        /**
         * @description 用传入的渲染图列表打开预览页面
         * @param context  [Activity]
         * @param imgInfos 渲染图列表
         * @param index    初始显示图片的index
         * @param view     中转view，用来确定图片大小和展示的位置
         * @param showDownLoadBtn 是否显示下载按钮
         * <p>
         * 使用 [ImageViewerHelper]转换后调用
         * @see [start]
         */
        fun showImagesWithUrls(
            context: Activity,
            view: View,
            imgInfos: ArrayList<SchemeDetailBean.Effect>?,
            index: Int = 0,
            roomIds: ArrayList<String>?,
            roomNames: ArrayList<String>?,
            currentRoomId: String?,
            currentRoom: String?,
            showDownLoadBtn: Boolean = true,
        ) {
            // No preview opens for a null or empty list.
            if (imgInfos.isNullOrEmpty()) return
            val draggableImages = arrayListOf<DraggableImageInfo>()
            // Adds exactly one entry per Effect in the same order, so gallery position i maps to
            // imgInfos[i]; showSelectRoomDialog and success rely on that mapping.
            imgInfos.forEach {
                // A missing path becomes an empty URL rather than skipping the entry, which keeps
                // the index alignment intact.
                val url = it.fileFullPath ?: ""
                draggableImages.add(
                    ImageViewerHelper.createImageDraggableParamsWithWHRadio(
                        view,
                        "",
                        url,
                        0L,
                        showDownLoadBtn
                    )
                )
            }
            start(context, draggableImages, index, imgInfos, roomIds, roomNames, currentRoomId, currentRoom)
        }
    }

    /**
     * Builds the Dagger component with a module bound to this view, then injects both the activity
     * and the presenter; the cast requires mPresenter to be a SehemeImagesMovePresenter.
     */
    override fun injectPresenter() {
        val component = DaggerSehemeImagesMoveComponent.builder()
            .sehemeImagesMoveModule(SehemeImagesMoveModule(this))
            .build()
        component.inject(this)
        component.inject(mPresenter as SehemeImagesMovePresenter)
    }

    /**
     * Assigned in initView; reading it before onCreate has run throws.
     */
    lateinit var tvSelectRoom: DrawableCenterTextView

    /**
     * Gallery data source; success removes entries from it as images are moved.
     */
    lateinit var draggableImages: ArrayList<DraggableImageInfo>

    var roomIds: ArrayList<String>? = null

    var roomNames: ArrayList<String>? = null

    /**
     * Index-aligned with draggableImages; the entry at the current gallery index supplies queueId
     * and isUpload for the move.
     */
    var effects: ArrayList<SchemeDetailBean.Effect>? = null

    var currentRoomId: String? = null

    var currentRoom: String? = null

    /**
     * Kept so success can dismiss the dialog after a move.
     */
    var categoryDialog: MaterialDialog? = null

    /**
     * Holds the delayed-close timer so onDestroy can cancel it.
     */
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seheme_images_move)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        // Falls back to an empty list when the extra is missing or has another type.
        draggableImages =
            intent.getSerializableExtra(PARAMS) as? ArrayList<DraggableImageInfo>? ?: arrayListOf()
        val index = intent.getIntExtra(INDEX, 0)
        /*
          设置事件监听
         */
        galleryViewer.setActionListener(object :
            DraggableImageGalleryViewer.ActionListener {
            override fun closeViewer() {
                finish()
                overridePendingTransition(0, 0)// 去掉过渡动画
            }
        })
        // With an empty list nothing is shown.
        if (draggableImages.isNotEmpty()) {
            galleryViewer.showImagesWithAnimator(draggableImages, index)
        }
        // The download button lives inside the gallery viewer's own layout, so it is looked up
        // through galleryViewer.
        galleryViewer.findViewById<View>(R.id.mImageGalleryViewOriginDownloadImg)
            .setOnClickListener {
                downLoadImage()
            }
        roomIds = intent.getStringArrayListExtra("roomIds")
        roomNames = intent.getStringArrayListExtra("roomNames")
        currentRoomId = intent.getStringExtra("currentRoomId")
        currentRoom = intent.getStringExtra("currentRoom")
        effects = intent.getParcelableArrayListExtra("queueIds")
        // initView runs after currentRoom is read, because the room button's text is taken from
        // it.
        initView()
    }

    /**
     * Annotated to require the external-storage write permission, with request code 1.
     */
    @PermissionNeed(
        permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE],
        requestCode = 0x1
    )
    private fun downLoadImage() {
        // Reads from the gallery's own list at its current index and downloads that entry's
        // originImg.
        val draggableImageInfo = galleryViewer.mImageList[galleryViewer.currentImgIndex]
        GlideHelper.downloadPicture(this, draggableImageInfo.originImg)
    }

    val currentIndex: Int
        get() = galleryViewer.currentImgIndex

    fun setCurrentImgIndex(index: Int) {
        galleryViewer.currentImgIndex = index
    }

    /**
     * A true result from closeWithAnimator consumes the back press; otherwise the default back
     * handling runs.
     */
    override fun onBackPressed() {
        if (galleryViewer.closeWithAnimator()) {
        } else {
            super.onBackPressed()
        }
    }

    private fun initView() {
        // Builds the room button in code and overlays it at the bottom-end corner of the gallery
        // viewer, 24dp from the right and 51dp from the bottom.
        val appCompatTextView = DrawableCenterTextView(this)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            48.dp
        )
        layoutParams.gravity = Gravity.BOTTOM or Gravity.END
        layoutParams.rightMargin = 24.dp
        layoutParams.bottomMargin = 51.dp
        appCompatTextView.layoutParams = layoutParams
        appCompatTextView.setPadding(16.dp, 0, 16.dp, 0)
        appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_select_space,
            0,
            0,
            0
        )
        // A null currentRoom leaves the button without text.
        appCompatTextView.text = currentRoom
        appCompatTextView.contentDescription = "修改分类"
        appCompatTextView.setBackgroundResource(R.drawable.background_round_corner_40dp)
        appCompatTextView.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor("#33FFFFFF"))
        appCompatTextView.compoundDrawablePadding = 2.dp
        appCompatTextView.compoundDrawableTintList =
            ColorStateList.valueOf(Color.parseColor("#7FFFFFFF"))
        appCompatTextView.setTextColor(Color.parseColor("#7FFFFFFF"))
        appCompatTextView.textSize = 16f
        galleryViewer.addView(appCompatTextView)
        appCompatTextView.setOnClickListener {
            showSelectRoomDialog()
        }

        tvSelectRoom = appCompatTextView
    }

    private fun showSelectRoomDialog() {
        // No dialog is shown when there are no room names.
        val roomNameList = roomNames ?: return
        if (roomNameList.isNullOrEmpty()) return
        // Position of currentRoomId in roomIds, or null when it is absent, so nothing is
        // preselected; e.g. ids [a, b, c] with current "b" give 1, and "z" gives -1, which becomes
        // null.
        val selectedRoomIndex = let {
            val selectedRoomId = currentRoomId
            val roomIdList = roomIds ?: arrayListOf()
            return@let roomIdList.indexOfFirst {
                it == selectedRoomId
            }.takeIf { it >= 0 }
        }


        categoryDialog = MaterialDialog(this, BottomSheet()).apply {
            // The callback index is a position in roomNames and is used to look up roomIds, so the
            // two lists must be parallel.
            customListItem("空间分类", roomNameList, selectedRoomIndex) { _, index ->
                val currentImgIndex = this@SehemeImagesMoveActivity.galleryViewer.currentImgIndex
                // The Effect behind the image currently shown.
                val imageDelete = effects?.let {
                    return@let it[currentImgIndex]
                }
                // Flag is always 0 and isUpload defaults to 0 when there is no Effect; the result
                // comes back through success.
                mPresenter.moveImage(
                    0,
                    imageDelete?.isUpload ?: 0,
                    imageDelete?.queueId,
                    roomIds?.get(index)
                )
            }
            show()
        }
    }

    /**
     * Runs after a successful move: it refreshes listeners, then drops the moved image locally.
     */
    override fun success(data: String) {
        toast("分类成功")
        categoryDialog?.dismiss()
        // Posts an event so other screens can reload the scheme detail.
        RxBus.getInstance().post(UpdateLocal3dSchemeDetail())
        val currentImgIndex = galleryViewer.currentImgIndex
        val imageDelete = effects?.let {
            return@let it[currentImgIndex]
        }
        // The Effect is removed by object, not by index.
        if (effects != null) {
            if (imageDelete != null)
                effects?.remove(imageDelete)
        }
        // Removes the moved image from the gallery data at the current position.
        draggableImages.removeAt(galleryViewer.currentImgIndex)
        if (draggableImages.isNotEmpty()) {
            // Clamps the position, e.g. with 3 images and position 2, the size after removal is 2,
            // so 2 >= 2 shows 0; from position 1 the index stays 1, which now holds the next
            // image.
            galleryViewer.showImagesWithAnimator(
                draggableImages,
                if (currentImgIndex >= draggableImages.size) 0 else currentImgIndex
            )
        } else {
            // When no images remain, the screen closes after 1000 ms with a fade; the subscription
            // is kept in disposable.
            disposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.transformerThread()).subscribe {
                    finish()
                    overridePendingTransition(
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending close timer if the activity is destroyed before it fires.
        if (null != disposable && disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }
}
