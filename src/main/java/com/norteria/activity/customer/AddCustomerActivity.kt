/*
 * Collects a new customer's name, phone, sex, community, address, optional appointment time and
 * remarks, then submits them as one string map through the network service. A JSON extra can
 * prefill the form, and picking a community opens another screen whose result fills the community
 * and address fields. Coordinates come from a picked community first, or else from the prefill.
 * The right-hand button is disabled while a submit is running, and it is enabled again on each
 * validation failure, on error and on completion. A successful submit broadcasts a refresh action
 * and closes the screen.
 */
package com.norteria.activity.customer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.norteria.R
import com.norteria.activity.house.SelectCommunityActivity
import com.norteria.constant.NetService
import com.norteria.model.CommunityModel
import com.norteria.utils.AppUtil
import com.norteria.utils.DateUtil
import com.norteria.utils.ToastUtil
import com.norteria.view.CustomDatePicker
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.bean.MyHomeInfoBean
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.android.synthetic.main.ac_add_customer.*

class AddCustomerActivity : AppCompatActivity() {
    // Created once in initTime; its callback writes the chosen time into txt_time, and submit
    // reads that field back.
    private var customDatePicker: CustomDatePicker? = null
    // Set only from a community-selection result; when present it takes priority over preValue for
    // address and coordinates.
    private var communityModel: CommunityModel? = null
    private var preValue: MyHomeInfoBean? = null

