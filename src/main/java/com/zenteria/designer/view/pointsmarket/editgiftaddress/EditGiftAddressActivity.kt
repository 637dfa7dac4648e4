/*
 * Screen for editing the recipient name, mobile number and detailed address of a points-gift
 * redemption. It is started for a result with request code 100 and reads the redemption id, source
 * and prefilled fields from the intent. It checks the input before passing an
 * EditGiftAdrressRequest to the injected presenter. When the presenter calls editSuccess, it posts
 * UpdateGiftRecord on RxBus, returns RESULT_OK and closes.
 */
package com.zenteria.designer.view.pointsmarket.editgiftaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zenteria.designer.R
import com.zenteria.designer.common.base.BaseMvpActivity
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.common.track.ICustomTrack
import com.zenteria.designer.common.utils.ButtonClickVerify
import com.zenteria.designer.common.utils.StringUtils
import com.zenteria.designer.data.request.EditGiftAdrressRequest
import com.zenteria.designer.view.efitprofile.selectarea.SelectAreaDialog
import kotlinx.android.synthetic.main.activity_edit_gift_address.*

class EditGiftAddressActivity : BaseMvpActivity<String, EditGiftAddressContact.View, EditGiftAddressContact.Presenter>()
    ,EditGiftAddressContact.View ,ICustomTrack{

    // onCreate reads both values from the launching intent, with 0 when an extra is missing, and
    // the request sends them unchanged.
    var pointGiftRedeemId = 0
    var giftSource = 0

    companion object {
        /**
         * A null name, mobile or address goes in as a null extra, and initData shows it as an
         * empty field.
         */
        fun launchFrom(activity: Activity, pointGiftRedeemId: Int, giftSource: Int, name: String? = null, mobile: String? = null, address: String? = null) {
            val intent = Intent(activity, EditGiftAddressActivity::class.java)
            intent.putExtra("pointGiftRedeemId", pointGiftRedeemId)
            intent.putExtra("giftSource", giftSource)
            intent.putExtra("name",name)
            intent.putExtra("mobile", mobile)
            intent.putExtra("address", address)
            activity.startActivityForResult(intent, 100)
        }
    }
    override fun injectPresenter() {
        // The activity is injected first and the presenter second; the second call fills the
        // presenter's lateinit mModel, which editGiftAddress needs.
        DaggerEditGiftAddressComponent.builder()
                .editGiftAddressModule(EditGiftAddressModule(this)).build()
                .also {
                    it.inject(this)
                    it.inject(mPresenter as EditGiftAddressPresenter)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_gift_address)
        pointGiftRedeemId = intent.getIntExtra("pointGiftRedeemId", 0)
        giftSource = intent.getIntExtra("giftSource", 0)
        initView()
        initData()
    }

    private fun initView() {
        iv_back.setOnClickListener {
            finish()
        }
        ButtonClickVerify(tv_confirm).apply {
            addEditText(et_name)
            addEditText(et_mobile)
            addEditText(et_address)
        }
        tv_address.setOnClickListener {
            SelectAreaDialog.showProvinceCityAreaDialog(this@EditGiftAddressActivity) { province, city, area ->
                val cityName = if (city.name=="市辖区") "" else city.name
                tv_address.text = "" + province.name + cityName + area.name
            }
        }
        tv_confirm.setOnClickListener {
            val name = et_name.text.toString().trim()
            val address = et_address.text.toString().trim()
            val mobile = et_mobile.text.toString().trim()
            // The checks run in the order phone, name, address, and only the first failure is
            // shown. Lengths are counted after trimming, so "  Li " counts as 2.
            if (!StringUtils.verifyPhoneNumber(mobile)) {
                toast("手机号码不正确")
                return@setOnClickListener
            }
            if (name.length in 1..30) {
                if (address.length in 5..100) {
                    mPresenter.editGiftAddress(EditGiftAdrressRequest(pointGiftRedeemId,giftSource,address,name,mobile))
                } else {
                    toast("请输入5-100位详细地址")
                }
            } else {
                toast("请输入1-30位姓名")
            }
        }
    }

    private fun initData() {
        val extra = intent
        if (extra != null) {
            et_name.setText(extra.getStringExtra("name") ?: "")
            et_mobile.setText(extra.getStringExtra("mobile") ?: "")
            et_address.setText(extra.getStringExtra("address") ?: "")
        }
    }

    override fun editSuccess() {
        toast("保存成功")
        // Any RxBus subscriber to UpdateGiftRecord can refresh its records, and setResult answers
        // the caller that used request code 100.
        RxBus.getInstance().post(UpdateGiftRecord())
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getCustomData(): String {
        // Returns a key-value fragment without braces, holding the redemption id as a quoted
        // string.
        return " \"giftId\":\"${pointGiftRedeemId}\" "
    }

    override fun success(data: String) {

    }

}
