/*
 * Shows the detail page of one scheme, whose id comes from the "id" intent extra, and finishes at
 * once when that extra is null or empty. refresh() puts the handler view into its loading state
 * and calls the presenter's initData. It runs at startup, on scheme-update and login bus events,
 * on a retry from the handler view, and after the edit screen returns OK. success() fills the
 * header, the tags, the owner-only or designer-only controls and the tracking properties from the
 * bean. Every click goes through one onClick keyed by view id, and most branches read
 * mPresenter.data rather than the activity's own data field.
 */
package com.zenteria.designer.solution.localschemedetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jalnelia.sdk.login.activity.LoginActivity
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.activityswitch.ActivitySwitchModel
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.base.LoginEvent
import com.zenteria.designer.common.recyclerview.BaseSpaceItemDecoration
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.TrackModel
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.JumpUtils
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.toAreaFormat
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.web.FullViewUrl
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.SchemeDetailBean
import com.zenteria.designer.solution.schemeimagepreview.UpdateLocal3dSchemeDetail
import com.zenteria.designer.solution.widget.SchemeMarketPopup
import kotlinx.android.synthetic.main.activity_local_scheme_detail.*
import org.json.JSONObject

class LocalSchemeDetailActivity : BaseMvpActivity<SchemeDetailBean, LocalSchemeDetailContact.View, LocalSchemeDetailContact.Presenter>(), LocalSchemeDetailContact.View, View.OnClickListener, HandlerView.HandlerListener {
    /**
     * Uptime in ms, from elapsedRealtime, when the header image viewer was last opened; header
     * taps within 450 ms of it are dropped.
     */
    private var onClickedAt: Long = 0L
    var schemeId: String? = null
    /**
     * Built from the loaded bean's traceInfo. track() edits this same object in place, so a
     * click_type put by one call stays until a later call without a type removes it.
     */
    private var properties: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        setContentView(R.layout.activity_local_scheme_detail)
        schemeId = intent.getStringExtra("id")
        // Leaving before the presenter or any view is set up lets every later method treat
        // schemeId as non-null.
        if (schemeId.isNullOrEmpty()) {
            finish()
            return
        }
        mPresenter.initParams(schemeId!!)
        // The window flags above lay content out under the status bar, so the toolbar is pushed
        // down by the status bar height to keep its icons clear of it.
        layout_toolbar.setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        val drawable = getDrawable(R.drawable.ic_icon_play_round)
        // Compound drawables need their bounds set by hand, here a 14 dp square, or they are not
        // drawn.
        drawable?.bounds = Rect(0, 0, 14.getDp(), 14.getDp())
        tv_pen.setCompoundDrawables(drawable, null, null, null)
        iv_back.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        tv_scheme_market.setOnClickListener(this)
        tv_pen.setOnClickListener(this)
        fb_edit.setOnClickListener(this)
        v_handler.handlerListener = this
        recycler_view.adapter = mPresenter.adapter
        recycler_view.addItemDecoration(BaseSpaceItemDecoration(1, 20, true))
        refresh()
        // A scheme-update event refreshes with a 2000 ms delay, passed through as initData's time
        // argument. The onActivityResult path uses the same delay.
        RxBus.instance.toObservable(this, UpdateLocal3dSchemeDetail::class.java).compose(RxUtils.transformerThread()).subscribe {
            refresh(2000L)
        }
        // Refreshing after login makes success run again, which recomputes the login prompt and
        // the owner-only views.
        RxBus.instance.toObservable(this, LoginEvent::class.java).subscribe {
            refresh()
        }

