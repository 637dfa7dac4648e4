/*
 * Keeps the login SDK's process-wide state and styling in a companion object. The current token is
 * saved in the app's private SharedPreferences under appLoginToken and announced to listeners
 * through local broadcasts. The token is stored as a LoginResult serialized to JSON. refreshToken
 * and refreshTokenSync parse it for the refresh token, post that token to the server and store the
 * returned data through refreshTokenSuccess. The token stays null until loadLoginToken or
 * loginSuccess runs, so one of them must come before isLogin or a refresh. The theme colors feed
 * the drawable builders for the button, input underline, cursor and slider thumb.
 */
package com.jalnelia.sdk.login.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.jalnelia.sdk.login.activity.LoginActivity
import com.jalnelia.sdk.login.data.BaseResponse
import com.jalnelia.sdk.login.data.LoginResult
import com.jalnelia.sdk.login.data.Token

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class LoginConfig {

    companion object {
        /**
         * The private setter limits changes to the companion methods below. The JvmName gives the
         * Java getter the name token() so it does not clash with getToken().
         */
        @get:JvmName("token")
        var token: String? = null
            private set

        fun getToken() = token
        /**
         * Action strings for the local broadcasts sent when the token is set, refreshed or
         * cleared, or when a refresh fails.
         */
        const val LOGIN_EVENT = "SDK_LOGIN_LOGIN_EVENT"
        const val LOGOUT_EVENT = "SDK_LOGIN_LOGOUT_EVENT"
        const val DELETE_ACCOUNT = "SDK_LOGIN_DELETE_ACCOUNT"
        const val REFRESH_TOKEN = "SDK_LOGIN_REFRESH_TOKEN"
        const val TOKEN_FAIL = "SDK_LOGIN_FAIL"

        var env = "PROD"


        var seekBarColor = 0xfff1f1f1.toInt()
        var thumbColor = 0xffffffff.toInt()

        var themeColorString = "178fff"
        /**
         * Parsed once when the class loads, so assigning themeColorString later does not change
         * themeColor.
         */
        var themeColor = Color.parseColor("#$themeColorString")
        /**
         * Converts 4 dp to pixels using the system display density, for example 12 px at density
         * 3.0.
         */
        var logBtnBackgroundRadius = 4 * Resources.getSystem().displayMetrics.density

        /**
         * Sets the field before saving and broadcasting. Any receiver of LOGIN_EVENT that reads
         * token therefore already sees the new value. apply writes to disk asynchronously.
         */
        fun loginSuccess(context: Context, t: String) {
            token = t
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                .edit()
                .putString("appLoginToken", token)
                .apply()
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(LoginConfig.LOGIN_EVENT))
        }
        /**
         * Does the same steps as loginSuccess but broadcasts REFRESH_TOKEN. Both refresh paths
         * below call it once they have new token data.
         */
        internal fun refreshTokenSuccess(context: Context, t: String) {
            token = t
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                .edit()
                .putString("appLoginToken", token)
                .apply()
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent(LoginConfig.REFRESH_TOKEN))
        }

        /**
         * Leaves token null when nothing was saved.
         */
        fun loadLoginToken(context: Context) {
            token = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                .getString("appLoginToken", null)
        }

        /**
         * Local state is cleared only after the server logout call succeeds. An error is ignored,
         * so the token stays set and no LOGOUT_EVENT is sent.
         */
        fun logout(context: Context) {
            LoginService.REMOTE.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    token = null
                    // putString with a null value removes the key, so a later loadLoginToken reads
                    // null.
                    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                        .edit()
                        .putString("appLoginToken", token)
                        .apply()
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                        Intent(
                            LOGOUT_EVENT
                        )
                    )
                }, {

                })
        }

        fun refreshToken(context: Context) {
            // If token is null, Gson returns null and reading refreshToken throws here, before any
            // request is made.
            val result = Gson().fromJson(token, LoginResult::class.java)
            LoginService.REMOTE.refreshToken(Token(result.refreshToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseResponse<LoginResult>> {
                    @SuppressLint("CheckResult")
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: BaseResponse<LoginResult>) {
                        // A response with no data counts as a failure and is routed to onError.
                        if (t.data != null) {
                            refreshTokenSuccess(context, Gson().toJson(t.data))
                        } else {
                            onError(Throwable("token刷新失败"))
                        }
                    }

                    // Every failure path starts the server logout, broadcasts TOKEN_FAIL and opens
                    // LoginActivity. A context that is not an Activity needs
                    // FLAG_ACTIVITY_NEW_TASK to start an activity.
                    override fun onError(e: Throwable) {
                        logout(context)
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent(LoginConfig.TOKEN_FAIL))
                        if (context is Activity)
                            context.startActivity(Intent(context, LoginActivity::class.java))
                        else {
                            val intent = Intent(context, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    }

                    override fun onComplete() {

                    }

                })
        }

        /**
         * Runs the refresh on the calling thread and blocks until it finishes. Android does not
         * allow this network call on the main thread. It returns the new token JSON, or null. Any
         * exception, such as a null token, a network error or a body that is not JSON, is caught
         * and gives null.
         */
        fun refreshTokenSync(context: Context): String? {
            return try {
                val result = Gson().fromJson(token, LoginResult::class.java)
                val url =
                    "${LoginService.baseUrl}sso-plus/oauth/refreshToken"
                val body = "{\"refreshToken\":\"${result.refreshToken}\"}".toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
                val request = Request.Builder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .url(url)
                    .post(body)
                    .build()
                val client = OkHttpClient()
                val res = client.newCall(request).execute()
                // The HTTP status is not checked; only the body matters. An empty body makes
                // JSONObject throw, which ends in null. A body without a data object also gives
                // null and leaves the stored token as it was.
                var str: String? = res.body?.string() ?: ""
                str = JSONObject(str).optJSONObject("data")?.toString()
                if (str != null) {
                    refreshTokenSuccess(context, str)
                }
                str
            } catch (e: Exception) {
                null
            }
        }

        fun isLogin(): Boolean {
            // Besides null, the empty string and the literal text "null" also count as logged out.
            return token != null && token != "" && token != "null"
        }

        /**
         * A StateListDrawable uses the first state that matches. Enabled buttons get the theme
         * color, despite the name pressedState. Disabled buttons fall through to the empty state
         * array and get light gray.
         */
        fun getLogBtnDrawable(): Drawable {
            val pressedState = GradientDrawable()
            pressedState.shape = GradientDrawable.RECTANGLE
            pressedState.setColor(themeColor)
            pressedState.cornerRadius = logBtnBackgroundRadius
            val defaultState = GradientDrawable()
            defaultState.shape = GradientDrawable.RECTANGLE
            defaultState.setColor(0xffeeeeee.toInt())
            defaultState.cornerRadius = logBtnBackgroundRadius
            val seletorDrawable =
                StateListDrawable()
            val pressed: IntArray = intArrayOf(android.R.attr.state_enabled)
            seletorDrawable.addState(pressed, pressedState)
            seletorDrawable.addState(IntArray(0), defaultState)
            return seletorDrawable
        }


        /**
         * The cursor is 2 dp wide in the theme color, for example 6 px at density 3.0. Its height
         * follows the text view.
         */
        fun getCursorDrawable(): Drawable {
            val dm = Resources.getSystem().displayMetrics
            val drawable = PaintDrawable(themeColor)
            drawable.intrinsicWidth = (2 * dm.density).toInt()
            return drawable
        }

        /**
         * Draws an input underline: a 2 dp theme-colored bar when focused, otherwise a 1 px gray
         * line. Each color sits alone in a LayerDrawable so that gravity and layer height can pin
         * it to the bottom edge.
         */
        fun getBackground(): Drawable {
            val dm = Resources.getSystem().displayMetrics
            val drawable = ColorDrawable(
                themeColor
            )

            val ld1 = LayerDrawable(arrayOf(drawable))
            ld1.setLayerGravity(0, Gravity.BOTTOM)
            ld1.setLayerHeight(0, (2 * dm.density).toInt())

            val drawable1 = ColorDrawable(
                0xffdddddd.toInt()
            )

            val ld2 = LayerDrawable(arrayOf(drawable1))
            ld2.setLayerGravity(0, Gravity.BOTTOM)
            ld2.setLayerHeight(0, 1)


            val seletorDrawable =
                StateListDrawable()
            val pressed: IntArray = intArrayOf(android.R.attr.state_focused)
            seletorDrawable.addState(pressed, ld1)
            seletorDrawable.addState(IntArray(0), ld2)
            return seletorDrawable
        }

        /**
         * Builds a slider thumb: a 60×30 dp rounded rectangle in the theme color with three 2×12
         * dp bars in thumbColor, centered vertically. The start insets of 23, 29 and 35 dp place
         * the bars at 23–25, 29–31 and 35–37 dp. The middle bar therefore straddles the 30 dp
         * horizontal center, and the outer bars sit 6 dp away on each side.
         */
        fun getThumbDrawable(): Drawable {
            val dm = Resources.getSystem().displayMetrics
            val drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = 16 * dm.density
            drawable.setColor(themeColor)
            val drawable1 = GradientDrawable()
            drawable1.shape = GradientDrawable.RECTANGLE
            drawable1.setColor(thumbColor)
            val drawable2 = GradientDrawable()
            drawable2.shape = GradientDrawable.RECTANGLE
            drawable2.setColor(thumbColor)
            val drawable3 = GradientDrawable()
            drawable3.shape = GradientDrawable.RECTANGLE
            drawable3.setColor(thumbColor)

            val ld = LayerDrawable(arrayOf(drawable, drawable1, drawable2, drawable3))
            ld.setLayerSize(0, (60 * dm.density).toInt(), (30 * dm.density).toInt())
            ld.setLayerSize(1, (2 * dm.density).toInt(), (12 * dm.density).toInt())
            ld.setLayerSize(2, (2 * dm.density).toInt(), (12 * dm.density).toInt())
            ld.setLayerSize(3, (2 * dm.density).toInt(), (12 * dm.density).toInt())
            ld.setLayerGravity(1, Gravity.CENTER_VERTICAL)
            ld.setLayerGravity(2, Gravity.CENTER_VERTICAL)
            ld.setLayerGravity(3, Gravity.CENTER_VERTICAL)
            ld.setLayerInsetStart(1, (23 * dm.density).toInt())
            ld.setLayerInsetStart(2, (29 * dm.density).toInt())
            ld.setLayerInsetStart(3, (35 * dm.density).toInt())
            return ld
        }
    }
}
