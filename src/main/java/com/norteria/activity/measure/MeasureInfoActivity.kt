/*
 * Shows one customer's house-measurement record and drives the measuring SDK for it. The
 * CustomerModel from the launching intent is the shared state: initData renders it, and its
 * measureId decides whether the sketch action creates or edits a survey and whether the sync,
 * preview and photo actions run. SDK callbacks are parsed as JSON into Messages for MyHandler,
 * which chains the follow-up work: binding a new survey, flipping the measure state, resyncing, or
 * loading the thumbnail. Server calls go through NetService on RxJava, are tied to the activity
 * lifecycle, and broadcast action_refresh_measure on success.
 */
package com.norteria.activity.measure

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.jalreza.lib.MJSdk
import com.alibaba.android.arouter.launcher.ARouter
import com.norteria.R
import com.norteria.activity.customer.CustomerInfoActivity
import com.norteria.activity.customer.EditCustomerActivity
import com.norteria.constant.NetService
import com.norteria.model.CustomerModel
import com.norteria.utils.BaseHandler
import com.norteria.utils.GlideUtil
import com.norteria.utils.LogUtil
import com.norteria.utils.MJUtil
import com.norteria.utils.ToastUtil
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.widget.ScaleImageView
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

/**
 * Description : 量房信息
 */
