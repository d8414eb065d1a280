/*
 * A process-wide singleton holding a stack of Activities. addActivity pushes, removeActivity drops
 * by equality, and the last one pushed counts as current. finishAllActivity finishes every tracked
 * Activity not already finishing, then empties the stack.
 */
package com.bs.base.utils

import android.app.Activity
import java.util.Stack

/**
 * Activity栈管理
 */
class AppManager private constructor() {
    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity?) {
        activityStack.remove(activity)
    }

    /**
     * 栈顶Activity，栈为空时抛出NoSuchElementException
     */
    fun currentActivity(): Activity = activityStack.lastElement()

    fun finishAllActivity() {
        // Iterates over a copy, so the stack can change during the loop without a
        // ConcurrentModificationException.
        for (activity in activityStack.toList()) {
            if (!activity.isFinishing) activity.finish()
        }
        activityStack.clear()
    }

    companion object {
        /**
         * Created on first access; Kotlin's lazy is synchronized by default.
         */
        private val instance by lazy { AppManager() }

        @JvmStatic
        fun getAppManager(): AppManager = instance
    }
}
