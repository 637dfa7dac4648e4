package com.zenteria.designer.course.category

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.R
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.course.bean.CategoryResultBean

/**
 * One row of the multi-select popup: the row's name (set as the item view's tag by
 * MultiCategoryPresenter) over a grid of its child categories. Tapping a child toggles it and
 * posts it on RxBus; the listeners collect the selection until the submit marker arrives.
 */
class MultiCategoryHolder(itemView: View) : BaseViewHolder(itemView) {

    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    private val rvContent: RecyclerView = itemView.findViewById(R.id.rv_content)
    private val items = ArrayList<CategoryResultBean.ResultBean>()

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        rvContent.layoutManager = GridLayoutManager(itemView.context, 3)
        rvContent.adapter = Adapter()
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindData(any: Any) {
        tvTitle.text = itemView.tag as? String
        items.clear()
        items.addAll(any as List<CategoryResultBean.ResultBean>)
        rvContent.adapter?.notifyDataSetChanged()
    }

    /**
     * Partial update: redraws the child at [index].
     */
    fun bindData(index: Int) {
        rvContent.adapter?.notifyItemChanged(index)
    }

    inner class Adapter : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(View.inflate(parent.context, R.layout.recyclerview_multi_category_item_item, null))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size
    }

    inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private lateinit var bean: CategoryResultBean.ResultBean

        init {
            view.setOnClickListener(this)
        }

        fun bind(bean: CategoryResultBean.ResultBean) {
            this.bean = bean
            (itemView as TextView).text = bean.categoryName
            itemView.isSelected = bean.isSelect
        }

        override fun onClick(v: View?) {
            bean.isSelect = !bean.isSelect
            RxBus.getInstance().post(bean)
            // Siblings may have been deselected by the presenter, so the whole grid is redrawn.
            rvContent.adapter?.notifyDataSetChanged()
        }
    }
}
