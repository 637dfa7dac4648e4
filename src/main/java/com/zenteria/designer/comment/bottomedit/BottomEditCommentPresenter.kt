/*
 * Turns bottom comment bar actions into model requests and passes each response back to the view.
 * initSource must run first, since id, type and schemeType stay null or 0 until it reads them from
 * the arguments. mModel is field-injected, so component.inject(presenter) must also come before
 * any request, or reading it throws. Every subscription goes into the inherited disposable, and a
 * response counts as success only when its code is 200.
 */
package com.zenteria.designer.comment.bottomedit

import android.os.Bundle

import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.data.request.SchemeCollectRequest
import com.zenteria.designer.comment.data.request.SchemeLikeRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.comment.data.request.SehemeDetailStatesRequest
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils

import javax.inject.Inject

/**
 * present：做中间者，对数据加工处理
 */
class BottomEditCommentPresenter(mView: BottomEditCommentContact.View) : AbstractPresenter<String, BottomEditCommentContact.View>(mView), BottomEditCommentContact.Presenter {

    @Inject
    lateinit var mModel: BottomEditCommentModel

    //评论对象id
    var id: String? = null
    var type = 0
    var schemeType: Int = 0

    override fun initSource(arguments: Bundle) {
        // type is used only by getState; the other requests send schemeType instead.
        type = arguments.getInt("INTENT_EXTRA_TYPE")
        id = arguments.getString("INTENT_EXTRA_ID")
        schemeType = arguments.getInt("INTENT_EXTRA_SCHEME_TYPE")
    }

    override fun publishComment(comment: String, parentId: String?, replyUserId: String?) {
        // Only publishing shows a loading indicator, and both result paths dismiss it before
        // reporting.
        mView.loading(getString(R.string.common_publishing))
        // The request carries the comment text, parentId, the id of the commented object,
        // replyUserId and schemeType, in that order.
        disposable.add(mModel.schemePublishComment(SchemePublishCommentRequest(comment, parentId, id, replyUserId, schemeType)).compose(RxUtils.transformerThread()).subscribe({
            mView.dismiss()
            if (it.code == 200) {
                mView.publishSuccess()
                val taskResultBean = it.data
                // A finished point task also shows a toast with its name and points, e.g. a
                // pointValue of 5 gives a message ending in +5.
                if (taskResultBean?.finish == true) {
                    mView.toast("完成${taskResultBean.taskName}任务，积分+${taskResultBean.pointValue}")
                }
            } else {
                mView.error(it.message)
            }
        }, {
            mView.dismiss()
            mView.error(it.message ?: "")
        }))
    }

    override fun collect() {
        disposable.add(mModel.schemeCollect(SchemeCollectRequest(id, schemeType)).compose(RxUtils.transformerThread()).subscribe({
            if (it.code == 200) {
                mView.collectSuccess()
                val taskResultBean = it.data
                if (taskResultBean?.finish == true) {
                    mView.toast("完成${taskResultBean.taskName}任务，积分+${taskResultBean.pointValue}")
                }
            } else {
                mView.error(it.message)
            }
        }, {
            mView.error(it.message ?: "")
        }))
    }

    override fun cancelCollect() {
        disposable.add(mModel.cancelSchemeCollect(SchemeCollectRequest(id, schemeType)).compose(RxUtils.transformerThread()).subscribe({
            // Cancelling reports no point task, only success or the server message.
            if (it.code == 200) {
                mView.cancelCollectSuccess()
            } else {
                mView.error(it.message)
            }
        }, {
            mView.error(it.message ?: "")
        }))
    }

    override fun like(upvoteType: Int) {
        disposable.add(mModel.schemeLike(SchemeLikeRequest(id, schemeType, upvoteType)).compose(RxUtils.transformerThread()).subscribe({
            if (it.code == 200) {
                // The view receives the same upvoteType that was sent.
                mView.likeSuccess(upvoteType)
                val taskResultBean = it.data
                if (taskResultBean?.finish == true) {
                    mView.toast("完成${taskResultBean.taskName}任务，积分+${taskResultBean.pointValue}")
                }
            } else {
                mView.error(it.message)
            }
        }, {
            mView.error(it.message ?: "")
        }))
    }

    override fun getState() {
        disposable.add(mModel.schemeDetailStats(SehemeDetailStatesRequest(id, type, schemeType)).compose(RxUtils.transformerThread()).subscribe({
            // Non-200 responses are ignored and failures are only printed, so the view keeps its
            // current state.
            if (it.code == 200) {
                mView.initStateAndCount(it.data)
            }
        }, {
            it.printStackTrace()
        }))
    }

}
