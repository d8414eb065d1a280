/*
 * Size conversions that read DisplayMetrics from the given context's resources, or from the system
 * resources when context is null.
 */
package com.bs.base.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * 尺寸换算，context为空时使用系统屏幕参数
 */
object DensityUtil {
    private fun metrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28px.
     */
    fun dp2px(context: Context?, dp: Float): Int = (dp * metrics(context).density + 0.5f).toInt()

    fun dp2px(context: Context?, dp: Int): Int = dp2px(context, dp.toFloat())

    /**
     * No rounding is applied; scaledDensity includes the user's font scale.
     */
    fun px2sp(context: Context?, px: Float): Float = px / metrics(context).scaledDensity

    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels
}
