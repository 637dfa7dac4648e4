/*
 * Binds a CustomRequestBean into the editor header. Text watchers write each edit straight back
 * into the bound bean, so the bean always holds the current form. bindData refreshes the fields
 * without disturbing the cursor, and builds the tag adapter only when a different bean arrives. A
 * cover pick or a multi-image pick goes to the presenter for upload.
 */
package com.zenteria.designer.work.edit.custom

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenteria.designer.common.imagepicker.CameraCutImage
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.CustomRequestBean

/**
 * Header row of the custom scheme editor: cover, name, introduction, panorama link, tags and the
 * button that adds pictures. Picked images are uploaded through the presenter.
 */
class CustomHeaderHolder(context: Context, private val presenter: CustomEditPresenter) :
    BaseViewHolder(View.inflate(context, R.layout.recyclerview_custom_edit_header, null)) {

    /**
     * Set only by bindData; the text watchers check it before writing.
     */
    private lateinit var request: CustomRequestBean
    /**
     * The context must be an Activity, or construction throws a ClassCastException.
     */
    private val activity = context as Activity

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        // Each edit lands in the bean at once, so no separate read of the fields is needed before
        // saving.
        watch(R.id.et_name) { request.schemeName = it }
        watch(R.id.et_info) { request.schemeIntro = it }
        watch(R.id.et_link) { request.panoramicLink = it }
        itemView.findViewById<RecyclerView>(R.id.rv_tags).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<ImageView>(R.id.iv_cover).setOnClickListener {
            CameraCutImage.getInstances().selectOneImage(activity) { presenter.uploadImage(it.uri.toString()) }
        }
        itemView.findViewById<TextView>(R.id.tv_add_image).setOnClickListener {
            // Up to 9 images can be picked at a time.
            CameraCutImage.getInstances().selectMoreImage(activity, 9) { presenter.uploadMoreImage(it) }
        }
    }

    private fun watch(id: Int, set: (String) -> Unit) {
        itemView.findViewById<EditText>(id).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text events before the first bind are ignored because no bean exists yet.
                if (::request.isInitialized) set(s.toString())
            }
        })
    }

    override fun bindData(any: Any) {
        // first is true on the first bind or when a different bean instance arrives; rebinding the
        // same instance keeps the existing TagAdapter.
        val first = !::request.isInitialized || request !== any
        request = any as CustomRequestBean
        Glide.with(itemView).load(request.imagePath).placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .into(itemView.findViewById<ImageView>(R.id.iv_cover))
        setText(R.id.et_name, request.schemeName)
        setText(R.id.et_info, request.schemeIntro)
        setText(R.id.et_link, request.panoramicLink)
        if (first) {
            // A null tag list is replaced by a new list that is also stored in the request, so
            // tags the adapter adds end up in the bean.
            val tags = request.schemeTags ?: ArrayList<String>().also { request.schemeTags = it }
            itemView.findViewById<RecyclerView>(R.id.rv_tags).adapter = TagAdapter(tags)
        }
    }

    private fun setText(id: Int, text: String?) {
        val editText = itemView.findViewById<EditText>(id)
        // null counts as ""; for example, field "abc" bound to "abc" skips setText, so the watcher
        // does not fire again.
        if (editText.text.toString() != (text ?: "")) editText.setText(text)
    }
}
