/*
 * Parses in two steps with one shared Gson. First the body goes into the private wrapper, with the
 * payload kept as a raw JsonElement. Then that payload is parsed into the requested type.
 */
package com.bs.base.http

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser

/**
 * 统一返回解析：{"code":0,"msg":"...","data":...}
 * code 为 0 时返回 data（data 为空且要 String/Any 时返回 msg），否则抛出 ParseException(code, msg)
 */
open class BaseRespParser<T>(type: Type) : TypeParser<T>(type) {

    private class BaseResp {
        /**
         * Defaults to -1, so a body with no code field counts as a failure.
         */
        var code: Int = -1
        var msg: String? = null
        var data: JsonElement? = null
    }

    override fun onParse(response: Response): T {
        // 格式不对时 Gson 抛出 JsonSyntaxException
        val resp = gson.fromJson(response.body?.string(), BaseResp::class.java)
            ?: throw JsonSyntaxException("empty response")
        if (resp.code != 0) {
            throw ParseException(resp.code.toString(), resp.msg, response)
        }
        val data = resp.data
        // A missing data field and an explicit JSON null are treated alike.
        if (data == null || data.isJsonNull) {
            @Suppress("UNCHECKED_CAST")
            if (type == String::class.java || type == Any::class.java) return resp.msg as T
            throw ParseException(resp.code.toString(), resp.msg, response)
        }
        return gson.fromJson(data, type)
    }

    companion object {
        /**
         * One Gson shared by every parser instance; Gson is thread-safe.
         */
        private val gson = Gson()
    }
}
