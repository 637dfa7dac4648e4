/*
 * Shows an editable list of at most five tag strings, followed by an extra "add" cell while fewer
 * than five exist. The adapter changes the passed-in `objects` list in place, and the item count
 * and view type are both derived from its size. Tapping the add cell opens an input dialog, and
 * confirming it appends the trimmed text unless it is already present. Each tag's delete icon
 * removes that tag by value through `removeItem`.
 */
package com.zenteria.designer.work.edit.custom

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.work.R

import java.util.ArrayList

class TagAdapter(val objects:ArrayList<String>):RecyclerView.Adapter<BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View type 1 comes from `getItemViewType` and marks the trailing add cell.
        return if (viewType == 1){
            Head(View.inflate(parent.context,R.layout.recyclerview_tag_add_item,null))
        }else{
            Item(View.inflate(parent.context, R.layout.recyclerview_tag_item, null))
        }
    }

    // The "add" item is shown only while fewer than 5 tags exist
    override fun getItemCount(): Int = if (objects.size<5) objects.size+1 else objects.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The add cell sits at position `objects.size` and needs no data, so it is skipped here.
        if (position < objects.size){
            holder.bindData(objects[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position >= objects.size) 1 else 0
    }

    fun removeItem(s:String){
        // The index is read before removal because it is needed to tell the view which row went
        // away.
        val postion = objects.indexOf(s)
        objects.remove(s)
        notifyItemRemoved(postion)
        // Going from five tags to four brings back the add cell. For example, removing one of five
        // tags leaves four, and the add cell is inserted at position 4.
        if (objects.size == 4) notifyItemInserted(objects.size)
    }
    inner class Head(itemView: View) : BaseViewHolder(itemView),View.OnClickListener{
        init {
            itemView.setOnClickListener(this)
        }
        override fun bindData(obj: Any) {

        }

        override fun onClick(v: View) {
            MaterialDialog(v.context).show {
                title(text = "添加标签")
                // With waitForPositiveButton false the check runs on every edit, so the confirm
                // button is enabled only for 1 to 10 characters that are not all blank.
                input(hint = "请输入标签",maxLength = 10,waitForPositiveButton = false){ materialDialog, charSequence ->
                    val status = charSequence.isNotBlank() && charSequence.length<=10
                    materialDialog.getInputLayout().error = if (status)"" else "请填写1-10位字符"
                    materialDialog.setActionButtonEnabled(WhichButton.POSITIVE,status)
                }
                negativeButton(text = "取消")
                positiveButton(text = "确定"){
                    // Trimming means the stored tag and the duplicate check ignore surrounding
                    // spaces, so " a" counts as the same tag as "a".
                    val text = it.getInputField().text.toString().trim()
                    if (!objects.contains(text)){
                        objects.add(text)
                        this@TagAdapter.notifyItemInserted(objects.size-1)
                        // With four tags, the add cell is at 4. Adding a fifth tag inserts it at 4
                        // and pushes the add cell to 5, where it is then removed.
                        if (objects.size == 5) this@TagAdapter.notifyItemRemoved(objects.size)
                    }else{
                        Toast.makeText(v.context,"该标签已存在",Toast.LENGTH_SHORT).show()
                    }
                }
                getActionButton(WhichButton.POSITIVE).updateTextColor(0xFF178FFF.toInt())
                getActionButton(WhichButton.NEGATIVE).updateTextColor(0xFF666666.toInt())
            }
        }

    }

    inner class Item(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {
        /**
         * Holds the bound string so that a delete click removes the tag by value, not by position.
         */
        lateinit var tag:String
        init {
            itemView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener(this)
        }

        override fun bindData(obj: Any) {
            tag = obj.toString()
            itemView.findViewById<TextView>(R.id.tv_tag).text = tag
        }

        override fun onClick(v: View) {
            removeItem(tag)
        }

    }
}
