/*
 * Loads one customer by the id passed in the intent and shows the name, sex, tag, community,
 * address, phone, appointment time and remarks. The request runs on every onResume, so the details
 * are fetched again each time the screen returns to the foreground. Each successful load also
 * copies the id, the loaded model and the phone into the arguments of two prebuilt dialogs, so
 * opening a dialog later uses the latest data. Taps on the community and phone rows do nothing
 * until a model has loaded. Going back returns the current model as the activity result.
 */
package com.norteria.activity.customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.norteria.R
import com.norteria.activity.house.ShowCommunityMapActivity
import com.norteria.constant.CustomerInfoRequest
import com.norteria.constant.NetService
import com.norteria.model.CommunityModel
import com.norteria.model.CustomerModel
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.ac_customer_info.*

class CustomerInfoActivity : AppCompatActivity() {
    // Both dialogs get an empty Bundle at construction, so showData can write into their arguments
    // without creating one.
    private val moreDialog = MoreDialogFragment().apply {
        arguments = Bundle()
    }

    private val phoneDialog = PhoneDialogFragment().apply {
        arguments = Bundle()
    }

    private val model = BaseModel()

    private var customerId: String? = null
    private var bean: CustomerModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_customer_info)

        // A missing extra becomes an empty id string when the request is built.
        customerId = intent.getStringExtra("intent_customer_id")
    }

    override fun onResume() {
        super.onResume()

        getData()
    }

    private fun getData() {
        // v_handler is given a load call before the request, then none on success or error on
        // failure.
        v_handler?.load()

        model.retrofit.create(NetService::class.java)
            .customerInfo(CustomerInfoRequest(customerId ?: ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this@CustomerInfoActivity)
            .subscribe(object : Observer<BaseResponse<CustomerModel>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: BaseResponse<CustomerModel>) {
                    v_handler?.none()

                    // A response whose data is null leaves bean null, and showData then changes
                    // nothing.
                    bean = t.data

                    showData()
                }

                override fun onError(e: Throwable) {
                    v_handler?.error()
                }

            })
    }

    private fun showData() {
        bean?.run {
            // An empty or null name is shown as a dash.
            txt_name.text = if (name.isNullOrEmpty()) "-" else name
            // Only an exact match with the male label gives the gentleman icon and title; any
            // other value, including null, shows the lady version.
            if (sex == "男") {
                img_head.setImageResource(R.mipmap.ic_head_gentleman)
                txt_customer_id.text = "先生"
                txt_customer_id.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_man, 0, 0, 0)
            } else {

                img_head.setImageResource(R.mipmap.ic_head_lady)
                txt_customer_id.text = "女士"
                txt_customer_id.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_women, 0, 0, 0)
            }

            // The tag image is hidden only when lfState is exactly 1.
            if (lfState == 1) {
                img_tag.visibility = View.GONE
            } else {
                img_tag.visibility = View.VISIBLE
            }

            txt_community.text = address
            txt_address.text = detailedAddress
            txt_phone.text = mobile
            txt_time.text = appointmentTime
            txt_remark.text = remarks

            // These arguments are rewritten on every successful load, so a dialog shown later
            // carries the latest id and model.
            moreDialog.arguments?.putString("intent_customer_id", this@CustomerInfoActivity.customerId)
            moreDialog.arguments?.putSerializable("intent_select_data", this@CustomerInfoActivity.bean)

            phoneDialog.arguments?.putString("phone", this@CustomerInfoActivity.bean?.mobile)

        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.img_left -> {
                val intent = Intent()

                // The current bean is returned with RESULT_OK even when no data has loaded, so the
                // caller may receive a null extra.
                intent.putExtra("intent_select_data", bean)

                setResult(Activity.RESULT_OK, intent)

                onBackPressed()
            }
            R.id.img_right -> {
                moreDialog.show(supportFragmentManager, "more")
            }

            R.id.layout_community -> {
                // The early return skips the shared tracking call at the end, so the click is
                // tracked here instead.
                if (bean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                val intent = Intent(this@CustomerInfoActivity, ShowCommunityMapActivity::class.java)
                val communityModel = CommunityModel()
                communityModel.communityName = bean?.address
                communityModel.communityAddress = bean?.detailedAddress
                // Missing coordinates are sent to the map screen as 0.0.
                communityModel.latitude = bean?.latitude ?: 0.0
                communityModel.longitude = bean?.longitude ?: 0.0

                intent.putExtra("intent_select_community", communityModel)
                startActivity(intent)
            }

            R.id.layout_phone -> {
                if (bean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                phoneDialog.show(supportFragmentManager, "phone")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
