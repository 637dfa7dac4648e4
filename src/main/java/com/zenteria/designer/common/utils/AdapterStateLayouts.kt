package com.zenteria.designer.common.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.R

/*
 * The list states of a BaseQuickAdapter: the empty view (no data, with an optional button), the
 * error view (tap to retry) and the "no more data" footer shown once paging has ended.
 */

private val BaseQuickAdapter<*, *>.layoutContext: Context
    get() = recyclerViewOrNull?.context ?: BaseApplication.instance

private const val NO_MORE_DATA_TAG = "common_no_more_data"

/**
 * Shows the footer when loading more is off ([enable] false) and removes it when loading is on.
 */
fun BaseQuickAdapter<*, *>.addNoMoreDataView(enable: Boolean, orientation: Int = LinearLayout.VERTICAL) {
    footerLayout?.findViewWithTag<View>(NO_MORE_DATA_TAG)?.let { removeFooterView(it) }
    if (!enable) {
        val view = LayoutInflater.from(layoutContext).inflate(R.layout.common_layout_no_more_data, null, false)
        view.tag = NO_MORE_DATA_TAG
        addFooterView(view, -1, orientation)
    }
}

fun RecyclerView.addNoMoreDataView(enable: Boolean) {
    (adapter as? BaseQuickAdapter<*, *>)?.addNoMoreDataView(enable)
}

fun addNoMoreDataView(recyclerView: RecyclerView, enable: Boolean) = recyclerView.addNoMoreDataView(enable)

/**
 * Puts the no-data view in the list: [imgRes] (a default picture when null), the message (callers
 * name it message, text, content, msg or noDataText; a title goes above it) and, when a button
 * text is given, a button that runs [onButtonClick].
 */
fun BaseQuickAdapter<*, *>.setNoDataLayout(
    imgRes: Int? = null,
    message: String? = null,
    buttonText: String? = null,
    title: String? = null,
    text: String? = null,
    content: String? = null,
    msg: String? = null,
    noDataText: String? = null,
    button: String? = null,
    onButtonClick: (() -> Unit)? = null
) {
    val view = LayoutInflater.from(layoutContext).inflate(R.layout.common_layout_no_data, null, false)
    view.findViewById<ImageView>(R.id.iv_no_data).setImageResource(imgRes ?: R.mipmap.common_empty_image)
    val body = message ?: text ?: content ?: msg ?: noDataText
    view.findViewById<TextView>(R.id.tv_content).text =
        listOf(title, body).filter { !it.isNullOrEmpty() }.joinToString("\n")
    val navigate = view.findViewById<TextView>(R.id.tv_navigate)
    val label = buttonText ?: button
    if (label.isNullOrEmpty()) {
        navigate.visibility = View.GONE
    } else {
        navigate.visibility = View.VISIBLE
        navigate.text = label
        navigate.setOnClickListener { onButtonClick?.invoke() }
    }
    setEmptyView(view)
}

fun setNoDataLayout(
    adapter: BaseQuickAdapter<*, *>,
    imgRes: Int? = null,
    message: String? = null,
    buttonText: String? = null,
    title: String? = null,
    onButtonClick: (() -> Unit)? = null
) = adapter.setNoDataLayout(imgRes, message, buttonText, title, onButtonClick = onButtonClick)

/**
 * Puts the error view in the list; tapping it runs [errBtnClickListener] (usually a reload).
 */
fun BaseQuickAdapter<*, *>.setErrorLayout(errBtnClickListener: (() -> Unit)? = null) {
    val view = LayoutInflater.from(layoutContext).inflate(R.layout.common_layout_error, null, false)
    view.findViewById<ImageView>(R.id.iv_no_data).setImageResource(R.mipmap.common_error_image)
    view.setOnClickListener { errBtnClickListener?.invoke() }
    setEmptyView(view)
}

fun setErrorLayout(adapter: BaseQuickAdapter<*, *>, errBtnClickListener: (() -> Unit)? = null) =
    adapter.setErrorLayout(errBtnClickListener)
