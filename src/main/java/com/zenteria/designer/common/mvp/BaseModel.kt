package com.zenteria.designer.common.mvp

import android.content.SharedPreferences
import com.google.gson.Gson
import com.zenteria.designer.common.BaseApplication
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Every model gets the app-wide Retrofit, Gson and SharedPreferences from AppComponent when it is
 * made (BaseModel_MembersInjector writes the fields). Callers read them as properties and as getters.
 */
open class BaseModel {
    @Inject
    @get:JvmName("retrofit")
    lateinit var retrofit: Retrofit

    @Inject
    @get:JvmName("gson")
    lateinit var gson: Gson

    @Inject
    @get:JvmName("sharedPreferences")
    lateinit var sharedPreferences: SharedPreferences

    init {
        BaseApplication.instance.appComponent.inject(this)
    }

    fun getRetrofit(): Retrofit = retrofit

    fun getGson(): Gson = gson

    fun getSharedPreferences(): SharedPreferences = sharedPreferences
}
