/*
 * Drives the article screens against the test backend: each test opens a screen the way the app
 * does (ArticleUtil.articleOpen, an ARouter path or a tap), waits for the state that the network
 * fills in, then checks the views. Where the server keeps the outcome, it also reads the server.
 * open and detail yield a loaded screen. get and stored read the backend directly over OkHttp, so
 * likes, collections and shares are checked on the server, not only on screen. tapShare and rows
 * work on the share dialog's list, which must already be showing. Tests of likes, collections,
 * comments and reports call login first; the logged-out test checks the jump to LoginActivity
 * instead.
 */
package com.fenvinia.app

import android.app.Activity
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.utils.SPUtil
import com.fenvinia.app.testing.AppTest
import com.fenvinia.app.ui.account.LoginActivity
import com.fenvinia.app.ui.article.ArticleDetailActivity
import com.fenvinia.app.ui.article.H5DetailActivity
import com.fenvinia.app.ui.article.ReportArticleActivity
import com.fenvinia.app.ui.article.SharePosterActivity
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.common.ImagePreviewActivity
import com.fenvinia.app.ui.common.ImagePreviewFragment
import com.fenvinia.app.ui.common.WebActivity
import com.fenvinia.app.ui.mine.FeedbackActivity
import com.fenvinia.app.ui.mine.SettingActivity
import com.fenvinia.app.util.ArticleUtil
import com.fenvinia.app.util.BDEventUtil
import com.fenvinia.app.util.BUtil
import com.fenvinia.app.util.WebJsInterface
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView

/** J17–J26 and the web page: article detail, likes, collections, comments, H5, share, poster, images, report. */
class ArticleTest : AppTest() {

    /** Opens an article the way a list row does (J9) and waits for its detail. */
    private fun <T : Activity> open(type: String, id: String, artId: String): T {
        // The type string picks the screen: in these tests "image" leads to ArticleDetailActivity
        // and "h5" to H5DetailActivity. nextActivity then returns the screen that this call
        // started.
        ArticleUtil.articleOpen(type, id, artId)
        return nextActivity()
    }

    /**
     * The defaults 101/1001 are the same ids that stored() queries, so tests that like, collect or
     * share through detail() can check the result with stored().
     */
    private fun detail(id: String = "101", artId: String = "1001") =
        open<ArticleDetailActivity>("image", id, artId).also { a ->
            waitFor("the detail") { a.viewModel.detailLiveData.value != null }
            // the page finishes loading, as a WebView reports it
            shadowOf(a.binding.webView).webChromeClient?.onProgressChanged(a.binding.webView, 100)
            // idle lets the work queued by the progress callback run before the caller gets the
            // activity.
            idle()
        }

    /**
     * Each call builds its own client and blocks until the reply arrives. The path is appended to
     * baseUrl as given, so it carries no leading slash. body!! throws if the reply has no body.
     */
    private fun get(path: String): String = okhttp3.OkHttpClient()
        .newCall(okhttp3.Request.Builder().url(server.baseUrl() + path).build()).execute().body!!.string()

    /** The article as the server holds it, seen by user 1. */
    private fun stored(): JsonObject =
        JsonParser.parseString(get("jjbapp/white/article/info/101/1001/1")).asJsonObject.getAsJsonObject("data")

