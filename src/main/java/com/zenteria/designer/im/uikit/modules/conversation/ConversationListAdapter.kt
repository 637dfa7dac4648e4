package com.zenteria.designer.im.uikit.modules.conversation

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.im.R
import com.zenteria.designer.im.uikit.component.UnreadCountTextView
import com.zenteria.designer.im.uikit.modules.conversation.base.ConversationInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows of conversations (conversation_adapter): avatar, title (with the search key marked), last
 * message, its time and the unread badge.
 */
class ConversationListAdapter : RecyclerView.Adapter<ConversationListAdapter.Holder>() {
    private var data: List<ConversationInfo> = emptyList()
    private var onItemClick: ((View, Int, ConversationInfo) -> Unit)? = null

    /** Marked in the titles when set. */
    var searchKey: String? = null

    fun setNewInstance(list: List<ConversationInfo>?) {
        data = list ?: emptyList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (View, Int, ConversationInfo) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.conversation_adapter, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = data[position]
        holder.title.text = markKey(info.title)
        holder.lastMsg.text = info.lastMessageText ?: holder.itemView.context.getString(R.string.im_house_card)
        holder.time.text = if (info.lastMessageTime > 0)
            SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(info.lastMessageTime * 1000)) else ""
        holder.unread.setCount(info.unRead)
        holder.avatar.setImageResource(R.mipmap.placeholder_avatar)
        holder.itemView.setOnClickListener { onItemClick?.invoke(it, holder.bindingAdapterPosition, info) }
    }

    private fun markKey(title: String): CharSequence {
        val key = searchKey
        if (key.isNullOrEmpty()) return title
        val start = title.indexOf(key)
        if (start < 0) return title
        return SpannableString(title).apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FF178FFF")), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.conversation_title)
        val lastMsg: TextView = itemView.findViewById(R.id.conversation_last_msg)
        val time: TextView = itemView.findViewById(R.id.conversation_time)
        val unread: UnreadCountTextView = itemView.findViewById(R.id.conversation_unread)
        val avatar: ImageView = itemView.findViewById(R.id.iv_avatar)
    }
}
