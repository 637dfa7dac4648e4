package com.zenteria.designer.common.compress

/**
 * Returns a value that indicates if path requires compression.
 */
interface CompressionPredicate {
    fun apply(path: String): Boolean
}
