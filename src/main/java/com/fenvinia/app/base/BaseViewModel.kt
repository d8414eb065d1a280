/*
 * Runs request blocks in coroutines for view models. Every launcher starts in scope(), which is
 * the scope set through setCoroutineScope or else viewModelScope, wraps the block in
 * supervisorScope and catches what it throws. launchLoad shows and hides the loading view and
 * toasts errors, launchNoLoadToast only toasts, and launchNoLoadNoToast only calls error.
 * launchList builds on the silent launcher, posting list results to listEvent and errors to
 * throwableEvent.
 */
package com.fenvinia.app.base

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bs.base.aac.CommonViewModel
import com.bs.base.base.BaseApplication
import com.bs.base.bean.LoadMessage
import com.bs.base.http.BaseListBean
import com.bs.base.http.getMsg
import com.bs.base.utils.ToastUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * 项目ViewModel基类：协程请求封装
 */
open class BaseViewModel : CommonViewModel() {

    /**
     * 请求异常
     */
    val throwableEvent = MutableLiveData<Throwable>()

    /**
     * 列表数据
     */
    val listEvent = MutableLiveData<BaseListBean<*>>()

    /**
     * 刷新列表
     */
    val refreshListEvent = MutableLiveData<Any>()

    /**
     * Read by scope() at each launch, so a scope set later affects only coroutines started after
     * it.
     */
    private var customScope: CoroutineScope? = null

    /**
     * 设置请求所在的协程作用域，默认viewModelScope
     */
    fun setCoroutineScope(scope: CoroutineScope) {
        customScope = scope
    }

    private fun scope(): CoroutineScope = customScope ?: viewModelScope

    /**
     * 显示加载框，失败toast
     */
    fun launchLoad(msg: String, block: suspend CoroutineScope.() -> Unit): Job = launchLoad(msg, block) {}

    fun launchLoad(
        msg: String,
        block: suspend CoroutineScope.() -> Unit,
        error: (Throwable) -> Unit
    ): Job = scope().launch {
        // postValue works from any thread, so show and hide reach observers whatever dispatcher
        // the scope uses.
        showLoadEvent.postValue(LoadMessage(msg, true))
        try {
            // a failed child (an async upload) is thrown by its await, not by the whole launch
            supervisorScope { block() }
        } catch (e: Throwable) {
            // Rethrowing keeps cancellation, such as when viewModelScope is cleared, from being
            // toasted or passed to error.
            if (e is CancellationException) throw e
            toastError(e.getMsg())
            error(e)
        } finally {
            // Runs after success, failure and cancellation alike, so each show is paired with a
            // hide.
            hideLoadEvent.postValue("")
        }
    }

    /**
     * 无加载框，无toast
     */
    fun launchNoLoadNoToast(block: suspend CoroutineScope.() -> Unit): Job = launchNoLoadNoToast(block) {}

    fun launchNoLoadNoToast(
        block: suspend CoroutineScope.() -> Unit,
        error: (Throwable) -> Unit
    ): Job = scope().launch {
        try {
            supervisorScope { block() }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            error(e)
        }
    }

    /**
     * 无加载框，失败toast
     */
    fun launchNoLoadToast(block: suspend CoroutineScope.() -> Unit): Job = launchNoLoadNoToast(block) {
        toastError(it.getMsg())
    }

    /**
     * 列表请求：返回的列表数据发送给listEvent，失败发送给throwableEvent
     */
    fun <T> launchList(block: suspend CoroutineScope.() -> T): Job = launchNoLoadNoToast({
        // A result that is not a BaseListBean, null included, posts nothing to either event.
        val result = block()
        if (result is BaseListBean<*>) listEvent.postValue(result)
    }) {
        throwableEvent.postValue(it)
    }

    fun toastSuccess(msg: String?) {
        // Switches to Dispatchers.Main for the toast; in a scope that is already cancelled, the
        // toast never shows.
        scope().launch(kotlinx.coroutines.Dispatchers.Main) { ToastUtil.showSuccess(msg) }
    }

    fun toastError(msg: String?) {
        scope().launch(kotlinx.coroutines.Dispatchers.Main) { ToastUtil.showError(msg) }
    }

    fun getString(@StringRes id: Int): String = BaseApplication.baseApplication.getString(id)
}
