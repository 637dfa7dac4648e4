/*
 * Drives a paged, searchable list of house types and turns each reply into list data, an empty or
 * error layout, or view callbacks. refresh loads page one, and loadMore appends later pages. The
 * two paging methods share pageNum and requestGen, so replies from an older refresh or its load
 * more calls are dropped. The injected adapter and model must be set before any method runs. Every
 * subscription goes into the inherited disposable, and getAdapter also makes item clicks open the
 * detail screen.
 */
package com.zenteria.designer.view.housetype

import android.content.Intent

import androidx.fragment.app.Fragment

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.common.utils.setNoDataLayout
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.request.HouseTypeListRequest
import com.zenteria.designer.solution.bean.request.ReportBuildingRequest
import com.zenteria.designer.view.housetype.detail.HouseTypeDetailActivity

import javax.inject.Inject

class HouseTypePresenter(mView: HouseTypeContact.View) :
    AbstractPresenter<String, HouseTypeContact.View>(mView), HouseTypeContact.Presenter {
    @Inject
    lateinit var mAdapter: HouseTypeAdapter
    @Inject
    lateinit var mModel: HouseTypeModel
    var pageSize=10
    var pageNum=1
    /**
     * Counts refreshes. Each request keeps the value it started with and ignores its reply if a
     * newer refresh has begun since.
     */
    private var requestGen = 0
    override fun refresh(
        cityCode: String?,
        roomTypeId: Int?,
        keyWord: String?
    ) {
        pageNum = 1
        val gen = ++requestGen
        // Clearing the list and showing the loading layout first keeps rows from an older query
        // out of sight while the new one loads.
        mAdapter.setNewInstance(ArrayList())
        mAdapter.setEmptyView(R.layout.common_layout_loading)
       disposable.add(mModel.getHouseTypeList(HouseTypeListRequest(
            null, cityCode, keyWord, pageNum, pageSize, roomTypeId
        )).compose(RxUtils.transformerThread()).subscribe({
            // Example: refresh A takes gen 1, then refresh B takes gen 2. When A's reply arrives,
            // requestGen is 2, so it is dropped.
            if (gen != requestGen) return@subscribe
            if (it.code==200){
                if (it.data!=null&&!it.data?.result.isNullOrEmpty())
                {
                    mAdapter.setNewInstance(it.data?.result?.toMutableList())
                }else{
                    if (keyWord.isNullOrEmpty()){
                        mAdapter.setNoDataLayout(
                            R.mipmap.common_empty_solution,"暂无相关户型")
                    }else{
                        // offer to report the building when a keyword search finds nothing
                        mAdapter.setNoDataLayout(
                            R.mipmap.common_empty_solution,"没有找到相关户型","上报楼盘找户型"
                        ){
                            mView.showReportDialog(cityCode,keyWord)
                        }
                    }
                }
                // Load more stays on only for a full page: 10 of 10 items enables it, while 7
                // items marks the last page.
                mView.enableLoadMore(it.data?.result?.size==pageSize)
                mView.track(it.data?.total?:0)
            }else{
                // The retry in the error layout reruns refresh with the same city, room type and
                // keyword.
                mAdapter.setErrorLayout {
                    refresh(cityCode,roomTypeId,keyWord)
                }
                mView.error(it.message)
            }
        },{
            if (gen != requestGen) return@subscribe
            it.printStackTrace()
            mAdapter.setErrorLayout {
                refresh(cityCode,roomTypeId,keyWord)
            }
            mView.error(it.message.orEmpty())
        }))
    }

    override fun loadMore(
        cityCode: String?,
        roomTypeId: Int?,
        keyWord: String?
    ) {
        // pageNum moves ahead before the request so it asks for the next page, and every failure
        // path below steps it back.
        pageNum++
        val gen = requestGen
       disposable.add(mModel.getHouseTypeList(HouseTypeListRequest(
            null, cityCode, keyWord, pageNum, pageSize, roomTypeId
        )).compose(RxUtils.transformerThread()).subscribe({
            // The load more indicator stops before the generation check, so it also stops for a
            // stale reply.
            mView.finishLoadMore()
            if (gen != requestGen) return@subscribe
            // An empty page ends the list: the page number is restored and load more stops, and
            // only a failure shows its message.
            if (it.code==200&&!it.data?.result.isNullOrEmpty()){
                mAdapter.addData(it.data?.result?:ArrayList())
                mView.enableLoadMore(it.data?.result?.size==pageSize)
            }else{
                pageNum--
                mView.enableLoadMore(false)
                if (it.code != 200) mView.error(it.message)
            }
        },{
            mView.finishLoadMore()
            if (gen != requestGen) return@subscribe
            pageNum--
            mView.enableLoadMore(false)
            it.printStackTrace()
            mView.error(it.message.orEmpty())
        }))
    }

    override fun getAdapter(): HouseTypeAdapter {
        // The click listener is set only on the first call, however often the adapter is fetched.
        // The view must be a Fragment, and the clicked item's id goes into the "id" extra.
        if (mAdapter.getOnItemClickListener() == null) {
            mAdapter.setOnItemClickListener { adapter, view, i ->
                (mView as Fragment).run {
                    startActivity(
                        Intent(requireContext(), HouseTypeDetailActivity::class.java)
                            .apply {
                                putExtra("id", mAdapter.getItem(i).id)
                            }
                    )
                }

            }
        }
        return mAdapter
    }

    override fun getCategory() {
        // Category failures and non-200 replies leave the view unchanged.
        mModel.getCategory()
            .subscribe({
                if (it.code == 200) {
                    mView.initCategory(it.data)
                }
            }, {

            })
            .bindCompose(this.disposable)
    }

    override fun reportBuilding(cityCode: String?, cityName: String?, keyWord: String) {
        mView.loading("上报中...")
        mModel.reportBuilding(ReportBuildingRequest( keyWord,cityCode,cityName,1))
            .compose(RxUtils.transformerThread())
            .subscribe({
                // The loading dialog is dismissed on both success and failure, before the toast
                // appears.
                mView.dismiss()
                if (it.code == 200) {
                    mView.toast("上报成功，我们将尽快补充")
                } else {
                    mView.toast(it.message)
                }
            }, {
                mView.dismiss()
                it.printStackTrace()
                mView.toast(it.message ?: "")
            })
            .bindCompose(disposable)
    }



}
