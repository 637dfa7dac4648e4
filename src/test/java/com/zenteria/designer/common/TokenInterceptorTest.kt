/*
 * Checks the token handling of requests built by BaseModel's Retrofit. logIn stores a token pair
 * through LoginConfig and loads the user for it. A logged-in request must carry the access_token
 * header. When an answer's body code is 601, the refresh endpoint is called with the stored
 * refresh token. The request is then retried with the new token, and the stored token is replaced.
 */
package com.zenteria.designer.common

import com.google.gson.Gson
import com.jalnelia.sdk.login.common.LoginConfig
import com.jalnelia.sdk.login.data.LoginResult
import com.zenteria.designer.StandIn
import com.zenteria.designer.StandIn.answer
import com.zenteria.designer.common.mvp.BaseModel
import com.zenteria.designer.common.userinfo.UserEntity
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class TokenInterceptorTest {

    interface Api {
        @GET("test/ping")
        fun ping(): Call<ResponseBody>
    }

    private fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        LoginConfig.loginSuccess(app, """{"token":"token-1","refreshToken":"refresh-1"}""")
        UserEntity.instance.loadUserFromCache(LoginConfig.token)
    }

    @Test
    fun loggedInRequestCarriesToken() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        logIn()
        answer("test/ping", """{"code":200,"message":"ok","data":null}""")
        val res = BaseModel().getRetrofit().create(Api::class.java).ping().execute()
        assertEquals(200, res.code())
        // single() also proves that only one request went out, with no retry.
        assertEquals("token-1", requestsTo("test/ping").single().headers["access_token"])
    }

    @Test
    fun code601RefreshesTokenAndRetries() = StandIn.run {
        BaseApplication.isPrivacyAgree = true
        logIn()
        // The HTTP call succeeds, but the body code 601 is what starts the refresh.
        answer("test/ping", """{"code":601,"message":"expired","data":null}""")
        answer("sso-plus/oauth/refreshToken", """{"code":200,"message":"ok","data":{"token":"token-2","refreshToken":"refresh-2"}}""")
        BaseModel().getRetrofit().create(Api::class.java).ping().execute()
        val refresh = requestsTo("sso-plus/oauth/refreshToken").single()
        // The refresh sends refresh-1, the refresh token that logIn stored.
        assertEquals("""{"refreshToken":"refresh-1"}""", refresh.body)
        // The ping goes out twice: first with token-1 and then, after the refresh, with token-2.
        assertEquals(listOf("token-1", "token-2"), requestsTo("test/ping").map { it.headers["access_token"] })
        assertEquals("token-2", Gson().fromJson(LoginConfig.token, LoginResult::class.java).token)
    }
}
