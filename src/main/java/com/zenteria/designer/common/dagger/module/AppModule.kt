/*
 * Supplies application-level singletons to the Dagger graph: the Application, private
 * SharedPreferences, a 10 MB OkHttp response cache, an ExoPlayer media cache and a data-source
 * factory that reads through it. The ExoPlayer Cache built by provideExoCache is the one injected
 * into provideDataSourceFactory, so media fetched through that factory lands under the app's cache
 * directory.
 */
package com.zenteria.designer.common.dagger.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.zenteria.designer.common.BaseApplication
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import okhttp3.Cache

@Module
class AppModule(private val mApplication: Application) {
    @Provides
    @Singleton
    fun provideApplication(): Application {
        return mApplication
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences {
        // The preference file is named after the package, so every consumer of this binding shares
        // one file.
        return application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideCache(application: Application): Cache {
        // 10 * 1024 * 1024 is 10,485,760 bytes, computed as Int and widened; it is far below
        // Int.MAX_VALUE, so no overflow.
        return Cache(application.cacheDir, (10 * 1024 * 1024).toLong())
    }

    @Provides
    @Singleton
    fun provideExoCache(): com.google.android.exoplayer2.upstream.cache.Cache {
        // Stores media under cacheDir/media and evicts least recently used spans once the total
        // passes 200 MB (209,715,200 bytes).
        return SimpleCache(
            File(BaseApplication.instance.cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024)
        )
    }


    @Provides
    @Singleton
    fun provideDataSourceFactory(
        application: Application,
        cache: com.google.android.exoplayer2.upstream.cache.Cache
    ): DataSource.Factory {
        val bandwidthMeter = DefaultBandwidthMeter.Builder().build()
        val dataSourceFactory =
            DefaultDataSourceFactory(
                application, Util.getUserAgent(
                    application,
                    application.packageName
                ), bandwidthMeter
            )
        // Reads try the cache first, through a FileDataSource, and fall back to the network
        // source. Network data is written back through a sink that splits it into fragments of at
        // most 1000 MB. FLAG_BLOCK_ON_CACHE makes a read wait while another reader is writing the
        // same span. FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache after a cache read error
        // instead of failing the read.
        return CacheDataSourceFactory(
            cache,
            dataSourceFactory,
            FileDataSourceFactory(),
            CacheDataSinkFactory(cache, 1000L * 1024 * 1024),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }
}
