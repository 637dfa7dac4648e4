/*
 * Adapts Tencent's DefaultUiListener callbacks into versions that also receive the activity passed
 * at construction, so subclasses get that activity without storing it themselves. Subclasses must
 * implement completion, error and cancel; the warning hook is optional and does nothing by
 * default.
 */
package com.jalnelia.sdk.share.qq

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.UiError

abstract class QQListener(val activity: FragmentActivity) : DefaultUiListener() {
    override fun onComplete(p0: Any?) {
        onComplete(activity, p0)
    }

    override fun onError(p0: UiError?) {
        onError(activity, p0)
    }

    override fun onCancel() {
        onCancel(activity)
    }

    override fun onWarning(code: Int) {
        onWarning(activity, code)
    }

    abstract fun onComplete(activity: FragmentActivity, response: Any?);

    abstract fun onError(activity: FragmentActivity, error: UiError?);

    abstract fun onCancel(activity: FragmentActivity);

    /**
     * Takes a Context, so the stored FragmentActivity forwarded by onWarning(code) fits;
     * subclasses here leave it empty.
     */
    open fun onWarning(context: Context, code: Int) {

    }
}
