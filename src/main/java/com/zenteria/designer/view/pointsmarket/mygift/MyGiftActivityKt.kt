/*
 * Tab labels; their count also sets MyGiftActivity's offscreen page limit.
 */
package com.zenteria.designer.view.pointsmarket.mygift

internal val TAB_TITLES = arrayOf("全部","发送中", "已发送")
