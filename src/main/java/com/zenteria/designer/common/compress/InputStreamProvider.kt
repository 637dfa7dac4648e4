package com.zenteria.designer.common.compress

import java.io.IOException
import java.io.InputStream

/**
 * InputStream provider.
 */
interface InputStreamProvider {
    /**
     * Return file path.
     *
     * @return the file path
     */
    val path: String?

    /**
     * Opens the input.
     *
     * @return input stream
     */
    @Throws(IOException::class)
    fun open(): InputStream?

    /**
     * Returns the content as bytes.
     */
    @Throws(IOException::class)
    fun getBytes(): ByteArray?
}
