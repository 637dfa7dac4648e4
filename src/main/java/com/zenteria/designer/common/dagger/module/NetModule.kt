/*
 * Builds the network stack. One OkHttpClient uses the shared response cache and TokenInterceptor.
 * A Retrofit instance sits on that client, with Gson conversion and RxJava2 call adapters, rooted
 * at baseUrl. A WebService and WebModel are layered on top. Host strings are fixed once, when the
 * companion initialises, from API_URL_ENV, and the designer.server property overrides several of
 * them. Dagger resolves the chain through parameters: Cache feeds the client, the client and Gson
 * feed Retrofit, Retrofit feeds WebService, and WebService feeds WebModel.
 */
package com.zenteria.designer.common.dagger.module

import com.google.gson.Gson
import com.zenteria.designer.common.okhttp.TokenInterceptor
import com.zenteria.designer.common.web.WebModel
import com.zenteria.designer.common.web.WebService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetModule {
    companion object {
        // Build environment: DEV, TEST, PRE or PRO
        private const val API_URL_ENV = "PRO"

        /**
         * Set, the system property "designer.server" points every host below at that address
         * (the server stand-in when the app runs under Robolectric); unset, the hosts stay.
         */
        private val server: String? = System.getProperty("designer.server")

        /**
         * Any value other than DEV, TEST or PRE, including PRO, takes the else branch. Retrofit
         * rejects a base URL that does not end in "/", so an override must keep a trailing slash.
         * baseUrl is a var, but it is read only when the Retrofit singleton is built.
         */
        var baseUrl = server ?: when (API_URL_ENV) {
            "DEV" -> "https://designer.vendor-test.example/"
            "TEST" -> "https://m-test.vendor-test.example/mobile/"
            "PRE" -> "https://pre-gw.vendor.example/mobile/"
            else -> "https://gw.vendor.example/mobile/"
        }
        /**
         * Unlike baseUrl and the scan login hosts, url_3d and sensor_url ignore the
         * designer.server override.
         */
        var url_3d = if (API_URL_ENV == "DEV" || API_URL_ENV == "TEST") {
            "https://720-test.vendor-test.example/"
        } else {
            "https://720.vendor.example/"
        }

        /**
         * DEV and TEST resolve to the same host here.
         */
        val scan_login = server ?: when (API_URL_ENV) {
            "DEV" -> "https://graph-test.vendor-test.example/"
            "TEST" -> "https://graph-test.vendor-test.example/"
            "PRE" -> "https://pre-graph.vendor.example/"
            else -> "https://graph.vendor.example/"
        }

        val scan_login_new = server ?: when (API_URL_ENV) {
            "DEV" -> "https://graph-test.vendor-test.example/"
            "TEST" -> "https://magiccube-gateway-test.vendor-test.example/sso-plus/"
            "PRE" -> "https://pre-magiccube-gateway.vendor.example/sso-plus/"
            else -> "https://magiccube-gateway.vendor.example/sso-plus/"
        }

        /**
         * Only PRO reaches the production project; DEV, TEST and PRE all use the default project.
         */
        var sensor_url =
            if (API_URL_ENV == "DEV" || API_URL_ENV == "TEST" ||
                API_URL_ENV == "PRE"
            ) {
                "https://sa.vendor.example/sa?project=default"
            } else {
                "https://sa.vendor.example/sa?project=production"
            }

        var HOUSE_TYPE_URL = server?.trimEnd('/') ?: when {
            API_URL_ENV == "DEV" -> "https://www.vendor-test.example"
            API_URL_ENV == "TEST" -> "https://www-test.vendor-test.example"
            API_URL_ENV == "PRE" -> "https://pre-www.vendor.example"
            else -> "https://www.vendor.example"
        }
    }

    @Provides
    @Singleton
    fun provideClient(cache: Cache): OkHttpClient {
        // Added as an application interceptor, so it runs once per call, before OkHttp consults
        // the response cache.
        return OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(TokenInterceptor())
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit {
        // RxJava2 adapters let WebService methods return Rx types, and Gson uses the graph's
        // shared instance.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    fun provideWebService(retrofit: Retrofit): WebService {
        return retrofit.create(WebService::class.java)
    }

    @Provides
    @Singleton
    fun provideWebModel(service: WebService): WebModel {
        return WebModel(service)
    }
}
