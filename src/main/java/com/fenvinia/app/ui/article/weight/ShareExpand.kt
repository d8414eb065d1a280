/*
 * Opens the share dialog on the UI thread, and builds the coroutine block that reports a share
 * count.
 */
package com.fenvinia.app.ui.article.weight

import android.app.Activity
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.article.repositroy.ArticleRepository
import kotlinx.coroutines.CoroutineScope

/**
 * 弹出分享框；网页回调不在主线程，所以切到主线程再建对话框
 */
fun showShareDialog(model: ShareModel, activity: Activity) {
    activity.runOnUiThread { ShareUtil().init(model, activity) }
}

/**
 * Both functions compile to a static method taking a ShareModel and an Activity, so a different
 * JVM name avoids the clash.
 */
@JvmName("showShareDialogOf")
fun ShareModel.showShareDialog(activity: Activity) = showShareDialog(this, activity)

/**
 * 分享成功后上报分享数，失败不提示
 */
fun umShareResultAction(shareUtil: ShareUtil): suspend CoroutineScope.() -> Unit = {
    try {
        ArticleRepository.shareAdd(shareUtil.shareModel.id)
    } catch (e: Exception) {
    }
}
