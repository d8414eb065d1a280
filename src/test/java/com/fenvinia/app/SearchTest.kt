/*
 * Drives the article search screen, video and live search, the e-paper tab and screen, and the
 * special screens through their real views against the per-test backend, then asserts on what that
 * backend returns. Most tests reach a screen with route or by clicking a view that starts one, and
 * then pick it up with nextActivity, so each click that starts a screen has to come before its
 * nextActivity call. Results arrive from background requests, so list assertions sit behind
 * waitFor. The search history is kept in SPUtil under sp_history, and it carries over between two
 * search screens opened in one test.
 */
package com.fenvinia.app

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebSettings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.utils.SPUtil
import com.fenvinia.app.R
import com.fenvinia.app.testing.AppTest
import com.fenvinia.app.ui.article.ArticleDetailActivity
import com.fenvinia.app.ui.article.ArticleSearchActivity
import com.fenvinia.app.ui.article.EPaperActivity
import com.fenvinia.app.ui.article.EPaperFragment
import com.fenvinia.app.ui.article.SpecialChildActivity
import com.fenvinia.app.ui.article.SpecialDetailActivity
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.launcher.MainActivity
import com.fenvinia.app.ui.video.LiveDetailActivity
import com.fenvinia.app.ui.video.VideoSearchActivity
import com.fenvinia.app.util.ArticleUtil
import com.fenvinia.app.util.BDEventUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J27–J32: article and video search, the e-paper tab and screen, specials. */
class SearchTest : AppTest() {

    /**
     * Returns only the children the RecyclerView has laid out, not every adapter item, so index 0
     * is the first visible row and a list not yet laid out gives an empty result.
     */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map { rv.getChildAt(it) }

    /** The search screen, opened from the home search bar. */
    private fun openSearch(): ArticleSearchActivity {
        // The search screen is reached from the home fragment's search bar, so MainActivity is
        // routed first. The wait for hot words means every caller starts on a screen whose
        // hot-word list is already filled.
        val main = route<MainActivity>("/ui/main/main")
        main.homeFragment!!.binding.tvSearch.performClick()
        return nextActivity<ArticleSearchActivity>().also { s ->
            waitFor("the hot words") { s.binding.rvHotSearch.childCount > 0 }
        }
    }

    /**
     * Types the query and presses the search button, then waits until the result fragment either
     * holds data or shows its empty view, so it returns for matches and for no matches alike. The
     * caller gets the result list to read rows from.
     */
    private fun search(s: ArticleSearchActivity, text: String): RecyclerView {
        s.binding.etSearch.setText(text)
        s.binding.tvSearch.performClick()
        val f = s.mFragment!!
        waitFor("the results") { f.mAdapter!!.data.isNotEmpty() || f.loadLayout!!.emptyView.visibility == View.VISIBLE }
        return f.rvContent!!
    }

    @Test
    fun searchShowsHotWordsFindsHighlightsAndOpensAResult() {
        val s = openSearch()
        // Opening the search from the home bar records the click_home_search analytics event.
        assertTrue(BDEventUtil.events.any { it.id == "click_home_search" })
        // The backend serves ten hot words. The first one, shown in the first laid-out row, is the
        // word whose click runs the search below.
        assertEquals(10, s.binding.rvHotSearch.adapter!!.itemCount)
        assertEquals("公交", texts(rows(s.binding.rvHotSearch)[0]).first())
        // Tapping a hot word runs the search directly, without the search button, so the results
        // are awaited on the list itself rather than through search().
        rows(s.binding.rvHotSearch)[0].performClick()
        val rv = s.mFragment!!.rvContent!!
        waitFor("the results") { rv.childCount > 0 }
        // The title comes back as a Spanned, with the hit coloured by one ForegroundColorSpan.
        val title = rows(rv)[0].findViewById<TextView>(R.id.tv_title).text as Spanned
        assertEquals("市区新增三条公交线路", title.toString())
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        // The span covers only the query's characters. In this ten-character title the
        // two-character query starts at index 6, so the span runs from 6 to an exclusive end of 8.
        assertEquals(6 to 8, title.getSpanStart(span) to title.getSpanEnd(span))
        // The searched word is now saved as the only history entry.
        assertEquals(listOf("公交"), SPUtil.getListBean("sp_history", String::class.java))
        rows(rv)[0].performClick()
        val detail = nextActivity<ArticleDetailActivity>()
        // Tapping a result starts the article detail screen with that article's id.
        assertEquals("101", detail.id)
    }

