/*
 * Implements IPlatform for QQ and QZone sharing and also drives a QQ server-side login. One
 * Tencent instance, built from QQ_APP_ID and a provider authority derived from the package name,
 * serves sharing, login and the token that LoginListener stores. Login runs from requestLoginUniID
 * through Tencent login; the host forwards activity results to onActivityResultData, LoginListener
 * stores the token and openid, and getUserInfo fetches a state from LoginService and opens
 * LoginWebActivity with a URL built from it. Share results go through ShareListener to
 * ShareActivity.innerCallback.
 */
package com.jalnelia.sdk.share.qq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.jalnelia.sdk.login.activity.LoginWebActivity
import com.jalnelia.sdk.login.common.LoginService
import com.jalnelia.sdk.login.data.BaseResponse
import com.jalnelia.sdk.login.widget.LoadingDialog
import com.jalnelia.sdk.share.IPlatform
import com.jalnelia.sdk.share.ShareActivity
import com.jalnelia.sdk.share.ShareCallback
import com.jalnelia.sdk.share.ShareManager
import com.jalnelia.sdk.share.utils.Util
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class QQManager(var application: Context) : IPlatform {
    val qqAppId: String = Util.getConfigValue(
        application, "QQ_APP_ID"
    )
    /**
     * The third argument is a provider authority built from the package name, for example
     * com.example.app.share.provider.
     */
    internal val mTencent: Tencent= Tencent.createInstance(qqAppId, application, "${application.packageName}.share.provider")
    companion object {
        const val QQ: String = "QQ";
        const val QQZONE: String = "QZone";
    }

    override fun shareWebpage(
        activity: FragmentActivity,
        platform: String?,
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?
    ) {

        val bundle = Bundle();

        // Only an exact QQ match takes this branch; any other value, including null, shares to
        // QZone.
        if (platform == QQ) {
            bundle.putString("targetUrl", url)
            bundle.putString("summary", content)
            // QQ takes the image URL as one string, while the QZone branch below wraps it in a
            // list.
            if (!imageUrl.isNullOrEmpty()) {
                bundle.putString("imageUrl", imageUrl)
            }
            bundle.putString("title", title)
            bundle.putInt("req_type", 1)
            mTencent.shareToQQ(activity, bundle, ShareListener(activity, ShareActivity.innerCallback))
        } else {
            bundle.putString("targetUrl", url)
            bundle.putString("summary", content)
            bundle.putString("title", title)
            bundle.putInt("req_type", 1)
            if (!imageUrl.isNullOrEmpty()) {
                bundle.putStringArrayList("imageUrl", arrayListOf(imageUrl))
            }
            mTencent.shareToQzone(activity, bundle, ShareListener(activity, ShareActivity.innerCallback))
        }

    }

    override fun shareMpOrUrl(
        activity: FragmentActivity,
        platform: String?,
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?,
        userName: String?,
        path: String?,
        type: Int
    ) {
    }

    override fun shareImage(activity: FragmentActivity, platform: String?, imagePath: String?) {
        // Any exception while building or sending is caught and reported with the same
        // image-storage failure message, whatever the cause.
        try {
            val bundle = Bundle()
            if (platform == QQ) {
                bundle.putString("imageLocalUrl", imagePath)
                bundle.putInt("req_type", 5)
                mTencent.shareToQQ(activity, bundle, ShareListener(activity, ShareActivity.innerCallback))

            } else {
                // QZone image shares use publishToQzone with a one-element path list and req_type
                // 3, against req_type 5 for QQ.
                bundle.putStringArrayList("imageUrl", arrayListOf(imagePath))
                bundle.putInt("req_type", 3)
                mTencent.publishToQzone(activity, bundle, ShareListener(activity, ShareActivity.innerCallback))
            }
        } catch (e: Exception) {
            ShareActivity.innerCallback.shareError(activity, "图片存储失败")
        }
    }

    override fun shareVideo(activity: FragmentActivity, videoPath: String) {
    }

    class LoginListener(activity: FragmentActivity) : QQListener(activity) {
        override fun onComplete(activity: FragmentActivity, response: Any?) {
            try {
                // A response that is not a JSONObject, or lacks any of the three keys, throws and
                // is reported through shareError in the catch.
                val jsonObject = response as JSONObject;
                val token = jsonObject.getString("access_token")
                val expires = jsonObject.getString("expires_in")
                val openId = jsonObject.getString("openid")

                // The token is stored only when all three values are non-empty, but getUserInfo
                // below runs either way.
                if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)
                ) {

                    // Reads through ShareManager.qqManager; if that is null, nothing is stored,
                    // getUserInfo is skipped and no callback fires.
                    ShareManager.qqManager?.mTencent?.setAccessToken(token, expires)
                    ShareManager.qqManager?.mTencent?.openId = openId

                }
                ShareManager.qqManager?.getUserInfo(activity)
            } catch (e: Exception) {
                e.printStackTrace()
                ShareActivity.innerCallback.shareError(activity, e.message)
            }

        }

        override fun onError(activity: FragmentActivity, error: UiError?) {
            ShareActivity.innerCallback.shareError(activity, error?.errorMessage)

        }

        override fun onCancel(activity: FragmentActivity) {
            ShareActivity.innerCallback.shareCancel(activity)

        }
    }

    /**
     * Requests the get_simple_userinfo scope; the result reaches LoginListener, and
     * onActivityResultData also routes results to one.
     */
    fun requestLoginUniID(activity: FragmentActivity) {
        mTencent.loginServerSide(
            activity, "get_simple_userinfo",
            LoginListener(activity)
        );
    }

    /**
     * Shows a loading dialog, fetches the login state on an IO thread and handles the result on
     * the main thread.
     */
    private fun getUserInfo(activity: FragmentActivity) {
        val loadingDialog = LoadingDialog(activity);
        loadingDialog.show();
        LoginService.REMOTE.getQQLoginState().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<BaseResponse<String?>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: BaseResponse<String?>) {
                    val intent = Intent(activity, LoginWebActivity::class.java)
                    // Uses this instance's access token; with data "abc" and token "t" the URL
                    // holds state=abc&code=t followed by the app id.
                    intent.putExtra(
                        "url",
                        "/m/login?frame=app&loginType=qqApp&state=${response.data}&code=${mTencent.accessToken}&qqAppId=${ShareManager.qqManager?.qqAppId}"
                    );
                    activity.startActivity(intent);
                    // The activity is finished right after launching the web login; the dialog is
                    // left for onComplete to dismiss.
                    activity.finish();
                }

                // Either onError or onComplete ends the stream, and both dismiss the dialog.
                override fun onError(e: Throwable) {
                    loadingDialog.dismiss();
                    Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                    ShareActivity.innerCallback.shareError(activity, e.message)
                }

                override fun onComplete() {
                    loadingDialog.dismiss();
                    // Unlike the share paths, the last argument here is null rather than an empty
                    // string.
                    ShareActivity.innerCallback.shareSuccess(activity, QQ, "", null)

                }

            })
    }

    /**
     * The callback may be null; then results are only logged or ignored.
     */
    class ShareListener(activity: FragmentActivity, val callback: ShareCallback?) :
        QQListener(activity) {
        override fun onComplete(activity: FragmentActivity, response: Any?) {
            Log.w("QQManager", response.toString())
            // Reports the QQ platform name even when the share went to QZone.
            callback?.shareSuccess(activity, QQ, "", "")
        }

        override fun onError(activity: FragmentActivity, error: UiError?) {
            Log.e("QQManager", error.toString())
            callback?.shareError(activity,  error?.errorMessage)
        }

        override fun onCancel(activity: FragmentActivity) {
            callback?.shareCancel(activity)
        }
    }

    fun onActivityResultData(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the host's activity result to the Tencent SDK with a new LoginListener bound to
        // the given activity.
        Tencent.onActivityResultData(requestCode, resultCode, data,LoginListener(activity))
    }

    fun isInstallQQ(): Boolean {
        // Checks installation with the context given to the constructor.
        return mTencent.isQQInstalled(application)
    }


}
