/*
 * Shows an add-image slot at position 0 followed by the images list, and can refill that list from
 * an ImageResultBean event posted on RxBus. An event is taken only after subscribe is called, and
 * only when its roomId matches this adapter's roomId. ImageHolder is given the adapter itself.
 */
package com.zenteria.designer.work.edit

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.rxbus.RxBus
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.ImageResultBean
import com.zenteria.designer.work.viewholder.ImageHolder
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ImageAdapter(val schemeId: String?, val type:Int) : RecyclerView.Adapter<ImageHolder>() {

    var images:ArrayList<ImageResultBean.DataBean> = ArrayList()

    var roomId: String? = ""

    var observable: Observable<ImageResultBean> = RxBus.getInstance().toObservable(ImageResultBean::class.java)

    private val observer = object : Observer<ImageResultBean> {

        lateinit var disposable:Disposable

        override fun onComplete() {
            disposable.dispose()
        }

        override fun onSubscribe(d: Disposable) {
            disposable = d
        }

        // The subscription is disposed after the first event, matching or not, so subscribe must
        // be called again to receive another.
        override fun onNext(t: ImageResultBean) {
            if (t.roomId == roomId){
                t.data?.let { addItem(it) }
            }
            disposable.dispose()
        }

        override fun onError(e: Throwable) {
            disposable.dispose()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val item = View.inflate(parent.context, R.layout.recyclerview_edit_add_image_item, null)
        return ImageHolder(this, item)
    }

    override fun getItemCount(): Int {
        // One extra slot is counted for the entry bound with null at position 0, so image i sits
        // at position i + 1.
        return images.size + 1
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        if (position > 0){
            val dataBean = images[position - 1]
            holder.bindData(dataBean)
        }else{
            holder.bindData(null)
        }
    }

    fun addItem(item:ArrayList<ImageResultBean.DataBean>){
        // Removes every image row and leaves only position 0; after the clear, oldSize is 1, so
        // for example 3 new images are announced as inserted at positions 1 to 3.
        notifyItemRangeRemoved(1,itemCount-1)
        images.clear()
        val oldSize = itemCount
        images.addAll(item)
        val newSize = itemCount
        notifyItemRangeInserted(oldSize,newSize - oldSize)
    }

    fun removeItem(bean:ImageResultBean.DataBean?){
        var position = images.indexOf(bean)
        images.remove(bean)
        position += 1
        notifyItemRemoved(position)
    }

    fun subscribe(){
        observable.subscribe(observer)
    }

    fun setData(data:ArrayList<ImageResultBean.DataBean>){
        images = data
    }

}
