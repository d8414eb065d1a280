/*
 * Drives the launcher under Robolectric through first-run consent, the open-screen advert, a deep
 * link, and the main shell's tabs, back key and theme. Each test starts LauncherActivity with
 * launch(), then checks which activity the app asked to start, using waitForStarted. Consent lives
 * in SPUtil under sp_agree, so tests that skip the dialog store true there before launching. The
 * advert tests need two launches in order: the first stores the downloaded image paths and the
 * second shows them.
 */
package com.fenvinia.app

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.bs.base.utils.SPUtil
import com.fenvinia.app.testing.AppTest
import com.fenvinia.app.ui.article.ArticleDetailActivity
import com.fenvinia.app.ui.launcher.LauncherActivity
import com.fenvinia.app.ui.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J1–J5: consent, open-screen advert, deep link, the main shell and its theme. */
class LaunchTest : AppTest() {

    /**
     * The default intent is the home-screen one (MAIN with the LAUNCHER category);
     * deepLinkOpensTheArticle passes a VIEW intent instead. idle() runs after setup and before the
     * caller looks at dialogs or views.
     */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) =
        Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get().also { idle() }

    /**
     * Takes started intents off Robolectric's queue one at a time until one targets the given
     * class. Intents for other activities taken along the way are dropped, so a later call cannot
     * see them.
     */
    private fun waitForStarted(type: Class<*>): Intent {
        var started: Intent? = null
        waitFor("${type.simpleName} to start") {
            started = shadowOf(app).nextStartedActivity
            started?.component?.className == type.name
        }
        // The non-null assertion relies on waitFor returning only once an intent for the class has
        // been seen.
        return started!!
    }

    @Test
    fun consentAgreeStoresItAndGoesToMain() {
        launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // tv_right agrees: sp_agree must become true and MainActivity must start.
        dialog.findViewById<TextView>(R.id.tv_right).performClick()
        assertTrue(SPUtil.getBoolean("sp_agree", false))
        waitForStarted(MainActivity::class.java)
    }

    @Test
    fun consentCancelClosesAndAsksAgain() {
        val launcher = launch()
        // tv_left declines: the launcher finishes and nothing is stored, so the next launch shows
        // the dialog again.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_left).performClick()
        assertTrue(launcher.isFinishing)
        assertFalse(SPUtil.getBoolean("sp_agree", false))
        launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun advertIsDownloadedFirstThenShownWithCountdown() {
        SPUtil.putBoolean("sp_agree", true)
        launch()
        waitForStarted(MainActivity::class.java)
        // the first launch fetched the advert's image for the next one
        waitFor("the advert download") { SPUtil.getString(com.fenvinia.app.config.Constant.filePath + "openScreen/1", "").isNotEmpty() }
        val launcher = launch()
        waitFor("the advert") { launcher.binding.btnJump.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, launcher.binding.ivLauncher.visibility)
        // The jump button shows the countdown, and its text ends with 跳过 while counting. A click
        // must start MainActivity and finish the launcher.
        waitFor("the countdown") { launcher.binding.btnJump.text.endsWith("跳过") }
        launcher.binding.btnJump.performClick()
        waitForStarted(MainActivity::class.java)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun bannerAdvertShowsOnceItsImagesAreStored() {
        SPUtil.putBoolean("sp_agree", true)
        // The served advert becomes type 2 with id 2, the banner form; its first image is stored
        // under openScreen/2/0.
        server.advert().addProperty("type", "2")
        server.advert().addProperty("id", "2")
        launch()
        waitForStarted(MainActivity::class.java)
        waitFor("the banner download") { SPUtil.getString(com.fenvinia.app.config.Constant.filePath + "openScreen/2/0", "").isNotEmpty() }
        val launcher = launch()
        waitFor("the banner") { launcher.binding.banner.visibility == View.VISIBLE }
    }

    @Test
    fun serverDownStillGoesToMain() {
        SPUtil.putBoolean("sp_agree", true)
        // With the server stopped the advert request fails, yet launching must still reach
        // MainActivity.
        server.stop()
        launch()
        waitForStarted(MainActivity::class.java)
    }

    @Test
    fun deepLinkOpensTheArticle() {
        SPUtil.putBoolean("sp_agree", true)
        // The id and artId query parameters must arrive as string extras of the same names on
        // ArticleDetailActivity.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fenvinia://app?artType=image&id=101&artId=1001")))
        val intent = waitForStarted(ArticleDetailActivity::class.java)
        assertEquals("101", intent.getStringExtra("id"))
        assertEquals("1001", intent.getStringExtra("artId"))
    }

    @Test
    fun mainShellSwitchesTabsAndExitsOnSecondBack() {
        val main = route<MainActivity>("/ui/main/main")
        main.binding.llVideo.performClick()
        idle()
        assertEquals(MainActivity.tab_video, main.curPage)
        assertTrue(main.videoFragment!!.isVisible)
        main.binding.llMine.performClick()
        idle()
        assertTrue(main.mineFragment!!.isVisible && !main.videoFragment!!.isVisible)
        // The same KeyEvent is sent twice. The first press only shows the toast and leaves the
        // activity open; the second finishes it.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再按一次退出", lastToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }

    @Test
    fun themeThreeColoursTheTabTexts() {
        // sp_theme is stored before MainActivity is routed to. With theme 3 the home tab text, and
        // the tvActivity text after the question tab is clicked, are both #EE2F44.
        SPUtil.putInt("sp_theme", 3)
        val main = route<MainActivity>("/ui/main/main")
        assertEquals(Color.parseColor("#EE2F44"), main.binding.tvHome.currentTextColor)
        main.binding.llQuestion.performClick()
        assertEquals(Color.parseColor("#EE2F44"), main.binding.tvActivity.currentTextColor)
        // Theme 2 is checked only through the bottom bar of a fresh MainActivity, whose layer type
        // must be hardware.
        SPUtil.putInt("sp_theme", 2)
        val grey = route<MainActivity>("/ui/main/main")
        assertEquals(View.LAYER_TYPE_HARDWARE, grey.binding.llBottom.layerType)
    }
}
