/*
 * Drives a scheme detail screen whose single adapter list holds scheme pictures, then one
 * DSchemeTipBean carrying the comment total, then top-level comments. getDetail loads the detail
 * and the first comment page together and rebuilds that list; getCommentList appends later pages,
 * refreshComments swaps everything after the tip bean, and refreshReply patches one comment's
 * replies. Likes, deletes and follows call the models and report back through mView. saveData must
 * run before any request, since every request reads schemeId. Every subscription goes into
 * disposable.
 */
package com.zenteria.designer.solution.dschemedetail

import android.text.TextUtils
import com.zenteria.designer.comment.custom.CustomCommentAdapter
import com.zenteria.designer.comment.custom.CustomCommentModel
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.comment.data.CustomCommentListBean
import com.zenteria.designer.comment.data.request.CustomLikeRequest
import com.zenteria.designer.comment.data.request.GetReplyRequest
import com.zenteria.designer.comment.data.request.SchemeCommentListRequest
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.solution.bean.DSchemeTipBean
import com.zenteria.designer.solution.bean.DesignerSchemeDetailBean
import com.zenteria.designer.solution.bean.FollowRequest
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DesignerSchemeDetailPresenter constructor(mView: DesignerSchemeDetailContract.View) :
    AbstractPresenter<String, DesignerSchemeDetailContract.View>(mView),
    DesignerSchemeDetailContract.Presenter {
    /**
     * Page size sent with every comment-list request and used by checkNoMore to decide when paging
     * ends.
     */
    val pageSize = 10

    @Inject
    lateinit var mModel: DesignerSchemeDetailModel

    @Inject
    lateinit var mAdapter: DesignerSchemeDetailAdapter

    @Inject
    lateinit var mCommentModel: CustomCommentModel

    var isOrigin: Boolean = false

    /**
     * Set only by saveData; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var schemeId: String

    var schemeType: Int = 0

    /**
     * The click listener is installed only while mAdapter.mListener is null, so repeated reads of
     * this property do not replace it; each callback just forwards to mView.
     */
    override val adapter: DesignerSchemeDetailAdapter
        get() {
        if (mAdapter.mListener == null) {
            mAdapter.setCommentItemChildClickListener(object : CustomCommentAdapter.OnItemClickListener {
                override fun onReplyClick(item: CustomCommentInfo, position: Int) {
                    // 回复
                    mView.reply(item)
                }

                override fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int) {
                    // 点赞
                    mView.onLikeClick(commentId, item, position)
                }

                // Passes the parent comment's position, so the like refresh in dealLikeResponse
                // redraws the parent row.
                override fun onReplyLike(commentId: String, item: CustomCommentInfo, parentPosition: Int) {
                    // 子回复点赞
                    mView.onLikeClick(commentId, item, parentPosition)
                }

                override fun onChildReplyClick(parentItem: CustomCommentInfo, item: CustomCommentInfo, position: Int) {
                    // 子回复点击
                    mView.childReply(parentItem, item)
                }

                override fun onShowMoreChild(item: CustomCommentInfo) {
                    // 显示更多
                    mView.showReplyDialog(item)
                }

                override fun onOptionClick(commentId: String, parentId: String, position: Int) {
                    mView.onOptionClick(commentId, parentId, position)
                }

                override fun onReplyOptionClick(commentId: String, parentId: String) {
                    // Null position marks a reply rather than a top-level comment; commentDelete
                    // turns it into a true first argument for deleteSuccess.
                    mView.onOptionClick(commentId, parentId, null)
                }
            })
        }
        return mAdapter
    }

    /**
     * Must be called before getDetail and the comment calls, which all build requests from these
     * fields.
     */
    override fun saveData(schemeId: String, schemeType: Int, isOrigin: Boolean) {
        this.schemeId = schemeId
        this.schemeType = schemeType
        this.isOrigin = isOrigin
    }

    /**
     * Appends the next comment page to the end of the adapter list without touching pictures or
     * the tip bean.
     */
    override fun getCommentList(pageNum: Int) {
        disposable.add(
            mCommentModel.getSolutionComments(SchemeCommentListRequest(pageNum, pageSize, schemeId, schemeType.toString()))
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mAdapter.stopLoadMore()
                    if (response.code == 200) {
                        // Size taken before adding so only the new rows are notified; a null
                        // result inserts a range of 0 items.
                        val start = mAdapter.objects.size
                        response.data.result?.let {
                            mAdapter.objects.addAll(it)
                        }
                        mAdapter.notifyItemRangeInserted(start, mAdapter.objects.size - start)
                        // A null total becomes Integer.MAX_VALUE, so paging never reports no more
                        // data in that case.
                        checkNoMore(pageNum, response.data.total ?: Integer.MAX_VALUE)
                    } else {
                        mView.error(response.message)
                    }
                },
                    { e ->
                        mAdapter.stopLoadMore()
                        mView.error(e.message ?: "网络异常")
                    })
        )
    }

    /**
     * 刷新(二级)回复列表
     */
    override fun refreshReply(parentId: String) {
        disposable.add(
            mCommentModel.getSolutionReplyList(GetReplyRequest(parentId, 1, 2, schemeId = schemeId)).compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    if (response.code == 200) {
                        // A null result becomes an empty reply list and a null total becomes 0.
                        updateComment(parentId, response.data.result ?: arrayListOf(), response.data.total ?: 0)
                    } else {
                        mView.error(response.message)
                    }
                }, { e ->
                    mView.error(e.message ?: "网络异常")
                })
        )
    }

    /**
     * 关注
     */
    override fun follow(request: FollowRequest) {
        disposable.add(
            mModel.follow(request)
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    if (response.code == 200) {
                        mView.focusSuccess()
                    }
                    // The server message is shown whether or not the follow succeeded;
                    // focusSuccess runs only on code 200.
                    mView.toast(response.message)
                }, { e ->
                    // 失败
                    mView.toast("关注失败")
                })
        )
    }

    /**
     * Only the first top-level comment whose commentId matches is updated. The whole list is
     * redrawn because its position isn't known, and with no match only the redraw happens.
     */
    private fun updateComment(commentId: String, result: MutableList<CustomCommentInfo>, count: Int) {
        for (item in mAdapter.objects) {
            if (item is CustomCommentInfo && TextUtils.equals(commentId, item.commentId)) {
                item.replyList = result
                item.replyCount = count
                break
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the whole list from the scheme detail and comment page pageNum; on any failure the
     * view shows its error layout instead.
     */
    override fun getDetail(pageNum: Int) {
        val content = JSONObject().apply {
            put("schemeId", schemeId)
            // pageSource 0 is sent only for the origin request; the home request carries just
            // schemeId.
            if (isOrigin) {
                // 获取原始图的参数
                put("pageSource", 0)
            }
        }.toString()
        val body = content.toRequestBody(ContentType.JSON_TYPE)
        // isOrigin picks which detail endpoint is used; the body is the same JSON either way.
        val observable = if (isOrigin) {
            mModel.getOriginSchemeDetail(body)
        } else {
            mModel.getHomeSchemeDetail(body)
        }
        // zip emits only after both requests return, pairing them in a ZipData, and an error in
        // either goes to the error callback.
        disposable.add(
            Observable.zip(observable,
                mCommentModel.getSolutionComments(SchemeCommentListRequest(pageNum, pageSize, schemeId, schemeType.toString())),
                { content: BaseResponse<DesignerSchemeDetailBean>, comment: BaseResponse<CustomCommentListBean> ->
                    ZipData().apply {
                        this.content = content
                        this.comment = comment
                    }
                })
                .compose(RxUtils.transformerThread())
                .subscribe({ zipData ->
                    val content = zipData.content
                    val comment = zipData.comment
                    // Both responses must have code 200; otherwise the error shows the detail's
                    // message, or an empty string.
                    if (content?.code == 200 && comment?.code == 200) {
                        val list = mAdapter.objects
                        // Clearing first keeps repeat calls from duplicating pictures or comments.
                        list.clear()
                        val data = content?.data
                        if (data != null) {
                            mView.refreshDetail(data)
                            // Logged-in users get every picture; others get only the first, and
                            // nothing if the list is empty.
                            if (UserEntity.isLogin()) {
                                data.schemePictures.forEach {
                                    list.add(it)
                                }
                            } else {
                                data.schemePictures?.let {
                                    if (it.isNotEmpty()) {
                                        list.add(it[0])
                                    }
                                }
                            }
                        }
                        // The tip bean is added only when comment data exists; refreshComments
                        // relies on it as the boundary between pictures and comments.
                        if (comment?.data != null) {
                            list.add(DSchemeTipBean(comment?.data?.total ?: 0))
                            comment?.data?.result?.let {
                                list.addAll(it)
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                        checkNoMore(pageNum, comment?.data?.total ?: Integer.MAX_VALUE)
                    } else {
                        mView.error(content?.message ?: "")
                        mView.showErrorLayout()
                    }
                }, { e ->
                    mView.error(e.message ?: "")
                    mView.showErrorLayout()
                }))
    }

    /**
     * Example with pageSize 10: page 3 with total 25 gives 30 >= 25 and signals no more, and total
     * 30 also does, while page 2 with total 25 gives 20 < 25 and paging continues.
     */
    private fun checkNoMore(pageNum: Int, total: Int) {
        if (pageNum * pageSize >= total) {
            mAdapter.noMore()
            mView.noMore()
        }
    }

    /**
     * Sends 0 when the comment is already liked and 1 otherwise, so the request toggles the
     * current state; the loading dialog is dismissed in dealLikeResponse or the error callback.
     */
    override fun commentLike(commentId: String, item: CustomCommentInfo, position: Int) {
        mView.loading("")
        disposable.add(
            mCommentModel.likeSolutionComment(CustomLikeRequest(commentId, schemeType, if (item.isLike) 0 else 1))
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    dealLikeResponse(response, item, position)
                }, { e ->
                    mView.dismiss()
                    mView.error(e.message ?: "")
                })
        )
    }

    /**
     * 刷新评论列表
     */
    override fun refreshComments(pageNum: Int) {
        // Replaces only the comment part of the list, keeping the pictures and the tip bean.
        disposable.add(
            mCommentModel.getSolutionComments(SchemeCommentListRequest(pageNum, pageSize, schemeId, schemeType.toString())).compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mView.dismiss()
                    if (response.code == 200) {
                        val list = mAdapter.objects
                        var tipBean: DSchemeTipBean? = null
                        var index = 0
                        // The loop keeps overwriting, so the last tip bean in the list wins. With
                        // none, tipBean stays null and index stays 0, so everything after the
                        // first item is replaced.
                        list.forEachIndexed { i, any ->
                            if (any is DSchemeTipBean) {
                                tipBean = any
                                index = i
                            }
                        }
                        // Updates the count shown by the tip row in place; the full redraw below
                        // makes it visible.
                        tipBean?.commentCount = response.data.total ?: 0
                        // Everything after the tip bean, meaning the old comments, is removed
                        // before the new page is appended.
                        val subList = list.subList(index + 1, list.size)
                        list.removeAll(subList)
                        response.data.result?.let {
                            list.addAll(it)
                        }
                        mAdapter.notifyDataSetChanged()
                        checkNoMore(pageNum, response.data.total ?: Integer.MAX_VALUE)
                        // The view is told to reset its state only after a successful refresh.
                        mView.refreshState()
                    } else {
                        mView.error(response.message)
                    }
                }, { e ->
                    mView.error(e.message ?: "")
                    mView.dismiss()
                })
        )
    }

    /**
     * The list itself isn't changed here; deleteSuccess gets true when position is null (a reply)
     * and the parent id, and the view updates the list.
     */
    override fun commentDelete(commentId: String, parentId: String, position: Int?) {
        mView.loading("")
        disposable.add(
            mCommentModel.deleteSolutionComment(commentId, schemeId)
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        mView.toast("删除成功")
                        mView.deleteSuccess(position == null, parentId)
                    } else {
                        mView.error(it.message)
                    }
                }, {
                    mView.dismiss()
                    mView.error(it.message ?: "")
                })
        )
    }

    /**
     * Changes the local item only after the server accepts the like, then redraws that row.
     * Example: isLike false and likeCount 5 become true and 6. A null likeCount stays null.
     */
    private fun dealLikeResponse(response: BaseResponse<Any>, item: CustomCommentInfo, position: Int) {
        mView.dismiss()
        if (response.code == 200) {
            item.isLike = !item.isLike
            if (item.isLike) {
                item.likeCount = item.likeCount?.plus(1)
            } else {
                item.likeCount = item.likeCount?.minus(1)
            }
            mAdapter.notifyItemChanged(position)
            mView.commentLikeSuccess(item.isLike)
        } else {
            mView.error(response.message)
        }
    }
}
