/*
 * Searches customers by a typed keyword. The keyboard's search action hides the keyboard and calls
 * search, which posts the keyword with page 1 to the same list endpoint the customer pages use and
 * shows the rows that come back. There is no paging, so only the first PAGE_SIZE rows are ever
 * requested.
 */
package com.norteria.activity.customer

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.norteria.R
import com.norteria.adapter.CustomerAdapter
import com.norteria.constant.NetService
import com.norteria.utils.ToastUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.utils.SoftInputUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_search_customer.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 客户搜索: looks customers up by name or phone through ylc/getListConsumerByPage.
 */
class SearchCustomerActivity : AppCompatActivity() {

    private val model = BaseModel()
    private val adapter = CustomerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_customer)
        v_handler.none()
        recyclerview.layoutManager = LinearLayoutManager(this)
        recyclerview.adapter = adapter
        // Other editor actions return false, so the EditText keeps its default handling for them.
        edit_key.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftInputUtils.hideSoftInput(this, v)
                search(edit_key.text.toString().trim())
                true
            } else false
        }
    }

    private fun search(keyword: String) {
        // A blank keyword shows a toast and sends no request.
        if (keyword.isEmpty()) {
            ToastUtil.shortToast(this, "请输入客户姓名或电话")
            return
        }
        v_handler.load()
        val query = mapOf("pageNum" to 1, "pageSize" to CustomerPageFragment.PAGE_SIZE, "keyword" to keyword)
        // The request is bound to this activity's lifecycle, so a response that arrives after the
        // activity is destroyed is not delivered.
        model.retrofit.create(NetService::class.java)
            .customerList(Gson().toJson(query).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe({ response ->
                val rows = response.data?.result ?: mutableListOf()
                // Each search replaces the previous results instead of adding to them.
                adapter.setData(rows, false)
                if (rows.isEmpty()) v_handler.empty() else v_handler.none()
            }, { v_handler.error() })
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.txt_cancel -> onBackPressed()
        }
        // This runs for every click, whatever its id, after the when block.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
