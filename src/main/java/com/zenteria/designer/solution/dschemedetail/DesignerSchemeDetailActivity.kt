/*
 * Shows one design scheme: its cover and picture gallery, an optional panorama entry, the designer
 * card with follow and chat actions, tags, share, and a paged comment list with a bottom comment
 * editor. onCreate reads the scheme id and origin flag from the Intent and hands them to the
 * presenter, builds the views, then asks for page 1. The presenter answers through the contract
 * callbacks (refreshDetail, noMore, deleteSuccess, focusSuccess and others), which update the
 * views. pageNum and the list's load-more flag are shared state: every full reload resets them to
 * 1 and enabled, onLoadMore advances the page, and noMore switches loading off. RxBus comment and
 * login events start the same reload paths, and scrolling past half the cover switches the toolbar
 * between transparent and white.
 */
package com.zenteria.designer.solution.dschemedetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.bottomedit.BottomEditCommentFragment
import com.zenteria.designer.comment.custom.RefreshCustomComment
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.JumpUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.web.FullViewUrl
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.DesignerSchemeDetailBean
import com.zenteria.designer.solution.bean.FollowRequest
import com.zenteria.designer.solution.widget.OnLoadMoreListener
import kotlinx.android.synthetic.main.activity_designer_scheme_detail.*
import org.json.JSONObject

/**
 * Serves as the contract's View and also listens for comment actions from the editor, retries from
 * the handler view, and load-more requests from the list.
 */
