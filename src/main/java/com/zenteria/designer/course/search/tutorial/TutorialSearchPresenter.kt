/*
 * Acts as the tutorial search presenter and as the RecyclerView adapter for its results. Each
 * search cancels the previous one and shows loading. A successful response replaces the whole
 * list, while any failure shows the error state. The view must be a LifecycleOwner, since it is
 * cast to one and passed to the model.
 */
package com.zenteria.designer.course.search.tutorial

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.TutorialContentBean
import com.zenteria.designer.course.tutorial.TutorialContract
import com.zenteria.designer.course.viewholder.TutorialHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TutorialSearchPresenter(private val view: TutorialSearchContract.View, private val model: TutorialSearchModel) : RecyclerView.Adapter<BaseViewHolder>(), TutorialContract.Presenter {

    private val objects = ArrayList<TutorialContentBean.DataBean.ResultBean>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = TutorialHolder(View.inflate(parent.context, R.layout.recyclerview_course_tutorial_content_item, null))

    override fun getItemCount(): Int = objects.size

    private var searchDisposable: Disposable? = null

    fun getSearchResult(keyword: String) {
        // Disposing the previous search keeps an older, slower response from overwriting newer
        // results.
        searchDisposable?.dispose()
        view.loading()
        model.getSearchResult(keyword, view as LifecycleOwner, object : Observer<TutorialContentBean> {
            override fun onSubscribe(d: Disposable) {
                searchDisposable = d
            }

            override fun onNext(t: TutorialContentBean) {
                // A non-200 code is treated as a failure, using the server message.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                view.dismiss()
                // The removal is notified with the old size before clearing, and the new items are
                // then inserted from index 0.
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
                t.data?.result?.let {
                    objects.addAll(it)
                }
                notifyItemRangeInserted(0, objects.size)
                if (itemCount == 0) {
                    view.empty()
                }
            }

            override fun onError(e: Throwable) {
                // The list keeps its previous items when a search fails.
                view.dismiss()
                view.error()
            }

            override fun onComplete() {}
        })
    }
}
