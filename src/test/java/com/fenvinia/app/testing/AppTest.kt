package com.fenvinia.app.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.utils.AppManager
import com.bs.base.utils.SPUtil
import com.fenvinia.app.config.Url
import com.fenvinia.server.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttp

/**
 * Base of the app's tests: a fresh backend replacement on a free port for each test, the app
 * pointed at it, and helpers that wait for the main looper and background requests.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: BackendServer

    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        Url.baseUrl = server.baseUrl()
        RxHttp.setDomain(server.baseUrl())
    }

    @After
    fun stopServer() {
        AppManager.getAppManager().finishAllActivity()
        idle()
        server.stop()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while requests finish on their own threads. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    /** Starts the activity behind [path] the way ARouter does, and returns it once set up. */
    fun <T : Activity> route(path: String, vararg extras: Pair<String, String?>): T {
        val postcard = ARouter.getInstance().build(path)
        extras.forEach { postcard.withString(it.first, it.second) }
        postcard.navigation()
        return nextActivity()
    }

    /** Sets up the activity that the app last started. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> nextActivity(): T {
        val intent: Intent = shadowOf(app).nextStartedActivity
            ?: throw AssertionError("no activity was started")
        val type = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** Logs in through the server's password login, as the login screen does, and keeps the token. */
    fun login(mobile: String = "13800000000", password: String = "123456") {
        val encoded = java.util.Base64.getEncoder()
            .encodeToString((password.take(1) + "x" + password.drop(1)).toByteArray())
        val body = okhttp3.FormBody.Builder().add("mobile", mobile).add("password", encoded).build()
        val request = okhttp3.Request.Builder().url(server.baseUrl() + "jjbapp/login").post(body).build()
        val json = okhttp3.OkHttpClient().newCall(request).execute().body!!.string()
        val token = com.google.gson.JsonParser.parseString(json).asJsonObject
            .getAsJsonObject("data").get("token").asString
        SPUtil.putString("sp_token", token)
    }

    /** The text of the last toast, custom toast views included. */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.let { texts(it).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast()
    }

    /** Every text shown in [root], in order. */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
