package com.fenvinia.app.util

import android.content.Context
import android.os.Looper
import com.bumptech.glide.Glide
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Glide 图片缓存：大小与清除
 */
class GlideCacheUtil private constructor() {

    /**
     * Clears the memory cache at once and the disk cache on a worker thread, so the size read
     * straight after may still count files being removed.
     */
    fun clearImageAllCache(context: Context) {
        val app = context.applicationContext
        if (Looper.myLooper() == Looper.getMainLooper()) Glide.get(app).clearMemory()
        Thread { Glide.get(app).clearDiskCache() }.start()
    }

    /** 磁盘缓存大小，如 "1.2MB" */
    fun getCacheSize(context: Context): String {
        val dir = Glide.getPhotoCacheDir(context.applicationContext) ?: return formatSize(0)
        return formatSize(folderSize(dir))
    }

    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0 else file.length()

    private fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = BigDecimal(size)
        var unit = 0
        while (value >= BigDecimal(1024) && unit < units.size - 1) {
            value = value.divide(BigDecimal(1024))
            unit++
        }
        if (unit == 0) return "${size}B"
        return value.setScale(1, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }

    companion object {
        private val cacheUtil by lazy { GlideCacheUtil() }

        @JvmStatic
        fun getInstance(): GlideCacheUtil = cacheUtil
    }
}
