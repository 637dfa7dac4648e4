/*
 * Holds one row of three immutable string cells, compared by value.
 */
package com.zenteria.designer.data

data class DataRow1(
    val col1: String,
    val col2: String,
    val col3: String
)
