/*
 * Entry screen for the four message categories, showing each one's unread badge and latest title,
 * plus a banner about notification permission. Counts are fetched through the presenter on every
 * onResume and again whenever UpdateCount is posted, and they arrive in success. The banner
 * follows the system notification setting on each resume.
 */
package com.zenteria.designer.view.message.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.data.MessageCenterInfo
import com.zenteria.designer.databinding.ActivityMessageCenterBinding
import com.zenteria.designer.view.message.attention.MessageAttentionActivity
import com.zenteria.designer.view.message.comment.MessageCommentActivity
import com.zenteria.designer.view.message.likeandcollect.LikeAndCollectActivity
import com.zenteria.designer.view.message.official.MessageOfficialActivity

/**
 *  方法描述:消息中心 —— 通知、评论、赞和收藏、关注四类消息的入口与未读数
 *
 */
class MessageCenterActivity :
    BaseMvpActivity<MessageCenterInfo, MessageCenterContact.View, MessageCenterContact.Presenter>(),
    MessageCenterContact.View {

    private lateinit var binding: ActivityMessageCenterBinding

    override fun injectPresenter() {
        // The cast relies on MessageCenterModule building a MessageCenterPresenter.
        val component = DaggerMessageCenterComponent.builder()
            .messageCenterModule(MessageCenterModule(this)).build()
        component.inject(this)
        component.inject(mPresenter as MessageCenterPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // A message read on a child screen posts UpdateCount, so the counts here follow it.
        RxBus.instance.toObservable(this, UpdateCount::class.java).subscribe({
            // Errors from the bus are ignored.
            getMessageInfo()
        }, {})
    }

    private fun initView() {
        binding.vHandler.visibility = View.GONE
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSearch.setOnClickListener {
            ARouter.getInstance().build("/search/common").withInt("from", 14).navigation(this)
        }
        // The like and follow screens post UpdateCount as their counts change, which refreshes the
        // badges here.
        binding.layoutNotice.setOnClickListener { MessageOfficialActivity.launchFrom(this) }
        binding.layoutComment.setOnClickListener { MessageCommentActivity.launchFrom(this) }
        binding.layoutLikeAndCollect.setOnClickListener { LikeAndCollectActivity.launchFrom(this) }
        binding.layoutAttention.setOnClickListener { MessageAttentionActivity.launchFrom(this) }
        // The text and the icon both open the system notification settings.
        binding.tvNotification.setOnClickListener { openNotificationSetting() }
        binding.ivCollegeTips.setOnClickListener { openNotificationSetting() }
        // Closing hides the banner only until onResume checks the setting again.
        binding.ivCollegeTipsClose.setOnClickListener { showNotificationTips(false) }
    }

    override fun onResume() {
        super.onResume()
        // The tips ask to turn notifications on, so they show only while they are off.
        showNotificationTips(!NotificationManagerCompat.from(this).areNotificationsEnabled())
        // Counts reload on every return to this screen, not only through the bus.
        getMessageInfo()
    }

    private fun showNotificationTips(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.ivCollegeTips.visibility = visibility
        binding.ivCollegeTipsClose.visibility = visibility
        binding.tvNotification.visibility = visibility
    }

    private fun openNotificationSetting() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        try {
            // Where no activity handles this intent, startActivity throws
            // ActivityNotFoundException, and the app's details page opens instead.
            startActivity(intent)
        } catch (e: Exception) {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }
    }

    override fun getMessageInfo() {
        // The bus handler and onResume both reach the presenter through this one method.
        mPresenter.getMessageInfo()
    }

    override fun success(data: MessageCenterInfo) {
        // A null count is treated as 0 and hides its badge.
        setUnread(binding.tvUnreadNotice, data.systemMsgUnReadCount)
        setUnread(binding.tvUnreadComment, data.commentMsgUnReadCount)
        setUnread(binding.tvUnreadCollect, data.praiseAndCollectMsgUnReadCount)
        setUnread(binding.tvUnreadFollow, data.followMsgUnReadCount)
        // Titles are replaced only when the server sends one, so a null keeps the current text.
        data.systemMsgTitle?.let { binding.tvNotice.text = it }
        data.commentMsgTitle?.let { binding.tvComment.text = it }
        data.praiseAndCollectMsgTitle?.let { binding.tvLikeAndCollect.text = it }
        data.followMsgTitle?.let { binding.tvFollow.text = it }
    }

    /**
     * Shows the count, capped at "99+", and hides the badge when there is nothing unread.
     */
    private fun setUnread(textView: TextView, count: Int?) {
        // Example: null or 0 hides the badge, 7 shows "7", and 150 shows "99+".
        val unread = count ?: 0
        textView.visibility = if (unread > 0) View.VISIBLE else View.GONE
        textView.text = if (unread > 99) "99+" else unread.toString()
    }

    companion object {
        fun launchFrom(activity: Activity) {
            activity.startActivity(Intent(activity, MessageCenterActivity::class.java))
        }
    }
}
