/*
 * Defines the calls between the house-type screen and its presenter. The view asks the presenter
 * to load categories, to refresh or page the list filtered by city, room type and keyword, and to
 * report a building. The presenter calls back to fill categories, switch and finish paging, show
 * the report dialog or guide layer, and track search results.
 */
package com.zenteria.designer.view.housetype

import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.mvp.BasePresenter
import com.zenteria.designer.common.mvp.BaseView
import com.zenteria.designer.data.HouseTypeListBean

import org.json.JSONException

interface HouseTypeContact {
    interface Presenter : BasePresenter {
        fun getCategory()
        fun loadMore(cityCode: String?, roomTypeId: Int?, keyWord: String?)
        fun refresh(cityCode: String?, roomTypeId: Int?, keyWord: String?)
        fun getAdapter(): HouseTypeAdapter
        fun reportBuilding(cityCode: String?, cityName: String?, keyWord: String)
    }

    interface View : BaseView<String> {
        fun initCategory(data: List<CategoryResultBean.DataBean>?)
        fun finishLoadMore()
        fun enableLoadMore(loadMore: Boolean)
        fun showReportDialog(cityCode: String?, keyWord: String?)
        fun showGuideLayer(item: HouseTypeListBean.Result)
        @Throws(JSONException::class)
        fun track(i: Int)
    }
}
