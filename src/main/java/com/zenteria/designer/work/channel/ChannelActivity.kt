/*
 * Lists the channels on the shared SchemeListActivity screen, with the presenter serving as the
 * adapter. No searchClass is given, so the search icon stays hidden. The presenter checks the
 * tapped channel and chooses a dialog. The protocol dialog contributes only on consent, while the
 * tip dialogs simply inform.
 */
package com.zenteria.designer.work.channel

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zenteria.designer.work.SchemeListActivity
import javax.inject.Inject

/**
 * 投稿渠道: lists the channels a scheme can be contributed to. Tapping a channel verifies the
 * scheme for it, then contributes it, after the platform protocol where the channel asks for it.
 */
class ChannelActivity : SchemeListActivity(), ChannelContract.View {

    @Inject
    lateinit var presenter: ChannelPresenter

    override val screenTitle = "选择投稿渠道"

    /**
     * Read once on first use; a missing extra gives an empty id.
     */
    override val schemeId: String by lazy { intent.getStringExtra("schemeId") ?: "" }

    override fun inject() {
        DaggerChannelContract_Components.builder().channelModule(ChannelModule(this)).build().inject(this)
    }

    override fun adapter() = presenter

    // The channel list is one page.
    override fun load(pageNum: Int) {
        // Page 1 fetches every channel, and any load-more request only switches load-more off.
        if (pageNum == 1) presenter.getResult() else noMore()
    }

    override fun showProtocolDialog(activityCode: String, schemeId: String) {
        MaterialDialog(this).show {
            title(text = "投稿协议")
            message(text = "投稿即表示你同意平台使用该方案进行展示与推广，是否同意并投稿？")
            negativeButton(text = "取消")
            positiveButton(text = "同意并投稿") {
                // Only the agree button contributes; cancel leaves the scheme as it was.
                presenter.contribute(activityCode, schemeId)
            }
            // 0xFF178FFF is an opaque ARGB colour, so toInt keeps the alpha byte as the sign bit.
            getActionButton(WhichButton.POSITIVE).updateTextColor(0xFF178FFF.toInt())
            getActionButton(WhichButton.NEGATIVE).updateTextColor(0xFF666666.toInt())
        }
    }

    override fun showRepeatTipDialog() {
        tipDialog("该方案已投稿至该渠道，无需重复投稿")
    }

    override fun showUnableTipDialog(auditMessage: String) {
        // The audit message from the presenter is shown as given.
        tipDialog(auditMessage)
    }

    private fun tipDialog(text: String) {
        MaterialDialog(this).show {
            title(text = "温馨提示")
            message(text = text)
            positiveButton(text = "我知道了")
            getActionButton(WhichButton.POSITIVE).updateTextColor(0xFF178FFF.toInt())
        }
    }

    override fun exit() {
        // Closes the screen when the presenter is done.
        finish()
    }
}
