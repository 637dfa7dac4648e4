/*
 * Sends the two captcha requests, one fetching a puzzle and one checking an answer, through the
 * `retrofit` instance inherited from `BaseModel`. Each call builds the `Service` proxy, subscribes
 * on the IO scheduler and delivers results on the Android main thread, so the helper's subscribers
 * can touch dialogs directly. The endpoint addresses come from the default `@Url` arguments built
 * on `VERIFY_URL`.
 */
package com.zenteria.designer.view.magicshell

import com.zenteria.designer.common.mvp.BaseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

class MagicShellModel : BaseModel() {

    /**
     * A new `Service` proxy is created on every call rather than cached.
     */
    fun shellGenerate(request: ShellRequest): Observable<ShellResponse> {
        val service = retrofit.create(Service::class.java)

        return service.generate(request = request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun shellCheck(request: CheckRequest): Observable<CheckResponse> {
        val service = retrofit.create(Service::class.java)

        return service.check(request = request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    interface Service {
        /**
         * Kotlin fills in the default `url` at the call site, so Retrofit receives a full address
         * that replaces its base URL for this request.
         */
        @POST
        fun generate(
            @Url
            url: String = VERIFY_URL + "captcha/generate",
            @Body
            request: ShellRequest
        ): Observable<ShellResponse>

        @POST
        fun check(
            @Url
            url: String = VERIFY_URL + "captcha/check",
            @Body
            request: CheckRequest
        ): Observable<CheckResponse>
    }

    companion object {
        /**
         * The base for both endpoint paths. It must end with a slash because the paths are
         * appended directly. Set, the system property "designer.server" points it at that address.
         */
        val VERIFY_URL = System.getProperty("designer.server") ?: when ("PRO") {
            "DEV" -> "https://gateway.service-a.example/magic-shield-web/"
            "TEST" -> "https://gateway-test.service-a.example/magic-shield-web/"
            "PRE" -> "https://pre-gateway.service-b.example/magic-shield-web/"
            "PRO" -> "https://gateway.service-b.example/magic-shield-web/"
            else -> "https://gateway-test.service-a.example/magic-shield-web/"
        }
    }
}