class DesignerSchemeDetailActivity :
    BaseMvpActivity<String, DesignerSchemeDetailContract.View, DesignerSchemeDetailContract.Presenter>(),
    DesignerSchemeDetailContract.View, ICustomTrack, BottomEditCommentFragment.OnReplyListener,
    HandlerView.HandlerListener, OnLoadMoreListener {

    companion object {
        /**
         * Uses the same "id" and "isOrigin" extra keys that onCreate reads back.
         */
        fun launch(activity: Activity, schemeId: String, isOrigin: Boolean) {
            val intent = Intent(activity, DesignerSchemeDetailActivity::class.java)
            intent.putExtra("id", schemeId)
            intent.putExtra("isOrigin", isOrigin)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in initView, so any reply or refreshState call made before initView has run would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var commentFragment: BottomEditCommentFragment
    /**
     * Holds the last detail passed to refreshDetail and stays null until then, which is why
     * onClick reads it through safe calls.
     */
    private var data: DesignerSchemeDetailBean? = null
    /**
     * Set to false when a reply dialog opens and back to true when that dialog is dismissed; its
     * initial value is false.
     */
    var isFront = false
    var isOrigin = false
    /**
     * Tracking JSON built from the detail's traceInfo. It is null until the first non-null detail
     * arrives, and it is passed both to share and to track.
     */
    private var properties: JSONObject? = null
    var replyDialog: com.zenteria.designer.comment.custom.reply.ReplyDialog? = null

    @LoginNeed
    override fun childReply(parentItem: CustomCommentInfo, item: CustomCommentInfo) {
        commentFragment.replyComment(
            parentItem.commentId ?: "",
            item.username ?: "",
            item.userId ?: ""
        )
    }

    @LoginNeed
    override fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int) {
        // The presenter carries out the like or unlike and reports the result through
        // commentLikeSuccess.
        mPresenter.commentLike(commentId, item, position)
    }

    @LoginNeed
    override fun onOptionClick(commentId: String, parentId: String, position: Int?) {
        // A null position is passed as the same flag to the option dialog and to the delete tip.
        // The delete request is sent only from the tip dialog's confirm callback.
        CommentOptionDialog(this, object : CommentOptionDialog.OnOptionClickListener {
            override fun onDeleteClick() {
                this@DesignerSchemeDetailActivity.showDeleteTipDialog(position == null) {
                    mPresenter.commentDelete(commentId, parentId, position)
                }
            }
        }, position == null).show()
    }

    @LoginNeed
    override fun reply(item: CustomCommentInfo) {
        commentFragment.replyComment(item.commentId ?: "", item.username ?: "", item.userId ?: "")
    }

    /**
     * This default is overwritten in onCreate by the "id" extra, or by an empty string when that
     * extra is missing.
     */
    private var schemeId = "CN0DCCCDJL"
    /**
     * Never reassigned. The same value goes to the presenter, the comment editor, the share path
     * and the reply dialog payload.
     */
    private var schemeType = 1

    override fun injectPresenter() {
        val component = DaggerDesignerSchemeDetailComponent.builder()
            .designerSchemeDetailModule(DesignerSchemeDetailModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as DesignerSchemeDetailPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw under the status bar. initView offsets the toolbar by the status bar
        // height so its buttons stay below it.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setContentView(R.layout.activity_designer_scheme_detail)
        schemeId = intent.getStringExtra("id") ?: ""
        isOrigin = intent.getBooleanExtra("isOrigin", false)
        // Must run before initData, because getDetail relies on the presenter already knowing
        // which scheme to load.
        mPresenter.saveData(schemeId, schemeType, isOrigin)
        initView()
        initData()
        initRxBus()
    }

    private fun initRxBus() {
        // A null parentId reloads the whole comment list from page 1; any other value reloads only
        // that comment's replies (see onReply).
        RxBus.instance.toObservable(this, RefreshCustomComment::class.java)
            .subscribe { onReply(it.parentId) }
        // After a login the whole detail is reloaded, so login-dependent fields such as isFollow
        // are fetched again.
        RxBus.instance.toObservable(this, LoginEvent::class.java).subscribe { initData() }
    }

    private fun initData() {
        // Paging restarts, and load-more is enabled again in case noMore switched it off earlier.
        pageNum = 1
        recyclerView?.mLoadMoreEnable = true
        mPresenter.getDetail(pageNum)
    }

    private fun initView() {
        v_handler.setHandlerListener(this)
        fl_toolbar.setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        iv_back.setOnClickListener {
            finish()
        }
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        val adapter = mPresenter.adapter
        recyclerView.setAdapter(adapter)

        recyclerView.mLoadMoreListener = this

        // imageList holds the cover at index 0, so an adapter picture at position p opens the
        // viewer at index p + 1. For example, the first scheme picture (p = 0) opens at 1.
        adapter.setPicClickListener(object : OnPicClickListener {
            override fun onPicClick(position: Int) {
                if (imageList.isNotEmpty()) {
                    ImageViewerHelper.showImagesWithUrls(
                        this@DesignerSchemeDetailActivity,
                        null,
                        imageList,
                        position + 1
                    )
                }
            }
        })

        iv_cover.setOnClickListener {
            // When a panorama exists, tapping the cover opens the panorama through tv_flag's
            // listener instead of the gallery.
            if (tv_flag.visibility == View.VISIBLE) {
                tv_flag.performClick()
            } else {
                if (imageList.isNotEmpty()) {
                    ImageViewerHelper.showImagesWithUrls(this, null, imageList, 0)
                }
            }
        }
        commentFragment = BottomEditCommentFragment.newInstanceForScheme(
            schemeId,
            schemeType,
            if (isOrigin) 0 else 1
        )
        commentFragment.mListener = this
        supportFragmentManager.beginTransaction().add(R.id.layout_edit, commentFragment)
            .show(commentFragment).commit()
        nsv_content.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Reacts only to the step that crosses half the cover height. With a 600 px cover
                // the threshold is 300: scrolling from 280 to 320 gives 281 <= 300 <= 320, so the
                // toolbar turns white, and going back from 320 to 290 turns it transparent again.
                // A step from 310 to 330 matches neither branch, so nothing changes.
                if (oldScrollY + 1 <= iv_cover.height / 2 && iv_cover.height / 2 <= scrollY) {
                    fl_toolbar.setBackgroundColor(Color.WHITE)
                    tv_title.visibility = View.VISIBLE
                    iv_share.isSelected = true
                    iv_back.isSelected = true
                    // The light status bar flag switches to dark status icons, which stay readable
                    // on the white toolbar.
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                } else if (scrollY + 1 <= iv_cover.height / 2 && iv_cover.height / 2 <= oldScrollY) {
                    fl_toolbar.setBackgroundColor(Color.TRANSPARENT)
                    tv_title.visibility = View.GONE
                    iv_share.isSelected = false
                    iv_back.isSelected = false
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
        })
    }

    /**
     * Rebuilt on every refreshDetail, with the cover first and then each scheme picture in order.
     */
    private val imageList: MutableList<String> by lazy {
        mutableListOf<String>()
    }

    /**
     * A null detail is stored, but no view is changed.
     */
    override fun refreshDetail(data: DesignerSchemeDetailBean?) {
        this.data = data
        if (data != null) {
            // Clears the loading or error state of the handler view.
            v_handler.none()
            imageList.clear()
            tv_title.text = data.schemeName
            tv_name.text = data.schemeName
            Glide.with(this).load(data.imagePath)
                .placeholder(R.mipmap.placeholder_common_rc)
                .error(R.mipmap.placeholder_common_rc).into(iv_cover)
            imageList.add(data.imagePath)
            for (info in data.schemePictures) {
                imageList.add(info.imagePath)
            }
            if (data.hasPanorama) {
                tv_flag.visibility = View.VISIBLE
                // The panorama URL is built with mode 2 for an origin scheme and 1 otherwise.
                tv_flag.setOnClickListener {
                    val intent = Intent(this, CommonWebActivity::class.java)
                    intent.putExtra(
                        "url", FullViewUrl.create(
                            data.schemeId, null, data.panoramicLink,
                            if (isOrigin) 2 else 1
                        )
                    )
                    startActivity(intent)
                }
            } else {
                tv_flag.visibility = View.GONE
            }
            tv_flag.visibility = if (data.hasPanorama) View.VISIBLE else View.GONE
            tv_desc.text = data.schemeIntro
            Glide.with(this).load(data.userHeaderPic)
                .placeholder(com.zenteria.designer.comment.R.mipmap.placeholder_avatar)
                .error(com.zenteria.designer.comment.R.mipmap.placeholder_avatar)
                .centerCrop()
                .circleCrop().into(iv_avatar)
            // Shows the nickname when present and falls back to the user name when it is null or
            // empty.
            tv_user_name.text =
                if (data.userNickName.isNullOrEmpty()) data.userName else data.userNickName
            tv_tags.text = ""
            // Joins tags with the separator and leaves none after the last one; for example, ["a",
            // "b"] becomes "a、b".
            for ((index, tag) in data.schemeTags.withIndex()) {
                tv_tags.append(tag)
                if (index != data.schemeTags.size - 1) {
                    tv_tags.append("、")
                }
            }
            if (tv_tags.length() <= 0) {
                tv_tags.visibility = View.GONE
            }
            // For the viewer's own scheme the designer card is hidden. Otherwise the follow button
            // reflects isFollow.
            if (data.isMySelf == true) {
                cl_mid.visibility = View.GONE
            } else {
                cl_mid.visibility = View.VISIBLE
                // Only isFollow == 1 counts as followed; null or any other value shows the
                // unfollowed label. The button's selected state later decides what follow() sends.
                tv_focus.text = if (data.isFollow != null && data.isFollow == 1) "已关注" else "关注"
                tv_focus.isSelected = data.isFollow != null && data.isFollow == 1
            }

            // Type 0 shows the first badge and type 1 the second. When any badges apply, the name
            // is pinned to the avatar's top; when none do, it is centred vertically between the
            // top and bottom of cl_mid.
            val seedUserType = data.seedUserType
            if (!seedUserType.isNullOrEmpty()) {
                if (seedUserType.contains(0)) {
                    iv_tag_1.visibility = View.VISIBLE
                }
                if (seedUserType.contains(1)) {
                    iv_tag_2.visibility = View.VISIBLE
                }
                val set = ConstraintSet()
                set.clone(cl_mid)
                set.connect(tv_user_name.id, ConstraintSet.TOP, iv_avatar.id, ConstraintSet.TOP)
                set.applyTo(cl_mid)
            } else {
                val set = ConstraintSet()
                set.clone(cl_mid)
                set.connect(tv_user_name.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(
                    tv_user_name.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                set.applyTo(cl_mid)
            }

            iv_share.visibility = View.VISIBLE
            iv_share.setOnClickListener {
                // The path uses the in-app page format, while the web URL uses a different segment
                // for origin and non-origin schemes.
                val path =
                    "pages/scheme/scheme-detail?schemeId=${data.schemeId}&schemeType=${schemeType}"
                val url =
                    if (isOrigin) "${BaseWebView.WEB_HOST}/scheme/designer/custom/${data.schemeId}" else "${BaseWebView.WEB_HOST}/scheme/custom/${data.schemeId}"

                ShareActivity.shareMpOrUrl(
                    this,
                    data.schemeName,
                    data.schemeIntro,
                    data.imagePath,
                    url,
                    path,
                    properties?.toString()
                )
            }
            iv_avatar.setOnClickListener {
                gotoDesigner(data.homepageId)
            }
            tv_user_name.setOnClickListener {
                gotoDesigner(data.homepageId)
            }
            iv_tag_2.setOnClickListener {
                gotoDesigner(data.homepageId)
            }
            iv_tag_1.setOnClickListener {
                gotoDesigner(data.homepageId)
            }

            // The share listener reads properties at click time, so setting it here after the
            // listener is registered still reaches the share call.
            properties = data.traceInfo?.toJsonObject()
            // Fires on every non-null detail refresh, including the reload that follows a login.
            track("scheme_detail_view")
        }
    }

    private var pageNum = 1

    /**
     * The chat action runs only when both names are known; a missing detail or a missing name does
     * nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.tv_chat_bottom -> {
                val userName = data?.userName
                val userNickName = data?.userNickName
                if (userName != null && userNickName != null) {
                    toConsult(userName, userNickName, data?.homepageId)
                }
            }
            R.id.tv_focus -> {
                follow()
            }
        }
    }

    private fun gotoDesigner(homepageId: String?) {
        ARouter.getInstance().build("/designer/detail/designer")
            .withString("id", homepageId)
            .navigation(this)
    }

    @LoginNeed
    private fun toConsult(userName: String, userNickName: String, homepageId: String?) {
        JumpUtils.gotoChatActivity(this, userName, userNickName, homepageId)
    }

    @LoginNeed
    private fun follow() {
        // The button's selected state, set from isFollow and flipped by each success, picks 1
        // (follow) or 0 (unfollow).
        val isFollowed = tv_focus.isSelected
        // homepageId may be null when the detail has not loaded.
        mPresenter.follow(FollowRequest(if (isFollowed) 0 else 1, data?.homepageId))
    }

    override fun commentLikeSuccess(like: Boolean) {
        if (like) {
            toast("点赞成功~")
        } else {
            toast("已取消点赞")
        }
    }

    override fun showReplyDialog(item: CustomCommentInfo) {
        // The reply dialog receives the commentId, schemeId and schemeType as a JSON string.
        val jsonObject = JSONObject()
        jsonObject.put("commentId", item.commentId)
        jsonObject.put("schemeId", schemeId)
        jsonObject.put("schemeType", schemeType)
        replyDialog = com.zenteria.designer.comment.custom.reply.ReplyDialog.showReplyDialog(
            this,
            0,
            jsonObject.toString(),
            item
        )
        isFront = false
        replyDialog?.setOnDismissListener {
            isFront = true
            replyDialog = null
        }
    }

    override fun refreshState() {
        commentFragment.refreshState()
    }

    override fun showErrorLayout() {
        v_handler.error()
    }

    override fun noMore() {
        recyclerView?.mLoadMoreEnable = false
    }

    /**
     * Deleting a reply reloads only that parent's replies. Deleting a top-level comment restarts
     * the list at page 1 with load-more enabled.
     */
    override fun deleteSuccess(isReply: Boolean, parentId: String) {
        if (isReply) {
            mPresenter.refreshReply(parentId)
        } else {
            pageNum = 1
            recyclerView?.mLoadMoreEnable = true
            mPresenter.refreshComments(pageNum)
        }
    }

    override fun focusSuccess() {
        // Flips the current state locally instead of fetching the detail again, so the label and
        // the next follow() request follow the toggled value.
        tv_focus.isSelected = !tv_focus.isSelected
        tv_focus.text = if (tv_focus.isSelected) "已关注" else "关注"
    }

    override fun onReply(commentId: String?) {
        if (commentId == null) {
            pageNum = 1
            recyclerView?.mLoadMoreEnable = true
            mPresenter.refreshComments(pageNum)
        } else {
            mPresenter.refreshReply(commentId)
        }
    }

    /**
     * Left empty.
     */
    override fun success(data: String) {
    }

    /**
     * Retry from the handler view: it shows loading, reloads the detail from page 1, and refreshes
     * the comment editor's state.
     */
    override fun onHandler(state: Int) {
        v_handler.load()
        initData()

        commentFragment.refreshState()
    }

    override fun onLoadMore() {
        // The page number is advanced before the request is made.
        pageNum++
        mPresenter.getCommentList(pageNum)
    }

    /**
     * The adapter calls this with the picture's position within the scheme pictures, which
     * excludes the cover.
     */
    interface OnPicClickListener {
        fun onPicClick(position: Int)
    }

    override fun getCustomData(): String {
        // Returns key/value pairs without enclosing braces, with isOrigin quoted as a string. For
        // example, schemeId "A1" with isOrigin false gives "schemeId":"A1","isOrigin":"false"
        // surrounded by spaces.
        return " \"schemeId\":\"${schemeId}\",\"isOrigin\":\"$isOrigin\"  "
    }

    private fun track(name: String) {
        // properties is null until the first detail has loaded.
        TrackModel.sTrack(name, properties)
    }
}