        // The toolbar turns opaque once the scroll crosses half the header image height, and back again
        nsv_content.setOnScrollChangeListener { _: NestedScrollView?, scrollX: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val threshold = iv_head.height / 2
            // The toolbar changes only when the scroll crosses the threshold, not while it stays
            // on one side. For example, a 600 px header gives a threshold of 300. A scroll from
            // 290 to 320 meets 291 <= 300 <= 320, so the toolbar turns white, and the
            // light-status-bar flag gives dark status icons over it.
            if (oldScrollY + 1 <= threshold && threshold <= scrollY) {
                layout_toolbar.setBackgroundColor(Color.WHITE)
                tv_title.visibility = View.VISIBLE
                iv_share.isSelected = true
                iv_back.isSelected = true
                this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else if (scrollY + 1 <= iv_head.height / 2 && iv_head.height / 2 <= oldScrollY) {
                layout_toolbar.setBackgroundColor(Color.TRANSPARENT)
                tv_title.visibility = View.GONE
                iv_share.isSelected = false
                iv_back.isSelected = false
                this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    /**
     * time defaults to 0 and is passed to initData unchanged. The activity's data field is set
     * only in success, so the handler view's background is kept on the first load and cleared on
     * later reloads.
     */
    private fun refresh(time: Long? = 0L) {
        v_handler.load()
        if (data != null) {
            v_handler.background = null
        }
        mPresenter.initData(time)
    }

    override fun injectPresenter() {
        // The one Dagger component injects both the activity and the presenter. The cast requires
        // mPresenter to be a LocalSchemeDetailPresenter by this point.
        val component = DaggerLocalSchemeDetailComponent.builder().localSchemeDetailModule(LocalSchemeDetailModule(this)).build()
        component.inject(this)

        component.inject(mPresenter as LocalSchemeDetailPresenter)
    }

    override fun showErrorLayout() {
        v_handler.error()
    }

    /**
     * Only the tv_pen click and refresh read this field. The other click branches read
     * mPresenter.data.
     */
    private var data: SchemeDetailBean? = null
    override fun success(data: SchemeDetailBean) {
        v_handler.none()
        this.data = data
        tv_title.text = data.schemeName
        iv_share.visibility = View.VISIBLE
        Glide.with(this).load(data.imagePath).placeholder(R.mipmap.placeholder_common_rc)
                .centerCrop().into(iv_head)

        iv_head.setOnClickListener(this)
        // The panorama button is only ever made visible here. When hasPanorama is false or null,
        // its visibility is left as the layout or an earlier success set it.
        if (data.hasPanorama == true) {
            tv_full_view.visibility = View.VISIBLE
            tv_full_view.setOnClickListener {
                startActivity(Intent(this, CommonWebActivity::class.java).putExtra("url", FullViewUrl.create(schemeId, null, data.panoramicLink, 3)))
            }
        }
        tv_name.apply {
            text = data.schemeName ?: ""
        }
        // A null superPenCount counts as 0. It also decides the header-tap priority in onClick,
        // through tv_pen's visibility.
        if ((data.superPenCount ?: 0) > 0) {
            iv_play.visibility = View.VISIBLE
            tv_pen.visibility = View.VISIBLE
        } else {
            iv_play.visibility = View.GONE
            tv_pen.visibility = View.GONE
        }

        val houseTypeName = data.houseTypeName
        if (!houseTypeName.isNullOrEmpty()) {
            tv_houseType_name.visibility = View.VISIBLE
            tv_houseType_name.text = houseTypeName
        } else {
            tv_houseType_name.visibility = View.GONE
        }
        val styleName = data.styleName
        if (!styleName.isNullOrEmpty()) {
            tv_house_style.visibility = View.VISIBLE
            tv_house_style.text = styleName
        } else {
            tv_house_style.visibility = View.GONE
        }
        if (data.totalArea != null) {
            tv_house_area.visibility = View.VISIBLE
            tv_house_area.text = data.totalArea.toAreaFormat() + "m²"
        } else {
            tv_house_area.visibility = View.GONE
        }
        val info = data.info
        if (!info.isNullOrEmpty()) {
            tv_description.visibility = View.VISIBLE
            tv_description.text = info
        } else {
            tv_description.visibility = View.GONE
        }

        // The prompt is shown only to logged-out users. The login event subscription in onCreate
        // re-runs success after login, which hides it.
        goto_login.visibility = if (UserEntity.isLogin()) View.GONE else View.VISIBLE
        goto_login.setOnClickListener {
            BaseApplication.setPageTitle(this::class.java.canonicalName)
            startActivity(Intent(this, LoginActivity::class.java))
        }

        // A null isMySelf is treated as not the owner, which shows the designer card instead of
        // the edit and market controls.
        if (data.isMySelf == true) {
            layout_designer.visibility = View.GONE
            fb_edit.visibility = View.VISIBLE
            tv_scheme_market.visibility = View.VISIBLE
            tv_designer_hint.visibility = View.GONE

            // The rejection banner is hidden first and shown again only when auditRemark is
            // non-empty. Its close button only hides it until the next success.
            rl_refuse.visibility = View.GONE
            data.auditRemark?.let {
                if (it.isNotEmpty()) {
                    rl_refuse.visibility = View.VISIBLE
                    tv_refuse_reason.text = it
                    iv_refuse_close.setOnClickListener {
                        rl_refuse.visibility = View.GONE
                    }
                }
            }
        } else {
            layout_designer.visibility = View.VISIBLE
            fb_edit.visibility = View.GONE
            tv_scheme_market.visibility = View.GONE
            tv_designer_hint.visibility = View.VISIBLE
            Glide.with(this).load(data.userHeaderPic).circleCrop().placeholder(R.mipmap.placeholder_avatar).error(R.mipmap.placeholder_avatar).into(iv_avatar)
            iv_avatar.setOnClickListener(this)
            iv_nickname.setOnClickListener(this)
            layout_medal.setOnClickListener(this)
            tv_goto_complete.setOnClickListener(this)
            // The complete button is hidden whenever ActivitySwitchModel.auditStatus is true.
            tv_goto_complete.visibility = if (ActivitySwitchModel.auditStatus) View.GONE else View.VISIBLE
            iv_nickname.apply {
                text = data.userNickName ?: ""
            }
            val seedUserType = data.seedUserType
            if (!seedUserType.isNullOrEmpty()) {
                layout_medal.visibility = View.VISIBLE
                // Clearing first keeps repeated success calls from stacking medals. For example,
                // [0, 1] adds tag 2 then tag 1, the second with a 4 dp left margin, while [1]
                // alone adds one icon with no margin.
                layout_medal.removeAllViews()
                if (seedUserType.contains(0)) {
                    layout_medal.addView(ImageView(this@LocalSchemeDetailActivity).apply {
                        layoutParams = LinearLayout.LayoutParams(20F.getDp().toInt(), 20.getDp())
                        scaleType = ImageView.ScaleType.FIT_XY
                        setImageResource(R.mipmap.ic_designer_tag_2)
                    })
                }
                if (seedUserType.contains(1)) {
                    layout_medal.addView(ImageView(this@LocalSchemeDetailActivity).apply {
                        val params = LinearLayout.LayoutParams(20F.getDp().toInt(), 20.getDp())
                        setImageResource(R.mipmap.ic_designer_tag_1)
                        scaleType = ImageView.ScaleType.FIT_XY
                        if (layout_medal.childCount != 0) {
                            params.leftMargin = 4.getDp()
                        }
                        layoutParams = params
                    })
                }
            } else {
                layout_medal.visibility = View.GONE
            }
        }

        // The properties are replaced on every success before the view event is sent, so the event
        // carries the latest traceInfo.
        properties = data.traceInfo?.toJsonObject()
        track("scheme_detail_view")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_share -> {
                // The mini-program path and the web link both embed schemeId. schemeType is fixed
                // at 0.
                val shareUrl = "pages/scheme/scheme-detail?schemeId=$schemeId&schemeType=0"
                ShareActivity.shareMpOrUrl(this, mPresenter.data?.schemeName, mPresenter.data?.info, mPresenter.data?.imagePath,
                        "${BaseWebView.WEB_HOST}/scheme/origin/$schemeId", shareUrl, properties?.toString())
            }
            R.id.iv_head -> {
                // A header tap opens the pen first, the panorama second, and the image viewer only
                // when neither button is visible.
                if (tv_pen.visibility == View.VISIBLE) {
                    tv_pen.performClick()
                } else if (tv_full_view.visibility == View.VISIBLE) {
                    tv_full_view.performClick()
                } else {
                    // Ignore repeated taps within 450 ms
                    val nowAt = SystemClock.elapsedRealtime()
                    // For example, taps at 1000 ms and 1300 ms open the viewer once, since 300 is
                    // not more than 450. onClickedAt moves only when the viewer actually opens.
                    if (nowAt - onClickedAt > 450) {
                        ImageViewerHelper.showImagesWithUrls(this,
                                listOf(iv_head),
                                listOf(mPresenter.data?.imagePath ?: ""),
                                0,
                                mPresenter.data?.isMySelf == true)
                        onClickedAt = nowAt
                    }
                }
            }
            // Avatar, nickname and medals all open the designer page, but only when homepageId is
            // non-null and non-empty.
            R.id.iv_avatar, R.id.iv_nickname, R.id.layout_medal -> {
                mPresenter.data?.homepageId?.let {
                    if (it.isNotEmpty()) {
                        ARouter.getInstance()
                                .build("/designer/detail/designer")
                                .withString("id", it)
                                .navigation(v.context)
                    }
                }
            }
            R.id.tv_goto_complete -> {
                toChat()
            }
            // Request code 100 is the one onActivityResult checks to reload after an edit.
            R.id.fb_edit -> {
                //方案编辑
                ARouter.getInstance()
                        .build("/work/edit")
                        .withString("schemeId", schemeId)
                        .navigation(this, 100)
            }
            R.id.tv_scheme_market -> {
                // style is true only when contributeChannel is non-empty and auditRemark is null
                // or empty. The fourth argument is true only when groundingStatus equals 0.
                val style = if (mPresenter.data?.contributeChannel?.isNotEmpty() == true) {
                    val valid = mPresenter.data?.auditRemark ?: ""
                    valid.isEmpty()
                } else {
                    false
                }
                // Popup item index: 0 channel, 1 take down, 2 put on market, 3 template
                SchemeMarketPopup.showSchemeMarketPopup(this, tv_scheme_market, style, mPresenter.data?.groundingStatus == 0) {
                    when (it) {
                        2 -> {
                            //投放到方案市场
                            mPresenter.schemeGrounding()
                        }
                        1 -> {
                            mPresenter.schemeUnGrounding()
                        }
                        0 -> {
                            ARouter.getInstance().build("/work/detail/scheme/channel").withString("schemeId", schemeId).navigation()
                        }
                        3 -> {
                            ARouter.getInstance().build("/work/detail/scheme/paper").withString("id", schemeId).withInt("type", 0).navigation(this)
                        }
                    }
                }
            }
            R.id.tv_pen -> {
                // More than one pen opens the list. Exactly one (or, through the tv_pen click,
                // none) opens the video for superPenVideoId. The count is read from the activity's
                // data field.
                if ((data?.superPenCount ?: 0) > 1) {
                    ARouter.getInstance().build("/work/magicpen/list").withString("schemeId", schemeId).withString("schemeName", data?.schemeName).navigation(this)
                } else {
                    ARouter.getInstance().build("/work/magicpen/video").withString("id", data?.superPenVideoId).navigation(this)
                }
            }
        }
    }

    /**
     * The chat opens only once the presenter holds a bean, and the user name, nickname and
     * homepage id are taken from that bean.
     */
    @LoginNeed
    private fun toChat() {
        if (mPresenter.data != null) {
            JumpUtils.gotoChatActivity(this, mPresenter.data?.userName, mPresenter.data?.userNickName, mPresenter.data?.homepageId)
        }
    }

    /**
     * The state argument is ignored. refresh() also calls load() itself, so any retry simply
     * reloads.
     */
    override fun onHandler(state: Int) {
        v_handler.load()
        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100, the edit screen, with RESULT_OK triggers a reload. It uses the same
        // 2000 ms delay as the update bus event.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //更新本地3d详情页面数据
            refresh(2000L)
        }
    }


    /**
     * An empty or null type removes click_type, so page views carry no stale click type. Before
     * the first success, properties is null and is passed to sTrack as null.
     */
    fun track(name: String, type: String? = null) {
        if (type.isNullOrEmpty()) {
            properties?.remove("click_type")
        } else {
            properties?.put("click_type", type)
        }

        TrackModel.sTrack(name, properties)
    }
}
