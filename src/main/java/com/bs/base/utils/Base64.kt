/*
 * Encodes bytes with java.util.Base64's standard alphabet, with padding and no line breaks.
 */
package com.bs.base.utils

/**
 * 标准Base64编码
 */
object Base64 {
    @JvmStatic
    fun encode(data: ByteArray): String = java.util.Base64.getEncoder().encodeToString(data)
}
