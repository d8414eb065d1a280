/*
 * Checks the update flow against the per-test backend: the upgrade dialog shown on start or from
 * the settings version row, the APK download and its install intent, the comparison of dotted
 * version numbers, and forced upgrades. It also checks that the push registration id is sent with
 * login and that tab taps reach analytics. Tests change the backend's version response through
 * server.version() before a check runs, and they find the dialog by the version it displays. Each
 * check must therefore come after the change it is meant to see.
 */
package com.fenvinia.app

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.bs.base.utils.AppUtil
import com.bs.base.utils.SPUtil
import com.fenvinia.app.config.Constant
import com.fenvinia.app.testing.AppTest
import com.fenvinia.app.ui.account.LoginActivity
import com.fenvinia.app.ui.launcher.MainActivity
import com.fenvinia.app.ui.mine.SettingActivity
import com.fenvinia.app.util.BDEventUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J61–J64: the update checks and APK install, push registration and analytics. */
class UpgradeTest : AppTest() {

    /** Waits for the upgrade dialog of [version] and returns it. */
    private fun upgradeDialog(version: String = "9.9.9"): Dialog {
        // The lambda stores the match in this variable on each poll. It takes the last showing
        // dialog whose version label reads V plus the version, so an older dialog that is still
        // open is not returned for a new check.
        var dialog: Dialog? = null
        waitFor("the upgrade dialog") {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing &&
                it.findViewById<TextView>(R.id.tv_version)?.text?.toString() == "V$version" }
            dialog != null
        }
        return dialog!!
    }

    /**
     * The view is not null-checked, so the id must exist in the dialog.
     */
    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    @Test
    fun mainChecksForUpdatesOnStart() {
        // Opening the main screen alone triggers the check, and the backend reports 9.9.9 by
        // default.
        route<MainActivity>("/ui/main/main")
        val dialog = upgradeDialog()
        assertTrue(dialog.isShowing)
        assertTrue(text(dialog, R.id.tv_content).startsWith("1. 修复已知问题"))
        // The close icon dismisses an upgrade that is not forced.
        dialog.findViewById<View>(R.id.iv_cancel).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun settingsVersionRowDownloadsAndInstallsTheApk() {
        // The download is started with storage permission already granted.
        shadowOf(app).grantPermissions(*Constant.STORAGE)
        route<SettingActivity>("/ui/mine/setting").binding.rlVersion.performClick()
        upgradeDialog().findViewById<View>(R.id.btn_sure).performClick()
        var install: Intent? = null
        // Each poll takes the next started intent until one has ACTION_VIEW, since other
        // activities may have started before the installer.
        waitFor("the install intent") {
            install = shadowOf(app).nextStartedActivity
            install?.action == Intent.ACTION_VIEW
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The progress dialog ends showing the downloaded amount over the total, here 100 of 100.
        assertEquals("100/100", text(ShadowDialog.getLatestDialog(), R.id.tv_progress))
    }

    @Test
    fun failedDownloadSaysSo() {
        shadowOf(app).grantPermissions(*Constant.STORAGE)
        // Pointing the download at a file the backend does not serve makes the download fail.
        server.version().addProperty("appDownloadUrl", server.baseUrl() + "files/missing.apk")
        route<SettingActivity>("/ui/mine/setting").binding.rlVersion.performClick()
        upgradeDialog().findViewById<View>(R.id.btn_sure).performClick()
        waitFor("the failure toast") { lastToast() == "下载失败请稍后重试" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the progress dialog
    }

    @Test
    fun versionsAreComparedAsDottedNumbers() {
        val setting = route<SettingActivity>("/ui/mine/setting")
        // Each pair is a version the backend reports and whether it should count as newer. 10
        // counts as newer even though the string 10 sorts before 2.0.1 character by character, so
        // the parts must be compared as numbers.
        val cases = listOf("2.0.1" to false, "2.0.0" to false, "1.10.9" to false, "2.0" to false,
            "2.0.10" to true, "2.1" to true, "10" to true)
        for ((version, newer) in cases) {
            // The version response is changed in place, so each click sees the version set just
            // before it.
            server.version().addProperty("appVersion", version)
            // Resetting toasts keeps the previous iteration's toast from satisfying this
            // iteration's wait.
            ShadowToast.reset()
            setting.binding.rlVersion.performClick()
            // A newer version shows its dialog, which is dismissed so the next click starts clean.
            if (newer) upgradeDialog(version).dismiss()
            else waitFor("current for $version") { lastToast() == "当前已是最新版本了~" }
        }
        // the installed version counts
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "10"
        ShadowToast.reset()
        setting.binding.rlVersion.performClick()
        waitFor("current for the installed 10") { lastToast() == "当前已是最新版本了~" }
    }

    @Test
    fun storeLinkWithoutAStoreAppDoesNotCrash() {
        val setting = route<SettingActivity>("/ui/mine/setting")
        // With activity checking on, starting an intent that no activity resolves throws, so the
        // test passes only if openStore copes with a missing store app.
        shadowOf(app).checkActivities(true)
        AppUtil.openStore(setting, "com.fenvinia.app")
    }

    @Test
    fun forcedUpgradeCannotBeDismissed() {
        // isForceUpgrade is set before the screen opens, so the dialog is built as forced.
        server.version().addProperty("isForceUpgrade", 1)
        val setting = route<SettingActivity>("/ui/mine/setting")
        setting.binding.rlVersion.performClick()
        val dialog = upgradeDialog()
        assertFalse(shadowOf(dialog).isCancelable)
        val close = dialog.findViewById<View>(R.id.iv_cancel)
        assertEquals(View.GONE, close.visibility)
        // the ✕ handler warns, and leaving through the warning closes the screen
        close.performClick()
        val warning = ShadowDialog.getLatestDialog()
        assertEquals("本次更新为强制更新，不更新将无法继续使用!", text(warning, R.id.tv_content))
        // The warning opens over the upgrade dialog, which stays showing.
        assertTrue(dialog.isShowing)
        warning.findViewById<View>(R.id.tv_left).performClick()
        assertTrue(setting.isFinishing)
    }

    @Test
    fun pushIdIsSentWithTheLogin() {
        val main = route<MainActivity>("/ui/main/main")
        // The registration id read from JPush matches what the application keeps in
        // ProjectApplication.pushId.
        val pushId = JPushInterface.getRegistrationID(app)
        assertEquals(pushId, ProjectApplication.pushId)
        main.binding.llMine.performClick()
        idle()
        main.mineFragment!!.binding.tvLogin.performClick()
        val login = nextActivity<LoginActivity>()
        login.binding.etAccount.setText("13800000000")
        login.binding.etPw.setText("123456")
        login.binding.tvAgree.performClick()
        login.binding.tvLogin.performClick()
        // The login is done once a token is stored under sp_token.
        waitFor("the login") { SPUtil.getString("sp_token", "").isNotEmpty() }
        // The user info is fetched straight from the backend with that token, outside the app, to
        // read the pushId the login recorded.
        val request = okhttp3.Request.Builder().url(server.baseUrl() + "jjbapp/getInfo")
            .header("Authorization", SPUtil.getString("sp_token", "")).build()
        val json = okhttp3.OkHttpClient().newCall(request).execute().body!!.string()
        assertEquals(pushId, com.google.gson.JsonParser.parseString(json).asJsonObject
            .getAsJsonObject("data").get("pushId").asString)
    }

    @Test
    fun tabTapsReachAnalytics() {
        // Events logged earlier are cleared so that only this test's taps are counted.
        BDEventUtil.events.clear()
        val main = route<MainActivity>("/ui/main/main")
        main.binding.llVideo.performClick()
        main.binding.llMine.performClick()
        // The second tap on the already selected mine tab records no event, so four taps give
        // three events.
        main.binding.llMine.performClick()
        main.binding.llHome.performClick()
        idle()
        assertEquals(listOf("click_tab_video", "click_tab_me", "click_tab_home"),
            BDEventUtil.events.map { it.id }.filter { it.startsWith("click_tab") })
    }
}
