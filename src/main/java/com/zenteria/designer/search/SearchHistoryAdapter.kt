/*
 * Keeps a most-recent-first list of search keywords, loaded from shared preferences as a JSON
 * string array when the adapter is created. The list is written back only when save() is called.
 * add moves or inserts a keyword at the front and caps the list at ten. Each entry is rendered by
 * SearchHistoryHolder.
 */
package com.zenteria.designer.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenteria.designer.R
import com.zenteria.designer.common.BaseApplication

class SearchHistoryAdapter : RecyclerView.Adapter<SearchHistoryHolder>() {

    private var history: ArrayList<String>

    init {
        val sharedPreferences = BaseApplication.instance
                .getSharedPreferences(BaseApplication.instance.packageName, Context.MODE_PRIVATE)
        // The "[]" default makes a first run parse to an empty list.
        val string = sharedPreferences.getString("SEARCH_HISTORY", "[]")
        history = Gson().fromJson<ArrayList<String>>(string, ArrayList::class.java)
        notifyItemRangeInserted(0, history.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryHolder {
        val view = View.inflate(parent.context, R.layout.recyclerview_multi_category_item_item, null)
        return SearchHistoryHolder(view)
    }

    override fun getItemCount() = history.size

    override fun onBindViewHolder(holder: SearchHistoryHolder, position: Int) {
        holder.bindData(history[position])
    }

    /**
     * Example: with [a, b, c], add("b") gives [b, a, c]. Adding a new keyword to a list of ten
     * pushes the oldest to index 10, where it is removed.
     */
    fun add(s: String) {
        if (history.contains(s)) {
            history.remove(s)
        }
        history.add(0, s)
        if (history.size > 10){
            history.removeAt(10)
        }
        notifyDataSetChanged()
    }

    fun save() {
        val sharedPreferences = BaseApplication.instance
                .getSharedPreferences(BaseApplication.instance.packageName, Context.MODE_PRIVATE)
        sharedPreferences.edit {
            putString("SEARCH_HISTORY", Gson().toJson(history))
        }
    }

    /**
     * Notifies before clearing so the removed range uses the old size; the stored copy stays until
     * save() runs.
     */
    fun clear() {
        notifyItemRangeRemoved(0, history.size)
        history.clear()
    }

}
