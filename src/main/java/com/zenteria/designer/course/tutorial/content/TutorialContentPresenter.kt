/*
 * Serves as both the presenter and the RecyclerView adapter: it holds the result list, loads it
 * through the model and refreshes rows in place. A load first shows the loading state. A response
 * with code 200 replaces the whole list and shows the empty state when no rows came back. Any
 * other code, or a failed request, closes loading and shows the error state without changing the
 * list. The view must be a LifecycleOwner, because it is cast to one for lifecycle binding.
 */
package com.zenteria.designer.course.tutorial.content

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.TutorialContentBean
import com.zenteria.designer.course.bean.TutorialContentBean.DataBean.ResultBean
import com.zenteria.designer.course.viewholder.TutorialHolder

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TutorialContentPresenter(private val view: TutorialContentContract.View,
                               private val model: TutorialContentModel) :
    RecyclerView.Adapter<BaseViewHolder>(), TutorialContentContract.Presenter {
    /**
     * Only changed in onNext, which runs on the main thread because the model observes there.
     */
    private val objects = ArrayList<ResultBean>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }

    /**
     * Inflating with a null parent drops any layout params set on the item's root view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return TutorialHolder(
            View.inflate(
                parent.context,
                R.layout.recyclerview_course_tutorial_content_item, null
            )
        )
    }

    override fun getItemCount(): Int = objects.size

    fun getImgCourse(id: String, type: Int) {
        view.loading()
        // The cast throws if the view is not a LifecycleOwner; the activity, as an
        // AppCompatActivity, is one.
        model.getImgCourse(id, type, view as LifecycleOwner, object : Observer<TutorialContentBean> {
            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(t: TutorialContentBean) {
                // A non-200 code goes through the same error path as a failed request, and the
                // early return leaves the list untouched.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }

                view.dismiss()
                // The size is read before clearing, then the new size is inserted: for example, 3
                // old rows and 5 new give remove(0, 3) then insert(0, 5).
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
                // A null data or result leaves the list empty, which leads to the empty state
                // below.
                t.data?.result?.let { objects.addAll(it) }
                notifyItemRangeInserted(0, objects.size)

                if (itemCount == 0) {
                    view.empty()
                }
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.error()
            }
        })
    }
}
