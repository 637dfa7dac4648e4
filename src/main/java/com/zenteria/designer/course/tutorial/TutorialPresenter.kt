/*
 * Acts as both the tutorial screen's presenter and the RecyclerView adapter for a two-level list
 * of tutorial categories, held in one flat list. Either loader shows loading, fetches a
 * TutorialResultBean from the model and, on code 200, replaces the whole list with the returned
 * top-level categories, reporting empty or error through the view. Tapping a group row splices its
 * children in right after it, or takes them out again. Tapping a child row opens
 * TutorialContentActivity. Every change to the list is followed by the matching adapter
 * notification so positions stay in step.
 */
package com.zenteria.designer.course.tutorial

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.TutorialBean
import com.zenteria.designer.course.bean.TutorialResultBean
import com.zenteria.designer.course.tutorial.content.TutorialContentActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TutorialPresenter(private val view: TutorialContract.View, private val model: TutorialModel) :
    RecyclerView.Adapter<BaseViewHolder>(), TutorialContract.Presenter {

    /**
     * Flat display order: each expanded group is followed directly by its children.
     */
    private val objects = arrayListOf<TutorialBean>()

    override fun getItemViewType(position: Int): Int {
        // Type 1 is a group row that has children, type 2 is a leaf; onCreateViewHolder picks the
        // layout from this.
        return if (objects[position].isHasChild) 1 else 2
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val o = objects[position]
        holder.bindData(o)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> TutorialGroupHolder(View.inflate(parent.context, R.layout.recyclerview_course_tutorial_group_item, null))
            2 -> TutorialChildHolder(View.inflate(parent.context, R.layout.recyclerview_course_tutorial_child_item, null))
            else -> TutorialGroupHolder(View.inflate(parent.context, R.layout.recyclerview_course_tutorial_group_item, null))
        }
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    fun getImgCourse() {
        view.loading()
        // The view must also be a LifecycleOwner, since it is cast and handed to the model; any
        // other view makes this cast throw.
        model.getImgCourse(view as LifecycleOwner, object : Observer<TutorialResultBean> {
            override fun onNext(t: TutorialResultBean) {
                if (t.code == 200) {
                    view.dismiss()
                    // Removal is notified with the old size before clearing, then insertion with
                    // the new size, so the adapter moves from one full list to the other.
                    notifyItemRangeRemoved(0, objects.size)
                    objects.clear()
                    t.data?.teachVideoCategoryVos?.run {
                        objects.addAll(this)
                    }
                    notifyItemRangeInserted(0, objects.size)
                    // itemCount is objects.size, so a null data or category list also ends up
                    // showing the empty state.
                    if (itemCount == 0) {
                        view.empty()
                    }
                } else {
                    // A non-200 response goes through the same onError path, so loading is
                    // dismissed and the error state is shown.
                    onError(Throwable(t.message))
                }
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.error()
            }

            override fun onComplete() {
            }
        })
    }

    fun getImgCourseFaq() {
        view.loading()
        model.getImgCourseFaq(view as LifecycleOwner, object : Observer<TutorialResultBean> {
            override fun onNext(t: TutorialResultBean) {
                // FAQ counterpart of getImgCourse, with the same replace-and-notify steps after an
                // early return on a non-200 code.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                view.dismiss()
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
                t.data?.teachVideoCategoryVos?.run {
                    objects.addAll(this)
                }
                notifyItemRangeInserted(0, objects.size)
                if (itemCount == 0) {
                    view.empty()
                }
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.error()
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * 父栏目
     */
    inner class TutorialGroupHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

        private val tvCategory: TextView = itemView.findViewById(R.id.tv_category)

        private lateinit var bean: TutorialBean

        init {
            itemView.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            itemView.setOnClickListener(this)
        }

        override fun bindData(obj: Any) {
            bean = obj as TutorialBean
            tvCategory.text = bean.categoryName

            // Expanded state lives on the bean, so a recycled holder shows the right selected look
            // after rebinding.
            itemView.isSelected = bean.isSelect
        }

        override fun onClick(v: View?) {
            // The list is changed first, then the flag and the view's selected state are updated
            // to match.
            if (bean.isSelect) {
                collapse(bean)
                bean.isSelect = false
                v?.isSelected = false
            } else {
                expand(bean)
                bean.isSelect = true
                v?.isSelected = true
            }
        }
    }

    /**
     * 子栏目
     */
    inner class TutorialChildHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

        private val tvCategory: TextView = itemView.findViewById(R.id.tv_category)

        private lateinit var bean: TutorialBean

        init {
            itemView.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            itemView.setOnClickListener(this)
        }

        override fun bindData(obj: Any) {
            bean = obj as TutorialBean
            tvCategory.text = bean.categoryName
        }

        override fun onClick(v: View?) {
            // The child's name, id and type go to the content screen as the extras "name", "id"
            // and "type".
            val intent = Intent(v?.context, TutorialContentActivity::class.java)
            intent.putExtra("name", bean.categoryName)
            intent.putExtra("id", bean.categoryId)
            intent.putExtra("type", bean.categoryIdType)
            v?.context?.startActivity(intent)
        }
    }

    /**
     * 折叠
     */
    fun collapse(bean: TutorialBean) {
        val lastIndex = objects.size
        bean.children?.let { objects.removeAll(it) }
        // Example: size 5, group at index 1 with 3 children shown; after removal size is 2, so 3
        // rows are removed starting at position 2.
        notifyItemRangeRemoved(objects.indexOf(bean) + 1, lastIndex - objects.size)
    }

    /**
     * 展开
     */
    fun expand(bean: TutorialBean) {
        val lastIndex = objects.size
        // Example: size 2, group at index 0 with 3 children; they go in at positions 1 to 3, and 3
        // rows are notified. Null children notify a count of 0.
        bean.children?.let { objects.addAll(objects.indexOf(bean) + 1, it) }
        notifyItemRangeInserted(objects.indexOf(bean) + 1, objects.size - lastIndex)
    }
}
