/*
 * Exercises the Mine tab and the screens it opens, from profile editing to collection, history,
 * messages, feedback, settings and font size. Most tests log in through loggedIn(), which opens
 * the Mine tab and waits until sp_userID reads 1. They then click a row and either take the
 * started activity with nextActivity or inspect the started intent. Data that other screens would
 * create on the server, such as a collected or read article, is made directly with call(). The
 * session lives in SPUtil under sp_token, sp_userID, sp_userMobile and sp_userInfo, which both
 * logout paths must clear.
 */
package com.fenvinia.app

import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.bs.base.bean.MessageEvent
import com.bs.base.utils.DensityUtil
import com.bs.base.utils.SPUtil
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.getUserInfo
import com.fenvinia.app.testing.AppTest
import com.fenvinia.app.ui.account.AccountDestroyActivity
import com.fenvinia.app.ui.account.LoginActivity
import com.fenvinia.app.ui.article.ArticleDetailActivity
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.common.WebActivity
import com.fenvinia.app.ui.launcher.MainActivity
import com.fenvinia.app.ui.mine.CollectionActivity
import com.fenvinia.app.ui.mine.CollectionFragment
import com.fenvinia.app.ui.mine.FeedbackActivity
import com.fenvinia.app.ui.mine.FontSizeActivity
import com.fenvinia.app.ui.mine.MessageCenterActivity
import com.fenvinia.app.ui.mine.MineFragment
import com.fenvinia.app.ui.mine.NicknameEditActivity
import com.fenvinia.app.ui.mine.ReadHistoryActivity
import com.fenvinia.app.ui.mine.SecurityActivity
import com.fenvinia.app.ui.mine.SettingActivity
import com.fenvinia.app.ui.mine.UserInfoActivity
import com.fenvinia.app.ui.mine.UserSignEditActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** J52–J60: the Mine tab, profile, collection, history, messages, feedback, settings and font size. */
class MineTest : AppTest() {

    /** Opens main and its Mine tab, as the user does. */
    private fun mineTab(): MineFragment {
        val main = route<MainActivity>("/ui/main/main")
        main.binding.llMine.performClick()
        // mineFragment is read only after idle(), once the work of the tab click has run; it is
        // asserted non-null.
        idle()
        return main.mineFragment!!
    }

    private fun loggedIn(): MineFragment {
        login()
        // The wait ends when sp_userID reads 1, the id the server gives user 1, so callers get a
        // tab whose profile has loaded.
        return mineTab().also { waitFor("getInfo") { SPUtil.getString("sp_userID", "") == "1" } }
    }

    /** A request to the server as user 1, for what other screens would have done. */
    private fun call(path: String, vararg form: Pair<String, String>) {
        // Pairs become form fields in the order given. With no pairs the POST carries an empty
        // form body.
        val body = okhttp3.FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = okhttp3.Request.Builder().url(server.baseUrl() + path)
            .header("Authorization", SPUtil.getString("sp_token", "")).post(body).build()
        // The call is synchronous and the response is closed without reading its body, so only the
        // server-side effect counts.
        okhttp3.OkHttpClient().newCall(request).execute().close()
    }

    /**
     * Each call takes the next started intent off Robolectric's queue, so consecutive calls see
     * successive starts.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    /**
     * Reads the centre text of the title bar; titleView is asserted non-null.
     */
    private fun titleOf(activity: BaseActivity<*, *>) = activity.titleView!!.center_txt.text.toString()

