/*
 * Presenter for the personal center. Each method subscribes to a MineModel request, keeps the
 * latest successful result in a field, and passes it to the view. A response counts as success
 * only when its code is 200. Every subscription is passed to bindCompose together with the
 * inherited disposable. mModel must be injected before any request method runs, or reading the
 * lateinit field throws.
 */
package com.zenteria.designer.view.mine

import android.util.Log

import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.kx.bindCompose
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.data.CurrentActivityBean
import com.zenteria.designer.data.HomePageInfoBean

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * 个人中心 mvp presenter
 */
class MinePresenter(mView: MineContact.View) :
        AbstractPresenter<HomePageInfoBean, MineContact.View>(mView),
        MineContact.Presenter {

    var bean: HomePageInfoBean? = null //个人主页信息
    var currentActivityBean: CurrentActivityBean? = null //当前活动信息
    /**
     * Holds 0 until getMyCouponIsNoReadCount succeeds.
     */
    var unreadCount: Int? = 0 // 未读优惠券个数

    @Inject
    lateinit var mModel: MineModel

    /**
     * 获取当前个人信息
     */
    override fun getHomepageInfo() {
        mModel.getHomepageInfo()
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    mView.dismiss()
                    if (response.code == 200) {
                        bean = response.data
                        mView.success(response.data)
                    } else {
                        mView.error(response.message)
                    }
                }, { e ->
                    e.printStackTrace()
                    // The loading indicator is dismissed on failure as well, and a missing
                    // exception message is passed on as an empty string.
                    mView.dismiss()
                    mView.error(e.message ?: "")
                })
                .bindCompose(disposable)
    }

    override fun getHomePageId(): String{
        // Returns an empty string until getHomepageInfo has stored a bean, or when the bean's
        // homepageId is null.
        return bean?.homepageId ?: ""
    }
    /**
     * 获取未读优惠券个数
     */
    override fun getMyCouponIsNoReadCount() {
        // The count reaches the view three seconds after the response arrives; failures are not
        // delayed and are only logged, so the view is not told about them.
        mModel.getMyCouponIsNoReadCount()
                .delay(3000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    if (response.code == 200) {
                        unreadCount = response.data
                        mView.updateTicketsUnread(response.data)
                    } else {
                        Log.e("ERROR", response.message)
                    }
                }, { e ->
                    e.printStackTrace()
                    Log.e("ERROR", e.message ?: "")
                })
                .bindCompose(disposable)
    }

    /**
     * 修改优惠券阅读状态
     */
    override fun updateUserCouponReadStatus() {
        mModel.updateUserCouponReadStatus()
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    if (response.code == 200) {
                        // On success, after a 500 ms delay, the view is told to show zero unread
                        // coupons.
                        mView.updateTicketsUnread(0)
                    } else {
                        Log.e("ERROR", response.message)
                    }
                }, { e ->
                    e.printStackTrace()
                    Log.e("ERROR", e.message ?: "")
                })
                .bindCompose(disposable)
    }

    /**
     * 获取当前活动信息
     */
    override fun getCurrentActivity(){
        mModel.getCurrentActivity()
                .compose(RxUtils.transformerThread())
                .subscribe({ response ->
                    if (response.code == 200) {
                        // Stored for later reads; a non-200 response leaves the previous value in
                        // place.
                        currentActivityBean = response.data
                        mView.initCurrentActivity(response.data)
                    }
                }, {
                    // 错误被忽略
                })
                .bindCompose(disposable)
    }
}
