/*
 * Fragment for one tab. It gets that tab's products as a parcelable list argument and shows them
 * grouped into category sections. Grouping uses categoryId in the order each category first
 * appears, and each group becomes one row of ServiceMarketFirstAdapter. newInstance sets the
 * argument that onViewCreated needs.
 */
package com.zenteria.designer.servicemarket.view.servicemarket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenteria.designer.common.base.BaseFragment
import com.zenteria.designer.common.recyclerview.ItemDecorationUtils
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.servicemarket.R
import com.zenteria.designer.servicemarket.data.ServiceHomeInfo
import kotlinx.android.synthetic.main.fragment_service_market.*
import kotlin.jvm.JvmStatic

class ServiceMarketFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(list: ArrayList<ServiceHomeInfo.Product>): ServiceMarketFragment {
            val fragment = ServiceMarketFragment()
            val argument = Bundle()
            argument.putParcelableArrayList("list", list)
            fragment.arguments = argument
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_service_market, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the RecyclerView gets no adapter and the tab stays empty.
        arguments?.let { args ->
            val list = args.getParcelableArrayList<ServiceHomeInfo.Product>("list") as ArrayList<ServiceHomeInfo.Product>
            recycler_view.addItemDecoration(
                ItemDecorationUtils.getLinearItemOffset(
                    bottom = getDp(32.toFloat()),
                    left = getDp(16.toFloat()),
                    right = getDp(32.toFloat())
                )
            )
            // LinkedHashMap keeps the order in which categories are first seen. Products in
            // categories A, B, A become two sections, A with 2 items and B with 1. A null
            // categoryId shares the "" key with an empty one.
            val temp = LinkedHashMap<String?, ArrayList<ServiceHomeInfo.Product>>()
            list.forEach {
                if (temp.containsKey(it.categoryId ?: "")) {
                    temp[it.categoryId ?: ""]?.add(it)
                } else {
                    temp[it.categoryId ?: ""] = arrayListOf(it)
                }
            }

            recycler_view.adapter = ServiceMarketFirstAdapter(ArrayList(temp.values))
        }
    }
}
