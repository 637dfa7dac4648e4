/*
 * Dagger component that injects the ticket activity and its presenter from MyTicketModule.
 */
package com.zenteria.designer.servicemarket.view.myticket

import dagger.Component

/**
 * 我的券
 */
@Component(modules = [MyTicketModule::class])
interface MyTicketComponent {
    fun inject(presenter: MyTicketPresenter)
    fun inject(myTicketActivity: MyTicketActivity)
}
