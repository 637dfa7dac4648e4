/*
 * Lists PoiInfo search results and lets the user pick one. setData replaces the rows and addData
 * appends to them. When searchKey is non-empty, binding colors its first match in each name.
 * Tapping a row hands the place back to the hosting activity as an OK result and finishes that
 * activity. The search key is read at bind time, so rows already on screen keep their old
 * highlight until they are bound again.
 */
package com.zenteria.designer.common.area

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.zenteria.designer.common.R
import com.zenteria.designer.common.recyclerview.BaseViewHolder

class NearbyAdapter : RecyclerView.Adapter<NearbyAdapter.MyViewHolder>() {

    /**
     * Backing list for every row; setData clears and refills it, while addData only appends.
     */
    val list = ArrayList<PoiInfo>()
    @set:JvmName("searchKey")
    var searchKey: String = ""
    fun setSearchKey(key: String) { searchKey = key }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(View.inflate(parent.context, R.layout.recyclerview_nearby_item, null))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    fun setData(list: List<PoiInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun addData(newData: Collection<PoiInfo>) {
        list.addAll(newData)
        // The inserted range starts at the old size: with 10 items and 5 new, the list grows to 15
        // and rows 10 to 14 are announced. If the list was empty before the append, a full refresh
        // follows as well.
        notifyItemRangeInserted(list.size - newData.size, newData.size)
        if (list.size == newData.size) {
            notifyDataSetChanged()
        }
    }

    inner class MyViewHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

        /**
         * Set on each bind and read by onClick to build the result.
         */
        lateinit var model: PoiInfo

        init {
            itemView.setOnClickListener(this)
        }

        override fun bindData(obj: Any) {
            model = obj as PoiInfo
            containerView!!.findViewById<TextView>(R.id.txt_address).text = model.address
            // An empty key shows the plain name with no span.
            if (searchKey.isEmpty()) {
                containerView!!.findViewById<TextView>(R.id.txt_name).text = model.name
            } else {
                // Highlight the first occurrence of the search key in the name
                val builder = SpannableString.valueOf(model.name)
                // The match is case-sensitive and only the first occurrence is colored: for name
                // "Green Park" and key "Park", indexOf gives 6 and the span covers 6 to 10.
                val indexOf = model.name.indexOf(searchKey)
                if (indexOf == -1) {
                    containerView!!.findViewById<TextView>(R.id.txt_name).text = model.name
                } else {
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF178FFF")),
                        indexOf, indexOf + searchKey.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    containerView!!.findViewById<TextView>(R.id.txt_name).text = builder
                }
            }
        }

        /**
         * Returns the tapped place to the caller and closes the screen. The coordinate extras are
         * null when the POI has no location. The item's context must be an Activity for the casts
         * below to succeed.
         */
        override fun onClick(v: View) {
            val intent = Intent()
            intent.putExtra("community_name", model.name)
            intent.putExtra("community_province", model.province)
            intent.putExtra("community_city", model.city)
            intent.putExtra("community_address", model.address)
            intent.putExtra("community_latitude", model.location?.latitude)
            intent.putExtra("community_longitude", model.location?.longitude)
            (itemView.context as Activity).setResult(Activity.RESULT_OK, intent)
            (itemView.context as Activity).finish()
        }
    }
}
