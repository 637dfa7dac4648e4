/*
 * Collects account-opening data for an order in one of two modes: personal (name, ID number, front
 * and back ID images) or merchant (two images). Text fields are filled through validating input
 * dialogs, and picked images go to the presenter, which reports back through uploadPicSuccess with
 * the same type code. Every change calls verify, which enables the submit button once the current
 * mode's fields are set. On success it posts a refresh event, opens the success page and finishes.
 */
package com.zenteria.designer.servicemarket.view.openaccount

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.imagepicker.CameraCutImage
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.utils.dp
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.RefreshOrderDetail
import com.zenteria.designer.servicemarket.data.request.CreateAccountRequest
import kotlinx.android.synthetic.main.activity_open_account.*

/**
 * 开户页面
 */
class OpenAccountActivity : BaseMvpActivity<String, OpenAccountContact.View, OpenAccountContact.Presenter>
    (), OpenAccountContact.View {

    // Selected mode: 0 personal, 1 merchant, -1 before any radio button is checked; verify and the
    // submit handler treat every value other than 0 like merchant.
    var verifyStatus = -1
    // Url and file id pairs for the four upload types, filled by uploadPicSuccess; verify checks
    // only the urls, while the request sends the ids.
    var frontFaceImageUrl: String? = null
    var frontFaceImageId: String? = null
    var backFaceImageUrl: String? = null
    var backFaceImageId: String? = null
    var chartUrl: String? = null
    var chartId: String? = null
    var facadeUrl: String? = null
    var facadeId: String? = null
    var totalOrderId: String? = null

    override fun injectPresenter() {
        // Builds the component with a module bound to this view, then injects the activity and its
        // presenter; the cast fails if mPresenter is not an OpenAccountPresenter.
        DaggerOpenAccountComponent.builder().openAccountModule(OpenAccountModule(this)).build().run {
            inject(this@OpenAccountActivity)
            inject(mPresenter as OpenAccountPresenter)
        }
    }

    override fun success(data: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_account)
        // The key must match the one launchFrom writes; a missing extra gives null, which is
        // passed unchanged into the request.
        totalOrderId = intent.getStringExtra("totalOrderId")
        initView()
        initData()
    }

    private fun initData() {

    }

    private fun initView() {
        tv_real_name_label.run {
            text = SpannableString.valueOf("真实姓名＊").apply {
                // Range 4 to 5 covers only the fifth character, the full-width asterisk, so just
                // that mark is recolored.
                setSpan(ForegroundColorSpan(Color.parseColor("#FFFA541C")), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        tv_card_label.run {
            text = SpannableString.valueOf("身份证号＊").apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#FFFA541C")), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
        }
        iv_back.setOnClickListener {
            finish()
        }
        rg_auth_mode.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_auth_personnel -> refreshLayout(0)
                R.id.rb_auth_merchant -> refreshLayout(1)
            }
        }
        tv_open_account.isEnabled = false
        layout_real_name.setOnClickListener {
            // Accepts 2 to 16 characters; the trimmed result is shown and the button state
            // recomputed.
            showInputDialog("输入姓名", tv_real_name.text.toString(), "输入真实姓名", 2, 16, "请填写2-16位字符", InputType.TYPE_CLASS_TEXT) {
                tv_real_name.text = it
                verify()
            }
        }
        layout_card.setOnClickListener {
            showInputDialog("输入身份证号", tv_card.text.toString(), "输入18位身份证号", 18, 18, "请填写18位身份证号", InputType.TYPE_CLASS_NUMBER) {
                tv_card.setText(it)
                verify()
            }
        }
        // Type codes 1 to 4 go through the presenter and come back in uploadPicSuccess to choose
        // which fields to set.
        tv_upload_front_face.setOnClickListener {
            upLoadPicture(1)
        }
        tv_upload_back_face.setOnClickListener {
            upLoadPicture(2)
        }
        tv_upload_chart.setOnClickListener {
            upLoadPicture(3)
        }
        tv_upload_facade.setOnClickListener {
            upLoadPicture(4)
        }
        tv_open_account.setOnClickListener {
            // Mode 0 sends the ID image ids, card number and name with type 1; otherwise only the
            // two merchant image ids with type 2.
            if (verifyStatus == 0) {
                mPresenter.createOrderAccount(CreateAccountRequest(backFaceImageId, frontFaceImageId, tv_card.text.toString(), tv_real_name.text.toString(), 1, totalOrderId))
            } else {
                mPresenter.createOrderAccount(CreateAccountRequest(facadeId, chartId, null, null, 2, totalOrderId))
            }
        }
    }

    private fun upLoadPicture(type: Int) {
        CameraCutImage.getInstances().selectOneImage(this) {
            mPresenter.uploadImage(it.realUri, type)
        }
    }

    private fun refreshLayout(which: Int) {
        if (which == 0) {
            layout_personnel.visibility = View.VISIBLE
            layout_merchant.visibility = View.GONE
        } else {
            layout_personnel.visibility = View.GONE
            layout_merchant.visibility = View.VISIBLE
        }
        // Re-running verify makes the button reflect the section that is now visible.
        verifyStatus = which
        verify()
    }

    internal fun verify() {
        // A field counts as done when its text or url is non-empty; uploads from the other mode
        // stay stored but are not checked.
        if (verifyStatus == 0) {
            tv_open_account.isEnabled = !tv_real_name.text.isNullOrEmpty() &&
                    !tv_card.text.isNullOrEmpty() &&
                    !frontFaceImageUrl.isNullOrEmpty() &&
                    !backFaceImageUrl.isNullOrEmpty()
        } else {
            tv_open_account.isEnabled = !chartUrl.isNullOrEmpty() && !facadeUrl.isNullOrEmpty()
        }
    }

    override fun uploadPicSuccess(fullPath: String?, type: Int, fileId: String?) {
        // Unknown type codes change nothing but still re-run verify; only types 3 and 4 load a
        // preview here.
        when (type) {
            1 -> run {
                frontFaceImageUrl = fullPath
                frontFaceImageId = fileId
            }
            2 -> run {
                backFaceImageUrl = fullPath
                backFaceImageId = fileId
            }
            3 -> run {
                chartUrl = fullPath
                chartId = fileId
                displayImage(iv_chart, chartUrl, R.mipmap.image_chart)
            }
            4 -> run {
                facadeUrl = fullPath
                facadeId = fileId
                displayImage(iv_facade, facadeUrl, R.mipmap.image_facecade)
            }
        }
        verify()
    }

    private fun displayImage(ivFrontFace: ImageView, frontFaceImageUrl: String?, defaultRes: Int) {
        // Placeholder and error share defaultRes, so a null or failing url shows it; images are
        // center-cropped with 4dp rounding on the top corners only.
        Glide.with(this).load(frontFaceImageUrl)
            .placeholder(defaultRes)
            .error(defaultRes)
            .transform(CenterCrop(), GranularRoundedCorners(4f.dp, 4f.dp, 0f, 0f))
            .into(ivFrontFace)
    }

    override fun createAccountSuccess() {
        // Posts a refresh event for order detail screens before opening the success page and
        // closing this one.
        RxBus.getInstance().post(RefreshOrderDetail())
        OpenAccountSuccessActivity.launchFrom(this)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result to the CameraCutImage instance obtained the same way in
        // upLoadPicture, so its selection callback can complete.
        CameraCutImage.getInstances().onCameraResult(requestCode, resultCode, data)
    }

    private fun showInputDialog(title: String, prefill: String, hint: String, minlength: Int, maxlength: Int, errorHint: String, inputType: Int, callback: (String) -> Unit) {
        MaterialDialog(this).show {
            title(text = title)
            // With waitForPositiveButton false the listener runs on every edit: in the ID dialog,
            // 17 characters sets errorHint and disables confirm, while 18 clears the error and
            // enables it.
            input(hint = hint, prefill = prefill, inputType = inputType, maxLength = maxlength, waitForPositiveButton = false) { dialog, text ->
                val isValid = text.isNotEmpty() && text.length >= minlength && text.length <= maxlength
                dialog.getInputLayout().error = if (isValid) "" else errorHint
                dialog.setActionButtonEnabled(WhichButton.POSITIVE, isValid)
            }

            // Matched by title text, so only the ID dialog limits keys to digits and X or x.
            if (title == "输入身份证号") {
                this.getInputLayout().editText?.keyListener = DigitsKeyListener.getInstance("0123456789Xx")
            }

            negativeButton(R.string.common_cancel)
            positiveButton(R.string.common_confirm) {
                callback.invoke(this.getInputField().text.toString().trim())
            }
            this.getActionButton(WhichButton.POSITIVE).updateTextColor(getColor(R.color.color_178FFF))
            this.getActionButton(WhichButton.NEGATIVE).updateTextColor(getColor(R.color.color_FF666666))
        }
    }

    companion object {
        /**
         * Stores totalOrderId under the key onCreate reads back.
         */
        fun launchFrom(activity: Activity, totalOrderId: String) {
            val intent = Intent(activity, OpenAccountActivity::class.java)
            intent.putExtra("totalOrderId", totalOrderId)
            activity.startActivity(intent)
        }

    }
}
