/*
 * Lists candidate images for a scheme or room in a RecyclerView and sends the user's choice out
 * over RxBus. Each loader shows loading, lets the model fetch with the view's lifecycle, clears
 * the rows on subscribe, collects results and inserts them on completion. In multi-select mode,
 * post sends the whole result with only its selected items. In single-select mode, changeData
 * tracks one item and postSingle sends it.
 */
package com.zenteria.designer.work.edit.scheme.picker

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.work.bean.ImageResultBean
import com.zenteria.designer.work.viewholder.ImageHolder2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ImagePickerPresenter(private val view: ImagePickerContract.View, private val model: ImagePickerModel, private val type: Int) : RecyclerView.Adapter<BaseViewHolder>(), ImagePickerContract.Presenter {

    /**
     * Rows backing the adapter. They are emptied when a load subscribes and filled by that load's
     * results.
     */
    private val objects = ArrayList<ImageResultBean.DataBean>()

    /**
     * Last result received. post filters its data in place before sending it.
     */
    var bean: ImageResultBean? = null

    var singleBean: ImageResultBean.DataBean? = null

    var roomId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ImageHolder2(parent.context, this)
    }

    override fun getItemCount(): Int {
        return objects.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each row's view is tagged with the picker type given to the constructor.
        holder.itemView.tag = this.type
        val obj = this.objects[position]
        holder.bindData(obj)
    }

    fun getAirScapeBySchemeId(schemeId: String, images: ArrayList<ImageResultBean.DataBean>) {
        view.loading()
        // The cast needs the view to be a LifecycleOwner, or this call throws ClassCastException.
        model.getAirScapeBySchemeId(images, schemeId, view as LifecycleOwner, object : Observer<ImageResultBean> {
            override fun onComplete() {
                // Rows are inserted in one batch once the stream ends. If nothing arrived, the
                // view shows its empty state.
                notifyItemRangeInserted(0, objects.size)
                if (itemCount == 0) view.empty()
            }

            override fun onSubscribe(d: Disposable) {
                view.dismiss()
                // The removal is announced with the old size before clearing, so the range matches
                // the rows the adapter still shows.
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
            }

            override fun onNext(t: ImageResultBean) {
                // Each emission replaces bean but appends its data, so rows from several emissions
                // add up.
                this@ImagePickerPresenter.bean = t
                t.data?.also { objects.addAll(it) }
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.error()
            }
        })
    }

    fun getCoverImageBySchemeId(schemeId: String, images: ArrayList<ImageResultBean.DataBean>) {
        view.loading()
        // Same load, clear and insert flow as getAirScapeBySchemeId, using the cover-image
        // request.
        model.getCoverImageBySchemeId(images, schemeId, view as LifecycleOwner, object : Observer<ImageResultBean> {
            override fun onComplete() {
                notifyItemRangeInserted(0, objects.size)
                if (itemCount == 0) view.empty()
            }

            override fun onSubscribe(d: Disposable) {
                view.dismiss()
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
            }

            override fun onNext(t: ImageResultBean) {
                this@ImagePickerPresenter.bean = t
                t.data?.also { objects.addAll(it) }
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.error()
            }
        })
    }

    fun getRoomImageByRoomId(schemeId: String, roomId: String, images: ArrayList<ImageResultBean.DataBean>) {
        view.loading()
        // Same flow again, with the request narrowed by roomId as well as schemeId.
        model.getRoomImageByRoomId(images, schemeId, roomId, view as LifecycleOwner, object : Observer<ImageResultBean> {
            override fun onComplete() {
                notifyItemRangeInserted(0, objects.size)
                if (itemCount == 0) view.empty()
            }

            override fun onSubscribe(d: Disposable) {
                view.dismiss()
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
            }

            override fun onNext(t: ImageResultBean) {
                this@ImagePickerPresenter.bean = t
                t.data?.also { objects.addAll(it) }
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.error()
            }
        })
    }

    fun post() {
        bean?.let {
            // keep only the selected images
            it.data?.removeAll { !it.isSelect }

            // Tags the result with the room id held by this presenter. It is null unless a caller
            // set it.
            it.roomId = roomId

            // bean has already been filtered in place, so a second call sends only what was
            // selected before.
            RxBus.getInstance().post(it)
        }
    }

    fun postSingle() {
        singleBean?.also {
            RxBus.getInstance().post(it)
        }
    }

    fun changeData(bean: ImageResultBean.DataBean) {
        singleBean = bean
        if (objects.size > 0) {
            // Example: with three rows where row 0 is selected and row 2 is tapped, row 0 is
            // cleared, row 2 is toggled on, and the return at index 2 ends the loop.
            for (index in 0..objects.size) {
                if (objects[index].isSelect && objects[index] != bean) {
                    objects[index].isSelect = false
                    notifyItemChanged(index)
                } else if (objects[index] == bean) {
                    objects[index].isSelect = !objects[index].isSelect
                    notifyItemChanged(index)
                }
                if (index + 1 >= objects.size) return
            }
        }
    }
}
