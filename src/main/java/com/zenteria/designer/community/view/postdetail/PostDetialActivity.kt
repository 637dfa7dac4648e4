/*
 * Shows one community post, either a short dynamic (postDynamicType 1) or an article, with its
 * comment list underneath, and lets the user comment, reply, like, collect, follow, share and
 * delete comments. The activity reads the post id and flags from the intent and hands them to the
 * injected presenter. The presenter answers through the View callbacks (getPostDetailSuccess,
 * publishSuccess and the other ...Success methods), which update the local `item` and the bottom
 * bar counts. `item` is the shared state: share, like, collect and scroll-to-comment do nothing
 * until the detail has loaded, and each count change is broadcast over RxBus as
 * RefreshPostComment.
 */
package com.zenteria.designer.community.view.postdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jalnelia.sdk.share.ShareCallback
import com.jalnelia.sdk.share.ShareManager
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.comment.childcomment.PostChildCommentDialog
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.track.TrackBean
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.track.TrackModule
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.ToastUtil
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.utils.hideSoftInput
import com.zenteria.designer.common.utils.showSoftInput
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.TopicCommentListBean
import com.zenteria.designer.community.data.request.FollowRequest
import com.zenteria.designer.community.view.mydynamic.CommunityCollectChanged
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.login.view.share.ShareTrack
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_post_detial.*
import org.json.JSONException
import org.json.JSONObject

