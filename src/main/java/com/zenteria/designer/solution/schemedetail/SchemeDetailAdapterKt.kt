/*
 * Item type ids that SchemeDetailAdapter maps to its three section layouts.
 */
@file:JvmName("SchemeDetailAdapterKt")

package com.zenteria.designer.solution.schemedetail

const val TYPE_ROOM = 0
const val TYPE_COMMENT = 1
const val TYPE_RECOMMEND = 2