    /**
     * Only the children the RecyclerView has laid out are returned, not every adapter item, so the
     * rows wanted must be on screen.
     */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** Taps the row of the latest dialog's list that shows [text]. */
    private fun tapShare(text: String) {
        // This expects the latest dialog to be the share dialog. first throws
        // NoSuchElementException when no row shows the text.
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_share)
        rows(rv).first { text in texts(it) }.performClick()
        idle()
    }

    @Test
    fun nativeArticleShowsContentInTheWebViewWithTheTextZoom() {
        // The size is stored before the screen opens, because the web view reads it while it is
        // set up: 1.2 becomes a textZoom of 120.
        SPUtil.putFloat("sp_all_text_size", 1.2f)
        val a = detail()
        assertEquals("市区新增三条公交线路", a.binding.tvTitle.text.toString())
        assertEquals("来源：本网", a.binding.tvSourceName.text.toString())
        assertEquals("下月起，三条新线路开通运营。", a.binding.tvDes.text.toString())
        assertTrue(a.binding.tvNum.text.startsWith("浏览量 "))
        assertEquals(120, a.binding.webView.settings.textZoom)
        // A native article's body reaches the web view through loadDataWithBaseURL, not loadUrl.
        assertTrue(shadowOf(a.binding.webView).lastLoadDataWithBaseURL.data.contains("三条公交线路"))
        assertTrue(BDEventUtil.events.any { it.id == "show_newsdetail" })
        // back goes to the web view's previous page before it leaves the article
        shadowOf(a.binding.webView).setCanGoBack(true)
        a.onBackPressed()
        // Exactly one goBack is made, and the activity stays open.
        assertEquals(1, shadowOf(a.binding.webView).goBackInvocations)
        assertFalse(a.isFinishing)
    }

    @Test
    fun articleNotOnlineShowsArticleFail() {
        // The server returns article 107 with artStatus 3. The screen then shows the empty view
        // and never loads the web view.
        val a = open<ArticleDetailActivity>("image", "107", "1007")
        waitFor("the detail") { a.viewModel.detailLiveData.value != null }
        assertEquals(3, a.viewModel.detailLiveData.value!!.artStatus)
        assertEquals(View.VISIBLE, a.binding.loadDetail.emptyView.visibility)
        assertEquals(null, shadowOf(a.binding.webView).lastLoadDataWithBaseURL)
        assertEquals("文章不存在或已下线", a.binding.loadDetail.tvEmpty.text.toString())
        // The ids 1/1 match no article, so no detail value arrives. The test therefore waits on
        // the empty view, which shows the same message.
        val missing = open<ArticleDetailActivity>("image", "1", "1")
        waitFor("the failure") { missing.binding.loadDetail.emptyView.visibility == View.VISIBLE }
        assertEquals("文章不存在或已下线", missing.binding.loadDetail.tvEmpty.text.toString())
    }

    @Test
    fun likeIsSentAndASecondLikeTogglesBack() {
        login()
        val a = detail()
        // The selection flips at once, before the server answers. Each waitFor pass calls stored()
        // again until the server record agrees.
        a.binding.ivLiked.performClick()
        assertTrue(a.binding.ivLiked.isSelected)
        waitFor("the like") { stored()["isThumbs"].asString == "1" }
        // A second tap on the same view sends the reverse request and clears the selection.
        a.binding.ivLiked.performClick()
        assertFalse(a.binding.ivLiked.isSelected)
        waitFor("the unlike") { stored()["isThumbs"].asString == "0" }
    }

    @Test
    fun collectAndUncollect() {
        login()
        val a = detail()
        a.binding.ivCollection.performClick()
        // Unlike the like, the collection mark is set only after the server replies, so the test
        // waits on the view and then asserts the toast and the stored flag directly.
        waitFor("the collection") { a.binding.ivCollection.isSelected }
        assertEquals("收藏成功", lastToast())
        assertEquals("1", stored()["isEnshrine"].asString)
        assertTrue(BDEventUtil.events.any { it.id == "click_newsdetail_collection" })
        a.binding.ivCollection.performClick()
        waitFor("the uncollection") { !a.binding.ivCollection.isSelected }
        assertEquals("0", stored()["isEnshrine"].asString)
    }

    @Test
    fun loggedOutLikeAndCollectOpenLogin() {
        val a = detail()
        a.binding.ivLiked.performClick()
        // nextStartedActivity consumes the intent it returns, so the second check sees only the
        // start caused by the second tap.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(a.binding.ivLiked.isSelected)
        a.binding.ivCollection.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun commentIsSentAndAnEmptyOneCannotBe() {
        login()
        val a = detail()
        a.binding.tvComment.performClick()
        // The dialog exists only after the comment bar is tapped.
        val dialog = a.commentEditDialog!!
        assertTrue(dialog.isShowing)
        // Send stays disabled while the input is empty.
        assertFalse(dialog.tvSend.isEnabled)
        dialog.etComment.setText("说得好")
        assertTrue(dialog.tvSend.isEnabled)
        dialog.tvSend.performClick()
        waitFor("the comment") { !dialog.isShowing }
        assertEquals("评论成功", lastToast())
        // After a successful send, the button is disabled again, as it is for empty input.
        assertFalse(dialog.tvSend.isEnabled)
        // The comment is checked in the list the server returns, not in the app's views.
        assertTrue(get("jjbapp/white/comment/artCommentList/101/1001/2/1/10").contains("说得好"))
    }

    @Test
    fun likeAndCommentOffShowTheirToasts() {
        login()
        // Article 105 has likes and comments turned off. The comment bar shows the notice instead
        // of a hint, taps only show toasts, and no comment dialog is ever created.
        val a = detail("105", "1005")
        assertEquals("该内容暂不支持评论", a.binding.tvComment.text.toString())
        a.binding.ivLiked.performClick()
        assertEquals("该内容暂不支持点赞", lastToast())
        assertFalse(a.binding.ivLiked.isSelected)
        a.binding.tvComment.performClick()
        assertEquals("该内容暂不支持评论", lastToast())
        assertEquals(null, a.commentEditDialog)
    }

    @Test
    fun commentListShowsAndACommentCanBeLiked() {
        val a = detail()
        val rv = a.rvContent!!
        waitFor("the comments") { rv.adapter!!.itemCount == 2 }
        // Once the adapter holds two items, idle lets the rows be laid out before rows() reads
        // them.
        idle()
        val row = rows(rv).first { "希望早晚班次多一些" in texts(it) }
        val liked = row.findViewById<TextView>(R.id.tv_liked)
        assertEquals("8", liked.text.toString())
        liked.performClick()
        // The counter goes from 8 to 9 only after the server accepts the like.
        waitFor("the comment like") { liked.text.toString() == "9" }
        assertTrue(liked.isSelected)
    }

    @Test
    fun h5ArticleLoadsItsPageAndAnswersTheJsBridge() {
        val a = open<H5DetailActivity>("h5", "131", "1031")
        waitFor("the page") { shadowOf(a.binding.webView).lastLoadedUrl != null }
        // The H5 screen loads baseUrl + "h5/" + artId, so 1031 gives h5/1031.
        assertEquals(server.baseUrl() + "h5/1031", shadowOf(a.binding.webView).lastLoadedUrl)
        assertEquals("H5：一图读懂新政策", a.titleView!!.center_txt.text.toString())
        assertTrue(a.binding.webView.settings.userAgentString.endsWith("ANJNews/2.0.1"))
        // The page reaches the app through the object registered under the name "app_call".
        val js = shadowOf(a.binding.webView).getJavascriptInterface("app_call") as WebJsInterface
        // signed out, the page's request opens the login; the answer follows the login
        js.getUserInfo("{\"requestId\":\"r7\"}")
        val login = nextActivity<LoginActivity>()
        // The agreement is ticked before the login tap; only then is the account form filled and
        // sent.
        login.binding.tvAgree.performClick()
        login.binding.etAccount.setText("13800000000")
        login.binding.etPw.setText("123456")
        login.binding.tvLogin.performClick()
        // The reply to the page is delivered by loading a javascript:appCallBack(...) URL, so the
        // shadow's lastLoadedUrl carries it.
        waitFor("the answer") { shadowOf(a.binding.webView).lastLoadedUrl.startsWith("javascript:appCallBack(") }
        assertTrue(shadowOf(a.binding.webView).lastLoadedUrl.contains("r7"))
        assertTrue(shadowOf(a.binding.webView).lastLoadedUrl.contains("新闻读者"))
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, a.binding.webView.settings.mixedContentMode)
        // a page of another site, reached from the article, is not given the user's record
        a.binding.webView.loadUrl("http://elsewhere.test/page")
        // With a page of another host loaded, the same request gets no callback, and lastLoadedUrl
        // stays the foreign page.
        js.getUserInfo("{\"requestId\":\"r8\"}")
        idle()
        assertEquals("http://elsewhere.test/page", shadowOf(a.binding.webView).lastLoadedUrl)
        // A share request from that page still opens the share dialog.
        js.doShare("{\"data\":{\"url\":\"http://x/1\",\"title\":\"分享\"}}")
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun shareToWeChatCountsTheShareAndReportOpensFeedback() {
        val a = detail()
        a.binding.ivShare.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The share dialog lists exactly these three rows, in this order.
        assertEquals(listOf("微信", "微信朋友圈", "举报"), rows(dialog.findViewById(R.id.rv_share)).map { texts(it).first() })
        tapShare("微信")
        // The server's share count reaches 1 after the single WeChat share.
        waitFor("the share") { stored()["shareNum"].asString == "1" }
        assertEquals("分享成功", lastToast())
        tapShare("举报")
        val feedback = nextActivity<FeedbackActivity>()
        // The report row opens feedback and carries the article's artId.
        assertEquals("1001", feedback.intent.getStringExtra("artId"))
    }

    @Test
    fun posterShowsTheQrCodeAndShares() {
        ARouter.getInstance().build("/ui/article/posterShare")
            .withObject("shareInfo", ShareModel("101", server.baseUrl() + "h5/1001", "市区新增三条公交线路")).navigation()
        val a = nextActivity<SharePosterActivity>()
        assertEquals("市区新增三条公交线路", a.binding.tvTitle.text.toString())
        // The QR code is drawn asynchronously, so the test waits for its drawable.
        waitFor("the QR code") { a.binding.ivQrCode.drawable != null }
        // The title bar's right icon opens the same share dialog that tapShare expects.
        a.titleView!!.right_res.performClick()
        idle()
        tapShare("微信")
        waitFor("the share") { stored()["shareNum"].asString == "1" }
        assertEquals("分享成功", lastToast())
    }

    @Test
    fun articleImagesOpenInThePreviewAndSave() {
        val d = detail()
        // a long press on a picture in the page saves it into the media store
        shadowOf(d.binding.webView).setHitTestResult(
            ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, server.baseUrl() + "files/img1.png"))
        // A long press that hits an image opens the dialog with the save action.
        shadowOf(d.binding.webView).onLongClickListener.onLongClick(d.binding.webView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_save).performClick()
        waitFor("the save") { lastToast() == "图片保存成功" }
        // Saving makes exactly one insert into the content resolver.
        assertEquals(1, shadowOf(app.contentResolver).insertStatements.size)
        val js = shadowOf(d.binding.webView).getJavascriptInterface("articleJs") as BUtil.ArticleJsCallBack
        // The URLs are joined with commas, and the index "1" is zero-based, so the preview opens
        // on the second of two pictures: 2/2.
        js.showBigImg(server.baseUrl() + "files/img1.png," + server.baseUrl() + "files/img2.png", "1")
        val a = nextActivity<ImagePreviewActivity>()
        assertEquals("2/2", a.binding.tvNum.text.toString())
        // Setting the page to 0 updates the counter to 1/2.
        a.binding.vp.currentItem = 0
        assertEquals("1/2", a.binding.tvNum.text.toString())
        val page = a.supportFragmentManager.fragments.filterIsInstance<ImagePreviewFragment>().first()
        waitFor("the image") { page.binding.ivContent.drawable != null }
        page.binding.ivContent.performLongClick()
        // The confirm dialog's second text is the question; its right button saves.
        assertEquals("是否保存图片到相册", texts(ShadowDialog.getLatestDialog().window!!.decorView)[1])
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_right).performClick()
        assertEquals("图片保存成功", lastToast())
        a.binding.ivDelete.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun previewKeepsItsPictureWhenRecreated() {
        ARouter.getInstance().build("/ui/common/imagePreview")
            .withObject("images", arrayListOf(server.baseUrl() + "files/img1.png")).navigation()
        // recreate destroys the preview and builds it again from saved state.
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().recreate()
        val page = preview.get().supportFragmentManager.fragments.filterIsInstance<ImagePreviewFragment>().single()
        // The restored fragment must still load its picture, so the image list has to survive
        // recreation.
        waitFor("the image") { page.binding.ivContent.drawable != null }
    }

    @Test
    fun reportScreenSendsTheReport() {
        login()
        // route opens the path with the given extras and returns the screen.
        val a = route<ReportArticleActivity>("/ui/article/reportArticle", "artId" to "1001")
        assertEquals("我要举报", a.titleView!!.center_txt.text.toString())
        assertEquals("提交", a.titleView!!.right_txt.text.toString())
        a.binding.etReport.setText("标题与内容不符")
        a.titleView!!.right_txt.performClick()
        // The screen finishes only after the report is accepted.
        waitFor("the screen to close") { a.isFinishing }
        // single fails unless the server received exactly one feedback record.
        val report = server.feedback().single()
        assertEquals(listOf("标题与内容不符", "1001"), listOf(report["content"].asString, report["artId"].asString))
    }

    @Test
    fun settingsAgreementOpensTheWebPage() {
        val settings = route<SettingActivity>("/ui/mine/setting")
        settings.binding.rlService.performClick()
        val web = nextActivity<WebActivity>()
        assertEquals("用户协议", web.titleView!!.center_txt.text.toString())
        // The agreement page uses a fixed CDN address, not the test server's baseUrl.
        assertEquals("https://cdn.news.example/other/serviceAgreement.html", shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
