package com.bs.base.bean

/**
 * 封装成class或data class，用于显示加载图文案设置
 *
 * [message]：加载图文案
 * [isCancel]：是否可以取消的标识，结合加载图的setCancelable()方法生效。可用于区分需要强制等待请求后续操作完成，以及点击返回或点击空白处可取消的请求，例如：支付时需要handle charge返回结果才处理后续操作，此时应该不设置点空白处/返回键可以取消对话框
 */
class LoadMessage(var message: String?, var isCancel: Boolean)
