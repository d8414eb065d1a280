package com.bs.base.bean

/**
 * EventBus事件，[msgType]区分事件类型，[data]为附带数据
 */
class MessageEvent(var msgType: Int, var data: Any? = null)
