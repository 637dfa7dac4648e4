/*
 * Turns broadcasts into an RxJava Observable. On subscribe it keeps the emitter. It forwards the
 * account from each select broadcast as onNext and completes the stream on an exit broadcast or on
 * release().
 */
package com.jalnelia.sdk.login.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.jalnelia.sdk.login.data.Account

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class SelectAccountReceiver : BroadcastReceiver(), ObservableOnSubscribe<Account> {

    companion object {
        const val SDK_LOGIN_SELECT_ACCOUNT = "SDK_LOGIN_SELECT_ACCOUNT"
        const val SDK_LOGIN_EXIT = "SDK_LOGIN_EXIT"

        /**
         * Register with this filter so that both handled actions reach onReceive.
         */
        val SELECT_ACCOUNT_FILTER = IntentFilter().apply {
            addAction(SDK_LOGIN_SELECT_ACCOUNT)
            addAction(SDK_LOGIN_EXIT)
        }
    }

    private var emitter: ObservableEmitter<Account>? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            SDK_LOGIN_SELECT_ACCOUNT -> {
                // A broadcast without the account extra, or one that arrives before subscribe, is
                // dropped silently.
                intent.getParcelableExtra<Account>("account")?.run { emitter?.onNext(this) }
            }
            SDK_LOGIN_EXIT -> {
                release()
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Account>) {
        // Only the latest subscriber is kept, and an earlier emitter is overwritten without being
        // completed.
        this.emitter = emitter
    }

    fun release() {
        emitter?.onComplete()
        // Clearing the emitter turns later broadcasts and repeated release calls into no-ops.
        emitter = null
    }

}
