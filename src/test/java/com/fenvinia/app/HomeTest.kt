/*
 * Drives the home tab of MainActivity against the backend. home() opens the main screen and waits
 * for the channel tabs. list() selects a tab and waits for that tab's ArticleListFragment to fill.
 * row() scrolls one article into view and returns its laid-out row view. Tests then tap rows,
 * banners, players and dialogs, and read the started intents, BDEventUtil events, SPUtil lists or
 * player state. The field main is set by home() or by route and is read later, for example by the
 * scan test. stopPlayers tears down video, the floating window and audio after every test.
 */
package com.fenvinia.app

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.utils.SPUtil
import com.fenvinia.app.config.Url
import com.fenvinia.app.testing.AppTest
import com.fenvinia.app.ui.article.ArticleDetailActivity
import com.fenvinia.app.ui.article.ArticleListFragment
import com.fenvinia.app.ui.article.ChannelArticleActivity
import com.fenvinia.app.ui.article.ChannelBannerActivity
import com.fenvinia.app.ui.article.EPaperFragment
import com.fenvinia.app.ui.article.H5DetailActivity
import com.fenvinia.app.ui.article.KxListActivity
import com.fenvinia.app.ui.article.SpecialDetailActivity
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.common.WebActivity
import com.fenvinia.app.ui.home.HomeFragment
import com.fenvinia.app.ui.launcher.MainActivity
import com.fenvinia.app.ui.video.FullVideoActivity
import com.fenvinia.app.ui.video.LiveDetailActivity
import com.fenvinia.app.util.BDEventUtil
import com.fenvinia.app.util.MediaManager
import com.fenvinia.app.weight.MyJzvdPlayer
import com.fenvinia.server.BackendServer
import com.huawei.hms.ml.scan.HmsScan
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yhao.floatwindow.FloatWindow
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource
import rxhttp.RxHttp

/** J6–J16: the home tab's channels, lists, opening articles, news flash, inline video and audio. */
class HomeTest : AppTest() {

    /**
     * This is set by home() or by a direct route call; reading it before either throws.
     */
    private lateinit var main: MainActivity

    /**
     * Jzvd, FloatWindow and MediaManager are reached through class-level calls rather than through
     * an activity, so their players are released here after each test.
     */
    @After
    fun stopPlayers() {
        Jzvd.releaseAllVideos()
        FloatWindow.destroy()
        MediaManager.release()
    }

    /** The main screen on its start tab, home, once the channel tabs are up. */
    private fun home(): HomeFragment {
        main = route("/ui/main/main")
        val home = main.homeFragment!!
        // The fragment list stays empty until the channel request has answered and the tabs are
        // built.
        waitFor("the channel tabs") { home.fragments.isNotEmpty() }
        return home
    }

    /** Picks channel tab [tab] and waits for its list. */
    private fun list(home: HomeFragment, tab: Int): ArticleListFragment {
        // Tab index and fragment index must match, since the fragment is fetched by the same
        // number as the selected tab.
        home.binding.tabHome.getTabAt(tab)!!.select()
        val list = home.fragments[tab] as ArticleListFragment
        // The check is on the adapter's data; the rows may not be laid out yet.
        waitFor("the list of tab $tab") { rows(list).isNotEmpty() }
        return list
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: ArticleListFragment) = list.mAdapter!!.data as List<ArticleInfo>

    /** The row of article [id] (null: the news-flash row), scrolled into view. */
    private fun row(list: ArticleListFragment, id: String?): View {
        // The data index plus the header count gives the adapter position: data index 2 with one
        // header gives position 3. An id that is not found gives -1 plus the headers. A null id
        // matches the news-flash row, whose id is null.
        val at = rows(list).indexOfFirst { it.id == id } + list.mAdapter!!.headerLayoutCount
        // The scroll only asks for that position; the holder appears after a later layout pass, so
        // the next line waits for it.
        list.rvContent!!.scrollToPosition(at)
        var holder: RecyclerView.ViewHolder? = null
        waitFor("row $id") { holder = list.rvContent!!.findViewHolderForAdapterPosition(at); holder != null }
        return holder!!.itemView
    }

    /** The screen the app started last, or null. */
    private fun started(): String? {
        // All queued start intents are drained and the last is kept. With none queued, the result
        // is null, which tests use to show that a tap started nothing.
        var intent: Intent? = null
        while (true) intent = shadowOf(app).nextStartedActivity ?: break
        return intent?.component?.className
    }

    private fun tap(rv: RecyclerView, at: Int) {
        // idle lets pending layout finish first; !! fails when the position is not laid out.
        idle()
        rv.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
    }

