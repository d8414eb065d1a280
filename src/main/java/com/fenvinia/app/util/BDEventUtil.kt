package com.fenvinia.app.util

import android.util.Log
import org.json.JSONObject

/**
 * 统计埋点。No stats SDK is bundled: each event is logged and kept in [events], newest last.
 */
object BDEventUtil {
    class Event(val id: String, val attrs: JSONObject?)

    val events: MutableList<Event> = mutableListOf()

    fun appEvent(id: String) = appEvent(id, null)

    fun appEvent(id: String, attrs: JSONObject?) {
        synchronized(events) { events.add(Event(id, attrs)) }
        Log.d("BDEvent", "$id ${attrs ?: ""}")
    }

    fun getArticleParam(id: String?, title: String?, channelId: String?, channelName: String?): JSONObject {
        val obj = JSONObject()
        obj.put("id", id)
        obj.put("title", title)
        obj.put("channelId", channelId)
        obj.put("channelName", channelName)
        return obj
    }
}
