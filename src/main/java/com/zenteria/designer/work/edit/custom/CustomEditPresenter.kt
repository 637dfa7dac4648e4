/*
 * Drives the scheme editor screen and also acts as its RecyclerView adapter. getDetail loads the
 * scheme into request and fills objects with the request as the header row, followed by its
 * picture beans. Holders and upload callbacks then change request and objects together and notify
 * the adapter. save validates required fields in a fixed order before sending request through the
 * model. Methods that read request need a successful getDetail first, because request is lateinit.
 */
package com.zenteria.designer.work.edit.custom

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.base.BaseBean
import com.zenteria.designer.common.imagepicker.bean.ImageItem
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.work.bean.CustomRequestBean
import com.zenteria.designer.work.bean.CustomResultBean
import com.zenteria.designer.work.bean.UploadBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 描述：自定义方案编辑器MVP
 */
class CustomEditPresenter(
    private val view: CustomEditContract.View, private val model: CustomEditModel,
    private val schemeId: String
) :
    RecyclerView.Adapter<BaseViewHolder>(), CustomEditContract.Presenter {
    /**
     * Row 0 holds the request for the header; later rows hold picture beans that are also in
     * request.schemePictures.
     */
    private val objects = ArrayList<Any>()
    lateinit var request: CustomRequestBean
    /**
     * Null until getDetail succeeds.
     */
    private var hashCode: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Type 0 is produced only for position 0, so only the header holder receives the request
        // bean.
        return if (viewType == 0) CustomHeaderHolder(parent.context, this)
        else CustomItemHolder(parent.context, this)
    }

    override fun getItemCount() = objects.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        holder.bindData(objects[position])

    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    fun addItem(imagePaths: ArrayList<String>) {
        val size = objects.size
        imagePaths.size.let {
            for (i in 0 until it) {
                val bean = CustomRequestBean.SchemePicturesBean()
                bean.imagePath = imagePaths[i]
                request.schemePictures.add(bean)
                objects.add(bean)
            }
        }
        // New rows follow the existing ones; with 3 rows and 2 paths this calls
        // notifyItemRangeInserted(3, 2), covering rows 3 and 4.
        notifyItemRangeInserted(size, objects.size - size)
    }

    fun removeItem(bean: CustomRequestBean.SchemePicturesBean) {
        request.schemePictures.remove(bean)
        // The index is read before removal so the adapter is told which position disappeared.
        val index = objects.indexOf(bean)
        objects.remove(bean)
        notifyItemRemoved(index)
    }

    fun getDetail() {
        view.load()
        // The view must also be a LifecycleOwner for this cast to succeed.
        model.getDetail(schemeId, view as LifecycleOwner, object : Observer<CustomResultBean> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: CustomResultBean) {
                // Any code other than 200 goes through onError, so the screen shows its error
                // state.
                if (t.code == 200) {
                    view.dismiss()
                    // With no data, an empty request for this scheme is used, and the list holds
                    // only the header row.
                    request = t.data ?: CustomRequestBean(schemeId)
                    // 记录初始状态，用于判断是否有修改
                    hashCode = request.hashCode()
                    objects.add(request)
                    t.data?.schemePictures?.let {
                        objects.addAll(it)
                    }
                    notifyDataSetChanged()
                } else {
                    onError(Throwable(t.message))
                }
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                view.error()
            }

            override fun onComplete() {
            }
        })
    }

    fun save() {
        when {
            // Only the first failing check is shown, in this order: cover, name, introduction, at
            // least one picture, then link.
            request.imagePath.isNullOrEmpty() -> {
                view.toast("请选择封面图片")
            }
            request.schemeName.isNullOrEmpty() -> {
                view.toast("请填写方案名称")
            }
            request.schemeIntro.isNullOrEmpty() -> {
                view.toast("请填写方案介绍")
            }
            request.schemePictures.isNullOrEmpty() -> {
                view.toast("请至少上传一张图片")
            }
            // The panoramic link is optional, so an empty one saves straight away.
            request.panoramicLink.isNullOrEmpty() -> {
                model.save(request, view as LifecycleOwner, object : Observer<BaseBean> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: BaseBean) {
                        if (t.code == 200) {
                            view.saveSuccess()
                        } else {
                            onError(Throwable(t.message))
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.toast(e.message.toString())
                    }

                    override fun onComplete() {
                    }
                })
            }
            !request.panoramicLink!!.startsWith("https://") -> {
                view.toast("链接开头需加https://，仅支持3vjia.com的链接")
            }
            else -> {
                model.save(request, view as LifecycleOwner, object : Observer<BaseBean> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: BaseBean) {
                        if (t.code == 200) {
                            view.saveSuccess()
                        } else {
                            onError(Throwable(t.message))
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.toast(e.message.toString())
                    }

                    override fun onComplete() {
                    }
                })
            }
        }
    }

    fun uploadImage(uri: String) {
        model.uploadImage(uri, view as LifecycleOwner, object : Observer<UploadBean.Single> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: UploadBean.Single) {
                if (t.code == 200) {
                    // The returned path becomes the cover, and only the header row is redrawn.
                    request.imagePath = t.data
                    notifyItemChanged(0)
                } else {
                    onError(Throwable(t.message))
                }
            }

            override fun onError(e: Throwable) {
                view.toast(e.message.toString())
            }

            override fun onComplete() {
            }
        })
    }

    fun uploadMoreImage(items: List<ImageItem>) {
        model.uploadMoreImage(items, view as LifecycleOwner, object : Observer<UploadBean.Array> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: UploadBean.Array) {
                // The returned paths become new picture rows; null data adds nothing.
                t.data?.let {
                    addItem(it)
                }
            }

            override fun onError(e: Throwable) {
                view.toast(e.message.toString())
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * True when nothing was loaded yet or when request's current hash differs from the one taken
     * at load.
     */
    fun isChange() = hashCode == null || request.hashCode() != hashCode
}
