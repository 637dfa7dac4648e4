/*
 * Binds each room of a scheme into a card with its title, its description, a paged image carousel
 * with an "n/total" counter, a panorama link and a link to the room's models. A tap on an image
 * opens the built-in image viewer, or goes to the optional callback if one is set. Both links
 * route through ARouter and read the adapter's schemeId and isOrigin at click time. Because
 * holders are recycled, every optional view is explicitly shown or hidden on each bind.
 */
package com.zenteria.designer.solution.schemedetail

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenteria.designer.common.kx.getChildList
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.web.FullViewUrl
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SchemeDetailBean
import com.zenteria.designer.solution.localschemedetail.LocalSchemeDetailActivity

class SchemeDetailRoomAdapter(data: MutableList<SchemeDetailBean.SchemeRoom>?) : BaseQuickAdapter<SchemeDetailBean.SchemeRoom, BaseViewHolder>(R.layout.item_adapter_scheme_room_detail, data) {

    var schemeId: String? = null
    var isOrigin = false
    /**
     * When set, this replaces the built-in image viewer on image taps and receives the tapped
     * view, its room and its position.
     */
    var callback: ((View, SchemeDetailBean.SchemeRoom, Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SchemeDetailBean.SchemeRoom) {
        helper.setText(R.id.tv_title, item.roomName ?: "")
        helper.setText(R.id.tv_description, item.description ?: "")
        helper.setGone(R.id.tv_description, item.description.isNullOrEmpty())

        // Prefers roomEffects and falls back to roomEffectVos only when roomEffects is null or
        // empty.
        val imageList = if (!item.roomEffects.isNullOrEmpty()) item.roomEffects else item.roomEffectVos

        // A null hasPanorama counts as false, which hides the panorama link.
        helper.setGone(R.id.tv_full_view, !(item.hasPanorama ?: false))
        helper.getView<View>(R.id.tv_full_view).setOnClickListener {
            // The mode passed to FullViewUrl is 2 for original schemes and 1 otherwise.
            ARouter.getInstance()
                    .build("/common/web")
                    .withString("url", FullViewUrl.create(schemeId, item.queueId, null, if (isOrigin) 2 else 1))
                    .navigation(context)
        }

        if (!imageList.isNullOrEmpty()) {
            helper.setVisible(R.id.tv_count, true)
            // Starts the counter at the first image, e.g. "1/4" for four images.
            helper.setText(R.id.tv_count, getImagePositionString(1, imageList.size))

            val child = helper.getView<RecyclerView>(R.id.recycler_child)
            val adapter = SchemeImageAdapter(imageList as MutableList<SchemeDetailBean.Effect>)
            child.visibility = View.VISIBLE
            child.adapter = adapter
            child.isNestedScrollingEnabled = false

            // PagerSnapHelper sets itself as the fling listener and throws if one is already set.
            // This check keeps a recycled carousel from getting a second snap helper and a second
            // scroll listener.
            if (child.onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(child)
                child.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    var lastState = 0

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Updates the counter only when scrolling comes to rest after moving, not
                        // on every idle callback. The position is -1 while no image is completely
                        // visible, and that case is skipped. E.g. settling on the third of five
                        // images gives position 2 and the text "3/5".
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastState != RecyclerView.SCROLL_STATE_IDLE) {
                            val currentPosition = (child.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                            if (currentPosition > -1) {
                                // Reads the count from the current adapter, because this listener
                                // stays on the view across later binds that install new adapters.
                                helper.setText(R.id.tv_count, getImagePositionString(currentPosition + 1, recyclerView.adapter?.itemCount ?: 0))
                            }
                        }
                        lastState = newState
                    }
                })
            }

            adapter.setOnItemClickListener { _, view, position ->
                if (callback == null) {
                    // Null file paths become empty strings, so the URL list stays aligned with
                    // image positions.
                    val list = ArrayList<String>()
                    imageList?.forEach {
                        val fileFullPath = it.fileFullPath ?: ""
                        list.add(fileFullPath)
                    }
                    // Opens the viewer at the first completely visible image. When that image's
                    // view is found, it serves as the source view for every URL; otherwise the
                    // carousel's current children are passed.
                    if (child.childCount > 0) {
                        val currentPosition = (child.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        val v = (child.layoutManager as LinearLayoutManager).findViewByPosition(currentPosition)
                        if (v != null) {
                            ImageViewerHelper.showImagesWithUrls(context, list.map { v }, list, currentPosition)
                        } else {
                            ImageViewerHelper.showImagesWithUrls(context, child.getChildList(), list, currentPosition)
                        }
                    }
                } else {
                    callback?.invoke(view, item, position)
                }
            }

        } else {
            // Rooms without images hide both the counter and the carousel, undoing what an earlier
            // bind of this holder may have shown.
            helper.setGone(R.id.tv_count, true)
            val child = helper.getView<RecyclerView>(R.id.recycler_child)
            child.visibility = View.GONE
        }

        if (!item.roomMaterials.isNullOrEmpty()) {
            helper.setVisible(R.id.tv_goto_model, true)
            helper.getView<View>(R.id.tv_goto_model).setOnClickListener {
                // The click is tracked only when the host is one of the two detail activities;
                // other hosts just navigate.
                if (it.context is SchemeDetailActivity) {
                    (it.context as SchemeDetailActivity).track("scheme_detail_click", "查看模型")
                }
                if (it.context is LocalSchemeDetailActivity) {
                    (it.context as LocalSchemeDetailActivity).track("scheme_detail_click", "查看模型")
                }
                // Uses the room's own homeSchemeId when present, otherwise the adapter's schemeId.
                ARouter.getInstance().build("/model/solution/single")
                    .withString("schemeId", if (!item.homeSchemeId.isNullOrEmpty()) item.homeSchemeId else schemeId)
                    .withBoolean("isOrigin", isOrigin)
                    .withString("roomId", item.roomId)
                    .navigation(context)
            }
        } else {
            helper.setGone(R.id.tv_goto_model, true)
        }
    }

    /**
     * Builds "current/count" text and sizes only the current number with
     * AbsoluteSizeSpan(14.getDp()). E.g. (12, 30) gives "12/30", with the span over the first two
     * characters "12".
     */
    fun getImagePositionString(currentPosition: Int, count: Int): Spannable {
        val text = "$currentPosition/$count"
        val spannableString = SpannableString(text)
        val indexSpan = AbsoluteSizeSpan(14.getDp())
        spannableString.setSpan(indexSpan, 0, currentPosition.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
