/*
 * Adds client headers to every outgoing request and reacts to token expiry in responses. With no
 * stored token, the request only gains the headers and its response is returned untouched. With a
 * token, the response body is buffered, and gunzipped when needed, so its JSON code can be read
 * without consuming it. Code 601 triggers a synchronized refresh, then a retry with the new
 * access_token. When the refresh or the retry fails, it instead logs out, jumps to LoginActivity
 * and returns a fixed-message response.
 */
package com.zenteria.designer.common.okhttp

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.jalnelia.sdk.login.activity.LoginActivity
import com.jalnelia.sdk.login.common.LoginConfig
import com.jalnelia.sdk.login.data.LoginResult
import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.userinfo.UserEntity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer
import okio.GzipSource

import org.json.JSONObject

/**
 * 拦截器
 */
class TokenInterceptor: Interceptor {
    private val TAG = "TokenInterceptor"
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserEntity.instance.getTokenInfo()?.token
        val original = chain.request()
        val builder = original.newBuilder()
        // Without a token there is nothing to refresh, so the 601 check below is skipped entirely.
        if(TextUtils.isEmpty(token)){
            builder.addHeader("Version", "2.8.4")
                .addHeader("Platform", "Android")
                    .addHeader("Device", BaseApplication.DEVICE_ID)
                    .addHeader("distinctId", SensorsDataAPI.sharedInstance().anonymousId?:"")
            return chain.proceed(builder.build())
        }else{
            // header() replaces any access_token already on the request, while the other headers
            // are appended.
            builder.header("access_token", token?:"")
                .addHeader("Version", "2.8.4")
                    .addHeader("Platform", "Android")
                    .addHeader("Device", BaseApplication.DEVICE_ID)
                    .addHeader("distinctId", SensorsDataAPI.sharedInstance().anonymousId?:"")
        }
        // Transport failures surface as a RuntimeException with a fixed message; the original
        // exception is only printed.
        val response: Response = try {
            chain.proceed(builder.build())
        }catch (e:Exception){
            e.printStackTrace()
            throw RuntimeException("网络开小差了~")
        }
        val headers = response.headers
        val responseBody = response.body

        // contentLength is -1 when unknown, which still passes the check below; only an explicit 0
        // skips parsing.
        val contentLength = responseBody!!.contentLength()

        // Non-2xx responses keep their code and body but get a fixed message, and are never
        // checked for 601.
        if (!response.isSuccessful) {
            return response.newBuilder().message("网络开小差了~").build()
        }

        // buffer the entire body
        val source = responseBody.source()
        // Requesting Long.MAX_VALUE makes the source load the whole body into its buffer, so the
        // clones read below leave the body intact for the caller.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        var buffer = source.buffer

        //gzip 压缩时先解压
        if ("gzip".equals(headers["Content-Encoding"],ignoreCase = true)) {
            // Decompresses a clone into a fresh buffer; the response itself still carries the gzip
            // bytes.
            GzipSource(buffer.clone()).use { gzippedResponseBody ->
                buffer = Buffer()
                buffer.writeAll(gzippedResponseBody)
            }
        }

        val charset =
            responseBody.contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        if (contentLength != 0L) {
            val result: String = buffer.clone().readString(charset)
            // A body that is not a JSON object is returned as is.
            val jsonObject = try {
                JSONObject(result)
            } catch (e: Exception) {
                return response
            }
            val code = jsonObject.optInt("code")
            // Only code 601 triggers a refresh; any other code, or a missing one (optInt gives 0),
            // returns the response as is.
            if (code == 601) {//判断token是否过期
                Log.d(TAG, "token失效")
                return try {
                    val token = startRefreshToken()
                    // A null or empty refresh result counts as a failed refresh.
                    if(token.isNullOrEmpty()){
                        toLogin()
                        return response.newBuilder().message("网络开小差了~").build()
                    }
                    // The refresh result is expected to be LoginResult JSON; a blank token in it
                    // is sent as an empty header.
                    val tokenResult = Gson().fromJson(token, LoginResult::class.java)
                    // The retry starts from chain.request() and only sets access_token on it.
                    val tokenOriginal = chain.request()
                    val tokenBuilder = tokenOriginal.newBuilder()
                    tokenBuilder.header("access_token", tokenResult.token?:"")
                    // The first response is closed before proceeding again, since it is not handed
                    // back.
                    response.close()
                    chain.proceed(tokenBuilder.build())
                }catch (e: Exception){
                    toLogin()
                    return response.newBuilder().message("网络开小差了~").build()
                }
            }
        }
        return response
    }

    /**
     * 同步刷新 AccessToken，通过加了 synchronized 关键字，确保当前是排他执行
     */
    @Synchronized
    private fun startRefreshToken(): String? {
        // The lock is this interceptor instance, so concurrent expiries refresh one after another;
        // each caller still runs its own refresh.
        return LoginConfig.refreshTokenSync(BaseApplication.instance)
    }

    /**
     * Shares the instance lock with the refresh, so logout handling never overlaps a refresh.
     */
    @Synchronized
    private fun toLogin(){
        val appTasks =
            (BaseApplication.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .appTasks
        // Only the top activity of the first app task is checked; if it is already in the login
        // package, nothing happens, so login screens do not stack.
        val currentClass = appTasks[0].taskInfo.topActivity?.className
        if(currentClass != null && !currentClass.contains("com.jalnelia.sdk.login.activity")){
            LoginConfig.logout(BaseApplication.instance)
            // Starting the activity is moved to the main thread; errors are swallowed by the empty
            // handler.
            Observable.just(Unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                               val intent = Intent(BaseApplication.instance, LoginActivity::class.java)
                               // NEW_TASK is required because the activity is started from the
                               // application context rather than from an activity.
                               intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                               BaseApplication.instance.startActivity(intent)
                           },{})

        }
    }
}