    /**
     * This returns every text shown in the activity's window, not only in one list.
     */
    private fun shown(activity: Activity) = texts(activity.window.decorView)

    @Test
    fun channelsBecomeTabs() {
        val home = home()
        // Each tab's label is the first text of its custom view.
        val tabs = (0 until home.binding.tabHome.tabCount).map { texts(home.binding.tabHome.getTabAt(it)!!.customView!!)[0] }
        // the 快讯 channel (type kx, listed first) gets no tab; the one with a url is the e-paper
        assertEquals(listOf("精选", "要闻", "本地", "数字报"), tabs)
        // The fourth tab, index 3, is the e-paper page, not an article list.
        assertTrue(home.fragments[3] is EPaperFragment)
        // the selected 精选 opens, counted among the tabs made
        assertEquals(0, home.binding.vpHome.currentItem)
        // an empty channel list leaves no tabs
        home.viewModel.mineChannelChange(emptyList())
        // idle lets the observer rebuild the tabs after the channel list changes.
        idle()
        assertEquals(0, home.binding.tabHome.tabCount)
    }

    @Test
    fun channelErrorRetriesOnTap() {
        // The server is stopped before the main screen opens, so the channel request fails.
        server.stop()
        main = route("/ui/main/main")
        val home = main.homeFragment!!
        waitFor("the error view") { home.binding.loadHome.emptyView.visibility == View.VISIBLE }
        assertEquals("服务器异常点击刷新", home.binding.loadHome.tvEmpty.text.toString())
        // Port 0 gives a new server on a free port. Both Url.baseUrl and RxHttp's domain must be
        // updated, or the retry would still go to the old address.
        server = BackendServer.start(0)
        Url.baseUrl = server.baseUrl()
        RxHttp.setDomain(server.baseUrl())
        home.binding.loadHome.emptyView.performClick()
        // The retry builds the same four tabs that a normal start does.
        waitFor("the channel tabs") { home.fragments.size == 4 }
        assertEquals(View.GONE, home.binding.loadHome.emptyView.visibility)
    }

    @Test
    fun channelListPagesRefreshesAndShowsBanner() {
        val list = list(home(), 1)
        assertEquals(View.VISIBLE, list.banner.visibility)
        // the top article, the news-flash row and the activity come first, then 20 articles of page 1
        assertEquals(listOf("103", null, "108"), rows(list).take(3).map { it.id })
        // The news-flash row carries appViewStyle 10.
        assertEquals(10, rows(list)[1].appViewStyle)
        // Three lead rows plus 20 page-1 articles give 23.
        assertEquals(23, rows(list).size)
        assertTrue(texts(row(list, "108")).contains("活动：市民读书节报名开启"))
        list.refreshLayout!!.autoLoadMore()
        // Loading more adds 9 rows, 23 to 32, and the layout returns to RefreshState.None.
        waitFor("page 2") { rows(list).size == 32 && list.refreshLayout!!.state == RefreshState.None }
        // Page 2 does not repeat the top article 103.
        assertEquals(1, rows(list).count { it.id == "103" })
        list.refreshLayout!!.autoRefresh()
        // A refresh replaces the list with page 1 again, back to 23 rows.
        waitFor("page 1 again") { rows(list).size == 23 }
    }

    @Test
    fun pagingEndsOnAnEmptyPageAndTheIndexChannelIsNotPaged() {
        val home = home()
        val news = list(home, 1)
        news.refreshLayout!!.autoLoadMore()
        waitFor("page 2") { rows(news).size == 32 }
        news.refreshLayout!!.autoLoadMore()
        // The third page comes back empty, so loading stops and no rows are added.
        waitFor("the end") { !news.refreshLayout!!.isLoading }
        assertEquals(32, rows(news).size)
        // After the empty page, autoLoadMore refuses further loads. The index channel, tab 0,
        // refuses them from the start.
        assertFalse(news.refreshLayout!!.autoLoadMore())
        val index = list(home, 0)
        assertFalse(index.refreshLayout!!.autoLoadMore())
    }

    @Test
    fun indexChannelShowsBannerTopCardAndBlocks() {
        val list = list(home(), 0)
        waitFor("the top card") { list.llTop.visibility == View.VISIBLE }
        assertEquals("图说：滨江公园夜景", list.tvTopTitle.text.toString())
        assertEquals(View.VISIBLE, list.banner.visibility)
        // The index channel's rows are channel blocks, one per channel, not single articles.
        assertEquals(listOf("要闻", "本地"), rows(list).map { it.channelName })
        // The block row with id 3 holds the 本地 channel and its article titles.
        val block = row(list, "3")
        assertTrue(texts(block).containsAll(listOf("本地", "老街改造完成 重新开放")))
        list.llTop.performClick()
        // A tap on the top card opens the article detail.
        assertEquals(ArticleDetailActivity::class.java.name, started())
    }

