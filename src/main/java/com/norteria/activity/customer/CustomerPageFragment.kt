/*
 * Shows one paged customer list from the server, with each subclass choosing the state filter
 * through lfState. onViewCreated wires pull-to-refresh and load-more to load and registers a local
 * broadcast receiver that reloads the first page. onDestroyView unregisters that receiver, so the
 * registration follows each view's lifetime. load posts query as JSON, replaces the adapter's data
 * for page 1 and appends for later pages, and records the page number only after a success.
 */
package com.norteria.activity.customer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.norteria.R
import com.norteria.adapter.CustomerAdapter
import com.norteria.constant.NetService
import com.zenteria.designer.common.mvp.BaseModel
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_customer_page.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One page of the customer list (ylc/getListConsumerByPage), filtered by measuring state
 * (lfState 1 not measured, 3 measured). Pulling down reloads, the end of the list loads the next
 * page, and "action_refresh_measure" (sent after a customer is added, edited, deleted or measured)
 * reloads from the first page.
 */
abstract class CustomerPageFragment : Fragment() {

    protected abstract val lfState: Int

    private val model = BaseModel()
    private val adapter = CustomerAdapter()
    private var pageNum = 1

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast that arrives with no view is ignored, because load needs
            // viewLifecycleOwner, which exists only while there is a view.
            if (view != null) load(1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_customer_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerview.layoutManager = LinearLayoutManager(view.context)
        recyclerview.adapter = adapter
        refresh_layout.setOnRefreshListener { load(1) }
        refresh_layout.setOnLoadMoreListener { load(pageNum + 1) }
        LocalBroadcastManager.getInstance(view.context)
            .registerReceiver(refreshReceiver, IntentFilter("action_refresh_measure"))
        v_handler.load()
        load(1)
    }

    override fun onDestroyView() {
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(refreshReceiver) }
        super.onDestroyView()
    }

    /** The request body: page, page size and the state filter. */
    protected open fun query(page: Int): MutableMap<String, Any> =
        mutableMapOf("pageNum" to page, "pageSize" to PAGE_SIZE, "lfState" to lfState)

    private fun load(page: Int) {
        // Subclasses can add fields to the request by overriding query.
        val body = Gson().toJson(query(page)).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        // The request is bound to viewLifecycleOwner, so a response that arrives after the view is
        // destroyed is disposed of rather than delivered to missing widgets.
        model.retrofit.create(NetService::class.java)
            .customerList(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe({ response ->
                refresh_layout?.finishRefresh()
                refresh_layout?.finishLoadMore()
                val rows = response.data?.result ?: mutableListOf()
                if (page == 1) adapter.setData(rows) else adapter.addData(rows)
                // pageNum is set only here, so after a failed load-more the next attempt asks for
                // the same page again.
                pageNum = page
                val total = response.data?.total ?: 0
                // Load-more stays on only after a full page with rows still left: a total of 45
                // gives pages of 20, 20 and 5, and it turns off after the third.
                refresh_layout?.setEnableLoadMore(rows.size == PAGE_SIZE && pageNum * PAGE_SIZE < total)
                // Only CustomerModel items count, so the empty view shows when the adapter holds
                // other items but no customers.
                if (adapter.objects.none { it is com.norteria.model.CustomerModel }) v_handler?.empty() else v_handler?.none()
            }, {
                refresh_layout?.finishRefresh()
                refresh_layout?.finishLoadMore()
                // When a later page fails, the rows already shown stay and only the footer stops.
                if (page == 1) v_handler?.error()
            })
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
