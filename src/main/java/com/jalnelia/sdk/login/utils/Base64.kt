package com.jalnelia.sdk.login.utils

/**
 * Base64 in the shape of java.util.Base64 (standard alphabet, padded, no line breaks), which
 * Android lacks below API 26. "AB" encodes to "QUI=".
 */
object Base64 {
    private val ENCODER = Encoder()

    fun getEncoder(): Encoder = ENCODER

    class Encoder internal constructor() {
        fun encodeToString(src: ByteArray): String =
            android.util.Base64.encodeToString(src, android.util.Base64.NO_WRAP)
    }
}
