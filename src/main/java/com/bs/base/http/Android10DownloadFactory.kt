/*
 * Gives RxHttp, as a UriFactory, the Uri to write a download into. On API 29 and above it inserts
 * a MediaStore Downloads row named fileName under relativePath. The response's content type
 * becomes the MIME type when one is present. Below API 29 it returns a file Uri in the public
 * directory of that name.
 */
package com.bs.base.http

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.IOException
import okhttp3.Response
import rxhttp.wrapper.callback.UriFactory

/**
 * 下载到公共下载目录：Android 10 及以上写入 MediaStore.Downloads，以下用文件 Uri
 */
class Android10DownloadFactory @JvmOverloads constructor(
    context: Context,
    private val fileName: String,
    private val relativePath: String = Environment.DIRECTORY_DOWNLOADS
) : UriFactory(context) {

    /**
     * Throws IOException when the MediaStore insert returns null or the directory cannot be made,
     * so the download fails instead of having no target.
     */
    override fun insert(response: Response): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                response.body?.contentType()?.let { put(MediaStore.MediaColumns.MIME_TYPE, it.toString()) }
            }
            return context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("MediaStore insert failed: $fileName")
        }
        val dir = Environment.getExternalStoragePublicDirectory(relativePath)
        // isDirectory is checked first because mkdirs also returns false for a folder that already
        // exists. A false from mkdirs here means creation really failed.
        if (!dir.isDirectory && !dir.mkdirs()) throw IOException("cannot create $dir")
        return Uri.fromFile(File(dir, fileName))
    }
}
