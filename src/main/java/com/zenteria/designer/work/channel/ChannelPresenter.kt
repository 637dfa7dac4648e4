/*
 * Serves as both the RecyclerView adapter for the channel list and the presenter behind it.
 * getResult fills the list. Tapping a row runs verify for that row's channel and the view's
 * schemeId. The audit result then leads to a protocol dialog, a direct contribute, or a tip
 * dialog. Each network call casts the view to LifecycleOwner, so the view must also be one.
 */
package com.zenteria.designer.work.channel

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.work.R
import com.zenteria.designer.work.bean.ChannelResultBean
import com.zenteria.designer.work.bean.ContributeBean
import com.zenteria.designer.work.bean.ContributeVerifyBean
import com.zenteria.designer.work.viewholder.ChannelHolder
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ChannelPresenter(val view: ChannelContract.View, val model: ChannelModel) :
    RecyclerView.Adapter<BaseViewHolder>(), View.OnClickListener,
    ChannelContract.Presenter {

    /**
     * Backing list for the adapter; only getResult replaces its contents.
     */
    private val objects = arrayListOf<ChannelResultBean.ChannelBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = View.inflate(parent.context, R.layout.recyclerview_channel_item, null)
        view.setOnClickListener(this)
        return ChannelHolder(view)
    }

    override fun getItemCount() = objects.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The tag is how onClick finds the bean of a tapped row; it is set on every bind because
        // holders are reused.
        holder.itemView.tag = objects[position]
        val index = position
        val bean = objects[index]
        holder.bindData(bean)
    }

    /**
     * The observer ends the loading state on both success and error.
     */
    fun getResult() {
        view.loading()
        model.getResult(view as LifecycleOwner, object : Observer<ChannelResultBean> {
            override fun onSubscribe(d: Disposable) {}

            override fun onComplete() {}

            override fun onNext(t: ChannelResultBean) {
                view.dismiss()
                // Old rows are reported removed, then new ones inserted; clearing first makes
                // start always 0, e.g. 3 old and 5 new channels give remove(0, 3) then insert(0,
                // 5).
                notifyItemRangeRemoved(0, objects.size)
                objects.clear()
                val start = objects.size
                // A null data list leaves the list empty, which then shows the empty state.
                t.data?.apply {
                    objects.addAll(this)
                }
                val end = objects.size
                notifyItemRangeInserted(start, end - start)

                if (itemCount == 0) view.empty()
            }

            override fun onError(e: Throwable) {
                view.dismiss()
                // When rows are already shown they are kept and only a toast appears; with none,
                // the full error state is shown.
                if (itemCount == 0) view.error() else view.toast("网络异常")
            }
        })
    }

    /**
     * 提交投稿数据
     * */
    fun contribute(activityCode: String, schemeId: String) {
        model.contribute(
            activityCode,
            schemeId,
            view as LifecycleOwner,
            object : Observer<BaseResponse<ContributeBean>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onComplete() {}

                override fun onNext(t: BaseResponse<ContributeBean>) {
                    // A non-200 code goes through onError, so its message is toasted like a
                    // network failure.
                    if (t.code != 200) {
                        onError(Throwable(t.message))
                        return
                    }
                    view.toast("已提交投稿")
                    val result = t.data.pointTaskResult
                    // The points toast appears only when the task succeeded, but the screen exits
                    // after any 200 response.
                    if (result.success) {
                        with(result) {
                            view.toast("完成${taskName}任务，积分+$pointValue")
                        }
                    }
                    view.exit()
                }

                override fun onError(e: Throwable) {
                    view.toast(e.message.toString())
                }

            })
    }

    /**
     * 投稿校验
     * @param activityCode   活动code
     * @param schemeId       投稿的方案id
     * */
    fun verify(activityCode: String, schemeId: String) {
        model.verify(
            view as LifecycleOwner,
            activityCode,
            schemeId,
            object : Observer<BaseResponse<ContributeVerifyBean>> {

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: BaseResponse<ContributeVerifyBean>) {
                    if (t.code != 200) {
                        this.onError(Throwable(t.message))
                        return
                    }
                    val response = t.data
                    // Codes are compared as strings; any non-null code other than 5100 shows the
                    // unable tip with auditMessage.
                    when (response.auditCode) {
                        null -> {
                            //校验通过
                            //判断是否已提交过协议，然后提交方案
                            if (response.isPlatformContribute) view.showProtocolDialog(
                                activityCode,
                                schemeId
                            ) else contribute(activityCode, schemeId)
                        }

                        "5100" -> {
                            //提示弹窗：该方案已投稿至该渠道，无需重复投稿
                            view.showRepeatTipDialog()
                        }

                        else -> {
                            //提示弹窗：该方案无法投稿至该渠道
                            view.showUnableTipDialog(response.auditMessage)
                        }
                    }

                }

                // Network errors and non-200 codes end here, and their message is shown as a toast.
                override fun onError(e: Throwable) {
                    view.toast(e.message.toString())
                }

            })
    }

    override fun onClick(v: View?) {
        // Depends on onBindViewHolder having stored the row's bean in the tag.
        val bean = v?.tag as ChannelResultBean.ChannelBean
        verify(bean.activityCode ?: "", view.schemeId)
    }
}
