package com.zenteria.designer.common.utils

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File

object FileUtils {

    fun getFileFromUri(context: Context, uri: Uri): File? {
        // getPath returns null for URIs it cannot resolve, and so does this.
        return getPath(context, uri)?.let { File(it) }
    }

    /**
     * Returns the total byte length of a file, or of every file below a directory, recursing into
     * subdirectories. null gives 0.
     */
    fun getGlideCacheSize(file: File?): Long {
        if (null == file) {
            return 0
        }

        if (file.isFile) {
            return file.length()
        }

        var total: Long = 0
        val files = file.listFiles() ?: return 0
        for (i in files.indices) {
            total += if (files[i].isFile) {
                files[i].length()
            } else {
                getGlideCacheSize(files[i])
            }
        }

        return total
    }

    private fun getPath(context: Context, uri: Uri): String? {
        // DocumentProvider
        if (hasKitKat() && DocumentsContract.isDocumentUri(context, uri)) { // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // A document id has the form "type:rest". split[0] selects the storage volume or
                // media type, and split[1] is the remainder.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                return if ("primary".equals(type, ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else {
                    null
                }
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                val docId = DocumentsContract.getDocumentId(uri)
                val contentUri = Uri.parse("content://downloads/public_downloads")
                // A downloads document id that is not numeric cannot be resolved here and gives null.
                val id = docId.toLongOrNull() ?: return null
                return getDataColumn(context, ContentUris.withAppendedId(contentUri, id), null, null)
            } else if (isMediaDocument(uri)) { // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]

                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                // Looks up the row in the matching media table by _id, using the number after the
                // colon.
                return getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) { // MediaStore (and general)
            // Any other content URI is queried directly for its _data column.
            return getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) { // File
            return uri.path
        }

        return null
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?,
                      selectionArgs: Array<String>?): String? {

        var cursor: Cursor? = null
        val column = MediaStore.MediaColumns.DATA
        val projection = arrayOf(column)

        try {
            // Only the first row is read. The finally block closes the cursor even when the query
            // or read throws. A null cursor or no rows gives null.
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /**
     * KITKAT is API 19, where DocumentsContract was introduced.
     */
    private fun hasKitKat(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
    }
}
