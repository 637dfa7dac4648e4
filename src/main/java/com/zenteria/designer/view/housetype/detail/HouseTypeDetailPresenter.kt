/*
 * Drives the house type detail screen. getHouseDetail fetches the detail, passes it to the view
 * and the recommended-scheme adapter, then chains a similar-house-type request built from the
 * detail's area, building name and city. The model and adapters are field-injected, and the view
 * reaches the adapters through schemeAdapter and similarAdapter. All three requests bind their
 * subscriptions to the presenter's shared disposable container.
 */
package com.zenteria.designer.view.housetype.detail

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.R
import com.zenteria.designer.data.HouseTypeDetailResponse
import com.zenteria.designer.data.request.SimilarHouseTypeRequest
import com.zenteria.designer.solution.bean.SchemeDetailRequestBean
import com.zenteria.designer.view.housetype.HouseTypeAdapter

import javax.inject.Inject

/**
 * 户型详情
 */
class HouseTypeDetailPresenter(view: HouseTypeDetailContact.View) :
    AbstractPresenter<HouseTypeDetailResponse, HouseTypeDetailContact.View>(view),
    HouseTypeDetailContact.Presenter {

    /**
     * These are set by injection after construction, so calling any fetch before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mModel: HouseTypeDetailModel

    @Inject
    lateinit var mSchemeAdapter: HouseTypeDetailRecommendAdapter

    @Inject
    lateinit var mSimilarAdapter: HouseTypeAdapter

    override fun getHouseDetail(apartmentId: String) {
        val disposable = mModel.getHouseTypeDetail(apartmentId)
            .compose(RxUtils.transformerThread())
            .subscribe({
                if (it.code == 200) {
                    mView.success(it.data)
                    // The list is replaced even when it is null or empty, and the no-data layout
                    // is added only in that case.
                    mSchemeAdapter.setNewInstance(it.data.homeSchemeVos)
                    if (it.data.homeSchemeVos.isNullOrEmpty()) {
                        mSchemeAdapter.setNoDataLayout(
                            R.mipmap.common_empty_solution,
                            "该户型暂无方案，我们将尽快完善"
                        )
                    }
                    // The similar request starts only after a 200 detail response, so a failed
                    // detail leaves the similar list untouched.
                    getSimilarType(it.data.area, it.data.buildingName, it.data.city)
                } else {
                    mView.error(it.message)
                    mView.showErrorLayout()
                }
            }, {
                it.printStackTrace()
                mView.error(it.message ?: "")
                mView.showErrorLayout()
            })
        disposable.bindCompose(this.disposable)
    }

    override val schemeAdapter: HouseTypeDetailRecommendAdapter get() = mSchemeAdapter

    override val similarAdapter: HouseTypeAdapter get() = mSimilarAdapter

    override fun getSchemeTraceInfo(type: String, id: String) {
        val disposable = mModel.getSchemeTraceInfo(
            SchemeDetailRequestBean(id)
        )
            .compose(RxUtils.transformerThread())
            .subscribe({
                // Only a 200 reaches the view, and type is passed back unchanged; other codes and
                // errors are dropped silently.
                if (it.code == 200) {
                    mView.traceSuccess(it.data, type)
                }
            }, {

            })
        disposable.bindCompose(this.disposable)
    }

    /**
     * 类似户型
     */
    private fun getSimilarType(area: Double?, buildingName: String?, city: String?) {
        // Asks for the first page of five items, and passes the detail's area, building name and
        // city as they are, even when they are null.
        val disposable = mModel.getSimilarHouseType(
            SimilarHouseTypeRequest(
                area = area,
                buildingName = buildingName,
                city = city,
                pageNum = 1,
                pageSize = 5
            )
        )
            .compose(RxUtils.transformerThread())
            .subscribe({
                if (it.code == 200) {
                    mSimilarAdapter.setNewInstance(it.data.result?.toMutableList())
                    // An empty or null result gives true. Unlike the detail request, a failure
                    // here shows a message but no error layout.
                    mView.showHideSimilarType(it.data.result.isNullOrEmpty())
                } else {
                    mView.error(it.message)
                }
            }, {
                it.printStackTrace()
                mView.error(it.message ?: "")
            })
        disposable.bindCompose(this.disposable)
    }

}
