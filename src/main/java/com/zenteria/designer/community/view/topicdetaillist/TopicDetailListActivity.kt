/*
 * Shows one community topic as a collapsing header (cover, name, intro, counts) above a paged list
 * of its posts. Work goes through the presenter: each pull-to-refresh calls getTopicDetail and
 * refresh, and the presenter reports back via onTopicDetailLoad, finishRefresh, finishLoadMore and
 * enableLoadMore. topicId comes from the intent before any request, and orderFieldType is sent
 * with every page request. Login events, filter changes and any returning activity result trigger
 * a full auto-refresh. Post-update events patch a single row in place.
 */
package com.zenteria.designer.community.view.topicdetaillist

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle

import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.gyf.immersionbar.ImmersionBar
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.kx.applyThemeWhenScroll
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.utils.addNoMoreDataView
import com.zenteria.designer.common.utils.addSuffixCenterCrop
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.getStringByUnit
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.community.R
import com.zenteria.designer.community.data.CommunityPostsListBean
import com.zenteria.designer.community.data.ListTopicBean
import com.zenteria.designer.community.data.getTransformedTopicName
import com.zenteria.designer.community.view.postdetail.PostDetialActivity
import com.zenteria.designer.community.view.postdetail.RefreshPostComment
import com.zenteria.designer.community.view.postmessage.PostMessageActivity
import com.zenteria.designer.community.widget.CommunityFilterPopup
import com.zenteria.designer.login.view.share.ShareActivity

import kotlinx.android.synthetic.main.activity_topic_detail_list.*

import org.json.JSONObject

class TopicDetailListActivity : BaseMvpActivity<String, TopicDetailListContact.View, TopicDetailListContact.Presenter>(), TopicDetailListContact.View, ICustomTrack {
    /**
     * Falls back to 0 when the intent has no "topicId" extra.
     */
    var topicId = 0
    /**
     * Sort order sent with refresh and loadMore; starts at 1 and is replaced by the filter popup's
     * choice.
     */
    var orderFieldType = 1
    /**
     * Stays null until the header data arrives; until then the share button does nothing.
     */
    var item: ListTopicBean.Result? = null
    private val trackModel = TrackModel()

    override fun injectPresenter() {
        val component = DaggerTopicDetailListComponent.builder()
            .topicDetailListModule(TopicDetailListModule(this)).build()
        component.inject(this)
        // The same component fills the presenter too, which needs the concrete
        // TopicDetailListPresenter type for that.
        component.inject(mPresenter as TopicDetailListPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic_detail_list)
        // Read before initData, because its auto-refresh immediately requests data for this id.
        topicId = intent.getIntExtra("topicId", 0)
        initView()
        initData()
    }