class MeasureInfoActivity : AppCompatActivity() {
    /**
     * Supplies the retrofit instance used to create NetService for measureEnd and buildCustomerId.
     */
    private var model = BaseModel()
    /**
     * Nullable, so every read uses safe calls and a null model renders empty text. It is replaced
     * when EditCustomerActivity returns with request code 1.
     */
    private var customerModel: CustomerModel? = null
    /**
     * SDK callbacks never touch the views directly. They post Messages here, and
     * MyHandler.handleMessage does the UI work and the follow-up calls.
     */
    private val mHandler = MyHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_measure_info)

        // The hard cast expects the caller to always put a CustomerModel under intent_select_data.
        customerModel = intent.getSerializableExtra("intent_select_data") as CustomerModel
        initData()

        // Syncing only makes sense once a survey exists. A customer with no measureId skips the
        // progress bar and the sync.
        if(!customerModel?.measureId.isNullOrEmpty() ){
            showProgress("正在同步...")
            syncHouse()
        }

    }

    /**
     * Pure rendering of customerModel with no side effects, so it is safe to call again after the
     * model is replaced in onActivityResult.
     */
    private fun initData() {
        // An empty or null detailedAddress shows a colored HTML placeholder instead of blank text.
        findViewById<TextView>(R.id.txt_address_value).text = if (customerModel?.detailedAddress.isNullOrEmpty()) Html.fromHtml("<font color=\"#999999\">暂无地址信息</font>") else customerModel?.detailedAddress

        findViewById<TextView>(R.id.txt_customer_name).text = customerModel?.name
        findViewById<TextView>(R.id.txt_name).text = customerModel?.name

        // The address doubles as the housing-estate field. When it is empty, a colored prompt
        // appears, and onClick sends a tap on it to EditCustomerActivity.
        findViewById<TextView>(R.id.txt_time_value).text = if (customerModel?.address.isNullOrEmpty()) Html.fromHtml("<font color=\"#f5222d\">去完善楼盘信息</font>") else customerModel?.address

        // Selected state marks lfState 3. Any other value, or a null model, leaves it unselected.
        // measureEnd toggles between 1 and 3.
        findViewById<TextView>(R.id.img_measure_state).isSelected = customerModel?.lfState == 3

        // Only an exact match on the sex string picks the male icon. Every other value, including
        // null, gets the female icon.
        if ("男" == customerModel?.sex) {
            findViewById<TextView>(R.id.txt_customer_name).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_man, 0)
        } else {
            findViewById<TextView>(R.id.txt_customer_name).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_women, 0)
        }

    }

    /**
     * 同步
     */
    fun syncData() {
        // Same guard as in onCreate. MyHandler calls this after a survey is closed, by which point
        // measureId is normally set.
        if (!customerModel?.measureId.isNullOrEmpty()) {
            showProgress("正在同步...")
            syncHouse()
        }
    }

    /**
     * Request 0 comes from CustomerInfoActivity and closes this screen whatever the result.
     * Request 1 comes from EditCustomerActivity and reloads the edited model only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            finish()
        }
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                1 -> {
                    // The model is read back from the result under the same key it was sent with.
                    // A missing extra makes it null.
                    customerModel = data?.getSerializableExtra("intent_select_data") as CustomerModel?
                    initData()
                }
            }
        }
    }

    /**
     * Called only after a successful sync. It asks the SDK for the house files and shows the
     * floor-plan thumbnail when errorCode is 0.
     */
    private fun shareInfo() {
        MJSdk.startQueryHouseFiles(customerModel?.measureId, "contractNo") { event ->
            LogUtil.debug("startQueryHouseFiles onEvent = $event")
            try {
                val jsonObject = JSONObject(event)
                if (jsonObject.optInt("errorCode") == 0) {
                    val info = jsonObject.optJSONObject("result")
                    val data = info.optJSONObject("info")
                    var thumbUrl: String? = data.optString("thumbUrl")
                    thumbUrl = if (!thumbUrl!!.startsWith("https")) {
                         "${thumbUrl.replace("http", "https")}400/300/2F8FFF/F1F1F1"
                    } else {
                         "${thumbUrl}400/300/2F8FFF/F1F1F1"
                    }
                    findViewById<ScaleImageView>(R.id.img_floor_image).visibility = View.VISIBLE
                    GlideUtil.getInstance(this).displayImage(this, thumbUrl, findViewById(R.id.img_floor_image))
                }
            }catch (e: JSONException){
                e.printStackTrace()
                // A malformed JSON payload hides the thumbnail view but keeps its layout space.
                findViewById<ScaleImageView>(R.id.img_floor_image).visibility = View.INVISIBLE
            }
        }
    }


    /**
     * 同步房间信息
     */
    private fun syncHouse() {
        // Maps the SDK result onto a handler message. Code 0 becomes SYNC_HOUSE_WHAT, and any code
        // other than 0 or -100 becomes SYNC_HOUSE_FAIL_WHAT with a toast text. For -100 the
        // message keeps what = 0, which matches no handler branch.
        MJSdk.manualSyncHouseFileData(customerModel?.measureId, "contractNo") { event ->
            LogUtil.debug("manualSyncHouseList onEvent = $event")
            try {
                val jsonObject = JSONObject(event)
                val errorCode = jsonObject.optInt("errorCode")
                val errorMessage = jsonObject.optString("errorMessage")
                val message = mHandler.obtainMessage()
                if (errorCode == 0) {
                    message.what = SYNC_HOUSE_WHAT
                } else if (errorCode != -100) {
                    message.what = SYNC_HOUSE_FAIL_WHAT
                    val bundle = Bundle()
                    // The SDK's errorMessage is appended after a comma only when it is non-empty.
                    bundle.putString("message", "同步失败" + if (TextUtils.isEmpty(errorMessage)) "" else "，$errorMessage")
                    message.data = bundle
                }
                mHandler.sendMessage(message)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Dispatches by view id. The aerial, roam and photo actions need an existing measureId and
     * otherwise show a toast asking for a measurement first.
     */
    fun onClick(v: View) {
        when {
            v.id == R.id.img_left -> onBackPressed()
            v.id == R.id.img_measure_state -> {
                measureEnd()
            }
            v.id == R.id.layout_sketch -> createOrEditHouse()
            v.id == R.id.layout_aerial_view -> {
                if (!customerModel?.measureId.isNullOrEmpty()) {
                    // The preview is keyed by the customer id, not the measureId. This matches how
                    // createOrEditHouse creates the survey with customerModel.id.
                    MJSdk.previewBirdViewWithHouseId(this, customerModel?.id, "contractNo", null)
                }else{
                    ToastUtil.longToast(this,"还未量尺，请先测量房屋")
                }
            }
            v.id == R.id.layout_roam -> {
                if (!customerModel?.measureId.isNullOrEmpty()) {
                    MJSdk.previewHumamViewWithHouseId(this, customerModel?.id, "contractNo", null)
                }else{
                    ToastUtil.longToast(this,"还未量尺，请先测量房屋")
                }
            }
            v.id == R.id.layout_photo -> {
                if (!customerModel?.measureId.isNullOrEmpty()) {
                    editPhoto()
                }else{
                    ToastUtil.longToast(this,"还未量尺，请先测量房屋")
                }
            }
            v.id == R.id.rl_customer_info -> {
                val intent = Intent(this, CustomerInfoActivity::class.java)
                intent.putExtra("intent_customer_id", customerModel?.id)
                // Request code 0 makes onActivityResult finish this screen once the customer info
                // screen returns.
                startActivityForResult(intent, 0)
            }
            v.id == R.id.tv_guide -> {
                ARouter.getInstance().build("/course/detail/course")
                        .withString("id", "2d025966b63e4c358c2f76e98977ba9d")
                        .navigation(v.context)
            }
            v.id == R.id.txt_time_value -> {
                // Without an address, the tap opens the customer editor for a result (request 1).
                // With an address, it starts a fresh instance of this same activity for the same
                // customer.
                if(customerModel?.address.isNullOrEmpty()){
                    val intent = Intent(v.context, EditCustomerActivity::class.java)
                    intent.putExtra("intent_select_data", customerModel)
                    startActivityForResult(intent, 1)
                }else{
                    val intent = Intent(v.context, MeasureInfoActivity::class.java)
                    intent.putExtra("intent_select_data", customerModel)
                    v.context.startActivity(intent)
                }
            }
        }
    }

    private fun editPhoto() {
        MJSdk.editPhotoList(this, customerModel?.measureId, "contractNo", null)
    }

    /**
     * Creates a survey when there is no measureId yet, otherwise opens the existing one. Both
     * paths share one result mapping: 0 means success, -1000 means the survey was closed with the
     * current lfState attached, -1001 sends a message with what = 0 that nothing handles, and any
     * other code means failure.
     */
    private fun createOrEditHouse() {
        if (customerModel?.measureId.isNullOrEmpty()) {
            MJSdk.createSurveyWithHouseId(this, customerModel?.id, "contractNo", false, MJUtil.getInstance(this).createMeasure(customerModel?.address, "")
            ) { event ->
                LogUtil.debug("createSurveyWithHouseId onEvent= $event")
                try {
                    val jsonObject = JSONObject(event)
                    val errorCode = jsonObject.optInt("errorCode")
                    val errorMessage = jsonObject.optString("errorMessage")
                    val message = mHandler.obtainMessage()
                    if (errorCode == 0) {
                        message.what = CREATE_HOUSE_WHAT
                        // The survey was created under the customer id, so that id becomes the
                        // local measureId. Later guards then treat the customer as measured before
                        // the server binding finishes.
                        customerModel?.let { it.measureId = customerModel?.id }
                    } else if (errorCode == -1000) {
                        message.what = CREATE_MEASURE_END
                        // Passing lfState lets the handler decide whether closing the survey
                        // should also flip the measure state.
                        message.obj = customerModel?.lfState
                    } else if (errorCode != -1001) {
                        message.what = CREATE_HOUSE_FAIL_WHAT
                        val bundle = Bundle()
                        bundle.putString("message", "量房创建失败，请重试" + if (TextUtils.isEmpty(errorMessage)) "" else "，$errorMessage")
                        message.data = bundle
                    }
                    mHandler.sendMessage(message)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } else {
            MJSdk.editSurveyViewWithHouseId(this, customerModel?.id, "contractNo") { event ->
                LogUtil.debug("editSurveyViewWithHouseId onEvent= $event")
                try {
                    val jsonObject = JSONObject(event)
                    val errorCode = jsonObject.optInt("errorCode")
                    val errorMessage = jsonObject.optString("errorMessage")
                    val message = mHandler.obtainMessage()
                    if (errorCode == 0) {
                        message.what = EDIT_HOUSE_WHAT
                    } else if (errorCode == -1000) {
                        message.what = EDIT_MEASURE_END
                        message.obj = customerModel?.lfState
                    } else if (errorCode != -1001) {
                        message.what = EDIT_HOUSE_FAIL_WHAT
                        val bundle = Bundle()
                        bundle.putString("message", "打开户型图失败，请重试" + if (TextUtils.isEmpty(errorMessage)) "" else "，$errorMessage")
                        message.data = bundle
                    }
                    mHandler.sendMessage(message)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Toggles lfState between 1 and 3 on the server. Any other state sends only the id. On
     * success, the local model flips the same way; for example, 1 sends "3", then local lfState
     * becomes 3 and the state view is selected.
     */
    private fun measureEnd() {
        val params: MutableMap<String, String> = HashMap()
        params["id"] = customerModel?.id ?: ""
        if (customerModel?.lfState == 1) {
            params["lfState"] = "3"
        } else if (customerModel?.lfState == 3) {
            params["lfState"] = "1"
        }

        val observable = model.retrofit.create(NetService::class.java)
                .measureEnd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The lifecycle binding ties the subscription to this activity, so callbacks are not
        // expected after it is gone.
        observable.bindToLifecycle(this)
                .subscribe(object : Observer<BaseResponse<Any>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        ToastUtil.longToast(this@MeasureInfoActivity, e.message)
                        dismissProgress()
                    }

                    override fun onComplete() {}
                    override fun onNext(t: BaseResponse<Any>) {
                        // Any response delivered to onNext counts as success. The local flip
                        // mirrors the value sent in params.
                        if (customerModel?.lfState == 1) {
                            customerModel?.lfState = 3
                        } else if (customerModel?.lfState == 3) {
                            customerModel?.lfState = 1
                        }
                        findViewById<TextView>(R.id.img_measure_state)?.isSelected = customerModel?.lfState == 3
                        LocalBroadcastManager.getInstance(this@MeasureInfoActivity)
                                .sendBroadcast(Intent("action_refresh_measure"))
                    }
                })
    }

    /**
     * 绑定量房数据
     */
    private fun buildCustomerId() {
        // Runs after a survey is created, to link the measure data to the customer. Both id and
        // measureId are filled from customerModel.id.
        val params: MutableMap<String, String> = HashMap()
        params["id"] = customerModel?.id ?: ""
        params["measureId"] = customerModel?.id ?: ""

        val observable = model.retrofit.create(NetService::class.java)
                .bindConsumer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.bindToLifecycle(this)
                .subscribe(object : Observer<BaseResponse<Any>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        ToastUtil.longToast(this@MeasureInfoActivity, "量房数据绑定失败，请重试！" + e.message)
                    }

                    override fun onComplete() {}
                    override fun onNext(t: BaseResponse<Any>) {
                        // A refresh broadcast is the only success effect. Local state was already
                        // updated when the survey was created.
                        LocalBroadcastManager.getInstance(this@MeasureInfoActivity)
                                .sendBroadcast(Intent("action_refresh_measure"))
                    }
                })
    }

    /**
     * Only toggles the progress_bar view. The message argument is not displayed.
     */
    private fun showProgress(msg: String) {
        val progressBar: ContentLoadingProgressBar? = findViewById(R.id.progress_bar)
        progressBar?.show()
    }

    private fun dismissProgress() {
        val progressBar: ContentLoadingProgressBar? = findViewById(R.id.progress_bar)
        progressBar?.hide()
    }

    /**
     * Routes messages by what code, with the activity passed in as t. Success codes trigger
     * follow-up calls. Failure codes read the toast text from the message data bundle, where the
     * SDK callbacks stored it under "message".
     */
    class MyHandler(activity: MeasureInfoActivity) : BaseHandler<MeasureInfoActivity>(activity) {
        override fun handleMessage(t: MeasureInfoActivity, msg: Message) {
            when (msg.what) {
                CREATE_HOUSE_WHAT -> {
                    t.buildCustomerId()
                }
                EDIT_HOUSE_WHAT -> {
                }
                SYNC_HOUSE_WHAT -> {
                    t.dismissProgress()
                    t.shareInfo()
                }
                SYNC_HOUSE_FAIL_WHAT -> {
                    t.dismissProgress()
                    val bundle = msg.data
                    val message = bundle.getString("message")
                    ToastUtil.longToast(t, message)
                }
                // Closing a survey while lfState is 1 first flips it through measureEnd, then
                // resyncs. For any other state, including null, it only resyncs.
                CREATE_MEASURE_END -> {
                    msg.obj?.let {
                        if (it == 1) {
                            t.measureEnd()
                        }
                    }
                    t.syncData()
                }
                EDIT_MEASURE_END -> {
                    msg.obj?.let {
                        if (it == 1) {
                            t.measureEnd()
                        }
                    }
                    t.syncData()
                }
                CREATE_HOUSE_FAIL_WHAT -> {
                    val bundle = msg.data
                    val message = bundle.getString("message")
                    ToastUtil.longToast(t, message)
                }

                EDIT_HOUSE_FAIL_WHAT -> {
                    val bundle = msg.data
                    val message = bundle.getString("message")
                    ToastUtil.longToast(t, message)
                }
            }

        }

    }

    /**
     * Message what codes. Success and end codes are in the tens (10–15) and failure codes in the
     * twenties (20–25), so no two collide, and none is 0, the default code of an unset message.
     */
    companion object {
        const val CREATE_HOUSE_WHAT = 10
        const val EDIT_HOUSE_WHAT = 11
        const val CREATE_MEASURE_END = 12
        const val EDIT_MEASURE_END = 13
        const val SYNC_HOUSE_WHAT = 15

        const val CREATE_HOUSE_FAIL_WHAT = 20
        const val EDIT_HOUSE_FAIL_WHAT = 21
        const val SYNC_HOUSE_FAIL_WHAT = 25
    }

}
