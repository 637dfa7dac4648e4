/*
 * Presents the scheme editing screen and also serves as its RecyclerView adapter, so a single
 * object holds both the list data and the load and save logic. getDetail fills the list with the
 * request as the header row at position 0, followed by its room rows. After that, addItem,
 * removeItem and changeItem keep request.schemeRooms and objects in step. A popup opened from a
 * room row offers delete or change. save checks the required fields before sending the request,
 * and isChange compares the request's hash with the one taken at load.
 */
package com.zenteria.designer.work.edit.scheme

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zenteria.designer.common.base.BaseBean
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.RoomResultBean
import com.zenteria.designer.work.bean.SchemeEditRequest
import com.zenteria.designer.work.bean.SchemeEditResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SchemeEditPresenter(private val view: SchemeEditContract.View, private val model: SchemeEditModel, private val schemeId: String) : RecyclerView.Adapter<BaseViewHolder>(), SchemeEditContract.Presenter {

    /**
     * Position 0 holds the SchemeEditRequest and every later position holds a SchemeRoomsBean,
     * matching getItemViewType.
     */
    private val objects = ArrayList<Any>()
    private val dialog = PopupWindow()
    /**
     * Holds the row bean in its tag, set by showDialog, so the delete click knows which room to
     * remove.
     */
    var tvDelete: View? = null
    /**
     * Stays null until getDetail succeeds, so isChange reports a change before any load.
     */
    private var hashCode: Int? = null
    var request: SchemeEditRequest? = null

    init {
        // Casting view to Context requires the contract's View to be a Context such as an
        // Activity.
        dialog.contentView = View.inflate(view as Context, R.layout.dialog_scheme_edit_more, null)
        tvDelete = dialog.contentView.findViewById(R.id.tv_delete)
        tvDelete?.setOnClickListener {
            dialog.dismiss()
            val tvTag = it.tag
            if (tvTag is SchemeEditRequest.SchemeRoomsBean) {
                removeItem(tvTag)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dialog.contentView.findViewById<View>(R.id.tv_change).setOnClickListener {
            dialog.dismiss()
            view.toChangeActivity(request)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dialog.width = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.isFocusable = true
        // Focusable, outside-touchable and a background drawable together let a tap outside the
        // popup dismiss it.
        dialog.isOutsideTouchable = true
        dialog.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 0) {
            SchemeHeaderHolder(parent.context)
        } else {
            SchemeItemHolder(parent.context, this)
        }
    }

    override fun getItemCount(): Int = objects.size

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val any = objects[position]
        holder.bindData(any)
    }

    fun addItem(it: RoomResultBean.DataBean) {
        val item = SchemeEditRequest.SchemeRoomsBean()
        // Copies only the id and name from the picked room into a new bean, which is then appended
        // to both the request and the list.
        item.roomId = it.roomId
        item.roomName = it.roomName
        request?.schemeRooms?.add(item)
        objects.add(item)
        // With a header and two rooms, objects grows to 4, so the new row is inserted and scrolled
        // to at position 3.
        notifyItemInserted(objects.size - 1)
        view.scrollTo(objects.size - 1)
    }

    private fun removeItem(bean: SchemeEditRequest.SchemeRoomsBean) {
        request?.schemeRooms?.remove(bean)
        // The index is read before removal because notifyItemRemoved needs the row's old position.
        val indexOf = objects.indexOf(bean)
        objects.remove(bean)
        notifyItemRemoved(indexOf)
    }

    fun changeItem(ids: ArrayList<String>) {
        request?.schemeRooms?.apply {
            if (size > 1) {
                // Sorts rooms by the position of roomName in ids, so names missing from ids get -1
                // and move to the front. For example, ids [B, A] with rooms A, B gives B, A.
                sortBy { ids.indexOf(it.roomName) }
            }
        }
        // Rebuilds the whole list with the header first and then the reordered rooms, because the
        // sort can move any row.
        objects.clear()
        request?.apply { objects.add(this) }
        request?.schemeRooms?.apply { objects.addAll(this) }
        notifyDataSetChanged()
    }

    fun showDialog(v: View, bean: SchemeEditRequest.SchemeRoomsBean) {
        dialog.showAsDropDown(v)
        tvDelete?.tag = bean
    }

    /**
     * Returns the non-null roomIds in the current room order.
     */
    fun getRoomIds(): ArrayList<String> {
        val ids = ArrayList<String>()
        request?.schemeRooms?.forEach { bean ->
            bean?.roomId?.let { ids.add(it) }
        }
        return ids
    }

    fun save() {
        // The checks run in a fixed order, and only the first missing field is reported to the
        // user.
        if (request?.imagePath.isNullOrEmpty()) {
            view.toast("请选择封面图片")
            return
        }
        if (request?.schemeName.isNullOrEmpty()) {
            view.toast("请填写方案名称")
            return
        }
        if (request?.houseType.isNullOrEmpty()) {
            view.toast("请选择户型")
            return
        }
        if (request?.style.isNullOrEmpty()) {
            view.toast("请选择风格")
            return
        }
        if (request?.info.isNullOrEmpty()) {
            view.toast("请填写方案介绍")
            return
        }

        view.saving()

        model.save(request, view as LifecycleOwner, object : Observer<BaseBean> {
            override fun onNext(t: BaseBean) {
                // A response code other than 200 goes through onError, so the loading state is
                // dismissed and the server message is shown.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }

                view.dismiss()
                view.saveSuccess()
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.toast(e.message.toString())
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

    fun getDetail() {
        view.load()
        model.getDetail(schemeId, view as LifecycleOwner, object : Observer<SchemeEditResult> {
            override fun onNext(t: SchemeEditResult) {
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }

                view.dismiss()
                // Falls back to an empty request carrying schemeId, which keeps a header row even
                // when the server returns no data.
                request = t.data ?: SchemeEditRequest(schemeId)
                // Records the hash used as the baseline by isChange.
                hashCode = request?.hashCode() ?: 0
                request?.apply { objects.add(this) }
                val data = t.data
                if (data != null) {
                    // Gives the request a room list so that later addItem calls have a list to add
                    // to.
                    if (data.schemeRooms == null) data.schemeRooms = ArrayList()
                    objects.addAll(data.schemeRooms ?: ArrayList())
                }
                notifyDataSetChanged()
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.error()
            }
        })
    }

    // Compares the current request against the hash taken when the detail was loaded
    fun isChange(): Boolean {
        val newHashCode = request?.hashCode() ?: 0
        return hashCode == null || newHashCode != hashCode
    }
}
