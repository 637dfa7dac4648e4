package com.zenteria.designer.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.zenteria.designer.common.databinding.RefreshViewBinding

/**
 * Pull-to-refresh header: a spinner that shows while the header is pulled out or refreshing.
 * Used as SmartRefreshLayout's default header and by [SwipeRefreshLayout].
 */
class RefreshView(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {

    private val binding = RefreshViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        binding.pbLoading.visibility = if (newState == RefreshState.None) View.INVISIBLE else View.VISIBLE
    }
}
