/*
 * Fetches the latest version info from the server and, when it is newer than the installed
 * versionName, shows an upgrade dialog that downloads the APK and opens the installer.
 * renewVersion must run first, because it sets mActivity and mVersion, which every later step
 * reads. Control flows from renewVersion to checkNeedUp and upVersion, then to downLoadAPK after a
 * tap with storage permission granted. Every Rx chain is bound to the activity's lifecycle through
 * RxLife.
 */
package com.fenvinia.app.util

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bs.base.http.Android10DownloadFactory
import com.bs.base.utils.DialogUtils
import com.bs.base.utils.ToastUtil
import com.jakewharton.rxbinding4.view.clicks
import com.rxjava.rxlife.RxLife
import com.tbruyelle.rxpermissions3.RxPermissions
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.Constant
import com.fenvinia.app.config.getRequest
import com.fenvinia.app.config.logE

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import rxhttp.RxHttp

class VersionUpgradeUtil {

    private var mVersion: VersionUpgradeInfo? = null
    private var mActivity: AppCompatActivity? = null
    /**
     * Created lazily the first time the user tries to close a forced upgrade, then reused on later
     * attempts.
     */
    var forceUpGradeDialog: Dialog? = null

    /**
     * isToast only controls whether a message is shown when no upgrade is needed; a failed check
     * always shows an error toast.
     */
    fun renewVersion(isToast: Boolean, context: AppCompatActivity) {
        mActivity = context
        "jjbapp/white/sysConfig/getVersionByApp/0".getRequest(false)
            .toObservableBaseResp(VersionUpgradeInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(RxLife.to(mActivity))
            .subscribe( {
                mVersion = it
                if (checkNeedUp()) {
                    upVersion()
                } else {
                    if (isToast)
                        ToastUtil.showNormal("当前已是最新版本了~")
                }
            }, {
                //检查更新失败
                logE(it.message)
                ToastUtil.showError("检查更新失败,请稍后重试~")
            }, {})
    }

    /**
     * Compares up to three dot-separated numeric segments in order, and the first differing one
     * decides; e.g. local 1.2.3 against remote 1.3.0 is decided at index 1 and returns true.
     */
    private fun checkNeedUp(): Boolean {
        val localVersion = mActivity!!.packageManager.getPackageInfo(mActivity!!.packageName, 0)
            .versionName!!.split(".").map { it.toInt() }
        // Missing version info or a missing appVersion means no upgrade.
        val remoteVersion = mVersion?.appVersion?.split(".")?.map { it.toInt() }?: return false
        if (remoteVersion.size > 0 && localVersion.size > 0) {
            if (remoteVersion[0] > localVersion[0])
                return true
            if (remoteVersion[0] < localVersion[0])
                return false
        }
        if (remoteVersion.size > 1 && localVersion.size > 1) {
            if (remoteVersion[1] > localVersion[1])
                return true
            if (remoteVersion[1] < localVersion[1])
                return false
        }
        // Segments are compared only where both versions have them, so remote 1.2 against local
        // 1.2.3 falls through to false.
        if (remoteVersion.size > 2 && localVersion.size > 2) {
            if (remoteVersion[2] > localVersion[2])
                return true
            if (remoteVersion[2] < localVersion[2])
                return false
        }
        // Equal versions reach this point and need no upgrade.
        return false
    }

    private fun upVersion() {
        val dialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_version_upgrade, 0.8)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        val ivCancel = dialog.findViewById<ImageView>(R.id.iv_cancel)
        val btnSure = dialog.findViewById<TextView>(R.id.btn_sure)
        val tvVersion = dialog.findViewById<TextView>(R.id.tv_version)
        tvVersion.text = "V${mVersion?.appVersion}"
        // A forced upgrade (isForceUpgrade == 1) makes the dialog non-cancellable and hides the
        // close icon.
        val isForce = mVersion?.isForceUpgrade == 1
        dialog.setCancelable(!isForce)
        tvContent.text = mVersion?.upgradeContent
        ivCancel.setOnClickListener {
            // For a forced upgrade, closing asks for confirmation, and the first action finishes
            // the activity; otherwise the dialog just closes.
            if (mVersion?.isForceUpgrade != null && mVersion?.isForceUpgrade == 1) {
                if (forceUpGradeDialog == null)
                    forceUpGradeDialog = DialogHelper.getTwoButtonDialog(
                        mActivity!!,
                        "提示", "本次更新为强制更新，不更新将无法继续使用!", { mActivity?.finish() }, {}
                    )
                forceUpGradeDialog?.show()
            } else {
                dialog.dismiss()
            }
        }
        ivCancel.visibility = if (mVersion?.isForceUpgrade == 1) View.GONE else View.VISIBLE
        // throttleFirst ignores further taps for one second, and the permission transformer emits
        // true only when every permission in Constant.STORAGE is granted.
        btnSure.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(RxPermissions(mActivity as BaseActivity<*, *>).ensure(*Constant.STORAGE))
            .to(RxLife.to(mActivity))
            .subscribe( { granted ->
                if (granted) {
                    downLoadAPK()
                } else {
                    ToastUtil.showError("下载安装包需要存储权限")
                }
            }) {}
        dialog.show()
    }

    /**
     * 下载APK
     */
    private fun downLoadAPK() {
        // The saved file name joins the app name, version and extension; e.g. app name Demo with
        // version 2.1.0 gives Demo2.1.0.apk.
        val factory = Android10DownloadFactory(mActivity!!, "" + mActivity?.getString(R.string.app_name) + mVersion?.appVersion + ".apk")
        val dialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_download_progress, 0.8)
        val pbDownload = dialog.findViewById<ProgressBar>(R.id.pb_download)
        val tvProgress = dialog.findViewById<TextView>(R.id.tv_progress)
        dialog.show()
        RxHttp.get(mVersion?.appDownloadUrl!!)
            .toDownloadObservable(factory)
            .onProgress {
                pbDownload.progress = it.progress
                // Progress is shown as a percentage out of 100, e.g. "45/100".
                tvProgress.text = "${it.progress}/100"
            }
            .to(RxLife.to(mActivity))
            .subscribe( {
                dialog.dismiss()
                // The downloaded file's Uri is passed to the package installer, and the read-URI
                // grant lets the installer open it.
                Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setDataAndType(it, "application/vnd.android.package-archive")
                }.let { intent ->
                    mActivity!!.startActivity(intent)
                }
            }, {
                dialog.dismiss()
                ToastUtil.showError("下载失败请稍后重试")
            }, {}) { }

    }
}
