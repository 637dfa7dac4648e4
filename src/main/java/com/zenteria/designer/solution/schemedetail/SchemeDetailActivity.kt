/*
 * Shows one scheme's detail screen. The id and origin flag from the launching intent go to the
 * presenter, which loads the data and calls back success, the follow, obtain, like and collect
 * results, and the comment events. success fills the header, designer block, medals and obtain
 * button, and it stores the data and tracking properties that share, gotoDesigner and track reuse
 * later. The bottom comment fragment keeps the like, collect and comment state; this activity
 * forwards state refreshes to it and routes its reply and option callbacks to the presenter. A
 * login event or a handler tap reloads everything through refresh.
 */
package com.zenteria.designer.solution.schemedetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.comment.bottomedit.BottomEditCommentFragment
import com.zenteria.designer.comment.custom.RefreshCustomComment
import com.zenteria.designer.comment.custom.reply.ReplyDialog
import com.zenteria.designer.comment.data.CustomCommentInfo
import com.zenteria.designer.comment.data.SehemeDetailStatesBean
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.kx.showDeleteTipDialog
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.web.FullViewUrl
import com.zenteria.designer.common.widget.CommentOptionDialog
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.FollowRequest
import com.zenteria.designer.solution.bean.SchemeDetailBean
import com.zenteria.designer.solution.databinding.ActivitySchemeDetailBinding
import com.zenteria.designer.view.efitprofile.PerfectProfileActivity
import org.json.JSONObject

/**
 * 3D scheme detail: header, rooms, comment preview and recommendations, with like, collect,
 * comment, follow and free obtain.
 */
