/*
 * Shared media types, parsed once; toMediaTypeOrNull leaves a field null if its string fails to
 * parse.
 */
package com.zenteria.designer.common.okhttp

import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ContentType {
    companion object{
        val JSON_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()
        val IMAGE_TYPE = "image/*".toMediaTypeOrNull()
    }
}
