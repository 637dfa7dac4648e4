/*
 * Shows one invite gift: it reads an "id" extra, asks the presenter for that gift's detail, then
 * fills an image, a name and an HTML description. The v_handler view shows the error state when
 * the presenter reports a failure, and its onHandler callback switches to loading and requests
 * again. Dagger supplies the presenter and then the presenter's model in injectPresenter, which
 * must run before initData uses mPresenter.
 */
package com.zenteria.designer.view.mine.invitegiftdetail

import android.os.Bundle
import android.os.SystemClock
import com.bumptech.glide.Glide
import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.utils.FitX
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.widget.HandlerView
import com.zenteria.designer.common.widget.photoview.extension.ImageViewerHelper
import com.zenteria.designer.data.InviteGiftDetailResponse
import com.zenteria.designer.data.request.InviteGiftDetailRequest
import kotlinx.android.synthetic.main.activity_invite_gift_detail.*

class InviteGiftDetailActivity : BaseMvpActivity<InviteGiftDetailResponse, InviteGiftDetailContact.View, InviteGiftDetailContact.Presenter>(), InviteGiftDetailContact.View, HandlerView.HandlerListener {
    // Elapsed-realtime mark of the last image tap that opened the viewer; starts at 0.
    private var onClickedAt: Long = 0L

    override fun injectPresenter() {
        val component = DaggerInviteGiftDetailComponent.builder()
                .inviteGiftDetailModule(InviteGiftDetailModule(this))
                .build()
        // mPresenter is read right after the activity is injected, and the second call gives that
        // presenter its model.
        component.inject(this)
        component.inject(mPresenter as InviteGiftDetailPresenter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_gift_detail)
        iv_back.setOnClickListener {
            finish()
        }
        v_handler.setHandlerListener(this)
        initData()
    }

    private fun initData() {
        // A missing "id" extra requests gift id 0.
        mPresenter.getInviteGiftDetail(InviteGiftDetailRequest(intent.getIntExtra("id", 0)))
    }

    override fun showErrorLayout() {
        v_handler.error()
    }

    override fun success(data: InviteGiftDetailResponse) {
        v_handler.none()
        val giftType = data.giftType

        // Gift types 1 and 6 get 16 dp side padding and the FitX transform; every other type is
        // loaded without them.
        if (giftType == 1 || giftType == 6) {
            iv_image.setPadding(getDp(16), 0, getDp(16), 0)
            Glide.with(this).load(data.giftImage).placeholder(R.mipmap.placeholder_common_rc).error(R.mipmap.placeholder_common_rc).transform(FitX()).into(iv_image)
        } else {
            Glide.with(this).load(data.giftImage).placeholder(R.mipmap.placeholder_common_rc).error(R.mipmap.placeholder_common_rc).into(iv_image)
        }
        // A null image URL is passed to the viewer as an empty string.
        iv_image.setOnClickListener {
            val nowClickedAt: Long = SystemClock.elapsedRealtime()
            // Ignore repeated taps within 450 ms
            if (nowClickedAt - onClickedAt > 450) {
                ImageViewerHelper.showImagesWithUrls(this, listOf(iv_image), listOf(data.giftImage
                        ?: ""), 0)
                // Only an opening tap moves the mark, so taps at 1000, 1300 and 1500 ms open the
                // viewer at 1000 and at 1500, since 500 > 450 but 300 is not.
                onClickedAt = nowClickedAt
            }
        }
        tv_name.text = data.giftName
        // Wraps giftDescription, inserted as HTML, in a page with a fixed viewport and 14px text
        // whose CSS shrinks images and videos to the view width; no base URL is given.
        web_view.loadDataWithBaseURL(null, "<!DOCTYPE html>\n" +
                "<html lang=\"en\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" " +
                "content=\"width=device-width," +
                "initial-scale=1.0," +
                "maximum-scale=1.0," +
                "minimum-scale=1.0," +
                "user-scalable=no\"><style>body {" +
                "  font-size: 14px;" +
                " word-wrap: break-word; " +
                "}" +
                "img {" +
                "  max-width: 100%;" +
                "  height: auto !important; " +
                "}" +
                "video {" +
                "  width: 100%;" +
                "  height: auto !important; " +
                "}" +
                "</style></head>" +
                "<body>${data.giftDescription}" +
                "</body>" +
                "</html>", "text/html", "utf-8", null)
    }

    // Any state value reloads: the handler shows loading and the same request is sent again.
    override fun onHandler(state: Int) {
        v_handler.load()
        initData()
    }
}