    private fun initView() {
        val params = layout_toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Pushes the toolbar below the status bar; the collapsed minimum height then leaves 80dp
        // of toolbar visible under it.
        params.topMargin = BaseApplication.statusBarHeight
        layout_toolbar.layoutParams = params
        toolbar_layout.minimumHeight = getDp(80) + BaseApplication.statusBarHeight

        // Fade the header out and the title in as the app bar collapses
        app_bar.applyThemeWhenScroll(getDp(80f), {
            // Light status-bar icons while the dark header image is showing, dark ones once
            // collapsed.
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }, {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }, { percent ->
            cl_top.alpha = 1 - percent
            tv_title.alpha = percent
            // Tints the icons from white to black as the bar collapses, e.g. percent 0 gives 255,
            // 0.5 gives 127 and 1 gives 0.
            val color = (255 * (1 - percent)).toInt()
            val colorList = ColorStateList.valueOf(Color.argb(255, color, color, color))
            iv_back.imageTintList = colorList
            iv_search.imageTintList = colorList
            iv_share.imageTintList = colorList
        })

        recycler_view.apply {
            adapter = mPresenter.getAdapter()
            addItemDecoration(ItemDecorationUtils.getLinearItemOffsetWithDefaultColor(getDp(0.5f)))
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // Paging stays off until the presenter turns it on through enableLoadMore.
        refresh_layout.setEnableLoadMore(false)
        // Reloads both the header and the first page of posts with the current order.
        refresh_layout.setOnRefreshListener {
            mPresenter.getTopicDetail(topicId)
            mPresenter.refresh(topicId, orderFieldType)
        }
        refresh_layout.setOnLoadMoreListener {
            mPresenter.loadMore(topicId, orderFieldType)
        }

        iv_post.setOnClickListener {
            gotoPost()
        }
        iv_back.setOnClickListener {
            onBackPressed()
        }
        iv_search.setOnClickListener {
            ARouter.getInstance().build("/search/common").withInt("from", 7)
                .navigation(this)
        }
        iv_share.setOnClickListener {
            item?.let {
                val url = "${BaseWebView.WEB_HOST}/community/topic/$topicId"
                ShareActivity.shareUrl(this, it.topicName, it.topicIntro, it.imagePath, url)
            }
        }
        tv_filter.setOnClickListener {
            // Picking a filter stores the new order and label, then reloads from the first page.
            CommunityFilterPopup.showFilter(this, tv_filter, false, orderFieldType) { filterValue, title ->
                orderFieldType = filterValue
                tv_filter.text = title
                refresh_layout.autoRefresh()
            }
        }

        // After a login the header and the list are reloaded.
        RxBus.instance.toObservable(this, LoginEvent::class.java).subscribe {
            refresh_layout.autoRefresh()
        }

        RxBus.instance.toObservable(this, RefreshPostComment::class.java).subscribe {
            val adapter = mPresenter.getAdapter()
            // Only the first row whose postId matches is patched, and only fields that are
            // non-null in the event overwrite it; with no match nothing changes.
            adapter.data.forEachIndexed { index, result ->
                if (result.postId == it.postId) {
                    it.havePraise?.let { result.havePraise = it }
                    it.commentCount?.let { result.commentCount = it }
                    it.readCount?.let { result.readCount = it }
                    it.upvoteCount?.let { result.upvoteCount = it }
                    adapter.notifyItemChanged(index)
                    // Stops scanning after the first match.
                    return@subscribe
                }
            }
        }
    }

    private fun initData() {
        refresh_layout.autoRefresh()
    }

    override fun onItemClick(postId: Int) {
        PostDetialActivity.launchFrom(this, postId)
    }

    override fun finishRefresh() {
        refresh_layout.finishRefresh()
    }

    override fun finishLoadMore() {
        refresh_layout.finishLoadMore()
    }

    override fun enableLoadMore(enable: Boolean) {
        refresh_layout.setEnableLoadMore(enable)
        // The same flag drives both paging and the no-more-data footer.
        recycler_view.addNoMoreDataView(enable)
    }

    override fun gotoPost() {
        // Passes the topic name as currently shown, so before the header loads it is whatever the
        // layout holds.
        PostMessageActivity.launchFrom(this, 1, 0, topicId, textview1.text.toString())
    }

    override fun onTopicDetailLoad(item: ListTopicBean.Result) {
        this.item = item
        textview1.text = item.topicName.getTransformedTopicName(true)
        // The thumbnail is requested at 200 by 200 and center-cropped with 6dp corners; the same
        // placeholder shows while loading, on error and for a null path.
        Glide.with(this).load(item.imagePath?.addSuffixCenterCrop(200, 200)).placeholder(R.mipmap.placeholder_squre)
            .error(R.mipmap.placeholder_squre)
            .transform(MultiTransformation(RoundedCorners(getDp(6)), CenterCrop()))
            .into(image1)
        Glide.with(this).load(item.backgroundImagePath).placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .centerCrop().into(iv_bacground)
        tv_describe.text = item.topicIntro
        // Counts are formatted through getStringByUnit before display.
        tv_comment.text = item.commentCount.getStringByUnit().toString()
        tv_view.text = item.readCount.getStringByUnit().toString()
        tv_title.text = item.topicName.getTransformedTopicName(true)
        val trackJson = JSONObject()
        // A null topicId is logged as an empty string.
        trackJson.put("topic_id", (item.topicId ?: "").toString())
        trackJson.put("topic_name", item.topicName)
        TrackModel.sTrack("topic_detail_view_APP", trackJson)
    }

    override fun success(data: String) {

    }

    /**
     * Any returning activity reloads the page, whatever its request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refresh_layout.autoRefresh()
    }

    override fun getCustomData(): String {
        // Returns a fragment without braces, e.g. topicId 42 gives  "topicId":42 .
        return " \"topicId\":$topicId "
    }

    @LoginNeed
    override fun postLikeOrCancel(item: CommunityPostsListBean.Result) {
        mPresenter.postLikeOrCancel(item)
    }

    override fun postLikeOrCancelSuccess(result: CommunityPostsListBean.Result) {

    }

    companion object {
        /**
         * Starts the screen with the "topicId" extra that onCreate reads.
         */
        fun launchFrom(activity: Activity, topicId: Int) {
            val intent = Intent(activity, TopicDetailListActivity::class.java)
            intent.putExtra("topicId", topicId)
            activity.startActivity(intent)
        }
    }
}
