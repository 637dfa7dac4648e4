/*
 * Dagger module that supplies the Activity it was built with, plus a PayModel created from that
 * Activity.
 */
package com.zenteria.designer.common.pay

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class PayModule(private val activity:Activity) {

    @Provides
    fun provideActivity() = activity

    @Provides
    fun provideModel(activity: Activity) = PayModel(activity)
}
