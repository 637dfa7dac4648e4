/*
 * Drives a scheme detail screen: it loads the scheme and the first page of its comments together,
 * turns them into adapter rows, and handles collecting, liking, comment publishing, liking and
 * deleting, following, and a profile check that leads to a free claim. Every request comes from an
 * injected model and passes through RxUtils.transformerThread. Each subscription is kept in the
 * inherited disposable container, and results go to mView. initParams must run first, because id,
 * isOrigin and type are read from its fields. initData must fill the adapter before the comment
 * refresh methods run, because they assume the comment list is row 1.
 */
package com.zenteria.designer.solution.schemedetail

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.custom.CustomCommentAdapter
import com.zenteria.designer.comment.custom.CustomCommentModel
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.comment.data.CustomCommentListBean
import com.zenteria.designer.comment.data.SehemeDetailStatesBean
import com.zenteria.designer.comment.data.request.CustomLikeRequest
import com.zenteria.designer.comment.data.request.GetReplyRequest
import com.zenteria.designer.comment.data.request.SchemeCollectRequest
import com.zenteria.designer.comment.data.request.SchemeCommentListRequest
import com.zenteria.designer.comment.data.request.SchemeLikeRequest
import com.zenteria.designer.comment.data.request.SchemePublishCommentRequest
import com.zenteria.designer.comment.data.request.SehemeDetailStatesRequest
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.pointinfo.PointTaskResultBean
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.solution.bean.FollowRequest
import com.zenteria.designer.solution.bean.SchemeDetailBean
import com.zenteria.designer.solution.bean.SchemeDetailRequestBean

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class SchemeDetailPresenter(mView: SchemeDetailContact.View) : SchemeDetailContact.Presenter, AbstractPresenter<SchemeDetailBean, SchemeDetailContact.View>(mView) {

    /**
     * All three injected fields are lateinit, so touching any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mModel: SchemeDetailModel

    @Inject
    lateinit var mAdapter: SchemeDetailAdapter

    @Inject
    lateinit var mCommentModel: CustomCommentModel

    /**
     * Picks which detail endpoint initData calls, and getAdapter copies it into the adapter.
     */
    var isOrigin: Boolean = false

    /**
     * Nullable, and sent as-is in every request; commentDelete is the one place that turns null
     * into an empty string.
     */
    var id: String? = null
    /**
     * Set by initParams to 0 for origin schemes and 1 otherwise, and read only by getState.
     */
    var type: Int? = 0
    /**
     * Stays 0 unless set from outside; it is sent with the stats, publish, collect, cancel-collect
     * and like requests.
     */
    var schemeType: Int = 0

    /**
     * For example, initParams("s1", true) stores id "s1", isOrigin true and type 0.
     */
    override fun initParams(id: String, isOrigin: Boolean) {
        this.id = id
        this.isOrigin = isOrigin
        this.type = if (isOrigin) 0 else 1
    }

    override fun initData() {
        val schemeDetailObservable: Observable<BaseResponse<SchemeDetailBean>>
        schemeDetailObservable = if (isOrigin) {
            // The origin request passes a literal 0 as its second argument, while the other branch
            // names only schemeId.
            mModel.getOriginalSchemeDetail(SchemeDetailRequestBean(id, 0))
        } else {
            mModel.getSchemeDetail(SchemeDetailRequestBean(schemeId = id))

        }
        // Uses the same arguments as updateCommentList, so a later refresh replaces this page with
        // one of the same shape.
        val schemeCommentList  = mCommentModel.getSolutionComments(
            SchemeCommentListRequest(1, 3, id, "0"))
        // zip emits only once both requests have emitted, and an error from either one goes to the
        // error callback, which shows the error layout; both response codes must then be 200 to
        // build the list.
        disposable.add(Observable.zip(schemeDetailObservable, schemeCommentList, BiFunction<BaseResponse<SchemeDetailBean>, BaseResponse<CustomCommentListBean>, SchemeZipData> { _schemeDetailBean, _customCommentListBean ->
            SchemeZipData(_schemeDetailBean, _customCommentListBean)
        }).compose(RxUtils.transformerThread())
            .subscribe({ _schemeZipData ->
                if (_schemeZipData.commentList.code == 200 && _schemeZipData.schemeDetail.code == 200) {
                    // 获取数据列表
                    val list = ArrayList<SchemeDetailEntity>()
                    // 方案详情（包含鸟瞰图、房间）
                    val schemeRoomList = ArrayList<SchemeDetailBean.SchemeRoom>()
                    // 加入鸟瞰图
                    if (!_schemeZipData.schemeDetail.data?.birdViewEffects.isNullOrEmpty()) {

                        // The bird's-eye images are wrapped as a room so they show before the real
                        // rooms.
                        schemeRoomList.add(
                                SchemeDetailBean.SchemeRoom(roomName = "鸟瞰图",
                                        roomEffects = _schemeZipData.schemeDetail.data?.birdViewEffects))
                    }
                    // 加入房间
                    if (!_schemeZipData.schemeDetail.data?.schemeRooms.isNullOrEmpty()) {
                        // This is the list from the response, so the filtering below changes it in
                        // place.
                        val rooms = _schemeZipData.schemeDetail.data?.schemeRooms
                        rooms?.let { roomList ->
                            // 移除没有效果图的房间
                            var index = 0
                            // index is not advanced after removeAt, because the next room shifts
                            // into that slot. For example, with [A empty, B empty, C], A goes at
                            // 0, then B at 0, then C is kept and index becomes 1, which ends the
                            // loop.
                            while (index < roomList.size) {
                                // A room stays if it has either roomEffects or roomEffectVos.
                                if (roomList[index].roomEffects.isNullOrEmpty() && roomList[index].roomEffectVos.isNullOrEmpty()) {
                                    roomList.removeAt(index)
                                    continue
                                }
                                index++
                            }
                            // 非登录状态只可看第一个房间
                            if (!UserEntity.isLogin() && roomList.size > 0) {
                                // Logged-out users see only the first room left after filtering;
                                // the size check guards the index.
                                schemeRoomList.add(roomList[0])
                            } else {
                                // Logged-in users see every room left after filtering.
                                schemeRoomList.addAll(roomList) // 房间
                            }
                        }
                    }
                    // 方案套餐详情
                    list.add(SchemeDetailEntity(data = schemeRoomList, itemType = TYPE_ROOM))
                    // 方案评论
                    list.add(SchemeDetailEntity(data = _schemeZipData.commentList.data, itemType = TYPE_COMMENT))
                    // 方案推荐列表
                    val recommendSchemes = _schemeZipData.schemeDetail.data?.recommendSchemes
                    // The room row is always index 0 and the comment row always index 1, even when
                    // either is empty. Recommendations are appended only when present, so they
                    // never shift the comment row that later methods read at index 1.
                    if (!recommendSchemes.isNullOrEmpty()) {
                        // toMutableList puts the recommendations into a new list for the row.
                        list.add(SchemeDetailEntity(data = recommendSchemes.toMutableList(), itemType = TYPE_RECOMMEND))
                    }
                    // 给adapter赋值
                    mAdapter.setNewInstance(list)
                    // 反馈view层
                    mView.success(_schemeZipData.schemeDetail.data)
                } else {
                    // When both responses fail, the scheme detail message wins because it is
                    // assigned last.
                    var message: String? = null
                    if (_schemeZipData.commentList.code != 200) {
                        message = _schemeZipData.commentList.message
                    }
                    if (_schemeZipData.schemeDetail.code != 200) {
                        message = _schemeZipData.schemeDetail.message
                    }
                    // A null message becomes an empty string before reaching the view.
                    mView.error(message.orEmpty())
                    mView.showErrorLayout()
                }
            }, {
                mView.error(it.message.orEmpty())
                mView.showErrorLayout()
            }))
    }
    /**
     * Fetches the view counts and states using id, type and schemeType. A 200 response with null
     * data does nothing, and a thrown error is only printed.
     */
    override fun getState() {
        disposable.add(
            mModel.schemeDetailStats(
                SehemeDetailStatesRequest(
                    id,
                    type,
                    schemeType
                )
            )
                .compose(RxUtils.transformerThread())
                .subscribe({ response: BaseResponse<SehemeDetailStatesBean> ->
                    if (response.code == 200) {
                        response.data?.let {
                            mView.initStateAndCount(it)
                        }
                    } else {
                        mView.error(response.message)
                    }
                }
                ) { it.printStackTrace() })
    }

    /**
     * Shows a loading dialog first; both callbacks dismiss it. On success, a point-task toast is
     * shown only when the returned task is finished.
     */
    override fun publishComment(comment: String, parentId: String?, replyUserId: String?) {
        mView.loading(getString(R.string.common_publishing))
        disposable.add(mCommentModel.publishSolutionComment(SchemePublishCommentRequest(comment, parentId, id, replyUserId, schemeType))
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mView.dismiss()
                    if (response.code == 200) {
                        mView.publishSuccess()
                        response.data?.let {
                            if (it.finish) {
                                // The point-task toast gives the task name and the points added.
                                mView.toast("完成${it.taskName}任务，积分+${it.pointValue}")
                            }
                        }
                    } else {
                        mView.error(response.message)
                    }
                }, {
                    mView.dismiss()
                    mView.error(it.message.orEmpty())
                }))
    }

    /**
     * 更新评论列表
     */
    override fun updateCommentList() {
        // Replaces the data of row 1 with a fresh first page and redraws only that row. It needs
        // at least two adapter rows, so calling it before initData has filled the adapter throws.
        disposable.add(mCommentModel.getSolutionComments(SchemeCommentListRequest(1, 3, id, "0"))
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        mAdapter.data[1].data = it.data

                        mAdapter.notifyItemChanged(1)
                    } else {
                        mView.error(it.message)
                    }
                }, {

                    mView.error(it.message.orEmpty())
                }))
    }

    /**
     * Reloads the first two replies of one parent comment and writes the reply total and reply
     * list onto the matching comment already shown in row 1.
     */
    override fun updateListByParentCommentId(parentId: String) {
        disposable.add(
                mCommentModel.getSolutionReplyList(
                        GetReplyRequest(
                                commentId = parentId,
                                pageNum = 1,
                                pageSize = 2,
                                schemeId = id
                        )
                ).compose(RxUtils.transformerThread())
                        .subscribe({ response ->
                            if (response.code == 200) {
                                val commentList =
                                        (mAdapter.data[1].data as CustomCommentListBean).result
                                if (!commentList.isNullOrEmpty()) {
                                    val find =
                                            commentList.find { commentInfo -> commentInfo.commentId == parentId }
                                    find?.let {
                                        find.replyCount = response.data.total
                                        find.replyList = response.data.result?.toMutableList()
                                        mAdapter.notifyItemChanged(1)
                                    }
                                }
                                mAdapter.notifyItemChanged(1)
                            } else {
                                mView.error(response.message)
                            }
                        }, {
                            // A thrown error here is shown as a toast, unlike the other methods,
                            // which call error.
                            mView.toast(it.message.orEmpty())
                        })
        )
    }

    /**
     * Sets up the adapter only while it has no listener, so later calls return it unchanged.
     * isOrigin and id are copied at that moment, so initParams must come first.
     */
    override fun getAdapter(): SchemeDetailAdapter {
        if (mAdapter.listener == null) {
            mAdapter.isOrigin = isOrigin
            mAdapter.schemeId = id
            // Opens the comment route with this scheme id and fixed schemeType and type of 0. It
            // uses mView as the navigation context, and that cast throws if the view is not null
            // and not an Activity.
            mAdapter.callback = {
                ARouter.getInstance().build("/comment/custom")
                    .withString("id", id)
                    .withInt("schemeType", 0)
                    .withInt("type", 0)
                    .navigation(mView as Activity?)
            }
            // Forwards comment-list events to the view. A like on a reply reuses onLikeClick with
            // the parent's position, and the option menu of a reply passes a null position.
            mAdapter.listener = object : CustomCommentAdapter.OnItemClickListener {
                override fun onReplyClick(item: CustomCommentInfo, position: Int) {
                    mView.reply(item)
                }

                override fun onLikeClick(
                        commentId: String,
                        item: CustomCommentInfo,
                        position: Int
                ) {
                    mView.onLikeClick(commentId, item, position)
                }

                override fun onReplyLike(
                        commentId: String,
                        item: CustomCommentInfo,
                        parentPosition: Int
                ) {
                    mView.onLikeClick(commentId, item, parentPosition)
                }

                override fun onChildReplyClick(
                        parentItem: CustomCommentInfo,
                        item: CustomCommentInfo,
                        position: Int
                ) {
                    mView.childReply(parentItem, item)
                }

                override fun onShowMoreChild(item: CustomCommentInfo) {
                    mView.showReplyDialog(item)
                }

                override fun onOptionClick(
                        commentId: String,
                        parentId: String,
                        position: Int
                ) {
                    mView.onOptionClick(commentId, parentId, position)
                }

                override fun onReplyOptionClick(commentId: String, parentId: String) {
                    mView.onOptionClick(commentId, parentId, null)
                }
            }
        }
        return mAdapter
    }

    /**
     * On success the view is told, then a point-task toast follows if the task is finished.
     */
    override fun collect() {
        disposable.add(mModel.schemeCollect(SchemeCollectRequest(schemeId = id, schemeType = schemeType))
            .compose(RxUtils.transformerThread())
            .subscribe({ response ->
                if (response.code == 200) {
                    // 收藏成功！
                    mView.collectSuccess()
                    response.data?.let {
                        if (it.finish) {
                            mView.toast("完成${it.taskName}任务，积分+${it.pointValue}")
                        }
                    }
                } else {
                    mView.error(response.message)
                }
            }, {
                mView.error(it.message.orEmpty())
            }))
    }

    /**
     * Same request shape as collect, but the success path has no point-task handling.
     */
    override fun cancelCollect() {
        disposable.add(mModel.cancelSchemeCollect(SchemeCollectRequest(schemeId = id, schemeType = schemeType))
            .compose(RxUtils.transformerThread())
            .subscribe({ response ->
                if (response.code == 200) {
                    // 取消收藏成功
                    mView.cancelCollectSuccess()
                } else {
                    mView.error(response.message)
                }
            }, {
                mView.error(it.message.orEmpty())
            }))
    }

    /**
     * upvoteType is sent with the request and passed back unchanged to likeSuccess.
     */
    override fun like(upvoteType: Int) {
        disposable.add(mModel.schemeLike(SchemeLikeRequest(id, schemeType, upvoteType))
            .compose(RxUtils.transformerThread())
            .subscribe({ response ->
                if (response.code == 200) {
                    // 点赞成功！
                    mView.likeSuccess(upvoteType)
                    response.data?.let {
                        if (it.finish) {
                            mView.toast("完成${it.taskName}任务，积分+${it.pointValue}")
                        }
                    }
                } else {
                    mView.error(response.message)
                }
            }, {
                mView.error(it.message.orEmpty())
            }))
    }

    override fun commentLike(
            commentId: String,
            upvoteType: Int,
            item: CustomCommentInfo,
    ) {
        // The second request argument is a literal 0.
        val customLikeRequest = CustomLikeRequest(commentId, 0, upvoteType)
        disposable.add(mCommentModel.likeSolutionComment(customLikeRequest)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        // 点赞成功！
                        item.isLike = !item.isLike
                        if (item.isLike) {
                            item.likeCount = item.likeCount?.plus(1)
                        } else {
                            item.likeCount = item.likeCount?.minus(1)
                        }
                        // Only row 1 is redrawn, because all comments live in that single row.
                        mAdapter.notifyItemChanged(1)
                        mView.commentLikeSuccess(item.isLike)

                    } else {
                        mView.error(it.message)
                    }
                }, {
                    it.printStackTrace()
                    mView.error(it.message.orEmpty())
                }))
    }


    /**
     * The response body is not checked; any emission dismisses the loading dialog and triggers a
     * reload. A non-empty parentId reloads that parent's replies, and an empty one reloads the
     * top-level first page.
     */
    override fun commentDelete(commentId: String, parentId: String) {
        mView.loading("")
        disposable.add(mCommentModel.deleteSolutionComment(commentId, id.orEmpty())
                .compose(RxUtils.transformerThread())
                .subscribe({ _ ->
                    mView.dismiss()
                    if (parentId.isNotEmpty()) {
                        updateListByParentCommentId(parentId)
                    } else {
                        updateCommentList()
                    }
                }, {
                    mView.dismiss()
                    mView.error(it.message.orEmpty())
                }))
    }

    /**
     * focusSuccess is called only for code 200, but the response message is toasted in every case;
     * a thrown error shows a fixed failure toast.
     */
    override fun follow(request: FollowRequest) {
        disposable.add(
                mModel.follow(request)
                        .compose(RxUtils.transformerThread())
                        .subscribe({ response ->
                            if (response.code == 200) {
                                mView.focusSuccess()
                            }
                            mView.toast(response.message)
                        }, {
                            mView.toast("关注失败")
                        })
        )
    }

    /**
     * Checks the user's profile before a free claim. A missing nickname, industries or service
     * area, or a null or 0 fee or work year, sends the user to complete the profile; for example,
     * workYear 0 alone is enough.
     */
    override fun getUserInfo() {
        mView.loading(getString(R.string.common_loading))
        disposable.add(mModel.getUserInfo()
                .compose(RxUtils.transformerThread())
                .subscribe({
                    if (it.code == 200) {
                        if((it.data.nickName.isNullOrEmpty() || it.data.designerIndustries.isNullOrEmpty())
                            || (it.data.designFeePerSquareMeterHigh==null || it.data.designFeePerSquareMeterHigh==0 )
                            || (it.data.workYear==null || it.data.workYear==0 )
                            || it.data.serviceArea.isNullOrEmpty()){
                            mView.dismiss()
                            mView.navigatePerfectProfile()
                           // Leaves only the success lambda, which skips freeObtain.
                           return@subscribe
                        }
                        // The loading dialog stays up here; freeObtain's callbacks dismiss it.
                        freeObtain(id)

                    } else {
                        mView.dismiss()
                        mView.error(it.message)
                    }
                }, {
                    mView.dismiss()
                    it.printStackTrace()
                    mView.error(it.message.orEmpty())
                }))
    }

    /**
     * Also callable from outside. It dismisses the loading dialog in both callbacks and passes the
     * claimed data to freeObtainSuccess on code 200.
     */
    fun freeObtain(schemeId: String?) {
        val disposable =  mModel.freeObtain(schemeId)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        mView.toast("领取成功")
                        mView.freeObtainSuccess(it.data)
                    } else {
                        mView.error(it.message)
                    }
                },{
                    mView.dismiss()
                    it.printStackTrace()
                    mView.error(it.message.orEmpty())
                })
        // The local val hides the inherited field of the same name, so this.disposable is needed
        // to reach the presenter's container.
        disposable.bindCompose(this.disposable)
    }
}
