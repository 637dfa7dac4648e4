/*
 * Serves as both the presenter and the RecyclerView adapter for the course home list. Results from
 * CourseModel are written into the inherited objects list, which also decides each row's view type
 * and span. getHeader rebuilds the list in this order: course items, then a title and a column
 * list, then a title and a live list. getRecommend adds a title on page 1 and then appends each
 * page of recommended courses. index records where the recommend section starts, and getItemId
 * uses it.
 */
package com.zenteria.designer.course.home

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.base.TitleBean
import com.zenteria.designer.common.base.TitleHolder
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.recyclerview.LoadMoreAdapter
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.CourseBean
import com.zenteria.designer.course.bean.CourseResultBean
import com.zenteria.designer.course.bean.CourseThemeResultVosBean
import com.zenteria.designer.course.bean.HeaderBean
import com.zenteria.designer.course.bean.LiveCourseBean
import com.zenteria.designer.course.viewholder.ColumnHolder
import com.zenteria.designer.course.viewholder.CourseHolder
import com.zenteria.designer.course.viewholder.LiveCourseHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CoursePresenter(private val view: CourseContract.View, private val model: CourseModel) : LoadMoreAdapter(), CourseContract.Presenter {

    /**
     * -1 means no first recommend page has arrived yet. Otherwise it holds the position of the
     * recommend title row.
     */
    private var index = -1

    override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The type numbers come from getCustomViewType: 1 is a course, 2 is a column list, 3 is a
        // live list, 4 is a title. Any other type falls back to a course card.
        return when (viewType) {
            2 -> {
                ColumnHolder(View.inflate(parent.context, R.layout.fragment_home_course_column, null))
            }
            1 -> {
                CourseHolder(View.inflate(parent.context, R.layout.recyclerview_course_item, null))
            }
            3 -> {
                LiveCourseHolder(View.inflate(parent.context, R.layout.fragment_home_course_live, null))
            }
            4->{
                TitleHolder(View.inflate(parent.context, R.layout.fragment_home_solution_title, null))
            }
            else -> {
                CourseHolder(View.inflate(parent.context, R.layout.recyclerview_course_item, null))
            }
        }
    }

    override fun getCustomViewType(position: Int): Int {

        val bean = objects[position]

        if (bean is CourseBean) return 1

        // A whole list fills a single row, and its first element picks the type. An empty list, or
        // one of other beans, falls through to the title check and then to type 1.
        if (bean is List<*>) {
            objects[position]?.apply {
                val list = this as List<*>
                if (list.isNotEmpty()) {
                    if (list[0] is CourseThemeResultVosBean) return 2
                    if (list[0] is LiveCourseBean) return 3
                }
            }
        }

        if (bean is TitleBean) return 4

        return 1
    }

    /**
     * CourseBean rows take one span and every other row takes two, so title and list rows span
     * wider than single courses.
     */
    fun getSpanSize(position: Int): Int {
        val bean = objects[position]
        if (bean is CourseBean) return 1
        return 2
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val bean = objects[position]
        holder.bindData(bean)
    }

    override fun getItemId(position: Int): Long {
        // Before index, the id is position + 1; from index on, ids restart at 0. For example, with
        // index 5: position 4 gets 5, position 5 gets 0, position 6 gets 1.
        return if(position >= index && index != -1) (position -index).toLong() else (position + 1).toLong()
    }

    fun getHeader() {
        view.loading()
        model.getHeader(view as LifecycleOwner, object : Observer<HeaderBean> {

            override fun onNext(t: HeaderBean) {
                // A non-200 code is sent into onError with the server message, so failures share
                // one UI path.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                view.dismiss()
                view.stopRefresh()
                // Removal is announced with the old size before clearing, and the new content is
                // then inserted from position 0.
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
                t.data?.courseResultVos?.apply {
                    objects.addAll(this)
                }
                t.data?.courseThemeResultVos?.apply {
                    // A section title is added only when its list is non-empty. The list itself
                    // then follows as one row.
                    if(isNotEmpty()){
                        TitleBean().apply {
                            title = "课程专栏"
                            objects.add(this)
                        }
                        objects.add(this)
                    }
                }
                t.data?.teachCastResultVos?.apply {
                    if(isNotEmpty()){
                        TitleBean().apply {
                            title = "直播课程"
                            objects.add(this)
                        }
                        objects.add(this)
                    }
                }
                notifyItemRangeInserted(0, objects.size)
                if(itemCount == 0) view.empty()
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.stopRefresh()
                // The error page shows only when nothing is listed. Otherwise a toast is shown and
                // the existing rows stay.
                if(itemCount == 0) view.error() else view.toast("网络异常")
            }

            override fun onComplete() {
            }

        })
    }

    fun getRecommend(pageNum: Int) {
        model.getRecommend(pageNum, view as LifecycleOwner, object : Observer<CourseResultBean> {

            override fun onNext(t: CourseResultBean) {
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                stopLoadMore()
                val oldSize = objects.size
                if(pageNum == 1){
                    // The title is about to take this position, so index marks the start of the
                    // recommend section.
                    index = objects.size
                    TitleBean().apply {
                        title = "推荐课程"
                        objects.add(this)
                    }
                }
                t.data?.result?.apply { objects.addAll(this) }
                val newSize = objects.size
                // Only the newly appended range is announced, and it includes the title on page 1.
                notifyItemRangeInserted(oldSize, newSize -oldSize)
                // With 10 per page, page 3 and a total of 25 gives 30 >= 25, so there are no more
                // pages. A missing total counts as Int.MAX_VALUE, so paging never ends on it.
                if((pageNum * 10) >= (t.data?.total ?: Int.MAX_VALUE)){
                    noMore()
                    view.noMore()
                }
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                stopLoadMore()
                view.toast("网络异常")
            }

            override fun onComplete() {
            }
        })
    }

}
