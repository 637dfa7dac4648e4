/*
 * Account-safety screen: fetches the user's bound accounts off the main thread and shows the first
 * one's mobile number, falling back to "未绑定" on any failure. Three rows open LoginWebActivity,
 * each with its own relative page path in the "url" extra. The fetch runs in onCreate and again in
 * every onResume, so the first display sends two requests. Each subscription is added to one
 * CompositeDisposable, which is cleared only in onDestroy.
 */
package com.zenteria.designer.login.view.accountsafe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.jalnelia.sdk.login.activity.LoginWebActivity
import com.jalnelia.sdk.login.common.LoginService
import com.jalnelia.sdk.login.data.Account
import com.zenteria.designer.common.widget.CustomBottomLineLinearLayout
import com.zenteria.designer.login.R

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 账户安全页面
 */
class AccountSafeActivity : AppCompatActivity() {

    /**
     * Holds every fetch subscription; they build up across resumes until onDestroy disposes them
     * all.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_safe)
        initView()
        initData()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_drop).setOnClickListener {
            this.startActivity(Intent(this, LoginWebActivity::class.java).apply {
                putExtra("url", "/m/abolishAccount?frame=app")
            })
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<CustomBottomLineLinearLayout>(R.id.layout_password).setOnClickListener {
            this.startActivity(Intent(this, LoginWebActivity::class.java).apply {
                putExtra("url", "/m/changePwd?frame=app")
            })
        }
        findViewById<CustomBottomLineLinearLayout>(R.id.layout_mobile).setOnClickListener {
            this.startActivity(Intent(this, LoginWebActivity::class.java).apply {
                putExtra("url", "/m/changeMobile?frame=app")
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-fetching here means that coming back from a web page, for example after a mobile
        // change, shows the current number.
        initData()
    }

    private fun initData() {
        // Takes the first bound account. If data is null, the mapper returns null, which RxJava 2
        // rejects with a NullPointerException. If the list is empty, get(0) throws
        // IndexOutOfBoundsException. Both reach onError on the main thread and show the fallback
        // text.
        LoginService.REMOTE.getBindAccounts().subscribeOn(Schedulers.io())
            .map { it.data?.get(0) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Account?> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: Account) {
                    // Safe-call lookup leaves the label untouched if the view is absent.
                    findViewById<TextView>(R.id.tv_mobile)?.text = t.mobile
                }

                override fun onError(e: Throwable) {
                    findViewById<TextView>(R.id.tv_mobile)?.text = "未绑定"
                }

                override fun onComplete() {
                }

            })
    }

    override fun onDestroy() {
        // Disposing first stops pending callbacks from touching views after the activity is
        // destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    companion object {
        fun launchFrom(activity: Activity) {
            activity.startActivity(Intent(activity, AccountSafeActivity::class.java))
        }
    }
}
