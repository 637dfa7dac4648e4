/*
 * Runs the system settings screen. It sets which rows show by login state, opens other screens
 * from row taps, and confirms revoking the agreement or logging out in dialogs. Cache size moves
 * in a loop: initData hands Glide's photo cache directory to the presenter's getCacheSize, which
 * answers through onCacheSizeGet, and clearCache answers through clearCacheSuccess. The presenter
 * comes from a Dagger component whose module gets this activity as its view. The homepageId extra
 * written by launchFrom is read only when privacy settings are opened.
 */
package com.zenteria.designer.view.systemsetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenteria.designer.MainActivity
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.web.BaseWebView
import com.zenteria.designer.im.ImChatBaseFragment
import com.zenteria.designer.login.view.accountsafe.AccountSafeActivity
import com.zenteria.designer.view.privacysetting.PrivacySettingActivity
import kotlinx.android.synthetic.main.activity_system_setting.*

class SystemSettingActivity : BaseMvpActivity<String, SystemSettingContact.View, SystemSettingContact.Presenter>(),
    SystemSettingContact.View {


    override fun injectPresenter() {
        // The module is given this activity as the view, so the presenter it provides reports back
        // here.
        val component = DaggerSystemSettingComponent.builder().systemSettingModule(SystemSettingModule(this)).build()
        component.inject(this)
        // If mPresenter comes from this component, it is the SystemSettingPresenter built by
        // providePresenter, so the cast holds. This second inject fills the presenter's mModel,
        // which logout() reads.
        component.inject(mPresenter as SystemSettingPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system_setting)

        initView()

        initData()
    }

    private fun initView() {
        // Logged-out users get GONE, not INVISIBLE, so the account-safety row and the logout
        // button take no space.
        if (UserEntity.isLogin()) {
            layout_account_safe.visibility = View.VISIBLE
            tv_logout.visibility = View.VISIBLE
        } else {
            layout_account_safe.visibility = View.GONE
            tv_logout.visibility = View.GONE
        }

        iv_back.setOnClickListener {
            onBackPressed()
        }

        layout_privacy.setOnClickListener {
            // Reads the homepageId extra that launchFrom puts on the intent.
            PrivacySettingActivity.launchFrom(this, intent.getStringExtra("homepageId"))
        }

        layout_account_safe.setOnClickListener {
            AccountSafeActivity.launchFrom(this)
        }

        layout_about.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }

        layout_clear_cache.setOnClickListener {
            mPresenter.clearCache()
        }

        layout_revoke_agreement.setOnClickListener {
            val dialog = MaterialDialog(this).title(text = "提示")
                .message(text = "是否确定撤销同意协议？点击确定将跳转到浏览模式！")
                .negativeButton(text = "取消") {
                    it.dismiss()
                }
                .positiveButton(text = "确定") {
                    // Reset the first-launch flag and reopen the app in browse mode
                    val edit = BaseModel().sharedPreferences.edit()
                    // apply() writes the flag to the preferences asynchronously, so the dialog
                    // closes without waiting for the disk.
                    edit.putBoolean("isFirstToApp", true)
                    edit.apply()
                    it.dismiss()
                    // This closes this activity and those below it in its task. The route then
                    // opens the web page using the dialog's context.
                    finishAffinity()
                        ARouter.getInstance().build("/common/activeweb")
                            .withString("url", BaseWebView.SANWEIJIA_HOST.toString())
                            .navigation(it.context)
                }
            dialog.show()
        }

        tv_logout.setOnClickListener {
            val dialog = MaterialDialog(this).title(text = "提示").message(text = "是否退出登录？")
                .negativeButton(text = "取消") {
                    it.dismiss()
                }
                .positiveButton(text = "退出") {
                    // The server logout request starts before UserEntity clears the local user
                    // state on the next lines.
                    mPresenter.logout()
                    it.dismiss()
                    UserEntity.getInstance().logout()
                    // Tells RxBus subscribers to update their unread counts once the user is
                    // logged out.
                    RxBus.getInstance().post(ImChatBaseFragment.UpdateUnread(0, 0))
                    val intent = Intent(this, MainActivity::class.java)
                    // MainActivity receives a tab extra of 0.
                    intent.putExtra("tab", 0)
                    startActivity(intent)
                }
            // The positive button's colour is set before show(), so the dialog appears with its
            // red text.
            dialog.getActionButton(WhichButton.POSITIVE)
                .updateTextColor(getColor(R.color.color_F5222D))
            dialog.show()
        }
    }

    private fun initData() {
        // If Glide gives no photo cache directory, initData returns and tv_cache_size keeps the
        // text from the layout.
        mPresenter.getCacheSize(Glide.getPhotoCacheDir(this) ?: return)
    }

    override fun success(data: String) {

    }

    override fun onCacheSizeGet(size: Long) {
        // The size is divided by 1,000,000 and shown with one decimal. For example, 2,500,000
        // becomes "2.5 M".
        tv_cache_size.text = String.format("%.1f M", size / 1000000F)
    }

    override fun clearCacheSuccess() {
        toast("缓存已清理")

        // The label is set to zero directly; the cache is not measured again after clearing.
        tv_cache_size.text = "0M"
    }

    companion object {
        /**
         * Use this to open the screen, because only this path puts the homepageId extra that the
         * privacy row reads.
         */
        fun launchFrom(activity: Activity, homepageId: String) {
            val intent = Intent(activity, SystemSettingActivity::class.java)
            intent.putExtra("homepageId", homepageId)
            activity.startActivity(intent)
        }
    }
}
