/*
 * Loads the task list and shows it in the adapter as two titled groups, daily tasks first and then
 * basic tasks. A failure code or an error shows an error layout, and its retry calls getTaskList
 * again. getAdapter also links the adapter's click callback to the view, so it must be called
 * before clicks can open targets.
 */
package com.zenteria.designer.view.pointsmarket.task

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.setErrorLayout
import com.zenteria.designer.data.MyTasklistBean
import javax.inject.Inject

class PointTaskPresenter(mView: PointTaskContact.View) :
    AbstractPresenter<String, PointTaskContact.View>(mView), PointTaskContact.Presenter {

    @Inject
    lateinit var mAdapter: PointTaskAdapter

    @Inject
    lateinit var mModel: PointTaskModel

    override fun getTaskList() {
        mAdapter.setEmptyView(R.layout.common_layout_loading)
        disposable.add(mModel.listMyTasksWithoutSign().compose(RxUtils.transformerThread()).subscribe({ response: BaseResponse<MyTasklistBean> ->
            if (response.code == 200) {
                // The order in which pairs are added fixes the group order on screen.
                val list = arrayListOf<Pair<String, List<MyTasklistBean.UserTaskInfo>>>()
                list.add(Pair("日常任务",response.data.dailyTaskPageResult.userTaskInfos))
                list.add(Pair("基础任务",response.data.basicTaskPageResult.userTaskInfos))
                mAdapter.setNewInstance(list)
                // The list is loaded in one call with no paging, so a no-more-data view is
                // attached right away.
                mAdapter.addNoMoreDataView(false, 1)
            } else {
                mView.error(response.message)
                mAdapter.setErrorLayout() {
                    getTaskList()
                }
            }
        }, {
            it.printStackTrace()
            mView.error(it.message ?: "")
            mAdapter.setErrorLayout() {
                getTaskList()
            }
        }))
    }

    override fun getAdapter(): PointTaskAdapter {
        // Null links are dropped, so the view only ever gets a non-null link.
        mAdapter.callback = {
            it?.let {
                mView.geToTargetActivity(it)
            }
        }
        return mAdapter
    }
}
