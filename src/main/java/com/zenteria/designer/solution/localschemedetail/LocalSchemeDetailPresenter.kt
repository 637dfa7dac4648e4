/*
 * Loads one scheme's detail, turns it into an ordered list of image groups for the room adapter,
 * and opens image viewers when an item is tapped. initParams stores the scheme id that every
 * request and the adapter use. initData fetches the detail, caches it in _data and rebuilds the
 * adapter list, and the adapter getter installs the click handler once. schemeGrounding and
 * schemeUnGrounding send listing requests and patch groundingStatus in the cached bean. Every
 * subscription goes into disposable, and results reach the screen through mView.
 */
package com.zenteria.designer.solution.localschemedetail

import android.app.Activity
import android.os.SystemClock
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SchemeDetailBean
import com.zenteria.designer.solution.bean.SchemeDetailRequestBean
import com.zenteria.designer.solution.schemedetail.SchemeDetailModel
import com.zenteria.designer.solution.schemedetail.SchemeDetailRoomAdapter
import com.zenteria.designer.solution.schemeimagepreview.SehemeImagesMoveActivity
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * @description 方案管理-本地库方案详情
 */
class LocalSchemeDetailPresenter(mView: LocalSchemeDetailContact.View) :
    AbstractPresenter<SchemeDetailBean, LocalSchemeDetailContact.View>(mView), LocalSchemeDetailContact.Presenter {

    /**
     * Holds the last bean from a code-200 response and is null before that; the click handler
     * reads it to choose a viewer.
     */
    private var _data: SchemeDetailBean? = null

    lateinit var schemeId: String

    @Inject
    lateinit var mModel: LocalSchemeDetailModel

    @Inject
    lateinit var mAdapter: SchemeDetailRoomAdapter

    @Inject
    lateinit var mOriginalModel: SchemeDetailModel

    /**
     * Elapsed-realtime timestamp of the latest tap, used to debounce the item callback.
     */
    private var onClickedAt: Long = 0L


    override val data: SchemeDetailBean? get() = _data

    override fun initParams(id: String) {
        schemeId = id
    }

    override fun initData(delayTimeMillis: Long?) {
        disposable.add(
            mOriginalModel.getOriginalSchemeDetail(
                SchemeDetailRequestBean(
                    schemeId,
                    1
                )
            )
                // The request runs on io, not on the timer's thread: a 0 ms timer can fire before its
                // task is stored, and storing it afterwards disposes it, interrupting that thread.
                .subscribeOn(Schedulers.io())
                .delaySubscription(delayTimeMillis ?: 0, TimeUnit.MILLISECONDS)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    // Only code 200 counts as success; any other code shows the error layout and
                    // the server message.
                    if (it.code == 200) {
                        // The view is notified before _data is updated, so data inside
                        // success still returns the previous bean.
                        mView.success(it.data)
                        _data = it.data


                        // The list is built in display order: the bird's-eye group first, then the
                        // rooms, then the owner-only unclassified group.
                        val dataList = arrayListOf<SchemeDetailBean.SchemeRoom>()

                        if (!it.data.birdViewEffects.isNullOrEmpty()) {
                            dataList.add(
                                SchemeDetailBean.SchemeRoom(roomEffects = it.data.birdViewEffects, roomName = "鸟瞰图")
                            )
                        }

                        if (!it.data.schemeRooms.isNullOrEmpty()) {
                            // Drop rooms that have no effect images at all
                            it.data.schemeRooms?.run {
                                // The index advances only when nothing is removed, because
                                // removeAt shifts the next room into slot i. For example, [empty,
                                // empty, C] removes at 0 twice and then keeps C. This edits the
                                // bean's own list, so _data.schemeRooms also loses those rooms.
                                var i = 0
                                while (i < size) {
                                    if (this[i].roomEffects.isNullOrEmpty() && this[i].roomEffectVos.isNullOrEmpty()) {
                                        removeAt(i)
                                    } else {
                                        i++
                                    }
                                }
                            }

                            // A user who is not logged in sees only the first remaining room, so
                            // three rooms with images yield the bird's-eye group plus room 0.
                            if (!UserEntity.isLogin() && !it.data.schemeRooms.isNullOrEmpty()) {
                                dataList.add(it.data.schemeRooms!![0])
                            } else {
                                dataList.addAll(it.data.schemeRooms ?: arrayListOf())
                            }
                        }


                        // Effects that belong to no room are shown only when isMySelf is true.
                        if (it.data.isMySelf == true) {
                            if (!it.data.otherEffects.isNullOrEmpty()) {
                                dataList.add(
                                    SchemeDetailBean.SchemeRoom(
                                        roomEffects = it.data.otherEffects,
                                        roomName = "未分类"
                                    )
                                )
                            }
                        }

                        // The adapter's whole list is replaced, so a reload does not append to the
                        // previous groups.
                        mAdapter.setNewInstance(dataList)

                    } else {
                        mView.showErrorLayout()
                        mView.error(it.message)
                    }
                }, { throw_ ->
                    throw_.printStackTrace()
                    // A failure without a message is reported as an empty string, and the error
                    // layout is shown after it.
                    mView.error(throw_.message ?: "")
                    mView.showErrorLayout()
                })
        )
    }

    override val adapter: SchemeDetailRoomAdapter
        get() {
        // The handler is installed only on the first read, so later reads return the same adapter
        // without rebinding it; schemeId must already be set here.
        if (mAdapter.callback == null) {
            mAdapter.isOrigin = true
            mAdapter.schemeId = schemeId
            // Taps are debounced by 450 ms, and onClickedAt is updated even for ignored taps. Taps
            // at 1000, 1300 and 1700 ms therefore open a viewer only on the first one.
            mAdapter.callback = { itemView, itemData, viewIndex ->
                val now = SystemClock.elapsedRealtime()
                if (now - onClickedAt > 450) {
                    when {
                        _data?.isMySelf == true -> {
                            // Position 0 is the bird's-eye group only when birdViewEffects is
                            // non-empty, matching the order built in initData; its images come
                            // from roomEffects.
                            if (mAdapter.getItemPosition(itemData) == 0 && !_data?.birdViewEffects.isNullOrEmpty()) {
                                val array = arrayListOf<String>()
                                itemData.roomEffects?.forEach {
                                    array.add(it.fileFullPath ?: "")
                                }
                                ImageViewerHelper.showImagesWithUrls(mView as Activity, itemView, array, viewIndex, true)
                            } else {


                                // The id and name lists are filled together from the filtered
                                // schemeRooms, so index n in both refers to the same room; missing
                                // values become empty strings.
                                val roomIdList = arrayListOf<String>()
                                val roomNameList = arrayListOf<String>()

                                _data?.schemeRooms?.forEach {
                                    roomIdList.add(it.roomId ?: "")
                                    roomNameList.add(it.roomName ?: "")
                                }

                                SehemeImagesMoveActivity.showImagesWithUrls(
                                    mView as Activity,
                                    itemView,
                                    itemData.roomEffectVos,
                                    viewIndex,
                                    roomIdList,
                                    roomNameList,
                                    itemData.roomId,
                                    itemData.roomName
                                )
                            }
                        }
                        else -> {
                            // Non-owners always view the roomEffectVos of the tapped group, and
                            // false is passed where the owner path passes true.
                            val roomData = itemData
                            val array = arrayListOf<String>()
                            roomData.roomEffectVos?.forEach {
                                array.add(it.fileFullPath ?: "")
                            }
                            ImageViewerHelper.showImagesWithUrls(mView as Activity, itemView, array, viewIndex, false)
                        }
                    }
                }
                onClickedAt = now
            }
        }
        return mAdapter
    }

    override fun schemeGrounding() {
        // The loading indicator is dismissed on both success and failure before the result is
        // reported.
        mView.loading(getString(R.string.common_loading))
        disposable.add(
            mOriginalModel.schemeGrounding(SchemeDetailRequestBean(schemeId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        mView.toast("方案上架成功")
                        // Only the cached bean changes here; success is not called on the view
                        // again.
                        _data?.groundingStatus = 0
                    } else {
                        mView.error(it.message)
                    }
                }, { throw_ ->
                    mView.dismiss()
                    mView.error(throw_.message ?: "")
                })
        )
    }

    override fun schemeUnGrounding() {
        mView.loading(getString(R.string.common_loading))
        disposable.add(
            mOriginalModel.schemeUnGrounding(SchemeDetailRequestBean(schemeId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        mView.toast("方案下架成功")
                        // Works like schemeGrounding, but sets groundingStatus to 1 on success.
                        _data?.groundingStatus = 1
                    } else {
                        mView.error(it.message)
                    }
                }, { throw_ ->
                    mView.dismiss()
                    mView.error(throw_.message ?: "")
                })
        )
    }
}
