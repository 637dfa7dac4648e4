/*
 * Loads the data panel through MarketModel, showing loading on the view and sending the result to
 * dataResponse or error. It also keeps a first-visit flag in the model's shared preferences under
 * "market_share". The view must also be a LifecycleOwner, because it is cast for lifecycle
 * binding.
 */
package com.zenteria.designer.work.market

import androidx.lifecycle.LifecycleOwner
import com.zenteria.designer.common.okhttp.BaseResponse
import com.zenteria.designer.work.bean.DataPanelBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MarketPresenter constructor(
    private val view: MarketContract.View,
    private val model: MarketModel
) : MarketContract.Presenter {

    fun getDataPanel() {
        view.loading()
        // The cast throws ClassCastException if the view is not a LifecycleOwner.
        model.getDataPanel(view as LifecycleOwner, object : Observer<BaseResponse<DataPanelBean>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: BaseResponse<DataPanelBean>) {
                // Any code other than 200 is handled as a failure: onError is called with the
                // server message, which dismisses loading and shows the error view.
                if (t.code != 200) {
                    onError(Throwable(t.message))
                    return
                }
                view.dismiss()
                // A 200 response with null data dismisses loading but calls neither dataResponse
                // nor error.
                t.data?.let { view.dataResponse(it) }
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
     * Returns true until notFirst has run once, because the default is true.
     */
    fun isFirst() = model.sharedPreferences.getBoolean("market_share", true)

    fun notFirst() = model.sharedPreferences.edit().putBoolean("market_share", false).apply()

}
