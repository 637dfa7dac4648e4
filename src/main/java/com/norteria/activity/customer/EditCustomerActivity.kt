/*
 * Lets the user edit a customer passed in the launching intent and save it to the server. onCreate
 * reads the customer, sets up the time picker and fills the form. onClick handles the gender
 * toggles, community selection, time picking and saving. submit validates the form and builds the
 * request map, copying the same values into customerModel; on success it broadcasts a refresh and
 * returns the updated customer as the result.
 */
package com.norteria.activity.customer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.norteria.R
import com.norteria.activity.house.SelectCommunityActivity
import com.norteria.constant.NetService
import com.norteria.model.CommunityModel
import com.norteria.model.CustomerModel
import com.norteria.utils.AppUtil
import com.norteria.utils.DateUtil
import com.norteria.utils.ToastUtil
import com.norteria.view.CustomDatePicker
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.ac_add_customer.*
import java.util.Calendar
import java.util.Date

class EditCustomerActivity : AppCompatActivity() {

    private val model = BaseModel()
    /**
     * Set only by onActivityResult; while it is null, submit leaves address, latitude and
     * longitude out of the request.
     */
    private var communityModel: CommunityModel? = null
    /**
     * The customer being edited; submit writes the new values into it so the same object can be
     * handed back as the activity result.
     */
    private var customerModel: CustomerModel? = null
    private var customDatePicker: CustomDatePicker? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_add_customer)
        tv_title.text = "编辑客户"
        // The cast requires the extra to be present and of type CustomerModel; getData then fills
        // the form from it.
        customerModel = intent.getSerializableExtra("intent_select_data") as CustomerModel
        initTime()
        getData()
    }

    private fun initTime() {
        //获取当前时间
        val nowTime = Calendar.getInstance()
        //设置当前时间
        nowTime.time = Date()
        // Moves the date one year ahead; set keeps the current hour and minute, so the picker's
        // end is exactly one year from now.
        nowTime.set(nowTime.get(Calendar.YEAR) + 1, nowTime.get(Calendar.MONTH), nowTime.get(Calendar.DATE))
        val endDate = DateUtil.getInstance(this).getStringByDate(nowTime.time,
            DateUtil.getInstance(this).dateFormatByYYYYMMddHHmm)

        // The picker spans from the fixed start to that end, and each chosen time is written
        // straight into txt_time, which submit reads later.
        customDatePicker = CustomDatePicker(this, CustomDatePicker.Callback { time -> txt_time.text = time },
            "2018-01-01 00:00", endDate)
        customDatePicker?.showSpecificTime(true)
        customDatePicker?.setIsLoop(false)
    }

    private fun getData() {
        if (customerModel == null) return

        txt_name.setText(customerModel?.name)

        // Any sex value other than the male one, including null, selects the female option and the
        // lady avatar.
        txt_men.isSelected = customerModel?.sex == "男"
        txt_women.isSelected = !txt_men.isSelected
        if (customerModel?.sex == "男") {
            img_head.setImageResource(R.mipmap.ic_head_gentleman)
        } else {
            img_head.setImageResource(R.mipmap.ic_head_lady)
        }

        // An empty address keeps whatever text txt_community already has, and submit then checks
        // that text for emptiness.
        if (!TextUtils.isEmpty(customerModel?.address)) {
            txt_community.text = customerModel?.address
        }

        txt_address.setText(customerModel?.detailedAddress)

        txt_phone.setText(customerModel?.mobile)

        txt_time.text = customerModel?.appointmentTime

        txt_remark.setText(customerModel?.remarks)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            //小区
            SELECT_COMMUNITY_CODE -> {
                // The selected community replaces both the community label and the detailed
                // address, and the address stays editable.
                communityModel = data.getSerializableExtra("intent_select_community") as CommunityModel
                txt_community.text = communityModel?.communityName
                txt_address.setText(communityModel?.communityAddress)
                //延迟100ms，保证效果显示
                txt_address.postDelayed({
                    txt_address.requestFocus()
                    //将光标移至文字末尾
                    txt_address.setSelection(txt_address.text.length)
                }, 100)
            }
        }
    }

    @SuppressLint("SetTextI18n")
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
            R.id.img_right -> {    //保存
                // Stays disabled until the request finishes or a check fails, so repeated taps do
                // not send duplicate updates.
                img_right?.isEnabled = false
                submit()
            }
            R.id.txt_community -> {
                startActivityForResult(Intent(this, SelectCommunityActivity::class.java), SELECT_COMMUNITY_CODE)
            }
            R.id.txt_time -> {    //选择时间
                // An empty field falls back to the current time, so the picker opens on now rather
                // than on nothing.
                var time = (v as TextView).text.toString()
                if (TextUtils.isEmpty(time)) {
                    time = DateUtil.getInstance(this).getStringByDate(Date(),
                        DateUtil.getInstance(this).dateFormatByYYYYMMddHHmm)
                }
                customDatePicker?.show(time)
            }
        }
        // Every click, including ids not matched above, is reported to the analytics helper after
        // it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun submit() {

        // Each failed check shows a message and re-enables the save button, because onClick
        // disabled it before calling here.
        if (txt_name.text.isEmpty()) {
            ToastUtil.longToast(this, "请输入客户姓名")
            img_right?.isEnabled = true
            return
        }

        if (txt_phone.text.isEmpty()) {
            ToastUtil.longToast(this, "请输入客户电话")
            img_right?.isEnabled = true
            return
        }

        if (!AppUtil.getInstance(this).isMobileNO(txt_phone.text.toString())) {
            ToastUtil.longToast(this, "请输入11位的手机号码")
            img_right?.isEnabled = true
            return
        }

        if (txt_community.text.isEmpty()) {
            ToastUtil.longToast(this, "请输入客户楼盘")
            img_right?.isEnabled = true
            return
        }

        val map = HashMap<String, String>()
        // Each form value goes into the map and is then copied from the map into customerModel, so
        // the request and the returned model agree.
        map["id"] = customerModel?.id ?: ""
        map["name"] = txt_name.text.toString()
        customerModel?.name = map["name"]
        map["mobile"] = txt_phone.text.toString()
        customerModel?.mobile = map["mobile"]
        map["detailedAddress"] = txt_address.text.toString()
        customerModel?.detailedAddress = map["detailedAddress"]
        if (txt_time.text.isNotEmpty()) {
            //补全秒
            map["appointmentTime"] = txt_time.text.toString() + ":00"
            // The model keeps the picker's minute-precision text, so 09:30 stays 09:30 there while
            // the request gets 09:30:00.
            customerModel?.appointmentTime = txt_time.text.toString()
        }
        map["remarks"] = txt_remark.text.toString()
        customerModel?.remarks = map["remarks"]
        if (communityModel != null) {
            map["address"] = communityModel?.communityName ?: ""
            customerModel?.address = map["address"]
            map["latitude"] = communityModel?.latitude.toString()
            map["longitude"] = communityModel?.longitude.toString()
        }
        // Gender comes from the toggle state rather than from the loaded model, so an untouched
        // form resends the loaded value.
        map["sex"] = if (txt_men.isSelected) {
            "男"
        } else {
            "女"
        }
        customerModel?.sex = map["sex"]

        // The update runs on the io scheduler and its callbacks run on the main thread;
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        model.retrofit.create(NetService::class.java)
            .updateConsumer(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe(object : Observer<BaseResponse<Any>> {
                override fun onSubscribe(d: Disposable) {
                }

                // On success the refresh broadcast lets listeners reload, and the updated
                // customerModel is returned to the caller before the activity finishes.
                override fun onNext(t: BaseResponse<Any>) {
                    ToastUtil.longToast(this@EditCustomerActivity, "修改成功")
                    //刷新
                    LocalBroadcastManager.getInstance(this@EditCustomerActivity).sendBroadcast(Intent("action_refresh_measure"))
                    val intent = Intent()
                    intent.putExtra("intent_select_data", customerModel)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                // The button is re-enabled so the user can retry, and the toast shows the error's
                // message.
                override fun onError(e: Throwable) {
                    img_right?.isEnabled = true
                    ToastUtil.longToast(this@EditCustomerActivity, e.message)
                }

                override fun onComplete() {
                    img_right?.isEnabled = true
                }
            })
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the community selection result.
         */
        private const val SELECT_COMMUNITY_CODE = 1
    }
}
