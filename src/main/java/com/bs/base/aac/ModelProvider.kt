/*
 * A thin wrapper over ViewModelProvider. Repeated calls with the same owner and class return the
 * one instance held in that owner's ViewModelStore.
 */
package com.bs.base.aac

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 按owner（Activity或Fragment）获取ViewModel
 */
object ModelProvider {
    @JvmStatic
    fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, clazz: Class<T>): T {
        return ViewModelProvider(owner)[clazz]
    }
}
