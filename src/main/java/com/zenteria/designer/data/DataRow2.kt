/*
 * Holds an eight-cell string row whose last three cells stay reassignable.
 */
package com.zenteria.designer.data

data class DataRow2(
    val col1: String,
    val col2: String,
    val col3: String,
    val col4: String,
    val col5: String,
    var col6: String,
    var col7: String,
    var col8: String
)