    @Test
    fun mineTabLoadsTheUserAndReactsToEvents() {
        val mine = loggedIn()
        assertEquals("新闻读者", mine.binding.tvName.text.toString())
        assertEquals("13800000000", SPUtil.getString("sp_userMobile", ""))
        assertEquals("新闻读者", getUserInfo()!!.nickName)
        // the tab's own logout dialog: 取消 keeps the user, 确定 logs out as the settings screen does
        mine.binding.rlLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_left).performClick()
        idle()
        assertEquals(View.GONE, mine.binding.tvLogin.visibility)
        mine.binding.rlLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_right).performClick()
        idle()
        assertEquals(View.VISIBLE, mine.binding.tvLogin.visibility)
        // The key is passed as the assertion message, so a failure names the key that was left
        // set.
        listOf("sp_token", "sp_userID", "sp_userMobile", "sp_userInfo").forEach { assertEquals(it, "", SPUtil.getString(it, "")) }
        login()
        // After logging in again, posting MessageEvent(100) on the default bus must make the tab
        // reload and show tvName again.
        EventBus.getDefault().post(MessageEvent(100))
        waitFor("reload") { mine.binding.tvName.visibility == View.VISIBLE }
    }

    @Test
    fun loggedOutMineTabAsksForLogin() {
        val mine = mineTab()
        assertEquals(View.VISIBLE, mine.binding.tvLogin.visibility)
        assertEquals(View.GONE, mine.binding.rlLogout.visibility)
        // Without a session, a row that needs a user starts LoginActivity instead of its page, as
        // tvLogin does.
        mine.binding.rlCollect.performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        mine.binding.tvLogin.performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun settingsLogoutClearsTheKeys() {
        val mine = loggedIn()
        mine.binding.ivSetting.performClick()
        val setting = nextActivity<SettingActivity>()
        setting.binding.tvLogout.performClick()
        // tv_right confirms the logout dialog; the keys must then be empty and the tab must show
        // tvLogin again.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_right).performClick()
        idle()
        listOf("sp_token", "sp_userID", "sp_userMobile", "sp_userInfo").forEach { assertEquals(it, "", SPUtil.getString(it, "")) }
        assertEquals(View.VISIBLE, mine.binding.tvLogin.visibility)
    }

    @Test
    fun profileSavesAvatarNicknameAndSignature() {
        val mine = loggedIn()
        mine.binding.ivHeader.performClick()
        val info = nextActivity<UserInfoActivity>()
        waitFor("profile") { info.binding.tvMobile.text.toString() == "13800000000" }
        info.binding.rlHeader.performClick()
        assertEquals(PictureSelectorActivity::class.java.name, started().component!!.className)
        // A 64-byte file holding the bytes 0 to 63 is the picked avatar.
        val picked = File(app.cacheDir, "head.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The picker's static result listener is called directly with one LocalMedia that has only
        // compressPath set, standing for the user's choice.
        PictureSelectionConfig.listener.onResult(listOf(LocalMedia().apply { compressPath = picked.path }))
        // The stored user's headImg must contain files/up once the upload and the profile update
        // have gone through.
        waitFor("avatar upload") { getUserInfo()!!.headImg!!.contains("files/up") }

        info.binding.rlNickName.performClick()
        val nick = nextActivity<NicknameEditActivity>()
        nick.binding.etNickname.setText("老读者")
        // right_txt saves. The screen finishes at once, and the new name must then reach both the
        // stored user info and the Mine tab.
        nick.titleView!!.right_txt!!.performClick()
        assertTrue(nick.isFinishing)
        waitFor("nickname") { getUserInfo()!!.nickName == "老读者" && mine.binding.tvName.text.toString() == "老读者" }

        info.binding.rlSign.performClick()
        val sign = nextActivity<UserSignEditActivity>()
        sign.binding.etSign.setText("每天读新闻")
        // The counter shows typed length over the limit of 20: 每天读新闻 has 5 characters, so it reads
        // 5/20.
        assertEquals("5/20", sign.binding.tvCount.text.toString())
        sign.titleView!!.right_txt!!.performClick()
        waitFor("signature") { getUserInfo()!!.appDescription == "每天读新闻" }
        assertEquals("每天读新闻", info.binding.tvSign.text.toString())
    }

    @Test
    fun nicknameNeedsTwoCharacters() {
        login()
        val nick = route<NicknameEditActivity>("/ui/mine/nicknameEdit")
        // One character is below the 2–16 range, so saving shows the rule toast and leaves the
        // screen open.
        nick.binding.etNickname.setText("读")
        nick.titleView!!.right_txt!!.performClick()
        idle()
        assertEquals("请输入2-16个字符，支持中英文、数字", lastToast())
        assertTrue(!nick.isFinishing)
    }

    @Test
    fun collectionShowsArticlesAndAnEmptyVideoTab() {
        val mine = loggedIn()
        // Article 1001 is collected on the server first, so the article list has exactly one row.
        call("jjbapp/clickCom/enshrine", "id" to "101", "artId" to "1001")
        mine.binding.rlCollect.performClick()
        val page = nextActivity<CollectionActivity>()
        assertEquals(listOf("文章", "视频"), (0 until 2).map { page.binding.tab.getTabAt(it)!!.text.toString() })
        // Destructuring takes the CollectionFragments in fragment-manager order: articles first,
        // then videos.
        val (articles, videos) = page.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>()
        // Both conditions are waited on together: one article row, and the empty view on the video
        // tab.
        waitFor("collection") { articles.mAdapter!!.data.size == 1 && videos.loadLayout!!.emptyView.visibility == View.VISIBLE }
        assertEquals("1001", (articles.mAdapter!!.data[0] as ArticleInfo).artId)
        assertEquals("暂无收藏内容", videos.loadLayout!!.tvEmpty.text.toString())
    }

    @Test
    fun readHistoryListsReadArticles() {
        val mine = loggedIn()
        // Fetching article 1002 through its info endpoint as user 1 puts it into the reading
        // history.
        call("jjbapp/white/article/info/102/1002/1")
        mine.binding.rlHistory.performClick()
        val page = nextActivity<ReadHistoryActivity>()
        assertEquals("浏览历史", titleOf(page))
        waitFor("history") { page.mAdapter!!.data.size == 1 }
        assertEquals("1002", (page.mAdapter!!.data[0] as ArticleInfo).artId)
    }

    @Test
    fun messageRowsOpenTheirArticle() {
        val mine = loggedIn()
        mine.binding.rlComment.performClick()
        val page = nextActivity<MessageCenterActivity>()
        assertEquals("消息中心", titleOf(page))
        waitFor("messages") { page.mAdapter!!.data.size == 3 }
        // The list is measured and laid out at 1080x1920 so its first row exists as a child view
        // that can be clicked.
        page.rvContent!!.measure(0, 0)
        page.rvContent!!.layout(0, 0, 1080, 1920)
        page.rvContent!!.getChildAt(0).performClick()
        val opened = started()
        assertEquals(ArticleDetailActivity::class.java.name, opened.component!!.className)
        // The first of the three messages must open article id 101.
        assertEquals("101", opened.getStringExtra("id"))
    }

    @Test
    fun feedbackIsSentAndClosesThePage() {
        val mine = loggedIn()
        mine.binding.rlFeedback.performClick()
        val page = nextActivity<FeedbackActivity>()
        assertEquals("意见反馈", titleOf(page))
        page.binding.etContent.setText("字太小")
        page.binding.etName.setText("读者")
        page.binding.etMobile.setText("13800000000")
        page.binding.tvSure.performClick()
        // The page finishes only after submitting succeeds, so this wait also covers the request.
        waitFor("feedback") { page.isFinishing }
        assertEquals("提交成功", lastToast())
    }

    @Test
    fun feedbackChecksEmptyFieldsAndReportsTitle() {
        login()
        // Passing artId and title turns the page into the report form, titled 我要举报.
        val page = route<FeedbackActivity>("/ui/mine/feedback", "artId" to "1001", "title" to "标题")
        assertEquals("我要举报", titleOf(page))
        page.binding.tvSure.performClick()
        idle()
        assertEquals("请添加反馈内容", lastToast())
        page.binding.etContent.setText("不实信息")
        page.binding.tvSure.performClick()
        idle()
        assertEquals("请填写手机号", lastToast())
        // The name alone does not pass: with content and a name but no mobile, the mobile toast
        // appears again and the page stays open.
        page.binding.etName.setText("读者")
        page.binding.tvSure.performClick()
        idle()
        assertEquals("请填写手机号", lastToast())
        assertTrue(!page.isFinishing)
    }

    @Test
    fun settingsRowsOpenTheirPages() {
        val mine = loggedIn()
        mine.binding.ivSetting.performClick()
        val setting = nextActivity<SettingActivity>()
        assertEquals("设置", titleOf(setting))
        // The version and the cache size are shown on open; the size text ends in B.
        assertEquals("V2.0.1", setting.binding.tvVersion.text.toString())
        assertTrue(setting.binding.tvCatch.text.endsWith("B"))
        setting.binding.rlService.performClick()
        started().let {
            assertEquals(WebActivity::class.java.name, it.component!!.className)
            assertTrue(it.getStringExtra("url")!!.endsWith("serviceAgreement.html"))
        }
        setting.binding.rlClear.performClick()
        // The main looper runs 1000 ms of Robolectric time before the clear-cache toast is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("清除成功", lastToast())
        setting.binding.rlAccount.performClick()
        assertEquals(SecurityActivity::class.java.name, started().component!!.className)
        setting.binding.rlDestroy.performClick()
        assertEquals(AccountDestroyActivity::class.java.name, started().component!!.className)
        setting.binding.rlFontSize.performClick()
        assertEquals(FontSizeActivity::class.java.name, started().component!!.className)
    }

    /** Taps the slider at [x] (px from its left edge). */
    private fun tap(view: View, x: Float) {
        // Down and up share one timestamp and the vertical centre of the view, so the slider sees
        // a tap at x with no move.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, view.height / 2f, 0))
        }
    }

    @Test
    fun fontSizeIsStoredAndScalesTheMineRows() {
        route<SettingActivity>("/ui/mine/setting").binding.rlFontSize.performClick()
        val page = nextActivity<FontSizeActivity>()
        val slider = page.binding.fsvFontSize
        // A tap at the right edge picks the largest scale. The sample text is then 16sp × 1.5 =
        // 24sp, within 0.1.
        tap(slider, slider.width.toFloat())
        assertEquals(16 * 1.5f, DensityUtil.px2sp(page, page.binding.tvFontSize1.textSize), 0.1f)
        // Back stores 1.5 under sp_all_text_size and starts MainActivity, where the collect row is
        // 15sp × 1.5 = 22.5sp.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1.5f, SPUtil.getFloat("sp_all_text_size", 0f))
        val main = nextActivity<MainActivity>()
        main.binding.llMine.performClick()
        idle()
        assertEquals(15 * 1.5f, DensityUtil.px2sp(main, main.mineFragment!!.binding.tvCollect.textSize), 0.1f)
        val article = route<ArticleDetailActivity>("/ui/article/detail", "id" to "101", "artId" to "1001")
        // The article WebView's textZoom is the scale as a percentage, so 1.5 gives 150.
        assertEquals(150, article.binding.webView.settings.textZoom)
    }

    @Test
    fun fontSizeScaleFollowsThePosition() {
        val page = route<FontSizeActivity>("/ui/setting/fontSize")
        tap(page.binding.fsvFontSize, 0f)
        // only back leaves the page; a volume key changes nothing
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        // A tap at the left edge, stored on back, gives 0.875.
        assertTrue(!page.isFinishing)
        page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(0.875f, SPUtil.getFloat("sp_all_text_size", 0f))
        val again = route<FontSizeActivity>("/ui/setting/fontSize")
        // width / 2.5 is 40% along the slider, which must store 1.125.
        tap(again.binding.fsvFontSize, again.binding.fsvFontSize.width / 2.5f)
        again.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1.125f, SPUtil.getFloat("sp_all_text_size", 0f))
    }
}
