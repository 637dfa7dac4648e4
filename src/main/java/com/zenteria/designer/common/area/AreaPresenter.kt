/*
 * Serves as both presenter and RecyclerView adapter for a list of areas, backed by the single
 * objects list. getProvince and getCity each replace that list. On subscribe the old rows are
 * removed and notified, each emitted bean is then appended, and only on completion are the new
 * rows announced as one inserted range.
 */
package com.zenteria.designer.common.area

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.R
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AreaPresenter(val view: AreaContract.View) : RecyclerView.Adapter<BaseViewHolder>(), AreaContract.Presenter {
    /**
     * Creating the model starts loading the asset files, so loading begins as soon as the
     * presenter exists.
     */
    private val model: AreaModel = AreaModel()
    private val objects = ArrayList<AreaBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return AreaHolder(View.inflate(parent.context, R.layout.recyclerview_area_item, null))
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(objects[position])
    }


    fun getProvince() {
        // The view's Context must be a LifecycleOwner, such as an AppCompatActivity, or this cast
        // throws.
        model.getProvince(view.getContext() as LifecycleOwner, object : Observer<AreaBean> {
            override fun onSubscribe(d: Disposable) {
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
            }

            override fun onNext(t: AreaBean) {
                // The adapter learns of the added rows only in onComplete.
                objects.add(t)
            }

            override fun onComplete() {
                notifyItemRangeInserted(0, objects.size)
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    fun getCity(province: String) {
        model.getCity(province, view.getContext() as LifecycleOwner, object : Observer<AreaBean> {
            override fun onSubscribe(d: Disposable) {
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
            }

            override fun onNext(t: AreaBean) {
                objects.add(t)
            }

            override fun onComplete() {
                notifyItemRangeInserted(0, objects.size)
            }

            override fun onError(e: Throwable) {

            }
        })
    }
}
