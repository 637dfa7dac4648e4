/*
 * Shows a list of room names in a RecyclerView and lets them be reordered by vertical drag through
 * ItemTouchHelper. The adapter reads items directly. Each onMove swaps the two positions in items
 * before notifying the adapter, so the list and the screen keep the same order. Saving returns the
 * current order; the back icon finishes with no result set, which leaves the caller with
 * RESULT_CANCELED.
 */
package com.zenteria.designer.work.edit.scheme.change

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.work.R
import java.util.Collections

/**
 * Reorders the rooms of a scheme being edited: takes the room names under "items", lets them be
 * dragged into a new order and hands the names back under "items" with RESULT_OK.
 */
class ChangeActivity : AppCompatActivity() {

    /**
     * Nullable entries are kept as received; a missing or non-list "items" extra leaves this empty
     * and the screen shows no rows.
     */
    private val items = ArrayList<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_change)
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra("items") as? ArrayList<String?>)?.let { items.addAll(it) }

        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // A null parent gives the inflated row no layout params, hence the explicit ones
                // on the next line.
                val view = View.inflate(parent.context, R.layout.recyclerview_change_item, null)
                view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.findViewById<TextView>(R.id.tv_title).text = items[position]
            }
        }
        val rvContent = findViewById<RecyclerView>(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = adapter
        // Drag is allowed up and down only; the swipe directions are 0, so onSwiped is never
        // reached and stays empty.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Dragging the last of A, B, C to the top takes two steps, swap(2,1) then
                // swap(1,0), giving C, A, B.
                Collections.swap(items, from, to)
                adapter.notifyItemMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }).attachToRecyclerView(rvContent)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // Null names become empty strings in the returned list.
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("items", ArrayList(items.map { it ?: "" })))
            finish()
        }
    }
}
