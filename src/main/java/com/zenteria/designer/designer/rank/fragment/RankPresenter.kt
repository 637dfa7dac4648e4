/*
 * Acts both as the ranking list's RecyclerView adapter and as its presenter. getData asks the
 * model for one time range, picks the list that matches the tab from the response, replaces the
 * adapter contents and reports loading, empty or error states back to the view. The first row is
 * drawn with a header holder and the rest with item holders, each given the tab index.
 */
package com.zenteria.designer.designer.rank.fragment

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.designer.R
import com.zenteria.designer.designer.bean.RankResultBean
import com.zenteria.designer.designer.viewholder.RankHeaderHolder
import com.zenteria.designer.designer.viewholder.RankItemHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RankPresenter(private val view: RankContract.View, private val model: RankModel, private val type: Int) : RecyclerView.Adapter<BaseViewHolder>(), RankContract.Presenter {

    /**
     * Entries of the list currently shown; position 0 is rendered as the header row.
     */
    private val objects = ArrayList<RankResultBean.DataBean.RankBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            0 -> {
                val view = View.inflate(parent.context, R.layout.recyclerview_rank_header, null)
                return RankHeaderHolder(view, type)
            }
            1 -> {
                val view1 = View.inflate(parent.context, R.layout.recyclerview_rank_item, null)
                return RankItemHolder(view1, type)
            }
            else -> {
                val view1 = View.inflate(parent.context, R.layout.recyclerview_rank_item, null)
                return RankItemHolder(view1, type)
            }
        }
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun getItemCount(): Int = objects.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.itemView.tag = position
        val o = objects[position]
        holder.bindData(o)
    }

    // First argument is the ranking tab, second is the time range sent to the server
    fun getData(subType: Int, type: Int) {
        // Inside this method the type parameter shadows the field. The request uses the time
        // range, while the holders keep using the field's tab index.
        view.loading()
        // The cast requires the view to be a LifecycleOwner, which RankFragment is.
        model.getRank(type, view as LifecycleOwner, object : Observer<RankResultBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(bean: RankResultBean) {
                // A non-200 code is routed into onError, so the view shows the same error state as
                // a failed request.
                if (bean.code != 200) {
                    onError(Throwable(bean.message))
                    return
                }
                view.dismiss()
                // The removal is announced with the old size before clearing, then the insertion
                // with the new size. For example, 10 old rows and 8 new ones give a removal of
                // 0..9 and an insertion of 0..7.
                this@RankPresenter.notifyItemRangeRemoved(0, objects.size)
                objects.clear()
                // Chooses the list by tab: 0 charm, 1 scheme pass, 2 comment count, 3 total
                // praise. If that list is absent, the adapter stays empty and the view shows its
                // empty state.
                when (subType) {
                    0 -> {
                        if (bean.data?.charmValueRankingResults != null) {
                            bean.data?.charmValueRankingResults?.let { objects.addAll(it) }
                        }
                    }
                    1 -> {
                        if (bean.data?.schemePassRankingResults != null) {
                            bean.data?.schemePassRankingResults?.let { objects.addAll(it) }
                        }
                    }
                    2 -> {
                        if (bean.data?.commentCountRankingResults != null) {
                            bean.data?.commentCountRankingResults?.let { objects.addAll(it) }
                        }
                    }
                    3 -> {
                        if (bean.data?.totalPraiseRankingResults != null) {
                            bean.data?.totalPraiseRankingResults?.let { objects.addAll(it) }
                        }
                    }
                }
                this@RankPresenter.notifyItemRangeInserted(0, objects.size)
                if (itemCount == 0) {
                    view.empty()
                }
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.error()
            }

            override fun onComplete() {}
        })
    }
}
