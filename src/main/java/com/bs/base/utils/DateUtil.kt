/*
 * Converts between strings and Calendar with SimpleDateFormat in the default locale, building a
 * new formatter on every call.
 */
package com.bs.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期工具
 */
object DateUtil {
    /**
     * 按[pattern]解析时间，为空或格式不符时返回当前时间
     */
    fun str2Calendar(str: String?, pattern: String): Calendar {
        val calendar = Calendar.getInstance()
        if (!str.isNullOrEmpty()) {
            // Any parse failure is swallowed and the calendar stays at the current time. For
            // example, "abc" with pattern "yyyy-MM-dd" returns now.
            try {
                SimpleDateFormat(pattern, Locale.getDefault()).parse(str)?.let { calendar.time = it }
            } catch (e: Exception) {
            }
        }
        return calendar
    }

    fun date2Str(calendar: Calendar, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)

    /**
     * 当前时间，用于文件名
     */
    fun getCurDateStr(): String = date2Str(Calendar.getInstance(), "yyyyMMddHHmmss")
}