class SchemeDetailActivity :
    BaseMvpActivity<SchemeDetailBean?, SchemeDetailContact.View, SchemeDetailContact.Presenter>(),
    SchemeDetailContact.View, HandlerView.HandlerListener, BottomEditCommentFragment.OnReplyListener {

    companion object {
        /**
         * Request code checked in onActivityResult to recognise the return from the profile
         * screen.
         */
        private const val REQUEST_PERFECT_PROFILE = 101

        /**
         * Opens the detail of schemeId; isOrigin picks the original (designer's) scheme.
         */
        fun launchFrom(activity: Activity, schemeId: String, isOrigin: Boolean) {
            // The "id" and "isOrigin" extras are read back in onCreate, where an empty id closes
            // the screen.
            activity.startActivity(
                Intent(activity, SchemeDetailActivity::class.java)
                    .putExtra("id", schemeId)
                    .putExtra("isOrigin", isOrigin)
            )
        }
    }

    private lateinit var binding: ActivitySchemeDetailBinding
    private lateinit var commentFragment: BottomEditCommentFragment
    private var schemeId = ""
    private var isOrigin = false
    /**
     * Null until success runs; until then share returns early and gotoDesigner finds no homepage
     * id.
     */
    private var data: SchemeDetailBean? = null
    /**
     * Tracking properties built from the data's traceInfo; track adds or removes click_type on
     * this same object before each event.
     */
    private var properties: JSONObject? = null

    override fun injectPresenter() {
        val component = DaggerSchemeDetailComponent.builder()
            .schemeDetailModule(SchemeDetailModule(this)).build()
        component.inject(this)
        // The cast requires the presenter created by the base class to be a SchemeDetailPresenter,
        // or it throws ClassCastException.
        component.inject(mPresenter as SchemeDetailPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out under the status bar; the toolbar's top padding of statusBarHeight
        // below keeps it clear of the bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding = ActivitySchemeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        schemeId = intent.getStringExtra("id") ?: ""
        isOrigin = intent.getBooleanExtra("isOrigin", false)
        // A missing id ends the screen before the presenter or any listener is set up, and the
        // return stops the rest of onCreate.
        if (schemeId.isEmpty()) {
            finish()
            return
        }
        // The presenter gets the id and flag here, before refresh calls initData at the end of
        // onCreate.
        mPresenter.initParams(schemeId, isOrigin)

        binding.layoutToolbar.setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivShare.setOnClickListener { share() }
        binding.vHandler.setHandlerListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = mPresenter.getAdapter()
        binding.tvFocus.setOnClickListener { follow() }
        binding.tvAcquire.setOnClickListener { acquire() }
        binding.ivAvatar.setOnClickListener { gotoDesigner() }
        binding.ivNickname.setOnClickListener { gotoDesigner() }
        binding.layoutMedal.setOnClickListener { gotoDesigner() }
        // If a panorama exists, a tap on the header acts like the panorama button; otherwise the
        // image opens in the viewer, with "" as the URL before data arrives.
        binding.ivHead.setOnClickListener {
            if (binding.tvFullView.visibility == View.VISIBLE) {
                binding.tvFullView.performClick()
            } else {
                ImageViewerHelper.showImagesWithUrls(this, listOf(binding.ivHead), listOf(data?.imagePath ?: ""), 0)
            }
        }

        // The last argument is 0 for an original scheme and 1 otherwise; the listener makes this
        // activity receive the fragment's reply callbacks.
        commentFragment = BottomEditCommentFragment.newInstanceForScheme(schemeId, 0, if (isOrigin) 0 else 1)
        commentFragment.mListener = this
        supportFragmentManager.beginTransaction().add(R.id.layout_bottom, commentFragment)
            .show(commentFragment).commit()

        // The toolbar turns white once the scroll crosses half the header image, and back again.
        binding.nsvContent.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val threshold = binding.ivHead.height / 2
            // Only a crossing of the threshold switches the style. Example: header height 400
            // gives threshold 200; scrolling from 190 to 210 turns it light, from 210 to 190 turns
            // it back, and moving within one side changes nothing.
            if (oldScrollY + 1 <= threshold && threshold <= scrollY) {
                setToolbarLight(true)
            } else if (scrollY + 1 <= threshold && threshold <= oldScrollY) {
                setToolbarLight(false)
            }
        }

        // Comment-refresh events are handled like a reply, keyed by their parentId.
        RxBus.instance.toObservable(this, RefreshCustomComment::class.java)
            .subscribe { onReply(it.parentId) }
        // After a login the whole detail reloads so user-specific fields such as follow state come
        // back from the server.
        RxBus.instance.toObservable(this, LoginEvent::class.java).subscribe { refresh() }

        refresh()
    }

    private fun setToolbarLight(light: Boolean) {
        binding.layoutToolbar.setBackgroundColor(if (light) Color.WHITE else Color.TRANSPARENT)
        binding.tvTitle.visibility = if (light) View.VISIBLE else View.GONE
        binding.ivShare.isSelected = light
        binding.ivBack.isSelected = light
        // On the white toolbar the status bar switches to its light style; the transparent state
        // drops that flag again.
        window.decorView.systemUiVisibility = if (light) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    private fun refresh() {
        // The handler shows loading before the request; success or showErrorLayout replaces that
        // state.
        binding.vHandler.load()
        mPresenter.initData()
    }

    override fun success(data: SchemeDetailBean?) {
        // A null result is treated as a load failure and shows the error layout.
        if (data == null) {
            showErrorLayout()
            return
        }
        binding.vHandler.none()
        this.data = data
        binding.tvTitle.text = data.schemeName
        binding.ivShare.visibility = View.VISIBLE
        Glide.with(this).load(data.imagePath).placeholder(R.mipmap.placeholder_common_rc)
            .centerCrop().into(binding.ivHead)

        // hasPanorama is compared with true, so null counts as no panorama.
        if (data.hasPanorama == true) {
            binding.tvFullView.visibility = View.VISIBLE
            binding.tvFullView.setOnClickListener {
                track("scheme_detail_click", "全景图")
                startActivity(
                    Intent(this, CommonWebActivity::class.java)
                        .putExtra("url", FullViewUrl.create(schemeId, null, data.panoramicLink, if (isOrigin) 2 else 1))
                )
            }
        } else {
            binding.tvFullView.visibility = View.GONE
        }

        val info = data.info
        // Null or empty info hides the description.
        binding.tvDescription.visibility = if (info.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvDescription.text = info ?: ""

        // Only isMySelf == true hides the designer block; false or null shows it.
        if (data.isMySelf == true) {
            binding.layoutDesigner.visibility = View.GONE
        } else {
            binding.layoutDesigner.visibility = View.VISIBLE
            Glide.with(this).load(data.userHeaderPic).circleCrop()
                .placeholder(R.mipmap.placeholder_avatar).error(R.mipmap.placeholder_avatar)
                .into(binding.ivAvatar)
            // The nickname falls back to userName when it is null or empty, then to "".
            binding.ivNickname.text = if (data.userNickName.isNullOrEmpty()) data.userName ?: "" else data.userNickName
            // Only isFollow == 1 counts as followed.
            setFocus(data.isFollow == 1)
            showMedals(data.seedUserType)
        }

        // Free obtain is offered only while the server marks the scheme as obtainable.
        binding.llAcquire.visibility =
            if (data.freeObtainStatus == 1 && data.isMySelf != true) View.VISIBLE else View.GONE

        // Replaced on every success; a null traceInfo leaves the properties null, and track then
        // passes null.
        properties = data.traceInfo?.toJsonObject()
        track("scheme_detail_view")
    }

    private fun showMedals(seedUserType: List<Int>?) {
        // Clearing first keeps a reload from adding the medals twice.
        binding.layoutMedal.removeAllViews()
        if (seedUserType.isNullOrEmpty()) {
            binding.layoutMedal.visibility = View.GONE
            return
        }
        binding.layoutMedal.visibility = View.VISIBLE
        // Only the values 0 and 1 add icons, in that order; any other value shows an empty medal
        // row.
        if (seedUserType.contains(0)) {
            binding.layoutMedal.addView(medal(R.mipmap.ic_designer_tag_2))
        }
        if (seedUserType.contains(1)) {
            binding.layoutMedal.addView(medal(R.mipmap.ic_designer_tag_1).apply {
                // childCount is read before this icon is added, so the 4dp gap appears only when
                // the other icon is already there: [0, 1] gets the gap, [1] alone does not.
                if (binding.layoutMedal.childCount != 0) {
                    (layoutParams as LinearLayout.LayoutParams).leftMargin = getDp(4)
                }
            })
        }
    }

    private fun medal(res: Int) = ImageView(this).apply {
        // Each medal is a 20dp square that stretches its image to fit.
        layoutParams = LinearLayout.LayoutParams(getDp(20), getDp(20))
        scaleType = ImageView.ScaleType.FIT_XY
        setImageResource(res)
    }

    private fun setFocus(followed: Boolean) {
        // The selected state of tvFocus is the follow state that follow and focusSuccess read
        // back.
        binding.tvFocus.isSelected = followed
        binding.tvFocus.text = if (followed) "已关注" else "关注"
    }

    private fun share() {
        // Sharing does nothing until the detail has loaded.
        val bean = data ?: return
        val path = "pages/scheme/scheme-detail?schemeId=$schemeId&schemeType=0"
        // Original schemes share the /scheme/origin/ web path, others /scheme/; the mini-program
        // path always uses schemeType=0.
        val url = if (isOrigin) "${BaseWebView.WEB_HOST}/scheme/origin/$schemeId" else "${BaseWebView.WEB_HOST}/scheme/$schemeId"
        ShareActivity.shareMpOrUrl(this, bean.schemeName, bean.info, bean.imagePath, url, path, properties?.toString())
    }

    private fun gotoDesigner() {
        val homepageId = data?.homepageId
        // Navigation happens only with a non-empty homepage id.
        if (!homepageId.isNullOrEmpty()) {
            ARouter.getInstance().build("/designer/detail/designer").withString("id", homepageId).navigation(this)
        }
    }

    /**
     * Sends 0 when the designer is already followed and 1 otherwise, using the selected state set
     * from the last load or follow result.
     */
    @LoginNeed
    private fun follow() {
        val followed = binding.tvFocus.isSelected
        mPresenter.follow(FollowRequest(if (followed) 0 else 1, data?.homepageId))
    }

    /**
     * The presenter checks the profile first and sends the user to complete it when needed.
     */
    @LoginNeed
    private fun acquire() {
        track("scheme_detail_click", "免费领取")
        mPresenter.getUserInfo()
    }

    /**
     * The scheme id goes along to the profile screen; its result is handled in onActivityResult.
     */
    override fun navigatePerfectProfile() {
        startActivityForResult(
            Intent(this, PerfectProfileActivity::class.java).putExtra("id", schemeId),
            REQUEST_PERFECT_PROFILE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The profile screen obtains the scheme itself once the profile is saved.
        if (requestCode == REQUEST_PERFECT_PROFILE && resultCode == Activity.RESULT_OK) {
            // Only an OK result hides the obtain button; a cancel leaves it visible.
            binding.llAcquire.visibility = View.GONE
        }
    }

    /**
     * The button hides in any case; the local 3D detail opens only when the returned id is
     * non-empty.
     */
    override fun freeObtainSuccess(schemeId: String?) {
        binding.llAcquire.visibility = View.GONE
        if (!schemeId.isNullOrEmpty()) {
            ARouter.getInstance().build("/local/scheme/detail/3d").withString("id", schemeId).navigation(this)
        }
    }

    override fun focusSuccess() {
        // The follow state is flipped locally rather than reloaded, so it relies on the state that
        // existed when follow was called.
        setFocus(!binding.tvFocus.isSelected)
    }

    override fun initStateAndCount(data: SehemeDetailStatesBean?) {
        commentFragment.initStateAndCount(data)
    }

    /**
     * upvoteType is not used; the comment fragment reloads its own state.
     */
    override fun likeSuccess(upvoteType: Int) {
        commentFragment.refreshState()
    }

    override fun collectSuccess() {
        commentFragment.refreshState()
    }

    override fun cancelCollectSuccess() {
        commentFragment.refreshState()
    }

    override fun showErrorLayout() {
        binding.vHandler.error()
    }

    /**
     * A null position is passed as the flag to both the option dialog and the delete tip; deletion
     * runs only from the tip's confirm callback.
     */
    @LoginNeed
    override fun onOptionClick(commentId: String?, parentId: String?, position: Int?) {
        CommentOptionDialog(this, object : CommentOptionDialog.OnOptionClickListener {
            override fun onDeleteClick() {
                this@SchemeDetailActivity.showDeleteTipDialog(position == null) {
                    // Null ids are sent as empty strings.
                    mPresenter.commentDelete(commentId ?: "", parentId ?: "")
                }
            }
        }, position == null).show()
    }

    @LoginNeed
    override fun onLikeClick(commentId: String, item: CustomCommentInfo, position: Int) {
        // Sends 0 when the comment is already liked and 1 otherwise.
        mPresenter.commentLike(commentId, if (item.isLike) 0 else 1, item)
    }

    @LoginNeed
    override fun reply(item: CustomCommentInfo) {
        // A top-level reply uses the comment's own id as the parent.
        commentFragment.replyComment(item.commentId ?: "", item.username ?: "", item.userId ?: "")
    }

    @LoginNeed
    override fun childReply(parentItem: CustomCommentInfo, item: CustomCommentInfo) {
        // A reply to a child comment is filed under the parent's id but addressed to the child's
        // user, so it stays in the same thread.
        commentFragment.replyComment(parentItem.commentId ?: "", item.username ?: "", item.userId ?: "")
    }

    override fun showReplyDialog(item: CustomCommentInfo) {
        // The reply dialog receives the comment and scheme ids with schemeType 0 as a JSON string.
        val json = JSONObject()
        json.put("commentId", item.commentId)
        json.put("schemeId", schemeId)
        json.put("schemeType", 0)
        ReplyDialog.showReplyDialog(this, 0, json.toString(), item)
    }

    override fun commentLikeSuccess(isLike: Boolean) {
        toast(if (isLike) "点赞成功~" else "已取消点赞")
    }

    override fun publishSuccess() {
        // A new comment reloads the whole comment preview.
        mPresenter.updateCommentList()
    }

    /**
     * A null id means a top-level comment changed, so the preview reloads; otherwise only that
     * thread refreshes.
     */
    override fun onReply(commentId: String?) {
        if (commentId == null) {
            mPresenter.updateCommentList()
        } else {
            mPresenter.updateListByParentCommentId(commentId)
        }
    }

    override fun onHandler(state: Int) {
        // Every handler state reloads the detail and the comment fragment's like, collect and
        // comment state.
        refresh()
        commentFragment.refreshState()
    }

    /**
     * click_type is dropped when no type is given, so an earlier value is not sent again.
     */
    fun track(name: String, type: String? = null) {
        if (type.isNullOrEmpty()) {
            properties?.remove("click_type")
        } else {
            properties?.put("click_type", type)
        }
        // Sent with whatever properties hold, which is null before the first successful load.
        TrackModel.sTrack(name, properties)
    }
}
