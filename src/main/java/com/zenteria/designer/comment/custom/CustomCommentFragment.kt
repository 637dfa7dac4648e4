/*
 * Shows a paged comment list for a course video and hosts a bottom input fragment for writing
 * comments and replies. The Dagger component is built in the constructor, so the presenter exists
 * before any lifecycle callback. onViewCreated hands the fragment arguments to the presenter and
 * then loads the list. The presenter reports back through the View methods to switch refresh and
 * load-more, show loading, error or empty states, and confirm results. reply and childReply store
 * the reply target in fields, onComment reads them when the bottom fragment submits, and
 * publishSuccess clears them; RxBus events trigger reloads after a post or a login.
 */
package com.zenteria.designer.comment.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.R
import com.zenteria.designer.comment.custom.bottomcomment.CustomBottomFragment
import com.zenteria.designer.comment.custom.reply.ReplyDialog
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.common.widget.HandlerView

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_custom_comment.*

import org.json.JSONObject

class CustomCommentFragment : Fragment(), CustomCommentContract.View, CustomBottomFragment.OnCommentListener,
    HandlerView.HandlerListener {

    @Inject
    lateinit var mPresenter: CustomCommentPresenter

    lateinit var commentFragment: CustomBottomFragment

    //评论或回复的回复 的 id
    var commentId: String? = null

    //评论或者回复者的 userId
    var replyUserId: String? = null

    /**
     * Stays 0 unless the arguments carry a type; courseInstance stores 1. 0 picks the scheme
     * branch in showReplyDialog and the parent id in childReply.
     */
    var type: Int = 0

    /**
     * Starts false and becomes true only when a reply dialog opened here is dismissed. While it is
     * true, RefreshCustomComment events are ignored.
     */
    var isFront = false

    /**
     * Kept so that a login event can close an open dialog; set to null again on dismiss.
     */
    var replyDialog: ReplyDialog? = null

    var videoId: String? = null

    /**
     * Caches the inflated view across onCreateView calls.
     */
    private var root: View? = null

    companion object {
        /**
         * 视频评论，type 1
         * @param courseId 课程id
         * @param modleId 课程模块
         * @param videoType 视频类型
         * @param commentId 指定回复Id
         * @param topicId 视频id
         */
        fun courseInstance(
            courseId: String,
            modleId: Int,
            videoType: Int,
            commentId: String? = null,
            topicId: String? = null
        ): CustomCommentFragment {
            val fragment = CustomCommentFragment()
            val args = Bundle()
            args.putString("courseId", courseId)
            args.putInt("modleId", modleId)
            args.putInt("videoType", videoType)
            args.putInt("type", 1)
            args.putString("commentId", commentId)
            args.putString("topicId", topicId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The fragment is injected first because the second inject call uses the mPresenter it
     * receives.
     */
    init {
        val component = DaggerCustomCommentComponent.builder()
            .customCommentModule(CustomCommentModule(this))
            .build()
        component.inject(this)
        component.inject(mPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated only once, so a recreated view hierarchy reuses the same view and
        // its state.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_custom_comment, container, false)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, type stays 0 and the presenter gets no saved data.
        arguments?.let {
            type = it.getInt("type")
            mPresenter.saveData(type, it)
        }
        initView()
        initData()
    }

    override fun success(data: String) {}

    private fun initView() {
        v_handler.setHandlerListener(this)
        refresh_layout.apply {
            // Both stay off until the presenter enables them. Refresh loads earlier pages, which
            // is needed when the list opens partway down at a given comment.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshListener {
                mPresenter.courseLoadPrevious()
            }
            setOnLoadMoreListener {
                mPresenter.courseLoadMore()
            }
        }
        recycler_view.adapter = mPresenter.getAdapter()
        commentFragment = CustomBottomFragment.newInstance()
        commentFragment.mListener = this
        // The input fragment lives in layout_edit and is notified through mListener, which routes
        // submits to onComment.
        childFragmentManager.beginTransaction().add(R.id.layout_edit, commentFragment).show(commentFragment).commit()
        // Resets the input fragment to a top-level comment with no reply target.
        iv_comment.setOnClickListener { view ->
            commentFragment.replyComment(null, null, null)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun initData() {
        arguments?.let {
            //回复的id
            val commentId = it.getString("commentId")
            // A null or empty id starts from the first page. Otherwise the presenter locates and
            // loads the page that holds that comment.
            if (commentId.isNullOrEmpty()) {
                //从0开始加载数据
                mPresenter.initCourseList(false)
            } else {
                //加载对应item 位置的数据
                mPresenter.getCommentPosition(commentId)
            }
        }

        //评论成功后的刷新
        RxBus.getInstance().toObservable(this, RefreshCustomComment::class.java).subscribe {
            // A null parentId means a top-level comment was posted, so the whole list reloads.
            // Otherwise only that parent's replies are refreshed.
            if (!isFront) {
                if (it.parentId == null) {
                    //主评论
                    mPresenter.initCourseList(false)
                } else {
                    //回复
                    mPresenter.updateListByParentCommentId(it.parentId ?: "")
                }
            }
        }

        //评论登录
        RxBus.getInstance().toObservable(this, LoginEvent::class.java).subscribe {
            //登录从0开始加载数据
            mPresenter.initCourseList(false)
            // After login the list reloads from the start, and any open reply dialog is closed.
            replyDialog?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun enableLoadMore(enable: Boolean) {
        refresh_layout.setEnableLoadMore(enable)
        val recyclerView = recycler_view
        recyclerView.addNoMoreDataView(enable)
    }

    override fun enableRefresh(refresh: Boolean) {
        refresh_layout.setEnableRefresh(refresh)
    }

    override fun finishRefresh() {
        refresh_layout.finishRefresh()
    }

    override fun finishLoadMore() {
        refresh_layout.finishLoadMore()
    }

    /**
     * Clears the reply target so the next post is top-level unless reply or childReply sets it
     * again. The same id is broadcast so subscribers refresh the matching scope.
     */
    override fun publishSuccess(commentId: String?) {
        toast("发表成功")
        this.commentId = null
        replyUserId = null
        videoId = null
        if (commentId == null) {
            mPresenter.initCourseList(false)
            RxBus.getInstance().post(RefreshCustomComment(null))
        } else {
            mPresenter.updateListByParentCommentId(commentId)
            RxBus.getInstance().post(RefreshCustomComment(commentId))
        }
    }

    override fun commentLikeSuccess(isLike: Boolean) {
        if (isLike) {
            toast("点赞成功~")
        } else {
            toast("已取消点赞")
        }
    }

    override fun replyDeleteSuccess(parentId: String) {
        //刷新 当前主列表下的回复数据
        mPresenter.updateListByParentCommentId(parentId)
        toast("删除成功")
    }

    override fun commentDeleteSuccess(position: Int, parentId: String) {
        //移出当前评论
        mPresenter.getAdapter().removeAt(position)
        toast("删除成功")
    }

    @LoginNeed
    override fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int) {
        mPresenter.commentLike(commentId, item, position)
    }

    @LoginNeed
    override fun onOptionClick(commentId: String, parentId: String, position: Int?) {
        activity?.let {
            CommentOptionDialog(it, object :
                CommentOptionDialog.OnOptionClickListener {
                override fun onDeleteClick() {
                    // position == null is passed as the flag to both dialogs, and the same
                    // nullable position goes to commentDelete.
                    activity?.showDeleteTipDialog(position == null) {
                        mPresenter.commentDelete(commentId, parentId, position)
                    }
                }
            }, position == null).show()
        }
    }

    @LoginNeed
    override fun reply(item: CustomCommentInfo) {
        commentId = item.commentId
        replyUserId = item.userId
        videoId = item.topicId
        commentFragment.replyComment(item.username, commentId, null)
    }

    @LoginNeed
    override fun childReply(parentItem: CustomCommentInfo, item: CustomCommentInfo) {
        //回复item
        commentId = if (type == 0) {
            parentItem.commentId
        } else {
            item.commentId
        }
        replyUserId = item.userId
        videoId = parentItem.topicId
        commentFragment.replyComment(item.username, commentId, parentItem.commentId)
    }

    override fun updateTitle(total: Int) {

    }

    override fun showReplyDialog(item: CustomCommentInfo) {
        //回复 dialog
        val params = JSONObject().also {
            it.put("commentId", item.commentId)
            if (type == 0) {
                //方案
                it.put("schemeId", mPresenter.schemeId)
                it.put("schemeType", mPresenter.schemeType)
            } else {
                //视频
                it.put("courseId", mPresenter.courseId)
                it.put("modleId", mPresenter.modleId)
                it.put("topicId", mPresenter.topicId)
                it.put("videoType", mPresenter.videoType)
            }
        }.toString()
        activity?.let {
            replyDialog = ReplyDialog.showReplyDialog(it, type, params, item)
            // isFront is false while the dialog is open, so refresh events are handled during that
            // time.
            isFront = false
            replyDialog?.setOnDismissListener {
                isFront = true
                replyDialog = null
            }
        }
    }

    //评论
    override fun onComment(parentCommentId: String?, commentId: String?, content: String) {
        // The target comment id comes from the input fragment, while replyUserId and videoId come
        // from the fields set by reply or childReply.
        mPresenter.publish(content, commentId, replyUserId, videoId, parentCommentId)
    }

    override fun loading(message: String) {
        v_handler?.load()
    }

    override fun dismiss() {
        v_handler?.none()
    }

    override fun error(message: String) {
        v_handler?.error()
    }

    override fun empty() {
        v_handler?.empty()
    }

    override fun onHandler(state: Int) {
        // Only the error state retries. It reruns initData, which reloads according to the
        // arguments.
        if (state == HandlerView.STATE_ERROR) {
            initData()
        }
    }

    override fun toast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Updates the presenter and, when arguments exist, the stored argument too.
     */
    fun setTopicId(topicId: String?) {
        arguments?.putString("topicId", topicId)
        mPresenter.topicId = topicId
    }
}
