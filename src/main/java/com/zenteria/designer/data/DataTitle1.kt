/*
 * Bundles a name with TableRow layout params, text style, colors and padding.
 */
package com.zenteria.designer.data

import android.widget.TableRow

data class DataTitle1(
    val name: String,
    val layoutParam: TableRow.LayoutParams,
    val textStyle: Int,
    val bgColor: Int,
    val textColor: Int,
    val padding: Int
)
