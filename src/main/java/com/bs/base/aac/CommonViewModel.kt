/*
 * Subclasses post to these three LiveData fields and the observing page reacts. Each is a plain
 * MutableLiveData, so an observer that subscribes later still receives the latest value.
 */
package com.bs.base.aac

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bs.base.bean.LoadMessage

/**
 * ViewModel基类，CommonVMActivity/CommonVMFragment观察这些事件显示/关闭加载框、关闭页面
 */
open class CommonViewModel : ViewModel() {
    val showLoadEvent = MutableLiveData<LoadMessage>()

    val hideLoadEvent = MutableLiveData<String>()

    val finishEvent = MutableLiveData<Boolean>()
}
