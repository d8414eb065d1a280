/*
 * Serves ARouter's object passing by turning objects into JSON and back with Gson, creating a new
 * Gson instance on every call; init does nothing.
 */
package com.fenvinia.app.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * ARouter withObject 传参的序列化
 */
@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {

    override fun init(context: Context?) {}

    // Gson: the Kotlin models (ShareModel) have no no-argument constructor for fastjson
    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T = Gson().fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = Gson().toJson(instance)

    /**
     * Takes a Type rather than a Class, so generic targets such as a list of a model keep their
     * element type.
     */
    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T = Gson().fromJson(input, clazz)
}
