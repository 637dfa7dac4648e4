/*
 * Binds one room of a SchemeEditRequest into a card and writes the user's edits straight back into
 * that room object. bindData stores the room in bean and fills name, cover, image count, style and
 * introduction. The listeners are set once in init and read bean when they fire, so they act on
 * the room bound most recently. Picking images or a style first registers a callback with
 * SchemeHeaderHolder.pickOnce, then opens the picker through the hosting SchemeEditActivity; the
 * callback updates the room and asks the presenter to redraw.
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
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.ImageResultBean
import com.zenteria.designer.work.bean.SchemeEditRequest

/**
 * One room of the 3D scheme editor: name, images picked from the room's renders, style and
 * introduction; the more icon opens the presenter's change/delete menu.
 */
class SchemeItemHolder(context: Context, private val presenter: SchemeEditPresenter) :
    BaseViewHolder(View.inflate(context, R.layout.recyclerview_scheme_edit_item, null)) {

    private lateinit var bean: SchemeEditRequest.SchemeRoomsBean
    /**
     * The context is cast once at construction, so the holder can only be created inside a
     * SchemeEditActivity; any other context throws ClassCastException here.
     */
    private val activity = context as SchemeEditActivity

    init {
        // View.inflate with a null parent leaves the card without layout params, so full width and
        // wrapped height are set here.
        itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        itemView.findViewById<ImageView>(R.id.iv_more).setOnClickListener { presenter.showDialog(it, bean) }
        itemView.findViewById<EditText>(R.id.et_description).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The guard covers text events that arrive before the first bindData. After
                // binding, the setText in bindData also lands here, and it writes that same text
                // back into the room it belongs to, because bean is reassigned before that
                // setText.
                if (::bean.isInitialized) bean.introduce = s.toString()
            }
        })
        itemView.findViewById<TextView>(R.id.tv_images).setOnClickListener {
            // The room is captured now, so a result that arrives after the holder is rebound still
            // goes to the room that was clicked.
            val room = bean
            SchemeHeaderHolder.pickOnce(ImageResultBean::class.java) {
                room.showQueueOkList = it.data ?: ArrayList()
                // The cover follows the first selected image; an empty selection leaves imagePath
                // as an empty string.
                room.imagePath = room.showQueueOkList.firstOrNull()?.fileFullPath ?: ""
                presenter.notifyDataSetChanged()
            }
            activity.showImageFragment(Bundle().apply {
                putString("schemeId", activity.schemeId)
                putString("roomId", room.roomId)
                putInt("type", 3)
                putParcelableArrayList("selectedImages", room.showQueueOkList)
            })
        }
        itemView.findViewById<TextView>(R.id.tv_style).setOnClickListener {
            val room = bean
            SchemeHeaderHolder.pickOnce(CategoryResultBean.DataBean::class.java) {
                room.style = it.categoryId
                room.styleName = it.categoryName
                presenter.notifyDataSetChanged()
            }
            activity.showFragment(Bundle().apply {
                putInt("categoryId", 2)
                putString("categoryName", "选择风格")
                putString("current", room.style)
            })
        }
    }

    override fun bindData(any: Any) {
        bean = any as SchemeEditRequest.SchemeRoomsBean
        itemView.findViewById<TextView>(R.id.tv_room_name).text = bean.roomName
        Glide.with(itemView).load(bean.imagePath).placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .into(itemView.findViewById<ImageView>(R.id.iv_cover))
        val count = bean.showQueueOkList.size
        // Three selected images show as 已选3张图片; with none the label is blank.
        itemView.findViewById<TextView>(R.id.tv_images).text = if (count > 0) "已选${count}张图片" else ""
        itemView.findViewById<TextView>(R.id.tv_style).text = bean.styleName
        val editText = itemView.findViewById<EditText>(R.id.et_description)
        // setText runs only when the text differs, which keeps the cursor in place and avoids a
        // redundant watcher pass when the same room is rebound.
        if (editText.text.toString() != (bean.introduce ?: "")) editText.setText(bean.introduce)
    }
}
