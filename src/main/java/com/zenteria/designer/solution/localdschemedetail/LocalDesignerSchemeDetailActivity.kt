/*
 * Shows one scheme's detail screen. It reads the "id" extra, gives it to the presenter and asks
 * for the detail, and the presenter answers through success or showErrorLayout. success fills the
 * header, panorama entry, tags and intro, then branches: the user's own scheme gets edit and
 * market controls, while another designer's scheme gets avatar, medals and a chat entry. The
 * detail is fetched again after a LoginEvent, a retry from the handler view, or a successful edit.
 * The properties field is written in success and read by both the share click and track.
 */
package com.zenteria.designer.solution.localdschemedetail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.utils.JumpUtils
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.common.web.FullViewUrl
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.login.view.share.ShareActivity
import com.zenteria.designer.solution.R
import com.zenteria.designer.solution.bean.DesignerSchemeDetailBean
import com.zenteria.designer.solution.widget.SchemeMarketPopup
import kotlinx.android.synthetic.main.activity_local_designer_scheme_detail.*
import org.json.JSONObject

class LocalDesignerSchemeDetailActivity : BaseMvpActivity<DesignerSchemeDetailBean, LocalDesignerSchemeDetailContact.View, LocalDesignerSchemeDetailContact.Presenter>(), LocalDesignerSchemeDetailContact.View, HandlerView.HandlerListener, View.OnClickListener {
    /**
     * Trace info from the most recent successful load. It stays null before the first load, or
     * when that load had no traceInfo.
     */
    private var properties: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        setContentView(R.layout.activity_local_designer_scheme_detail)
        // finish() does not stop onCreate, so the setup below still runs, using an empty id.
        intent.getStringExtra("id") ?: finish()

        // initParams must come first because getSchemeDetail asks for the scheme whose id was set
        // here.
        mPresenter.initParams(intent.getStringExtra("id") ?: "")
        mPresenter.getSchemeDetail()

