package com.zenteria.designer.common.okhttp

import android.net.Uri

import com.zenteria.designer.common.BaseApplication
import com.zenteria.designer.common.compress.Luban
import com.zenteria.designer.common.utils.FileUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun Uri.toMultipartBody():MultipartBody.Part? {
    Luban.with(BaseApplication.instance)
        .setFocusAlpha(true)
        .ignoreBy(3000)
        .setTargetDir(BaseApplication.instance.cacheDir.absolutePath)
        .load(this@toMultipartBody)
        .stream?.let {
        if(it.isNotEmpty()){
            // The part's file name comes from FileUtils; if it resolves no file, the name is null.
            val file = FileUtils.getFileFromUri(BaseApplication.instance, this)
            return MultipartBody.Part.createFormData("file", file?.name,
                                                     it[0].toRequestBody("image/*".toMediaTypeOrNull()))
        }
    }
    return null
}

fun String.toMultipartBody():MultipartBody.Part?{
    Luban.with(BaseApplication.instance)
        .setFocusAlpha(true)
        .ignoreBy(3000)
        .setTargetDir(BaseApplication.instance.cacheDir.absolutePath)
        .load(this@toMultipartBody)
        .stream?.let {
        if(it.isNotEmpty()){
            // Only the path's last segment is used as the file name; the body is the compressed
            // data, not this file.
            val file = File(this)
            return MultipartBody.Part.createFormData("file", file.name,
                                                     it[0].toRequestBody("image/*".toMediaTypeOrNull()))
        }
    }
    return null
}

fun List<Uri>.toMultipartBody():List<MultipartBody.Part>{
    val list = arrayListOf<MultipartBody.Part>()
    for(uri in this){
        // Images that yield null are skipped, so the result can be shorter than the input and its
        // positions may not match it.
        list.add(uri.toMultipartBody()?:continue)
    }
    return list
}
