/*
 * Dagger component that wires the confirm-order, pay and track modules and injects their
 * dependencies into the confirm-order activity and presenter.
 */
package com.zenteria.designer.servicemarket.view.confirmorder

import com.zenteria.designer.common.pay.PayModule
import com.zenteria.designer.common.track.TrackModule

import dagger.Component

@Component(modules = [ConfirmOrderModule::class, PayModule::class, TrackModule::class])
interface ConfirmOrderComponent {
    fun inject(activity: ConfirmOrderActivity)
    fun inject(presenter: ConfirmOrderPresenter)
}
