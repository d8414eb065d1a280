/*
 * Wraps one private SharedPreferences file, opened once and kept in a field.
 * BaseApplication.onCreate calls init. Any access before that falls back to the static application
 * instance, which must already be set. Writes use apply, so they return before the disk write
 * finishes, while reads in this process see the new value at once. Objects and lists are stored as
 * Gson JSON strings. A missing key or unparseable JSON reads back as null or an empty list.
 */
package com.bs.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.bs.base.base.BaseApplication
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * SharedPreferences工具，文件名"sp"；对象以JSON保存
 */
object SPUtil {
    private var sp: SharedPreferences? = null
    private val gson = Gson()

    @JvmStatic
    fun init(context: Context) {
        // applicationContext is used so an Activity passed in is not the context kept.
        sp = context.applicationContext.getSharedPreferences("sp", Context.MODE_PRIVATE)
    }

    private fun sp(): SharedPreferences {
        if (sp == null) init(BaseApplication.getBaseApplication())
        return sp!!
    }

    fun getString(key: String, def: String = ""): String = sp().getString(key, def) ?: def

    /**
     * Per SharedPreferences.Editor, a null value removes the key, so a later getString returns
     * def.
     */
    fun putString(key: String, value: String?) = sp().edit().putString(key, value).apply()

    fun getBoolean(key: String, def: Boolean): Boolean = sp().getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = sp().edit().putBoolean(key, value).apply()

    fun getInt(key: String, def: Int): Int = sp().getInt(key, def)

    fun putInt(key: String, value: Int) = sp().edit().putInt(key, value).apply()

    fun getFloat(key: String, def: Float): Float = sp().getFloat(key, def)

    fun putFloat(key: String, value: Float) = sp().edit().putFloat(key, value).apply()

    /**
     * A null bean clears the key through putString(key, null).
     */
    fun putBean(key: String, bean: Any?) = putString(key, bean?.let { gson.toJson(it) })

    fun <T> getBean(key: String, clazz: Class<T>): T? {
        // Reads with a null default so a missing key returns null instead of parsing an empty
        // string.
        val json = sp().getString(key, null) ?: return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 读取对象列表，没有保存过时返回空列表
     */
    fun <T> getListBean(key: String, clazz: Class<T>): MutableList<T> {
        val json = sp().getString(key, null) ?: return mutableListOf()
        return try {
            // TypeToken.getParameterized builds List<clazz> at runtime. T alone is erased, and
            // Gson would then produce maps instead of clazz instances.
            gson.fromJson<MutableList<T>>(json, TypeToken.getParameterized(MutableList::class.java, clazz).type)
                ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    fun remove(key: String) = sp().edit().remove(key).apply()
}
