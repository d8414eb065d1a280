/*
 * Provides reusable ObservableTransformers that callers plug in with compose(). The load variants
 * run the upstream on the io scheduler and deliver results on the Android main thread. They also
 * tie a CommonVMActivity's progress dialog to the subscription's lifetime. checkPermission turns
 * upstream emissions into RxPermissions requests. intervalClick throttles repeated events, and
 * main only switches threads.
 */
package com.bs.base.http

import com.bs.base.base.CommonVMActivity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * RxJava/RxHttp中常用线程调度
 */
object RxSchedulers {
    /**
     * 通过lambda表达式创建线程调度，处理场景：
     * 封装网络请求过程统一处理，包括：
     * 加载图的显示，线程切换
     */
    fun <T : Any> load(baseActivity: CommonVMActivity<*, *>): ObservableTransformer<T, T> {
        // doOnSubscribe sits below subscribeOn, so showProgress runs on the thread that calls
        // subscribe, not on io. doFinally fires once, after onComplete, onError or dispose, so the
        // dialog is hidden on every exit path.
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { baseActivity.showProgress() }
                .doFinally { baseActivity.hideProgress() }
        }
    }

    /**
     * 通过lambda表达式创建线程调度，处理场景：
     * 封装网络请求过程统一处理，包括：
     * 加载图的显示，线程切换
     * 可指定加载图文案
     */
    fun <T : Any> load(baseActivity: CommonVMActivity<*, *>, msg: String): ObservableTransformer<T, T> {
        // Same chain as the no-argument load; only the dialog text passed to showProgress differs.
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { baseActivity.showProgress(msg) }
                .doFinally { baseActivity.hideProgress() }
        }
    }

    /**
     * 通过lambda表达式创建线程调度，处理场景：
     * 封装网络请求过程统一处理，包括：
     * 加载图的显示，线程切换
     * 可指定加载图点空白处、返回键是否可取消
     */
    fun <T : Any> load(baseActivity: CommonVMActivity<*, *>, isCancel: Boolean): ObservableTransformer<T, T> {
        // The isCancel flag goes to showProgress, which decides whether back or an outside tap may
        // dismiss the dialog.
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io()) //将请求事件放到io线程
                .observeOn(AndroidSchedulers.mainThread()) //结果回调到主线程
                .doOnSubscribe { baseActivity.showProgress(isCancel) } //绑定弹加载弹窗逻辑到 请求开始
                .doFinally { baseActivity.hideProgress() } //绑定关闭加载弹窗逻辑到 请求流程结束
        }
    }

    /**
     * 通过lambda表达式创建线程调度，处理场景：
     * 封装权限申请过程统一处理
     */
    fun <T : Any> checkPermission(
        baseActivity: CommonVMActivity<*, *>,
        permission: Array<String>
    ): ObservableTransformer<T, Boolean> {
        // One RxPermissions is built per checkPermission call and shared by every subscription to
        // the returned transformer.
        val rxPermissions = RxPermissions(baseActivity)
        // ensure requests the permissions for each item that passes the throttle and emits true
        // only when all are granted. Triggers at 0 s, 1 s and 2.5 s start requests at 0 s and 2.5
        // s.
        return ObservableTransformer { upstream ->
            upstream
                .throttleFirst(2, TimeUnit.SECONDS) //防止无限申请权限
                .compose(
                    rxPermissions.ensure(*permission)
                )
        }
    }

    /**
     * 通过lambda表达式创建线程调度，处理场景：
     * 封装按钮点击过程统一处理
     * 方便Rx过滤按钮重复点击
     */
    fun <T : Any> intervalClick(): ObservableTransformer<T, T> {
        // Keeps the first item and drops others for one second after it: clicks at 0 s, 0.4 s and
        // 1.2 s let 0 s and 1.2 s through.
        return ObservableTransformer { upstream ->
            upstream
                .throttleFirst(1, TimeUnit.SECONDS)
        }
    }

    /**
     * 通过lambda表达式创建线程调度，处理场景：
     * 封装线程切换
     */
    fun <T : Any> main(): ObservableTransformer<T, T> {
        // Same thread switch as load but with no dialog, for calls that need no progress UI.
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