class PostDetialActivity : BaseMvpActivity<String, PostDetialContact.View, PostDetialContact.Presenter>(), PostDetialContact.View, ICustomTrack,
    ShareCallback {

    companion object {

        /**
         * Puts only "id" and "scrollToComment" in the intent, so "type", "itemPosition" and
         * "commentId" all read as 0 when the screen is opened this way.
         */
        fun launchFrom(activity: Activity, postId: Int, scrollToComment: Boolean? = false) {
            val intent = Intent(activity, PostDetialActivity::class.java)
            intent.putExtra("id", postId)
            intent.putExtra("scrollToComment", scrollToComment)
            activity.startActivity(intent)
        }
    }

    /**
     * Filled by injectPresenter and used only by shareTrack to send the share event.
     */
    @Inject
    lateinit var model: TrackModel
    private var onClickedAt: Long = 0

    /**
     * Id of the comment being answered; null means the next publish is a top-level comment on the
     * post. Cleared by publishSuccess.
     */
    var replyCommentId: Int? = null
    /**
     * Set only by childReply and cleared by reply and publishSuccess; publishSuccess uses it to
     * choose between reloading the whole list and reloading one thread.
     */
    var parentCommentId: Int? = null//父评论id
    var postId = 0
    /**
     * True between onResume and onPause, and false while the child comment dialog is open.
     * RefreshPostComment events reload the list only while this is false, so the event this screen
     * posts itself in observerChange is ignored.
     */
    var isFront = false
    private var scrollToComment = false
    var itemPosition = 0
    /**
     * Builds one component and injects both the activity (for `model`) and the presenter. The cast
     * assumes mPresenter is a PostDetialPresenter.
     */
    override fun injectPresenter() {
        DaggerPostDetialComponent.builder()
            .postDetialModule(PostDetialModule(this))
            .trackModule(TrackModule())
            .build().also {
                it.inject(this)
                it.inject(mPresenter as PostDetialPresenter)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_detial)
        // initView must run first because it reads postId from the intent, and initData passes
        // postId to the presenter.
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        isFront = true
    }

    override fun onPause() {
        super.onPause()
        isFront = false
    }

    var type = 0
    private fun initView() {
        type = intent.getIntExtra("type", 0)
        postId = intent.getIntExtra("id", 0)
        scrollToComment = intent.getBooleanExtra("scrollToComment", false)
        itemPosition = intent.getIntExtra("itemPosition", 0)
        iv_back.setOnClickListener {
            finish()
        }
        iv_share.setOnClickListener {
            item?.run {
                // Dynamics link to the /post/ path and articles to the /article/ path, both using
                // this activity's postId.
                val url = when (postDynamicType) {
                    1 -> BaseWebView.WEB_HOST + "/community/post/" + this@PostDetialActivity.postId
                    else -> BaseWebView.WEB_HOST + "/community/article/" + this@PostDetialActivity.postId
                }
                val extra = JSONObject()
                // Inside run, `this.postId` is the item's nullable id, not the activity field, so
                // a missing id is written as "null".
                extra.put("content_id", this.postId.toString())
                extra.put("content_name", postContent)
                extra.put("plate_name", categoryInfo?.categoryName)
                extra.put("topic_id", topicInfo?.topicId?.toString() ?: "0")
                extra.put("topic_name", topicInfo?.topicName)
                extra.put("content_account_id", authorInfo?.userId ?: "")
                // For dynamics, the title is the author's nickname (or the user name if there is
                // none) and the text is the post body. Articles use their title and a fixed blurb.
                // The image is the first image path, if any.
                ShareActivity.shareUrl(
                    this@PostDetialActivity,
                    if (postDynamicType == 1) authorInfo?.nickName ?: authorInfo?.userName else this.title,
                    if (postDynamicType == 1) postContent else "分享给你一篇设计干货，快来一起看！",
                    imagePaths?.firstOrNull(),
                    url,
                    extra.toString()
                )
            }
        }
        // Each inline share button logs the share first and then starts it; the result returns
        // through the ShareCallback methods at the end of the class.
        iv_share_weixin.setOnClickListener {
            shareTrack("微信")
            share("Wechat")
        }
        iv_share_weixin_circle.setOnClickListener {
            shareTrack("朋友圈")
            share("WechatMoments")
        }
        // Both start disabled; the presenter turns them on through enableRefresh and
        // enableLoadMore. Pull-down asks for the previous page and pull-up for the next one.
        refresh_layout.setEnableRefresh(false)
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener { mPresenter.loadPrevious() }
        refresh_layout.setOnLoadMoreListener { mPresenter.loadMore() }

        recycler_view.adapter = mPresenter.getAdapter()
        (recycler_view.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        ButtonClickVerify(tv_publish).addEditText(et_comment)
        tv_comment.setOnClickListener {
            showPublishLayout()
        }
        // Hides the keyboard and restores the state bar before sending. The trimmed text goes out
        // with replyCommentId, where null means a top-level comment.
        tv_publish.setOnClickListener {
            hideSoftInput(this, tv_publish)
            layout_edit.visibility = View.GONE
            layout_state.visibility = View.VISIBLE
            et_comment.hint = "写评论..."
            val content = et_comment.text.toString()
            mPresenter.publish(content.trim(), replyCommentId)
        }
        // Position 1 is the first comment, because the header added in getPostDetailSuccess sits
        // at 0. The item check ensures that header exists.
        layout_comment.setOnClickListener {
            if (item != null) {
                recycler_view.scrollToPosition(1)
            }
        }
        layout_collect.setOnClickListener {
            updateCollect()
        }
        layout_like.setOnClickListener {
            updateLike()
        }
        // The subscription is tied to this activity. Events coming from the child dialog or
        // another screen reload either the thread named by parentId or the whole list.
        RxBus.getInstance().toObservable(this, RefreshPostComment::class.java).subscribe { list ->
            if (!isFront) {
                refreshList(list.parentId)
            }
        }
        // After a login the detail is fetched again so that havePraise and haveFavor reflect the
        // new user, and any open child comment dialog is closed.
        RxBus.getInstance().toObservable(this, LoginEvent::class.java).subscribe {
            mPresenter.getPostDetail(postId.toString())
            childCommentDialog?.run {
                if(isShowing){
                    this.dismiss()
                }
            }
        }
        // Switch between the edit bar and the state bar when the soft keyboard opens or closes
        layout_root.viewTreeObserver.addOnGlobalLayoutListener {
            // Measures the window's visible height on every layout pass and compares it with the
            // previous value to tell whether the keyboard opened or closed.
            val rect = Rect()
            findViewById<LinearLayout>(R.id.layout_root)?.getWindowVisibleDisplayFrame(rect)
            val currentVisibleHeight = rect.height()
            // A drop of more than 500 px means the keyboard opened, for example 2000 to 1200, a
            // drop of 800, so the edit bar is shown.
            if (rootViewVisibleHeight - currentVisibleHeight > 500) {
                findViewById<LinearLayout>(R.id.layout_edit)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.layout_state)?.visibility = View.GONE
            }
            // A rise of more than 500 px means the keyboard closed. The first pass also lands
            // here, since the stored height starts at 0: 0 to 2000 shows the state bar.
            if (currentVisibleHeight - rootViewVisibleHeight > 500) {
                findViewById<LinearLayout>(R.id.layout_edit)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.layout_state)?.visibility = View.VISIBLE
            }
            rootViewVisibleHeight = currentVisibleHeight
        }
    }


    /**
     * Always shares the article URL, title and fixed blurb. These buttons sit in layout_share,
     * which getPostDetailSuccess hides for dynamics. Passing `this` routes the result to
     * shareSuccess, shareCancel or shareError.
     */
    private fun share(platform: String) {
        item?.let {
            ShareManager.shareWebpage(
                this,
                platform,
                it.title,
                "分享给你一篇设计干货，快来一起看！",
                it.imagePaths?.firstOrNull(),
                BaseWebView.WEB_HOST + "/community/article/" + postId,
                this
            )
        }

    }


    /**
     * Sends three records per share: a TrackBean through the injected model, a
     * post_detail_click_APP event carrying the post's attributes, and a ShareTrack call with the
     * post type. Fields read from a null item are written as "null" or empty.
     */
    private fun shareTrack(shareChannel: String) {
        val b = TrackBean()
        b.event_type = "1"
        b.event_Label = "{\"ShareChanel\":\"$shareChannel\",\"postId\":\"${postId}\"}"
        b.action_Type = "Post_Share"
        b.event_Page_Url = BaseWebView.WEB_HOST + "/community/article/" + postId
        model.track(b)


        val extra = JSONObject()
        extra.put("content_id", item?.postId.toString())
        extra.put("content_name", item?.postContent)
        extra.put("plate_name", item?.categoryInfo?.categoryName)
        extra.put("topic_id", item?.topicInfo?.topicId?.toString() ?: "0")
        extra.put("topic_name", item?.topicInfo?.topicName)
        extra.put("content_account_id", item?.authorInfo?.userId ?: "")
        extra.put("click_type", "分享")
        extra.put("share_type", shareChannel)

        TrackModel.sTrack("post_detail_click_APP", extra)
        ShareTrack.track(this,shareChannel, item?.postDynamicType)

    }

    @LoginNeed
    private fun updateCollect(){
        item?.let {
            // Asks for the opposite collect state: (0+1)%2 = 1, (1+1)%2 = 0, and a null haveFavor
            // counts as 0, so it becomes 1. The item itself changes only in collectPostSuccess.
            mPresenter.updatePostFavoriteStatus((it.postId ?: 0), ((it.haveFavor ?: 0) + 1) % 2)
        }
    }
    @LoginNeed
    private fun updateLike() {
        item?.let {
            // Unlike collect, this flips havePraise on the item before the request.
            // postLikeOrCancelSuccess then sets it again from the returned status and adjusts the
            // count, so the ?: fallbacks never apply.
            if (it.havePraise == 1) {
                it.havePraise = 0
                mPresenter.postLikeOrCancel(postId, it.havePraise ?: 0)

            } else {
                it.havePraise = 1
                mPresenter.postLikeOrCancel(postId, it.havePraise ?: 1)
            }
        }
    }

    @LoginNeed
    private fun showPublishLayout() {
        layout_edit.visibility = View.VISIBLE
        layout_state.visibility = View.GONE
        et_comment.hint = "写评论..."
        showSoftInput(this, et_comment)
    }

    /**
     * Null until the first getPostDetailSuccess; replaced on every reload.
     */
    var item: CommunityPostsListBean.Result? = null
    private fun initData() {
        // The id is given to the presenter before the detail request, so later list, publish and
        // delete calls refer to this post.
        mPresenter.setPostId(postId)
        mPresenter.getPostDetail(postId.toString())
        mPresenter.getShareInfo()
    }


    @SuppressLint("SetTextI18n")
    @Throws(JSONException::class)
    override fun getPostDetailSuccess(item: CommunityPostsListBean.Result) {
        // Stored first so that the click handlers and later callbacks see the loaded post.
        this.item = item
        iv_share.visibility = View.VISIBLE
        // Dynamics get a fixed title and no inline share bar.
        if (item.postDynamicType == 1) {

            tv_title.text = getString(R.string.post_detail_activity_title)
            layout_share.visibility = View.GONE
        } else {

            tv_title.text = ""
            // Articles fade the share bar in over the first 44 dp of scrolling. At 22 dp the ratio
            // is 0.5; it is capped at 1 further down, and at offset 0 the bar is hidden.
            recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val ratio =
                        minOf(1f, recycler_view.computeVerticalScrollOffset() / getDp(44f))
                    layout_share.alpha = ratio
                    layout_share.visibility =
                        if (ratio.compareTo(0) == 0) View.GONE else View.VISIBLE
                }
            })
        }
        // The header is built and added only on the first load. Later loads (such as the one after
        // a login) only rebind it, and the detail kind stays the one chosen on the first load.
        if (communityDetail == null) {
            communityDetail = if (item.postDynamicType == 1)
                DynamicDetail(this)
            else
                ArticleDetail(
                    this@PostDetialActivity,
                    attentionCallback = { userId, followStatus -> follow(FollowRequest(userId, followStatus)) }
                )
            header = communityDetail!!.initHeader(item)
            mPresenter.getAdapter().addHeaderView(header)
            (recycler_view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        } else {
            communityDetail!!.initHeader(item)
        }
        // 0 loads the comment list from the top. Any other id asks the presenter to locate that
        // comment, which later calls scrollToOffset.
        val commentId = intent.getIntExtra("commentId", 0)
        if (commentId == 0) {
            mPresenter.initList(false)
        } else {
            mPresenter.commentLocate(commentId)
        }

        tv_like_count.text = item.upvoteCount.getStringByUnit()
        (iv_like).isSelected = item.havePraise == 1
        (iv_collect).isSelected = item.haveFavor == 1
        tv_collect_count.text = item.favoriteCount.getStringByUnit()
        tv_comment_count.text = item.commentCount.getStringByUnit()
        // Broadcasts the freshly loaded counts to other screens.
        observerChange()
        val extra = JSONObject()
        extra.put("content_id", item.postId.toString())
        extra.put("content_name", item.postContent)
        extra.put("plate_name", item.categoryInfo?.categoryName)
        extra.put("topic_id", item.topicInfo?.topicId?.toString() ?: "")
        extra.put("topic_name", item.topicInfo?.topicName)
        extra.put("content_account_id", item.authorInfo?.userId ?: "")

        TrackModel.sTrack("post_detail_view_APP", extra)

    }

    /**
     * Runs when the article header's follow control is used; the result comes back in
     * followSuccess.
     */
    @LoginNeed
    private fun follow(request: FollowRequest) {
        mPresenter.follow(request)
    }

    /**
     * 设置加载更多是否可用
     *
     * @param enabled 是否可用
     */
    override fun enableLoadMore(enabled: Boolean) {
        // Also adds or removes the no-more-data footer in step with the load-more switch.
        refresh_layout.setEnableLoadMore(enabled)
        addNoMoreDataView(recycler_view, enabled)
    }

    /**
     * 完成加载更多动作
     */
    override fun finishLoadMore() {
        refresh_layout.finishLoadMore()
    }

    @LoginNeed
    override fun reply(commentBean: TopicCommentListBean.Result) {
        layout_edit.visibility = View.VISIBLE
        layout_state.visibility = View.GONE
        parentCommentId = null
        replyCommentId = commentBean.commentId
        et_comment.hint = "回复  ${commentBean.commentAuthor?.nickName ?: commentBean.commentAuthor?.userName ?: ""}"
        showSoftInput(this, et_comment)
    }


    /**
     * 发表评论
     */
    override fun publishSuccess() {
        // Chooses the reload before the reply fields are cleared below.
        refreshList(parentCommentId)
        // Only a new top-level comment raises the count. Replies leave it alone. For example, 9
        // becomes 10, while a null count stays null.
        if (parentCommentId == null && replyCommentId == null) {
            item?.run {
                item?.commentCount = commentCount?.plus(1)
                header.findViewById<TextView>(R.id.tv_comment_account).text =
                    "全部评论(${commentCount.getStringByUnit()})"
                tv_comment_count.text = commentCount.getStringByUnit()
            }
        }
        parentCommentId = null
        replyCommentId = null
        et_comment.setText("")
        toast("发表评论成功")
        observerChange()
    }

    /**
     * Does nothing before the detail has loaded. It sends the post id with the like, comment and
     * read figures; the collect state is not part of the event.
     */
    private fun observerChange() {
        if (item == null) {
            return
        }
        RxBus.getInstance().post(
            RefreshPostComment(
                item?.postId,
                havePraise = item?.havePraise,
                upvoteCount = item?.upvoteCount,
                commentCount = item?.commentCount,
                readCount = item?.readCount
            )
        )
    }


    /**
     * Null reloads the whole list; an id reloads only that comment's thread.
     */
    private fun refreshList(parentId: Int?) {
        if (parentId == null) {
            mPresenter.initList(false)
        } else {
            mPresenter.updateListByParentCommentId(parentId)
        }
    }

    var childCommentDialog: PostChildCommentDialog? = null
    /**
     * Marks the screen as not in front while the dialog is open, so RefreshPostComment events sent
     * from the dialog reload this list. Dismissing the dialog restores the flag.
     */
    override fun showChildReplyListDialog(bean: TopicCommentListBean.Result) {
        childCommentDialog = PostChildCommentDialog.showChildCommentDialog(this, bean)
        isFront = false
        childCommentDialog?.setOnDismissListener { _ -> isFront = true }
    }


    /**
     * 设置下拉刷新是否可用
     *
     * @param refresh 是否可用
     */
    override fun enableRefresh(refresh: Boolean) {
        refresh_layout.setEnableRefresh(refresh)
    }

    /**
     * 完成下拉刷新动作
     */
    override fun finishRefresh() {
        refresh_layout.finishRefresh()
    }

    override fun postLikeOrCancelSuccess(upvoteStatus: Int) {
        item?.let {
            it.havePraise = upvoteStatus
            // Adds 1 when the new status is 1 and subtracts 1 otherwise; a null count stays null.
            it.upvoteCount = it.upvoteCount?.plus(if (it.havePraise == 1) 1 else -1)
            iv_like.isSelected = upvoteStatus == 1
            tv_like_count.text = it.upvoteCount.getStringByUnit()
            observerChange()
        }
    }


    @LoginNeed
    override fun childReply(commentBean: TopicCommentListBean.Result, commentId: Int?) {
        layout_edit.visibility = View.VISIBLE
        layout_state.visibility = View.GONE
        parentCommentId = commentId
        replyCommentId = commentBean.commentId
        et_comment.hint = "回复  ${commentBean.commentAuthor?.nickName ?: commentBean.commentAuthor?.userName ?: ""}"
        showSoftInput(this, et_comment)
    }

    @LoginNeed
    override fun commentLikeOrCancel(commentId: Int, type: Int, item: TopicCommentListBean.Result) {
        mPresenter.commentLikeOrCancel(commentId, type, item)
    }

    @LoginNeed
    override fun onOptionClick(commentId: Int, parentId: Int?, itemPosition: Int?) {
        CommentOptionDialog(this, object : CommentOptionDialog.OnOptionClickListener {
            override fun onDeleteClick() {
                this@PostDetialActivity.showDeleteTipDialog(itemPosition == null) {
                    mPresenter.commentDelete(commentId, postId, parentId, itemPosition)
                }
            }
        }, itemPosition == null).show()
    }

    override fun commentDeleteSuccess(commentId: Int, itemPosition: Int?) {
        // Removes the row only when a position is given, and then lowers the count by exactly one.
        mPresenter.getAdapter().run { if (itemPosition != null) removeAt(itemPosition) }
        item?.let {
            it.commentCount = it.commentCount?.minus(1)
            // Keeps the two header labels and the bottom bar count in step.
            header.findViewById<TextView>(R.id.tv_comment_account).text =
                "全部评论(${it.commentCount.getStringByUnit()})"
            header.findViewById<TextView>(R.id.tv_comment).text =
                it.commentCount.getStringByUnit()
            tv_comment_count.text = it.commentCount.getStringByUnit()
        }
        observerChange()
    }

    override fun replyDeleteSuccess(parentId: Int) {
        // Deleting a reply reloads its thread and leaves the post's comment count unchanged.
        mPresenter.updateListByParentCommentId(parentId)
    }

    override fun initSuccess() {
        // Jumps to the first comment, below the header, only when the caller asked for it and the
        // list has rows.
        if (scrollToComment && mPresenter.getAdapter().data.size > 0) {
            (recycler_view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
        }
    }

    /**
     * The cast relies on follow requests coming only from the ArticleDetail attention callback.
     */
    override fun followSuccess(followType: Int?) {
        (communityDetail as ArticleDetail).updateFollowState(followType == 1)
    }

    /**
     * Set on the first getPostDetailSuccess. The methods that read it do so inside an item check,
     * and item is never non-null before the header exists.
     */
    lateinit var header: View
    var communityDetail: CommunityDetail? = null

    override fun collectPostSuccess(isCollect: Int) {
        item?.let {
            it.haveFavor = isCollect
            it.favoriteCount = it.favoriteCount?.plus(if (it.haveFavor == 1) 1 else -1)
            iv_collect.isSelected = isCollect == 1
            tv_collect_count.text = it.favoriteCount.getStringByUnit()
            observerChange()
            RxBus.getInstance().post(CommunityCollectChanged())
        }
    }

    /**
     * Adds 1 to skip the header row.
     */
    override fun scrollToOffset(commentPosition: Int) {
        (recycler_view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            commentPosition + 1,
            0
        )
    }

    /**
     * Returns a bare key/value fragment, without braces, for the tracking layer.
     */
    override fun getCustomData(): String = " \"postId\":\"$postId\" "

    /**
     * Last visible window height seen by the layout listener; 0 until the first layout pass.
     */
    private var rootViewVisibleHeight = 0

    override fun shareSuccess(context: Context, platform: String, msg: String, extra: String?) {
        ToastUtil.showShort("分享成功")
    }

    override fun shareCancel(context: Context) {
        ToastUtil.showShort("分享取消")
    }

    /**
     * Only shows a toast and logs the error text; nothing is retried.
     */
    override fun shareError(context: Context, err: String?) {
        ToastUtil.showShort("分享失败")
        Log.e("SHARE", "$err")
    }

    override fun success(data: String) {
    }
}
