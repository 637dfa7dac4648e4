/*
 * Dagger module that gives its view to a new MyTicketPresenter and, having no scope, creates a
 * fresh model and adapter for each injection.
 */
package com.zenteria.designer.servicemarket.view.myticket

import dagger.Module
import dagger.Provides

@Module
class MyTicketModule (var view: MyTicketContact.View){

    @Provides
    fun providePresenter(): MyTicketContact.Presenter {
        return MyTicketPresenter(view)
    }

    @Provides
    fun provideModel(): MyTicketModel{
        return MyTicketModel()
    }

    @Provides
    fun provideAdapter(): MyTicketAdapter{
        return MyTicketAdapter()
    }

}
