/*
 * Declares the Retrofit API for the single-sign-on gateway, covering WeChat/QQ login-state checks,
 * key-based login, account lookup by access token, token refresh, bound accounts, logout, event
 * transmission and emailing user info. The companion object builds one shared client when first
 * touched: it picks the base URL from LoginConfig.env and adds an interceptor that stamps every
 * request with region, device and app headers from AppConfig plus the saved login token. Each call
 * returns an RxJava Observable, so no request is sent until it is subscribed.
 */
package com.jalnelia.sdk.login.common

import android.os.Build
import com.google.gson.Gson
import com.jalnelia.sdk.login.data.Account
import com.jalnelia.sdk.login.data.AccountListData
import com.jalnelia.sdk.login.data.BaseResponse
import com.jalnelia.sdk.login.data.Email
import com.jalnelia.sdk.login.data.LoginResult
import com.jalnelia.sdk.login.data.Token
import com.zenteria.designer.common.BuildConfig
import io.reactivex.Observable
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginService {

    /**
     * appType defaults to "wechatApp" and is sent as a query parameter.
     */
    @GET("sso-plus/wechat/getLoginState")
    fun getWechatLoginState(@Query("appType")
                            appType: String = "wechatApp"): Observable<BaseResponse<String>>
    
    /**
     * Unlike the WeChat variant, the response data is declared nullable.
     */
    @GET("sso-plus/qq/getLoginState")
    fun getQQLoginState(@Query("appType")
                        appType: String = "qqApp"): Observable<BaseResponse<String?>>

    /**
     * Fields are form-encoded. The appId default is evaluated on each call, so it reflects
     * AppConfig at that moment; if AppConfig.getInstance() is null, appId is null and Retrofit
     * leaves that field out.
     */
    @FormUrlEncoded
    @POST("sso-plus/lgr/keyCountLogin")
    fun keyCountLogin(@Field("loginKey")
                      loginKey: String?,
                      @Field("accountAuthKey")
                      accountAuthKey: String?,
                      @Field("userId")
                      userId: String?,
                      @Field("oauthUUID")
                      oauthUUID: String?,
                      @Field("appId")
                      appId: String? = AppConfig.getInstance()?.appId): Observable<BaseResponse<LoginResult>>

    /**
     * accessToken is non-null, while appId follows the same per-call default as keyCountLogin.
     */
    @FormUrlEncoded
    @POST("sso-plus/account/getAccountListByAccessToken")
    fun getAccountByToken(@Field("accessToken")
                          accessToken: String,
                          @Field("appId")
                          appId: String? = AppConfig.getInstance()?.appId): Observable<BaseResponse<AccountListData>>

    /**
     * The Token is written as the JSON body by the Gson converter.
     */
    @POST("sso-plus/oauth/refreshToken")
    fun refreshToken(@Body
                     token: Token): Observable<BaseResponse<LoginResult>>

    /**
     * There are no parameters, so the account is identified only by the headers the interceptor
     * adds, including magiccube-token.
     */
    @POST("sso-plus/account/getBindAccounts")
    fun getBindAccounts(): Observable<BaseResponse<List<Account>>>

    @POST("sso-plus/lgr/logout")
    fun logout(): Observable<BaseResponse<Boolean>>

    /**
     * The RequestBody is sent as given, with its own content type.
     */
    @POST("sso-plus/burypoint/transmission")
    fun transmission(@Body
                     body: RequestBody?): Observable<BaseResponse<String>>

    /**
     * The referer header is set per call and can be overridden by the caller.
     */
    @POST("sso-plus/account/sendUserInfoToEmail")
    fun sendUserInfoToEmail(@Body
                            email: Email,
                            @Header("referer")
                            referer: String = "https://vendor.example/"): Observable<BaseResponse<Any>>

    companion object {

        // Created once in init, so every caller shares one OkHttp client and its interceptors.
        val REMOTE: LoginService
        val baseUrl: String
        private val mjUrl: String

        init {

            // The system property "designer.server", when set, points the gateway at that address.
            when (LoginConfig.env) {
                "PRE" -> baseUrl = "https://pre-magiccube-gateway.vendor.example/"
                "TEST" -> baseUrl = "https://magiccube-gateway-test.vendor-dev.example/"
                "DEV" -> baseUrl = "https://magiccube-gateway.vendor-dev.example/"
                else -> baseUrl = System.getProperty("designer.server") ?: "https://magiccube-gateway.vendor.example/"
            }

            // Chosen by the same env switch as baseUrl, but the system property is not consulted
            // here.
            when (LoginConfig.env) {
                "PRE" -> mjUrl = "https://pre-mj-gateway.vendor.example/"
                "TEST" -> mjUrl = "https://mj-gateway-test.vendor-dev.example/"
                "DEV" -> mjUrl = "https://mj-gateway.vendor-dev.example/"
                else -> mjUrl = "https://mj-gateway.vendor.example/"
            }

            // Interceptors run in the order added, so the logging interceptor sees the injected
            // headers. It logs full bodies only in debug builds.
            REMOTE = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient.Builder()
                    .writeTimeout(30000, TimeUnit.MILLISECONDS)
                    .readTimeout(30000, TimeUnit.MILLISECONDS)
                    .addInterceptor(
                        /**
                         * 每次请求注入公共请求头及token
                         */
                        object : Interceptor {
                            @Throws(IOException::class)
                            override fun intercept(chain: Interceptor.Chain): Response {
                                // Existing request headers are copied first. addUnsafeNonAscii
                                // lets region names with non-ASCII characters through, where
                                // OkHttp would otherwise reject them, and a missing value is sent
                                // as "".
                                val headers = Headers.Builder().addAll(chain.request().headers)
                                    .addUnsafeNonAscii("province-name", AppConfig.getInstance()?.provinceName?:"")
                                    .addUnsafeNonAscii("city-name", AppConfig.getInstance()?.cityName?:"")
                                    .addUnsafeNonAscii("area-name", AppConfig.getInstance()?.areaName?:"")
                                    .build()
                                // header() replaces any same-named header already on the request,
                                // but addHeader appends User-Agent alongside any existing one.
                                // With no AppConfig, the string starts "null/null".
                                val request =
                                    chain.request().newBuilder().headers(headers).header("imei", AppConfig.getInstance()?.imei?:"")
                                        .header("install-source", AppConfig.getInstance()?.installSource?:"")
                                        .header("magiccube-app-id", AppConfig.getInstance()?.appId?:"")
                                        .header("upstream-system", AppConfig.getInstance()?.upstreamSystem?:"")
                                        .header("province-code", AppConfig.getInstance()?.provinceCode?:"")
                                        .header("city-code", AppConfig.getInstance()?.cityCode?:"")
                                        .header("area-code", AppConfig.getInstance()?.areaCode?:"")
                                        .header("client-ext", AppConfig.getInstance()?.clientExt?:"")
                                        .addHeader("User-Agent", "${AppConfig.getInstance()?.clientType}/${AppConfig.getInstance()?.clientVersion} os/Android clientBrand/${Build.BRAND} modelName/${Build.MODEL } osVersion/${Build.VERSION.SDK_INT}")
                                // 未登录或token解析失败时不带token继续请求
                                try {
                                    // LoginConfig.token holds LoginResult JSON. If it is null,
                                    // fromJson returns null and .token throws; malformed JSON
                                    // throws too, and both are swallowed so the request goes out
                                    // without the header.
                                    val token = Gson().fromJson(LoginConfig.token, LoginResult::class.java).token
                                    // A parsed result with a null token still sends the header,
                                    // with an empty value.
                                    request.addHeader("magiccube-token", token ?: "")
                                } catch (e: Exception) {
                                }
                                return chain.proceed(request.build())
                            }
                        })
                    .addInterceptor(HttpLoggingInterceptor().setLevel(if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
                    .build()
                ).build()
                .create(LoginService::class.java)
        }
    }
}
