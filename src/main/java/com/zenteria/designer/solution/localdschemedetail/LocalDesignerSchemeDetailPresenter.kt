/*
 * Presents one designer scheme: loads its detail, keeps it in mData, fills the picture adapter,
 * opens the image viewer and lists or unlists the scheme. initParams must run first, since every
 * request reads schemeId. getSchemeDetail is the only writer of mData; showPics and both grounding
 * calls read or patch that cached bean. Logged-out users get only the first scheme picture, both
 * in the adapter and in the viewer, so viewer positions stay in line with adapter rows.
 */
package com.zenteria.designer.solution.localdschemedetail

import android.app.Activity
import android.os.SystemClock
import android.view.View
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.DesignerSchemeDetailBean
import com.zenteria.designer.solution.bean.SchemeDetailRequestBean
import com.zenteria.designer.solution.dschemedetail.DesignerSchemeDetailModel
import com.zenteria.designer.solution.schemedetail.SchemeDetailModel
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class LocalDesignerSchemeDetailPresenter(view: LocalDesignerSchemeDetailContact.View) :
    AbstractPresenter<DesignerSchemeDetailBean, LocalDesignerSchemeDetailContact.View>(view),
    LocalDesignerSchemeDetailContact.Presenter {

    @Inject
    lateinit var mModel: LocalDesignerSchemeDetailModel

    @Inject
    lateinit var mOriginalModel: DesignerSchemeDetailModel

    @Inject
    lateinit var mSchemeModel: SchemeDetailModel

    @Inject
    lateinit var mAdapter: LocalDesignerSchemeDetailAdapter

    /**
     * Lateinit, so reading it before initParams throws UninitializedPropertyAccessException.
     */
    lateinit var schemeId: String

    override fun initParams(schemeId: String) {
        this.schemeId = schemeId
    }

    private var mData: DesignerSchemeDetailBean? = null

    override val adapter: LocalDesignerSchemeDetailAdapter
        get() {
        // The click listener is attached once, on the first read of this property, and later reads
        // reuse it.
        if (null == mAdapter.getOnItemChildClickListener()) {
            // Adapter row n opens viewer index n + 1, because index 0 is the cover image.
            mAdapter.setOnItemChildClickListener { _, view: View, position ->
                showPics(position + 1, view)
            }
        }
        return mAdapter
    }

    override val data: DesignerSchemeDetailBean?
        get() = mData

    private var onClickedAt: Long = 0L
    /**
     * Builds matching url and view lists, where only the tapped slot holds a view. For example,
     * tapping adapter row 1 gives position 2, urls [cover, pic0, pic1, …] and a non-null view only
     * at index 2.
     */
    override fun showPics(position: Int, view: View) {
        val now = SystemClock.elapsedRealtime()
        // Ignore repeated taps within 450 ms
        if (now - onClickedAt > 450) {
            val urls = mutableListOf<String>()
            val views = mutableListOf<View?>()
            // When no detail has loaded yet, the empty string still fills slot 0, so indexes stay
            // aligned.
            urls.add(mData?.imagePath ?: "")
            views.add(if (0 == position) view else null)
            // When logged out, this trims the list to one picture to match what the adapter shows.
            mData?.schemePictures
                ?.let { if (UserEntity.isLogin()) it else it.take(1) }
                ?.map { it.imagePath }
                ?.forEachIndexed { index, path ->
                    urls.add(path)
                    views.add(if (index + 1 == position) view else null)
                }
            ImageViewerHelper
                .showImagesWithUrls(mView as Activity, views, urls, position, mData?.isMySelf ?: false)
            // The timestamp moves only when the viewer actually opens.
            onClickedAt = now
        }
    }

    /**
     * A null delay means subscribe at once.
     */
    override fun getSchemeDetail(delayTimeMillis: Long?) {
        val requestBody = JSONObject()
            .let {
                it.put("schemeId", schemeId)
                it.put("pageSource", 1)
                it.toString()
            }.toRequestBody(ContentType.JSON_TYPE)
        disposable.add(
            mOriginalModel.getOriginSchemeDetail(requestBody)
                // The request runs on io, not on the timer's thread: a 0 ms timer can fire before its
                // task is stored, and storing it afterwards disposes it, interrupting that thread.
                .subscribeOn(Schedulers.io())
                .delaySubscription(delayTimeMillis ?: 0, TimeUnit.MILLISECONDS)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        // The bean is cached before the view is told, so view code run from
                        // success can already read data.
                        mData = it.data
                        mView.success(it.data)
                        val pictures = it.data.schemePictures
                        // If there are no pictures, the adapter keeps whatever list it already
                        // had.
                        if (!pictures.isNullOrEmpty()) {
                            if (UserEntity.isLogin()) {
                                mAdapter.setNewInstance(pictures as ArrayList<DesignerSchemeDetailBean.SchemePictureInfo>)
                            } else {
                                mAdapter.setNewInstance(arrayListOf(pictures[0]))
                            }
                        }
                    } else {
                        // A non-200 code is reported with the server message and switches the
                        // screen to its error layout.
                        mView.error(it.message)
                        mView.showErrorLayout()
                    }
                }, {
                    // An error without a message is shown as an empty string.
                    mView.error(it.message ?: "")
                    mView.showErrorLayout()
                })
        )
    }

    override fun schemeGrounding() {
        // The loading dialog is dismissed in both the success and the error callbacks.
        mView.loading(getString(R.string.common_loading))
        disposable.add(
            mSchemeModel.schemeGrounding(SchemeDetailRequestBean(schemeId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        mView.toast("方案上架成功")
                        // Only the cached bean is patched, with no refetch: 0 after listing here,
                        // 1 after unlisting below.
                        mData?.groundingStatus = 0
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.dismiss()
                    mView.error(it.message ?: "")
                })
        )
    }

    override fun schemeUnGrounding() {
        // Mirrors schemeGrounding, with a different endpoint and resulting status.
        mView.loading(getString(R.string.common_loading))
        disposable.add(
            mSchemeModel.schemeUnGrounding(SchemeDetailRequestBean(schemeId))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        mView.toast("方案下架成功")
                        mData?.groundingStatus = 1
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.dismiss()
                    mView.error(it.message ?: "")
                })
        )
    }
}
