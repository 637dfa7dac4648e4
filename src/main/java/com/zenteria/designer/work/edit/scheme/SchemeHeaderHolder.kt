/*
 * Binds a SchemeEditRequest into the 3D editor header. The name and introduction fields write back
 * through text watchers. Each picker tap registers a one-shot RxBus subscription through pickOnce,
 * then opens the picker in SchemeEditActivity; the answer fills the request and rebinds the
 * header. The single pending subscription sits in the companion, so it is shared by all holders.
 * It is dropped when the activity's window is detached.
 */
package com.zenteria.designer.work.edit.scheme

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenteria.designer.common.category.CategoryResultBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.ImageResultBean
import com.zenteria.designer.work.bean.SchemeEditRequest
import io.reactivex.disposables.Disposable

/**
 * Header row of the 3D scheme editor: cover, name, house type, style, aerial images and
 * introduction of the request. Pickers answer on RxBus; only the pick opened last is taken.
 */
class SchemeHeaderHolder(context: Context) :
    BaseViewHolder(View.inflate(context, R.layout.recyclerview_scheme_edit_header, null)) {

    companion object {
        /**
         * One slot for the whole process: only one pick can be waiting at a time.
         */
        private var pending: Disposable? = null

        /**
         * Takes the next event of [type] posted on RxBus and drops the pick opened before, so a
         * picker closed without an answer never fills a later field.
         */
        fun <T : Any> pickOnce(type: Class<T>, action: (T) -> Unit) {
            // House type and style both answer with CategoryResultBean.DataBean. If a style pick
            // is abandoned and a house type pick opened, this dispose keeps the answer out of the
            // style.
            pending?.dispose()
            // take(1) ends the subscription after the first matching event.
            pending = RxBus.getInstance().toObservable(type).take(1).subscribe { action(it) }
        }
    }

    private lateinit var request: SchemeEditRequest
    /**
     * The context must be a SchemeEditActivity, whose fragment hosts are called below.
     */
    private val activity = context as SchemeEditActivity

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // When the window's decor view detaches, the waiting pick is dropped so it cannot run
        // against this header.
        activity.window.decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                pending?.dispose()
                pending = null
            }
        })
        watch(R.id.et_name) { request.schemeName = it }
        watch(R.id.et_info) { request.info = it }
        itemView.findViewById<ImageView>(R.id.iv_cover).setOnClickListener {
            // Subscribing before the picker opens means an answer posted right away is not missed.
            pickOnce(ImageResultBean.DataBean::class.java) {
                request.imagePath = it.fileFullPath
                request.coverQueueId = it.queueId
                request.coverHdName = it.tagHDName
                bindData(request)
            }
            activity.showImageFragment(Bundle().apply {
                putString("schemeId", request.schemeId)
                // Type 1 opens the cover picker, which answers with one image; type 2 opens the
                // aerial picker, which answers with a list.
                putInt("type", 1)
            })
        }
        itemView.findViewById<TextView>(R.id.tv_airscape).setOnClickListener {
            pickOnce(ImageResultBean::class.java) {
                // A null list becomes empty, so the label clears.
                request.schemeAirscapes = it.data ?: ArrayList()
                bindData(request)
            }
            activity.showImageFragment(Bundle().apply {
                putString("schemeId", request.schemeId)
                putInt("type", 2)
                // The current aerial images are passed so the picker opens with them selected.
                putParcelableArrayList("selectedImages", request.schemeAirscapes ?: ArrayList())
            })
        }
        itemView.findViewById<TextView>(R.id.tv_house_type).setOnClickListener {
            pickOnce(CategoryResultBean.DataBean::class.java) {
                request.houseType = it.categoryId
                request.houseTypeName = it.categoryName
                bindData(request)
            }
            activity.showFragment(Bundle().apply {
                putInt("categoryId", 3)
                putString("categoryName", "选择户型")
                // The current id is passed so the picker can mark the present choice.
                putString("current", request.houseType)
            })
        }
        itemView.findViewById<TextView>(R.id.tv_style).setOnClickListener {
            pickOnce(CategoryResultBean.DataBean::class.java) {
                request.style = it.categoryId
                request.styleName = it.categoryName
                bindData(request)
            }
            activity.showFragment(Bundle().apply {
                putInt("categoryId", 2)
                putString("categoryName", "选择风格")
                putString("current", request.style)
            })
        }
    }

    private fun watch(id: Int, set: (String) -> Unit) {
        itemView.findViewById<EditText>(id).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (::request.isInitialized) set(s.toString())
            }
        })
    }

    override fun bindData(any: Any) {
        request = any as SchemeEditRequest
        Glide.with(itemView).load(request.imagePath).placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .into(itemView.findViewById<ImageView>(R.id.iv_cover))
        setText(R.id.et_name, request.schemeName)
        setText(R.id.et_info, request.info)
        itemView.findViewById<TextView>(R.id.tv_house_type).text = request.houseTypeName
        itemView.findViewById<TextView>(R.id.tv_style).text = request.styleName
        // For example, 4 images show "已选4张鸟瞰图", while none or null leaves the label blank.
        val airscapes = request.schemeAirscapes?.size ?: 0
        itemView.findViewById<TextView>(R.id.tv_airscape).text = if (airscapes > 0) "已选${airscapes}张鸟瞰图" else ""
    }

    private fun setText(id: Int, text: String?) {
        val editText = itemView.findViewById<EditText>(id)
        // Writing the same text back would move the cursor while typing.
        if (editText.text.toString() != (text ?: "")) editText.setText(text)
    }
}
