/*
 * Binds one live-course list item to its views and handles taps on it. bindData casts the item to
 * LiveCourseBean, keeps it in bean, loads the cover and lecturer avatar with Glide and sets the
 * tv_tag badge from liveState. onClick reads that same bean, so bindData must run before any tap.
 * For an upcoming course that is not yet booked, a tap opens a dialog whose positive button calls
 * book; book posts the user's mobile and teachCastId and, on code 200, marks the bean and badge as
 * booked. Every other tap opens either LiveDetailActivity or CommonWebActivity.
 */
package com.zenteria.designer.course.viewholder

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindToLifecycle
import com.zenteria.designer.aop.permission.annotation.LoginNeed
import com.zenteria.designer.common.base.BaseBean
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.okhttp.ContentType
import com.zenteria.designer.common.recyclerview.BaseViewHolder
import com.zenteria.designer.common.userinfo.UserEntity
import com.zenteria.designer.common.utils.getDp
import com.zenteria.designer.common.web.CommonWebActivity
import com.zenteria.designer.course.R
import com.zenteria.designer.course.bean.LiveCourseBean
import com.zenteria.designer.course.detail.LiveDetailActivity
import com.zenteria.designer.course.live.CourseLiveContract

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody.Companion.toRequestBody

class LiveCourseHolder2(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    companion object {
        /**
         * 视频封面图片链接后缀,设置固定宽高,采用webp格式图片
         */
        const val PICTURE_SUFFIX = "?x-oss-process=image/resize,m_fill,h_248,w_332/format,webp"
    }

    /**
     * One target per holder, made once in init and bound to tv_tag. Each bind in state 2 loads
     * into this same target, so Glide replaces the earlier request on it instead of stacking gifs.
     */
    private val target: CustomViewTarget<TextView, GifDrawable>

    /**
     * Set only in bindData and read later by onClick and book. A tap before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: LiveCourseBean

    init {
        // The !! means the layout must contain tv_tag, or the holder fails with a
        // NullPointerException while it is being built.
        target = object : CustomViewTarget<TextView, GifDrawable>(containerView?.findViewById(R.id.tv_tag)!!) {

            override fun onResourceCleared(placeholder: Drawable?) {

            }

            override fun onLoadFailed(errorDrawable: Drawable?) {

            }

            // The gif becomes the left compound drawable at its intrinsic size, and start is
            // needed because a GifDrawable does not animate until it is started.
            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                containerView?.findViewById<TextView>(R.id.tv_tag)!!.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                resource.start()
            }
        }
        // The holder listens for clicks on the whole row, not only on the tag.
        itemView.setOnClickListener(this)
    }

    override fun bindData(obj: Any) {
        bean = obj as LiveCourseBean
        // The size suffix is added straight onto the stored cover URL. The same placeholder is
        // shown while loading and on error, with 4dp rounded corners.
        Glide.with(itemView)
            .load(bean.pccoursesCoverImg + PICTURE_SUFFIX)
            .placeholder(R.mipmap.placeholder_common_rc)
            .error(R.mipmap.placeholder_common_rc)
            .transform(RoundedCorners(getDp(4)))
            .into(containerView?.findViewById<ImageView>(R.id.iv_cover)!!)
        containerView?.findViewById<TextView>(R.id.tv_title)!!.text = bean.teachCastName

        // Keeps the first 10 characters, so "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd". A null
        // time sets null text, and a string shorter than 10 characters throws
        // StringIndexOutOfBoundsException.
        containerView?.findViewById<TextView>(R.id.tv_time)!!.text = bean.beginDateTime?.substring(0, 10)

        containerView?.findViewById<TextView>(R.id.tv_name)!!.text = bean.lecturerName

        // isSelected switches the tag's selected appearance: it is true only for a booked upcoming
        // course. Any state other than 1 or 2 hides the tag.
        when (bean.liveState) {
            1 -> {
                containerView?.findViewById<TextView>(R.id.tv_tag)!!.visibility = View.VISIBLE
                if (bean.isAppointment == 1) {
                    containerView?.findViewById<TextView>(R.id.tv_tag)!!.text = "已预约"
                    containerView?.findViewById<TextView>(R.id.tv_tag)!!.isSelected = true
                } else {
                    containerView?.findViewById<TextView>(R.id.tv_tag)!!.text = "预告"
                    containerView?.findViewById<TextView>(R.id.tv_tag)!!.isSelected = false
                }
                // Holders are recycled, so the tag may still hold the playing gif from an earlier
                // state-2 bind. This line clears it.
                containerView?.findViewById<TextView>(R.id.tv_tag)!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            2 -> {
                containerView?.findViewById<TextView>(R.id.tv_tag)!!.visibility = View.VISIBLE
                containerView?.findViewById<TextView>(R.id.tv_tag)!!.text = "直播中"
                containerView?.findViewById<TextView>(R.id.tv_tag)!!.isSelected = false
                // Loads asynchronously; the drawable reaches tv_tag through
                // target.onResourceReady.
                Glide.with(itemView).asGif().load(R.mipmap.ic_playing_white).into(target)
            }
            else -> containerView?.findViewById<TextView>(R.id.tv_tag)!!.visibility = View.GONE
        }

        // toString turns a null lecturerHeadPic into the text "null", which goes down the error
        // path and shows placeholder_avatar.
        Glide.with(itemView)
            .load(bean.lecturerHeadPic.toString())
            .transform(CircleCrop())
            .placeholder(R.mipmap.placeholder_avatar)
            .error(R.mipmap.placeholder_avatar)
            .into(object : CustomViewTarget<TextView, Drawable>(containerView!!.findViewById<TextView>(R.id.tv_name)) {

                override fun onResourceCleared(placeholder: Drawable?) {

                }

                // setCompoundDrawablesRelative draws using the drawable's own bounds, so the
                // placeholder is given 16dp by 16dp first.
                override fun onResourceLoading(placeholder: Drawable?) {
                    placeholder?.setBounds(0, 0, getDp(16), getDp(16))
                    containerView?.findViewById<TextView>(R.id.tv_name)!!.setCompoundDrawablesRelative(placeholder, null, null, null)
                }

                // Given the same 16dp bounds as the placeholder, so a failed load shows the error
                // drawable at the same size.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    errorDrawable?.setBounds(0, 0, getDp(16), getDp(16))
                    containerView?.findViewById<TextView>(R.id.tv_name)!!.setCompoundDrawablesRelative(errorDrawable, null, null, null)
                }

                // The loaded avatar uses its intrinsic size, not the fixed 16dp used for the
                // placeholder and error drawables.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val avatar = resource
                    containerView?.findViewById<TextView>(R.id.tv_name)!!.setCompoundDrawablesRelativeWithIntrinsicBounds(avatar, null, null, null)
                }
            })
    }

    override fun onClick(v: View?) {
        // An upcoming course that is already booked only shows a toast. An unbooked one asks for
        // confirmation before calling book.
        when (bean.liveState) {
            1 -> {
                if (bean.isAppointment == 1) {
                    Toast.makeText(itemView.context, "该课程已预约", Toast.LENGTH_SHORT).show()
                } else {
                    MaterialDialog(itemView.context).show {
                        title(text = "直播预约")
                        message(text = "该直播将于${bean.beginDateTime}开始，马上预约，不错过精彩直播！")
                        negativeButton(text = "稍后再说")
                        positiveButton(text = "马上预约") {
                            // The dialog is dismissed first; book then runs with the row's
                            // context, which book needs to be a LifecycleOwner.
                            it.dismiss()
                            book(itemView.context)
                        }
                        // The button colours are set inside the show block, after the buttons have
                        // been added, so getActionButton can find them.
                        getActionButton(WhichButton.POSITIVE).updateTextColor(-0xe87001)
                        getActionButton(WhichButton.NEGATIVE).updateTextColor(-0x99999a)
                    }
                }
            }
            else -> {
                // Example: liveState 3 with videoSource 1 opens LiveDetailActivity with the
                // teachCastId. liveState 2, or videoSource 2, opens CommonWebActivity with
                // gotoUrl.
                if (bean.liveState != 2 && bean.videoSource != 2) {
                    val intent = Intent(v?.context, LiveDetailActivity::class.java)
                    intent.putExtra("id", bean.teachCastId)
                    v?.context?.startActivity(intent)
                } else {
                    val intent = Intent(v?.context, CommonWebActivity::class.java)
                    intent.putExtra("url", bean.gotoUrl)
                    v?.context?.startActivity(intent)
                }
            }
        }
    }

    @LoginNeed
    private fun book(context: Context) {
        // The JSON body is built by string interpolation. If there is no user info, mobile is
        // written as the text "null".
        val json = "{" +
                "  \"mobile\": \"${UserEntity.getInstance().getUserInfo()?.mobile}\"," +
                "  \"teachCastId\": \"${bean.teachCastId}\"" +
                "}"

        val requestBody =
            json.toRequestBody(ContentType.JSON_TYPE)

        // A new BaseModel and service proxy are created on every booking.
        val retrofit = BaseModel().retrofit
        val service: CourseLiveContract.Service = retrofit.create(CourseLiveContract.Service::class.java)
        service.book(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(context as LifecycleOwner)
            .subscribe(object : Observer<BaseBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: BaseBean) {
                    // On success the bean is updated, so a later tap shows the already-booked
                    // toast instead of the dialog. Any other code is sent to onError as a
                    // Throwable that carries the server message.
                    if (t.code == 200) {
                        bean.isAppointment = 1
                        itemView.isSelected = true
                        containerView?.findViewById<TextView>(R.id.tv_tag)!!.text = "已预约"
                        Toast.makeText(itemView.context, "预约成功", Toast.LENGTH_SHORT).show()
                    } else {
                        onError(Throwable(t.message))
                    }
                }

                override fun onError(e: Throwable) {
                    // A null message shows no toast at all.
                    e.message?.apply {
                        Toast.makeText(itemView.context, this, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onComplete() {

                }

            })
    }

}
