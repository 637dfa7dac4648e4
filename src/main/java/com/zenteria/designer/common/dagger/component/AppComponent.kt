/*
 * Builds the app-wide Dagger graph from AppModule and NetModule. Every exposed binding is
 * @Singleton, so each accessor returns the same instance for the life of one component. inject
 * fills a BaseModel's @Inject members from this graph.
 */
package com.zenteria.designer.common.dagger.component

import android.content.SharedPreferences
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.gson.Gson
import com.zenteria.designer.common.dagger.module.AppModule
import com.zenteria.designer.common.dagger.module.NetModule
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.web.WebModel
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, NetModule::class])
interface AppComponent {
    val model: WebModel
    fun inject(model: BaseModel)
    fun getGson(): Gson
    fun getSharePreferences(): SharedPreferences
    fun getExoplayerCache(): Cache
    fun getDataSourceFactory(): DataSource.Factory
}