        v_handler.setHandlerListener(this)
        layout_toolbar.setPadding(0, BaseApplication.statusBarHeight, 0, 0)
        recycler_view.adapter = mPresenter.adapter
        recycler_view.addItemDecoration(BaseSpaceItemDecoration(0, 20, true))
        iv_back.setOnClickListener(this)
        tv_scheme_market.setOnClickListener(this)
        fb_edit.setOnClickListener(this)
        iv_head.setOnClickListener(this)
        // Reloading after login refreshes isMySelf and hides goto_login, which success reads from
        // the current login state.
        RxBus.getInstance().toObservable(this, LoginEvent::class.java).subscribe {
            mPresenter.getSchemeDetail()
        }
        // Toolbar switches between opaque and transparent when scrolling past half of the header image
        nsv_content.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (oldScrollY + 1 <= iv_head.height / 2 && iv_head.height / 2 <= scrollY) {
                layout_toolbar.setBackgroundColor(Color.WHITE)
                tv_title.visibility = View.VISIBLE
                iv_share.isSelected = true
                iv_back.isSelected = true
                // The light-status-bar flag gives dark status icons, which stay readable on the
                // white toolbar.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else if (scrollY + 1 <= iv_head.height / 2 && iv_head.height / 2 <= oldScrollY) {
                layout_toolbar.setBackgroundColor(Color.TRANSPARENT)
                tv_title.visibility = View.GONE
                iv_share.isSelected = false
                iv_back.isSelected = false
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    override fun injectPresenter() {
        // The module receives this view. The second inject call only works when mPresenter is a
        // LocalDesignerSchemeDetailPresenter, otherwise the cast throws.
        val component = DaggerLocalDesignerSchemeDetailComponent.builder().localDesignerSchemeDetailModule(LocalDesignerSchemeDetailModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as LocalDesignerSchemeDetailPresenter)
    }

    override fun showErrorLayout() {
        // The user's retry on this error state comes back through onHandler.
        v_handler.error()
    }

    override fun success(data: DesignerSchemeDetailBean) {
        // Hides the loading or error overlay so the filled content shows.
        v_handler.none()
        Glide.with(this).load(data.imagePath).placeholder(R.mipmap.placeholder_common_rc).error(R.mipmap.placeholder_common_rc).centerCrop().into(iv_head)
        if (data.hasPanorama) {
            tv_full_view.visibility = View.VISIBLE
            tv_full_view.setOnClickListener {
                startActivity(Intent(this, CommonWebActivity::class.java).apply {
                    putExtra("url", FullViewUrl.create(data.schemeId, null, data.panoramicLink, 3))
                })
            }
        } else {
            tv_full_view.visibility = View.GONE
        }
        tv_title.text = data.schemeName
        tv_name.text = data.schemeName
        // success can run many times through reloads, so the tags are cleared before they are
        // built. For example, ["A","B","C"] becomes "A、B、C", with no separator after the last tag.
        tv_tags.text = ""
        data.schemeTags.forEachIndexed { index, s ->
            tv_tags.append(s)
            if (index != data.schemeTags.size - 1) {
                tv_tags.append("、")
            }
        }

        // An empty tag list leaves the text empty, which hides the view.
        if (tv_tags.length() <= 0) {
            tv_tags.visibility = View.GONE
        } else {
            tv_tags.visibility = View.VISIBLE
        }

        tv_description.text = data.schemeIntro

        goto_login.visibility = if (UserEntity.isLogin()) View.GONE else View.VISIBLE
        goto_login.setOnClickListener {
            // Records the bean's class name before opening login.
            BaseApplication.setPageTitle(data::class.java.canonicalName)
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // A null isMySelf counts as another designer's scheme.
        if (data.isMySelf == true) {
            layout_designer.visibility = View.GONE
            fb_edit.visibility = View.VISIBLE
            tv_scheme_market.visibility = View.VISIBLE

            tv_designer_hint.visibility = View.GONE
        } else {
            layout_designer.visibility = View.VISIBLE

            fb_edit.visibility = View.GONE
            tv_scheme_market.visibility = View.GONE

            tv_designer_hint.visibility = View.VISIBLE

            Glide.with(this).load(data.userHeaderPic).placeholder(R.mipmap.placeholder_avatar).error(R.mipmap.placeholder_avatar).centerCrop().circleCrop().into(iv_avatar)
            iv_avatar.setOnClickListener {
                gotoDesigner(data.homepageId)
            }
            iv_nickname.setOnClickListener {
                gotoDesigner(data.homepageId)
            }
            layout_medal.setOnClickListener {
                gotoDesigner(data.homepageId)
            }
            iv_nickname.text = if (!data.userNickName.isNullOrEmpty()) data.userNickName else data.userName


            val seedUserType = data.seedUserType
            // removeAllViews stops medals from piling up across reloads. Type 0 adds tag_2 and
            // type 1 adds tag_1. For [0,1] this gives two icons with a 4dp gap before the second,
            // and for [1] alone a single icon with no margin.
            if (!seedUserType.isNullOrEmpty()) {
                layout_medal.visibility = View.VISIBLE
                layout_medal.removeAllViews()
                if (seedUserType.contains(0)) {
                    layout_medal.addView(ImageView(this).apply {
                        layoutParams = LinearLayout.LayoutParams(20f.getDp().toInt(), 20.getDp())
                        scaleType = ImageView.ScaleType.FIT_XY
                        setImageResource(R.mipmap.ic_designer_tag_2)
                    })
                }
                if (seedUserType.contains(1)) {
                    layout_medal.addView(ImageView(this).apply {
                        layoutParams = LinearLayout.LayoutParams(20f.getDp().toInt(), 20.getDp())
                        setImageResource(R.mipmap.ic_designer_tag_1)
                        scaleType = ImageView.ScaleType.FIT_XY
                        // childCount is read before this icon is added, so it counts only the
                        // earlier icons.
                        if (layout_medal.childCount != 0) {
                            (layoutParams as LinearLayout.LayoutParams).leftMargin = 4.getDp()
                        }
                    })
                }
            } else {
                layout_medal.visibility = View.GONE
            }

            tv_goto_complete.setOnClickListener {
                toChat(data.userName, data.userNickName, data.homepageId)
            }
            // The chat entry shows only while the audit status is false.
            tv_goto_complete.visibility = if (!ActivitySwitchModel.getAuditStatus()) View.VISIBLE else View.GONE
        }
        iv_share.visibility = View.VISIBLE
        iv_share.setOnClickListener {
            // Both share targets are built from schemeId. The trace properties are read when the
            // share button is tapped, not when success runs.
            val path = "pages/scheme/scheme-detail?schemeId=${data.schemeId}&schemeType=1"
            val url = BaseWebView.WEB_HOST + "/scheme/origin/custom/${data.schemeId}"
            ShareActivity.shareMpOrUrl(
                    this,
                    data.schemeName,
                    data.schemeIntro,
                    data.imagePath,
                    url,
                    path,
                    properties?.toString())
        }
        // Assigned before track so the view event carries this scheme's trace info. The share
        // click reads properties when tapped, and passes none if traceInfo was null.
        properties = data.traceInfo?.toJsonObject()
        track("scheme_detail_view")
    }

    private fun gotoDesigner(homepageId: String?) {
        // homepageId goes through unchanged, even when it is null.
        ARouter.getInstance().build("/designer/detail/designer").withString("id", homepageId).navigation(this)
    }

    @LoginNeed
    private fun toChat(userName: String?, userNickName: String?, homepageId: String?) {
        JumpUtils.gotoChatActivity(this, userName, userNickName, homepageId)
    }

    /**
     * Shows loading, then asks for the detail again. The result arrives through success or
     * showErrorLayout.
     */
    override fun onHandler(state: Int) {
        v_handler.load()
        mPresenter.getSchemeDetail()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.tv_scheme_market -> {
                // The flag passed to the popup is true only when loaded data has groundingStatus
                // 0, and false while data is null. The popup's callback codes map to ungrounding
                // (1), grounding (2) and opening the paper route with type 1 (3).
                SchemeMarketPopup.showSchemeMarketPopup(this, tv_scheme_market, true, mPresenter.data?.groundingStatus == 0) {
                    when (it) {
                        1 -> mPresenter.schemeUnGrounding()
                        2 -> mPresenter.schemeGrounding()
                        3 -> ARouter.getInstance().build("/work/detail/scheme/paper").withString("id", mPresenter.data?.schemeId).withInt("type", 1).navigation()
                    }
                }
            }
            R.id.fb_edit -> {
                // Request code 100 must match the check in onActivityResult, or the edited scheme
                // is not reloaded.
                ARouter.getInstance().build("/work/customEdit").withString("schemeId", mPresenter.data?.schemeId).navigation(this, 100)
            }
            R.id.iv_head -> {
                // Tapping the header opens the panorama when one exists, which reuses the click
                // set in success. Otherwise it opens the image viewer at index 0.
                if (tv_full_view.visibility == View.VISIBLE) {
                    tv_full_view.performClick()
                } else {
                    mPresenter.showPics(0, iv_head)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an edit that returns RESULT_OK triggers a reload. Cancelled edits keep the current
        // content.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mPresenter.getSchemeDetail(2000)
        }
    }

    private fun track(name: String) {
        // Sends whatever properties holds right now. success assigns properties just before it
        // calls this.
        TrackModel.sTrack(name, properties)
    }
}
