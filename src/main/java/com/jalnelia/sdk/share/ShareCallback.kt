/*
 * Receives a share's outcome: success with platform and message, an error text, or cancellation.
 */
package com.jalnelia.sdk.share

import android.content.Context

interface ShareCallback {
    fun shareSuccess(context: Context, platform: String, msg: String, extra: String?)
    fun shareError(context: Context, err: String?)
    fun shareCancel(context: Context)
}