    @Test
    fun historyHasNoDuplicatesAndTheDeleteIconClearsIt() {
        val s = openSearch()
        search(s, "天气")
        search(s, "老街")
        search(s, "天气")
        // Three searches with one word repeated leave two entries, each word once, in the order
        // asserted.
        assertEquals(listOf("天气", "老街"), SPUtil.getListBean("sp_history", String::class.java))
        val again = openSearch()
        // A second search screen reads the stored history back into its history list, so the
        // stored order is the order shown.
        assertEquals(listOf("天气", "老街"), texts(again.binding.lbHistory))
        // The delete icon empties both the stored list and the list on screen.
        again.binding.ivDelete.performClick()
        assertTrue(SPUtil.getListBean("sp_history", String::class.java).isEmpty())
        assertTrue(texts(again.binding.lbHistory).isEmpty())
    }

    @Test
    fun onlyTheFirstMatchIsHighlightedAndNothingFoundShowsTheEmptyText() {
        val s = openSearch()
        // A one-character query matches many titles, so the title that contains the digit twice is
        // among the results.
        val rv = search(s, "1")
        val adapter = s.mFragment!!.mAdapter as ArticleAdapter
        val at = adapter.data.indexOfFirst { it.title == "要闻速递 第11期" }
        // The row is created and bound by hand rather than read from the list, because the
        // RecyclerView lays out only the rows that fit.
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(at))
        adapter.onBindViewHolder(holder, at)
        val title = holder.getView<TextView>(R.id.tv_title).text as Spanned
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        // The digit sits at indexes 6 and 7 of this title, but only the first is coloured, so the
        // span runs from 6 to 7 rather than from 6 to 8.
        assertEquals(6 to 7, title.getSpanStart(span) to title.getSpanEnd(span))
        // a special row that comes without a title binds with an empty one
        adapter.addData(ArticleInfo().apply { appViewStyle = 4 })
        // View type 4 is passed directly to match the appViewStyle of the row just added, and the
        // row is bound at the last position.
        val special = adapter.createViewHolder(rv, 4)
        adapter.onBindViewHolder(special, adapter.data.size - 1)
        assertEquals("", special.getView<TextView>(R.id.tv_title).text.toString())
        // A query with no match clears the earlier results. The same adapter is left with zero
        // items, and the empty view shows its text.
        search(s, "没有这条新闻")
        val load = s.mFragment!!.loadLayout!!
        waitFor("the empty result") { load.emptyView.visibility == View.VISIBLE }
        assertEquals(0, adapter.data.size)
        assertEquals("没有搜索到相关数据", load.tvEmpty.text.toString())
    }

    @Test
    fun videoSearchListsMatchingVideos() {
        // Video search opened without a type lists plain videos. Its search starts from the
        // keyboard's search action rather than from a button.
        val s = route<VideoSearchActivity>("/ui/video/search")
        s.binding.etSearch.setText("航拍")
        s.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the videos") { s.mAdapter!!.data.isNotEmpty() }
        assertEquals(listOf("航拍：城市新地标"), s.mAdapter!!.data.map { (it as ArticleInfo).title })
        // The live summary row stays hidden for this search.
        assertEquals(View.GONE, s.rlKx.visibility)

        // Routing with type 2 opens a second search screen for live replays. The type is passed as
        // an Int, which route() cannot do because it takes only strings.
        ARouter.getInstance().build("/ui/video/search").withInt("type", 2).navigation()
        val live = nextActivity<VideoSearchActivity>()
        // The full-width colon appears in the titles, so it serves as the query.
        live.binding.etSearch.setText("：")
        live.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the replays") { live.mAdapter!!.data.isNotEmpty() }
        assertEquals(listOf("回放：新闻发布会"), live.mAdapter!!.data.map { (it as ArticleInfo).title })
        // For this type the live summary row shows, with a count of the lives and a banner of the
        // current one.
        assertEquals(View.VISIBLE, live.rlKx.visibility)
        assertEquals("共2场", live.tvCount.text.toString())
        val shown = live.textBanner.getChildAt(0)
        assertEquals("直播：龙舟赛现场", shown.findViewById<TextView>(R.id.tv_title).text.toString())
        // Tapping the banner item starts the live detail screen. Only the started intent is
        // checked; the screen itself is not built.
        shown.performClick()
        assertEquals(LiveDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun ePaperTabLoadsItsPageAndSharesWhatThePagePosts() {
        val main = route<MainActivity>("/ui/main/main")
        val home = main.homeFragment!!
        // The channel pager fills only after the channels load, and the e-paper page is chosen by
        // its tab title, not by a fixed index.
        waitFor("the channels") { home.fragments.isNotEmpty() }
        home.binding.vpHome.currentItem = home.titles.indexOf("数字报")
        // Running the looper lets the pager create and attach the fragment of the selected page.
        idle()
        val paper = home.fragments.filterIsInstance<EPaperFragment>().single()
        val web = shadowOf(paper.binding.webView)
        // The page loads from the backend, under the base URL set up for this test.
        assertEquals(server.baseUrl() + "epaper/index.html", web.lastLoadedUrl)
        // The app appends its own token to the WebView's user agent.
        assertTrue(paper.binding.webView.settings.userAgentString.endsWith("FZBNews/2.0.1"))
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, paper.binding.webView.settings.mixedContentMode)
        (web.getJavascriptInterface("app_call") as EPaperFragment.Js2JavaInterface)
            .postMessage("{\"data\":{\"webpageUrl\":\"http://x/p1\",\"title\":\"第一版\",\"type\":\"1\"}}")
        // The share message posted through the app_call interface is handled on the main looper,
        // so the looper runs before a dialog is expected.
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun ePaperScreenOpensByItsRoute() {
        // The e-paper screen takes its page and its title as string extras.
        val a = route<EPaperActivity>("/ui/article/ePaper", "url" to server.baseUrl() + "epaper/index.html", "title" to "数字报")
        assertEquals("数字报", a.titleView!!.center_txt.text.toString())
        assertEquals(server.baseUrl() + "epaper/index.html", shadowOf(a.binding.webView).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, a.binding.webView.settings.mixedContentMode)
    }

    @Test
    fun specialDetailShowsItsBlocks() {
        // Opening a special by type, id and article id starts the special detail screen.
        ArticleUtil.articleOpen("special", "141", "1041")
        val a = nextActivity<SpecialDetailActivity>()
        waitFor("the special") { a.mAdapter.data.isNotEmpty() }
        // The first entry has no sort label. The two blocks after it are labelled by position over
        // total, 1/2 and 2/2.
        assertEquals(listOf(null, "1/2", "2/2"), a.mAdapter.data.map { it.sort })
        assertEquals(listOf("街区焕新", "现场视频"), a.mAdapter.data.drop(1).map { it.specialName })
        // The special's description appears among the texts of the laid-out list.
        assertTrue("聚焦老旧小区改造与街区焕新。" in texts(a.binding.rvArticle))
    }

    @Test
    fun specialChildListsItsArticles() {
        // The title bar shows the name extra, and specialId picks which articles load.
        val a = route<SpecialChildActivity>("/ui/special/child", "name" to "街区焕新", "specialId" to "501")
        waitFor("the list") { a.mAdapter!!.data.isNotEmpty() }
        assertEquals("街区焕新", a.titleView!!.center_txt.text.toString())
        assertEquals(2, a.mAdapter!!.data.size)
    }
}
