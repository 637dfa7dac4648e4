package com.zenteria.designer.view.pointsmarket.editgiftaddress

import dagger.Component

/**
 * Dagger component that injects the edit-address activity and presenter from
 * EditGiftAddressModule.
 */
@Component(modules = [(EditGiftAddressModule::class)])
interface EditGiftAddressComponent {
    fun inject(activity: EditGiftAddressActivity)
    fun inject(presenter: EditGiftAddressPresenter)
}