    @Test
    fun channelMoreOpensItsList() {
        val list = list(home(), 0)
        // The more button of block 2 opens that channel's full list, which loads 23 rows like the
        // channel tab.
        row(list, "2").findViewById<View>(R.id.iv_more).performClick()
        val more = nextActivity<ChannelArticleActivity>()
        waitFor("the channel list") { more.mAdapter!!.data.size == 23 }
        assertTrue(shown(more).contains("要闻"))
    }

    @Test
    fun tappingRowOrBannerOpensTheArticle() {
        val list = list(home(), 1)
        // The events are cleared so that last() reflects only the taps below.
        BDEventUtil.events.clear()
        row(list, "102").performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ArticleDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("102", intent.getStringExtra("id"))
        assertEquals("1002", intent.getStringExtra("artId"))
        assertEquals("click_news_detail", BDEventUtil.events.last().id)
        ((list.banner.getChildAt(0) as ViewPager).getChildAt(0)).performClick()
        // The banner's first page opens article 101 and logs a banner event of its own.
        assertEquals("101", shadowOf(app).nextStartedActivity.getStringExtra("id"))
        assertEquals("click_news_banner", BDEventUtil.events.last().id)
    }

    @Test
    fun artTypeChoosesTheScreenAndJumpTypeZeroStays() {
        val home = home()
        val news = list(home, 1)
        val local = list(home, 2)
        // Each tap is followed by started(), which drains the queue. 111 opens full video, 141
        // special, 121 live and 131 H5; 106 starts nothing, giving null.
        val opened = listOf(news to "111", news to "141", local to "121", local to "131", news to "106").map { (l, id) ->
            row(l, id).performClick()
            started()
        }
        assertEquals(listOf(FullVideoActivity::class.java.name, SpecialDetailActivity::class.java.name,
            LiveDetailActivity::class.java.name, H5DetailActivity::class.java.name, null), opened)
    }

    @Test
    fun rowStyleFollowsTypeAdAndSpecialFlags() {
        val home = home()
        val styles = (rows(list(home, 1)) + rows(list(home, 2))).associate { it.id to it.appViewStyle }
        // plain, three pictures, advert, picture below, special (model), special (picture type 2), right picture
        assertEquals(listOf(0, 3, 5, 2, 4, 4, 1), listOf("102", "103", "106", "111", "141", "142", "105").map { styles[it] })
    }

    @Test
    fun newsFlashRowAndKxList() {
        val list = list(home(), 1)
        // A null id makes row() find the news-flash row.
        val flash = row(list, null)
        assertEquals("快讯：地铁五号线今日试运行", texts(flash)[0])
        (flash.findViewById<View>(R.id.textBanner) as android.view.ViewGroup).getChildAt(0).performClick()
        // The first banner text opens article 151.
        assertEquals("151", shadowOf(app).nextStartedActivity.getStringExtra("id"))
        val kx = route<KxListActivity>("/ui/article/kxList")
        // The news-flash list screen loads three items from the server.
        waitFor("the news flash list") { kx.mAdapter!!.data.size == 3 }
        assertTrue(shown(kx).contains("快讯"))
    }

    @Test
    fun channelBannerPageShowsTheChannelList() {
        val info = ChannelInfo().apply { id = "3"; channelName = "本地"; channelType = "channel" }
        // The channel is handed over through ARouter's withObject, so the page builds its list
        // from that object.
        ARouter.getInstance().build("/ui/article/channelBanner").withObject("channelInfo", info).navigation()
        val page = nextActivity<ChannelBannerActivity>()
        val list = page.supportFragmentManager.fragments.filterIsInstance<ArticleListFragment>()[0]
        waitFor("the channel list") { rows(list).isNotEmpty() }
        assertTrue(shown(page).contains("本地"))
        assertEquals(View.VISIBLE, list.banner.visibility)
    }

