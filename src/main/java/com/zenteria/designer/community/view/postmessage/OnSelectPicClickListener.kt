/*
 * Callback contract for a picture picker: add a picture, delete one, or show the picture at a
 * given position full screen.
 */
package com.zenteria.designer.community.view.postmessage

interface OnSelectPicClickListener {
    /**
     * 添加图片
     */
    fun onAddPic()

    /**
     * 删除图片
     */
    fun onDeletePic()

    /**
     * 全屏展示
     */
    fun onDisplayLargePic(position: Int)
}
