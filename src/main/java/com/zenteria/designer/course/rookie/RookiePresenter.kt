/*
 * Works as both the RecyclerView adapter and the presenter for the beginner course screen, showing
 * one day's courses at a time. getResult shows the loader and asks the model for a single result.
 * Each returned course is filed into the list for its day, the first day is shown, and a toast
 * reports a completed point task. refresh then swaps the shown list for the chosen day and passes
 * its first course to the view.
 */
package com.zenteria.designer.course.rookie

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.RookieResultBean
import com.zenteria.designer.course.viewholder.RookieHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RookiePresenter(
    private val view: RookieContract.View,
    private val model: RookieModel
) : RecyclerView.Adapter<BaseViewHolder>(), RookieContract.Presenter {

    private val objects = mutableListOf<RookieResultBean.DataBean.CourseBean>()
    /**
     * Keys 1 to 4 each start with an empty list, so get and refresh work for those days before any
     * data arrives.
     */
    private val results = SparseArray<MutableList<RookieResultBean.DataBean.CourseBean>>(4)
        .apply {
            put(1, mutableListOf())
            put(2, mutableListOf())
            put(3, mutableListOf())
            put(4, mutableListOf())
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = objects[position]
        holder.bindData(bean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return RookieHolder(View.inflate(parent.context, R.layout.recyclerview_course_rookie_item, null))
    }

    override fun getItemCount(): Int = objects.size

    fun getResult() {
        view.loading()
        model.getResult(view as LifecycleOwner, object : Observer<RookieResultBean> {
            override fun onNext(t: RookieResultBean) {
                view.dismiss()
                // Any other code only hides the loader and leaves the list unchanged.
                if (t.code == 200) {
                    t.data?.apply {
                        newHandCourseFrontResultList?.apply {
                            forEach {
                                results[it.day].add(it)
                                // 默认显示第一天
                                refresh(1)
                            }
                        }
                        pointTaskResult?.apply {
                            // The toast appears only when the task reports success, with the task
                            // name and the points taken from the response.
                            if (success) {
                                view.toast("完成${taskName}任务，积分+$pointValue")
                            }
                        }
                    }
                }
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.error()
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

    fun refresh(index: Int) {
        notifyItemRangeRemoved(0, objects.size)
        objects.clear()
        // The shared holder state is set back to -1 every time the shown list changes.
        RookieHolder.current = -1
        // Always 0 here, because the list was just cleared.
        val start = objects.size
        objects.addAll(get(index))
        notifyItemRangeInserted(start, objects.size - start)
        // An empty day clears the list but leaves whatever onInit last received on the view.
        if (objects.size > 0) {
            view.onInit(objects[0])
        }
    }

    /**
     * Returns the live list stored for that day, so items added later in getResult show up in it.
     */
    fun get(index: Int): List<RookieResultBean.DataBean.CourseBean> = results[index]
}