    @Test
    fun aRecreatedChannelListKeepsItsChannel() {
        val info = ChannelInfo().apply { id = "3"; channelName = "本地"; channelType = "channel" }
        ARouter.getInstance().build("/ui/article/channelBanner").withObject("channelInfo", info).navigation()
        val page = Robolectric.buildActivity(ChannelBannerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // recreate rebuilds the page from saved state. Every list fragment must then still hold
        // channel 3.
        page.recreate()
        val lists = page.get().supportFragmentManager.fragments.filterIsInstance<ArticleListFragment>()
        assertTrue(lists.isNotEmpty())
        lists.forEach { assertEquals("3", it.channelInfo?.id) }
    }

    @Test
    fun inlineVideoAsksOnMobileDataThenPlaysAndAdRowDeletes() {
        val list = list(home(), 1)
        val video = rows(list).first { it.id == "111" }
        // ShadowMediaPlayer must know the URL, here with a 60000 ms length, or the player could
        // not prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.videoUrl), ShadowMediaPlayer.MediaInfo(60000, 0))
        val row = row(list, "111")
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ll_videoParent).visibility)
        val player = row.findViewById<MyJzvdPlayer>(R.id.videoplayer)
        // The start tap first shows the mobile-data prompt rather than playing.
        player.startButton.performClick()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(texts(prompt.window!!.decorView).contains("当前处于流量环境，是否继续播放"))
        // 确定 goes on playing
        arrayListOf<View>().also { prompt.window!!.decorView.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        // Confirming starts FullVideoActivity.
        assertEquals(FullVideoActivity::class.java.name, started())
        // the texture becomes ready, as the system reports it
        player.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 16, 9)
        // Playback begins only after the texture callback above.
        waitFor("playback") { player.mediaInterface?.isPlaying == true }
        val ad = row(list, "106")
        ad.findViewById<View>(R.id.iv_delete).performClick()
        // Deleting the advert only marks the item isDel; the item stays in the data, and its row
        // root is hidden.
        assertTrue(rows(list).first { it.id == "106" }.isDel)
        assertEquals(View.GONE, row(list, "106").findViewById<View>(R.id.ll_root).visibility)
    }

    @Test
    fun listenAsksForOverlayPermissionThenPlaysInAFloatingWindow() {
        val list = list(home(), 1)
        val info = rows(list).first { it.id == "102" }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(info.radioUrl), ShadowMediaPlayer.MediaInfo(90000, 0))
        // Without overlay permission, the tap shows a toast, opens the overlay settings and
        // creates no floating window.
        row(list, "102").findViewById<View>(R.id.iv_play).performClick()
        assertEquals("请用户手动授权！", lastToast())
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity.action)
        assertNull(FloatWindow.get())
        // With the permission granted, the same tap plays the audio in a floating window.
        ShadowSettings.setCanDrawOverlays(true)
        row(list, "102").findViewById<View>(R.id.iv_play).performClick()
        waitFor("the audio") { MediaManager.isPlaying() }
        assertTrue(FloatWindow.get() != null)
        // closing ends the position updates
        val bar = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.last()
        bar.findViewById<View>(R.id.img_close).performClick()
        // A marker text is written after closing; if it survives three seconds of looper time, no
        // update ran after the close.
        val time = bar.findViewById<TextView>(R.id.playing_time).apply { text = "--" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("--", time.text.toString())
    }

    @Test
    fun channelDialogEditsPicksAndStoresTheLists() {
        val home = home()
        // The home fragment builds the channel dialog; the test only shows it.
        val dialog = home.channelDialog!!
        dialog.show()
        idle()
        // The user's own list holds 5 channels, one more than the 4 tabs, because the kx channel
        // gets no tab.
        assertEquals(5, dialog.mineChannelAdapter!!.data.size)
        dialog.tv_edit.performClick()
        assertEquals("完成", dialog.tv_edit.text.toString())
        // in edit mode a tap moves 本地 to the recommended list
        tap(dialog.rv_mineChanel, 3)
        // A second tap on the edit button leaves edit mode, so the next tap picks a channel
        // instead of moving it.
        dialog.tv_edit.performClick()
        // a plain tap picks 要闻 and closes
        tap(dialog.rv_mineChanel, 2)
        idle()
        // Picking a channel closes the dialog.
        assertFalse(dialog.isShowing)
        assertEquals(listOf("本地"), SPUtil.getListBean("sp_otherChannel", ChannelInfo::class.java).map { it.channelName })
        // Moving 本地 leaves 4 of the 5 channels stored as the user's own.
        assertEquals(4, SPUtil.getListBean("sp_mineChannel", ChannelInfo::class.java).size)
        // Four stored channels, minus the kx channel that gets no tab, give 3 tabs.
        waitFor("the new tabs") { home.fragments.size == 3 }
        // 要闻 is now at index 1, so the picked channel becomes the current page.
        assertEquals(1, home.binding.vpHome.currentItem)
    }

    @Test
    fun scanResultOpensTheWebPage() {
        home()
        val data = Intent().putExtra("SCAN_RESULT", HmsScan("https://example.org/page"))
        // The scan result is delivered directly as an activity result. The HmsScan's text becomes
        // the url extra of WebActivity.
        shadowOf(main).callOnActivityResult(1001, Activity.RESULT_OK, data)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals("https://example.org/page", intent.getStringExtra("url"))
    }
}