    private val model = BaseModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_add_customer)

        txt_men.isSelected = true

        initTime()

        try {
            val preData = intent.getStringExtra("preValue")
            if (!preData.isNullOrEmpty()) {
                // If the JSON cannot be parsed, the exception skips initData and the form stays
                // blank.
                preValue = Gson().fromJson(preData, MyHomeInfoBean::class.java)
                initData()
            }
        } catch (e: Exception) {
            // malformed preset data is ignored
        }
    }

    private fun initData() {
        preValue?.run {
            // Only sex == 0 gives the gentleman icon, so a null or any other value shows the lady
            // icon.
            img_head.setImageResource(if (sex == null || sex != 0) R.mipmap.ic_head_lady else R.mipmap.ic_head_gentleman)

            txt_name.setText(nickName)
            // With a null sex neither option ends up selected, which overrides the default set in
            // onCreate; submit then sends the female label because it only checks txt_men.
            txt_men.isSelected = sex == 0
            txt_women.isSelected = sex == 1

            txt_community.text = buildingName
            txt_address.setText(buildingAddress)
            txt_phone.setText(mobile)
        }
    }

    /**
     * 初始化时间选择控件
     */
    @SuppressLint("SimpleDateFormat")
    private fun initTime() {
        val calendar = Calendar.getInstance()
        val currentDate = Date()
        calendar.time = currentDate
        // Moves the calendar forward one year on the same month and day, so the picker's latest
        // selectable time is one year from now and its earliest is the fixed start string.
        calendar.set(calendar.get(Calendar.YEAR) + 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        val endData =
            DateUtil.getInstance(this@AddCustomerActivity).getStringByDate(calendar.time, DateUtil.getInstance(this@AddCustomerActivity).getDateFormatByYYYYMMddHHmm())
        //初始化时间选择
        customDatePicker = CustomDatePicker(
            this,
            { time -> txt_time.text = time },
            "2018-01-01 00:00", endData
        )
        customDatePicker?.showSpecificTime(true) // 显示时和分
        customDatePicker?.setIsLoop(false) // 不允许循环滚动
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, cancelled picks or results with no data are ignored.
        if (resultCode == RESULT_OK && data != null) if (requestCode == SELECT_COMMUNITY_CODE) {
            communityModel = data.getSerializableExtra("intent_select_community") as CommunityModel
            this.txt_community.text = communityModel?.communityName
            this.txt_address.setText(communityModel?.communityAddress)

            // The 100 ms delay lets the returned screen settle before focus moves to the address
            // field with the cursor at its end, so the user can add to the community address.
            txt_address.postDelayed({
                txt_address.requestFocus()
                txt_address.setSelection(txt_address.text.length)
            }, 100)
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.img_left -> onBackPressed()
            R.id.txt_men -> {
                txt_men.isSelected = true
                txt_women.isSelected = false

                img_head.setImageResource(R.mipmap.ic_head_gentleman)
            }
            R.id.txt_women -> {
                txt_men.isSelected = false
                txt_women.isSelected = true

                img_head.setImageResource(R.mipmap.ic_head_lady)
            }
            R.id.img_right -> {
                // Disabling the button first stops repeated taps from sending the same customer
                // twice while the request is in flight.
                img_right?.isEnabled = false
                submit()
            }
            R.id.txt_community -> {
                val intent = Intent(this@AddCustomerActivity, SelectCommunityActivity::class.java)
                startActivityForResult(intent, SELECT_COMMUNITY_CODE)
            }
            R.id.txt_time -> {
                // With an empty field the picker opens at the current time, formatted the same way
                // as its bounds.
                var time = (v as TextView).text.toString()

                if (TextUtils.isEmpty(time)) {
                    time = DateUtil.getInstance(this@AddCustomerActivity)
                        .getStringByDate(Date(), DateUtil.getInstance(this@AddCustomerActivity).getDateFormatByYYYYMMddHHmm())
                }
                customDatePicker?.show(time)
            }
        }
        // Every branch reaches this tracking call, including clicks that match no id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SuppressLint("CheckResult")
    private fun submit() {
        val name = txt_name.text
        if (name.isEmpty()) {
            ToastUtil.longToast(this@AddCustomerActivity, "请输入客户姓名")
            // Each failed check must enable the button again, because the click handler disabled
            // it before calling submit.
            img_right?.isEnabled = true
            return
        }
        val phone = txt_phone.text
        if (phone.isEmpty()) {
            ToastUtil.longToast(this@AddCustomerActivity, "请输入客户电话")
            img_right?.isEnabled = true
            return
        } else if (!AppUtil.getInstance(this@AddCustomerActivity).isMobileNO(txt_phone.text.toString())) {
            ToastUtil.longToast(this@AddCustomerActivity, "请输入11位的手机号码")
            img_right?.isEnabled = true
            return
        }

        val building = txt_community.text
        if (building.isEmpty()) {
            ToastUtil.longToast(this@AddCustomerActivity, "请输入客户楼盘")
            img_right?.isEnabled = true
            return
        }

        val map = HashMap<String, String>()
        map["name"] = txt_name.text.toString()
        map["mobile"] = txt_phone.text.toString()
        map["detailedAddress"] = txt_address.text.toString()

        if (txt_time.text.isNotEmpty()) {
            // The picker text has minutes but no seconds, so ":00" adds them; for example "09:30"
            // at the end becomes "09:30:00".
            map["appointmentTime"] = txt_time.text.toString() + ":00"
        }

        map["remarks"] = txt_remark.text.toString()

        // When neither source is set, the address, latitude and longitude keys are left out of the
        // request entirely.
        if (communityModel != null) {
            map["address"] = communityModel?.communityName ?: ""
            map["latitude"] = communityModel?.latitude.toString()
            map["longitude"] = communityModel?.longitude.toString()
        } else if (preValue != null) {
            map["address"] = preValue?.buildingName ?: ""
            map["latitude"] = preValue?.buildingLatitude.toString()
            map["longitude"] = preValue?.buildingLongitude.toString()
        }

        // The selected state of txt_men alone decides the value, so any state other than men
        // selected sends the female label.
        map["sex"] = if (txt_men.isSelected) {
            "男"
        } else {
            "女"
        }

        model.retrofit.create(NetService::class.java)
            .updateConsumer(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe(object : Observer<BaseResponse<Any>> {
                override fun onComplete() {
                    img_right?.isEnabled = true
                }

                override fun onSubscribe(d: Disposable) {
                }

                // After the success toast and refresh broadcast, the screen finishes, so the
                // button is not enabled again on this path.
                override fun onNext(t: BaseResponse<Any>) {
                    ToastUtil.longToast(this@AddCustomerActivity, "新增客户成功")
                    LocalBroadcastManager.getInstance(this@AddCustomerActivity).sendBroadcast(Intent("action_refresh_measure"))
                    this@AddCustomerActivity.finish()
                }

                override fun onError(e: Throwable) {
                    img_right?.isEnabled = true

                    ToastUtil.longToast(this@AddCustomerActivity, e.message)
                }
            })
    }

    companion object {
        /**
         * 选择小区页面
         */
        private const val SELECT_COMMUNITY_CODE = 1
    }
}
