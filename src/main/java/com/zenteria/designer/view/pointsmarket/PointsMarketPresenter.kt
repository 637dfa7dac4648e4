/*
 * Drives the points market screen. initData fetches sign records, user points and the lottery flag
 * together, reports them to the view and fills the injected SignDetailAdapter. sign() is reached
 * both while loading and from item clicks. Every subscription goes into the inherited disposable,
 * and the injected fields must be set before any method runs.
 */
package com.zenteria.designer.view.pointsmarket

import com.zenteria.designer.R
import com.zenteria.designer.common.base.AbstractPresenter
import com.zenteria.designer.common.utils.RxUtils
import com.zenteria.designer.common.utils.isCurrentDay

import io.reactivex.Observable

import javax.inject.Inject

/**
 *设计师-积分商城
 **/
class PointsMarketPresenter(mView: PointsMarketContact.View) :
    AbstractPresenter<String, PointsMarketContact.View>(mView), PointsMarketContact.Presenter {

    @Inject
    lateinit var mModel: PointsMarketModel

    @Inject
    lateinit var mSignDetailAdapter: SignDetailAdapter

    override fun initData() {
        // Zip emits once, after all three requests return. If any one of them fails, the error
        // handler shows the error layout instead.
        disposable.add(
            Observable.zip(mModel.getMySignInfo(),
                mModel.getUserPointInfo(),
                mModel.isLotteryGameOnFront(),
                { signInfoItem, userInfoItem, lotteryOnFrontItem ->
                    val dataZip = PointsZipData()
                    dataZip.signinfo = signInfoItem
                    dataZip.userInfo = userInfoItem
                    dataZip.isLotteryGameOnFront = lotteryOnFrontItem
                    return@zip dataZip
                })
                .compose(RxUtils.transformerThread())
                .subscribe({ data ->
                    if (data.signinfo?.code == 200 && data.userInfo?.code == 200
                        && data.isLotteryGameOnFront?.code == 200
                    ) {
                        mView.onSuccess(
                            data.userInfo?.data,
                            data.signinfo?.data,
                            data.isLotteryGameOnFront?.data
                        )

                        //处理签到items
                        val signList = data.signinfo?.data?.signRewards
                        // The last reward gets item type 1, which SignDetailAdapter draws with the
                        // large layout, and the rest get type 0; four rewards give 0, 0, 0, 1.
                        val multiItems = ArrayList<MultiItemEntitySignReward>()
                        if (signList != null) {
                            for (i in signList.indices) {
                                if (i == signList.size - 1) {
                                    multiItems.add(MultiItemEntitySignReward(signList[i], 1))
                                } else {
                                    multiItems.add(MultiItemEntitySignReward(signList[i], 0))
                                }
                                //判断当天签到状态
                                if (signList[i].signDate != null && signList[i].signDate!!.isCurrentDay()) {
                                    if (signList[i].signStatus != null && signList[i].signStatus!! == 2) {
                                        sign()
                                    }
                                }
                            }
                            // Skipped when there is no reward list, so the adapter keeps its
                            // earlier items.
                            mSignDetailAdapter.setNewInstance(multiItems)
                        }
                    } else {
                        // Shows the message of the first failing response, checked in the order
                        // sign info, user info, then lottery flag; a null message becomes an empty
                        // string.
                        val errorMessage = if (data.signinfo?.code != 200) {
                            data.signinfo?.message
                        } else {
                            if (data.userInfo?.code != 200) {
                                data.userInfo?.message
                            } else {
                                data.isLotteryGameOnFront?.message
                            }
                        }
                        mView.error(errorMessage ?: "")
                        mView.showErrorLayout()
                    }
                }) { e ->
                    mView.error(e.message ?: "")
                    mView.showErrorLayout()
                })
    }

    /**
     * Dismisses the loading dialog on every outcome. signSuccess is called only for code 200 with
     * data.success true; every other case shows the sign-failure prefix plus a reason.
     */
    private fun sign() {
        mView.loading(getString(R.string.common_sign_ing))
        disposable.add(
            mModel.sign()
                .compose(RxUtils.transformerThread())
                .subscribe({
                    mView.dismiss()
                    if (it.code == 200) {
                        if (it.data.success == true) {
                            mView.signSuccess(it.data)
                        } else {
                            mView.error("签到失败：" + (it.data.errorMsg ?: ""))
                        }
                    } else {
                        mView.error("签到失败：" + it.message)
                    }
                }, { e ->
                    mView.dismiss()
                    mView.error("签到失败：" + (e.message ?: ""))
                })
        )
    }

    override fun getSignDetailAdapter(): SignDetailAdapter {
        // Sets the click listener again on each call before returning the same adapter; clicking a
        // reward whose status value is 2 triggers sign().
        mSignDetailAdapter.setOnItemClickListener { _, _, position ->
            val data = mSignDetailAdapter.getItem(position)
            if (data.sign.signStatus != null && data.sign.signStatus!! == 2) {
                sign()
            }
        }
        return mSignDetailAdapter
    }

    override fun getPointRuleInfo() {
        disposable.add(
            mModel.getPointRuleInfo()
                .compose(RxUtils.transformerThread())
                .subscribe({
                    // Rules reach the view only for code 200 with non-null data; other codes and
                    // errors are dropped without notifying the view.
                    if (it.code == 200 && it.data != null) {
                        mView.getPointRuleInfoSuccess(it.data!!)
                    }
                }, { })
        )
    }
}
