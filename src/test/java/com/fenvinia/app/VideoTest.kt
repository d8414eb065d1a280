/*
 * Exercises the video tab's full-screen feed, the full video and video detail screens, the feed's
 * comment sheet, and live detail with its host, chat and introduction tabs. It also covers live
 * preview and the per-channel video list, all against the per-test backend. Actions taken in the
 * app are checked by reading the backend directly through api, which returns the parsed JSON of a
 * GET, so a test sees what the app sent rather than what it displays. restored rebuilds a screen
 * from its saved state to check that live tabs and channel lists still load after recreation.
 * Tests that like, collect or comment call login first, which stores a token under sp_token before
 * the screen opens.
 */
package com.fenvinia.app

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.fenvinia.app.testing.AppTest
import com.fenvinia.app.ui.article.model.ChannelInfo
import com.fenvinia.app.ui.launcher.MainActivity
import com.fenvinia.app.ui.video.FullVideoActivity
import com.fenvinia.app.ui.video.LiveCommentFragment
import com.fenvinia.app.ui.video.LiveDetailActivity
import com.fenvinia.app.ui.video.LiveIntroductionFragment
import com.fenvinia.app.ui.video.LiveMasterFragment
import com.fenvinia.app.ui.video.LivePreviewActivity
import com.fenvinia.app.ui.video.VideoDetailActivity
import com.fenvinia.app.ui.video.VideoListFragment
import com.fenvinia.app.ui.video.adapter.FullVideoAdapter
import com.fenvinia.app.ui.video.adapter.FullVideoCommentDialog
import com.fenvinia.app.ui.video.adapter.LiveMasterAdapter
import com.fenvinia.app.util.BDEventUtil
import com.fenvinia.app.weight.NineImageView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** J33–J40: the video tab's feed, full video, video detail, its comment sheet, live detail and lists. */
class VideoTest : AppTest() {

    /** The data of a GET on the server, as the app would read it. */
    private fun api(path: String): JsonObject {
        // A plain OkHttp client reads the backend apart from the app's own request setup. The body
        // is read with !!, so a response with no body throws.
        val request = okhttp3.Request.Builder().url(server.baseUrl() + path).build()
        val json = okhttp3.OkHttpClient().newCall(request).execute().body!!.string()
        return JsonParser.parseString(json).asJsonObject
    }

    /**
     * Returns the article info for an id and article id. Its isThumbs, isEnshrine and playNum
     * fields reflect the actions the app has sent.
     */
    private fun detail(id: String, artId: String) =
        api("jjbapp/white/article/info/$id/$artId/1").getAsJsonObject("data")

    /**
     * Null until the row at that adapter position has been laid out.
     */
    private fun holder(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)

    private fun feed(): com.fenvinia.app.ui.video.VideoTabFragment {
        val main = route<MainActivity>("/ui/main/main")
        main.binding.llVideo.performClick()
        val tab = main.videoFragment!!
        // The feed counts as ready only when both items are loaded and the first row is laid out,
        // because tests read its view holder right away.
        waitFor("the feed") { tab.mAdapter.itemCount == 2 && holder(tab.binding.rvVideo, 0) != null }
        return tab
    }

    @Test
    fun feedPlaysLikesCollectsAndOpensTheDetail() {
        login()
        val tab = feed()
        val item = holder(tab.binding.rvVideo, 0) as FullVideoAdapter.ViewHolder
        assertEquals("航拍：城市新地标", item.tvTitle!!.text)
        // The player's source is the first video's URL on the backend.
        assertEquals(server.baseUrl() + "files/video1.mp4", item.videoPlayer!!.jzDataSource.currentUrl)
        val served = okhttp3.Request.Builder().url(item.videoPlayer!!.jzDataSource.currentUrl.toString()).build()
        // A separate request checks that the backend serves that URL as MP4.
        assertEquals("video/mp4", okhttp3.OkHttpClient().newCall(served).execute().header("Content-Type"))
        item.ivLike!!.performClick()
        item.ivCollection!!.performClick()
        // Like and collect are confirmed on the backend once both flags read 1 for 111 and 1011.
        waitFor("like and collect") { detail("111", "1011").let { it["isThumbs"].asString == "1" && it["isEnshrine"].asString == "1" } }
        item.tvDetail!!.performClick()
        val detail = nextActivity<VideoDetailActivity>()
        // The detail button opens the video detail screen for the same id.
        assertEquals("111", detail.id)
    }

    @Test
    fun feedLeftWhileItsFirstPageLoadsStopsQuietly() {
        // MainActivity is built directly so the test controls its lifecycle. Pausing and stopping
        // right after the tab tap leaves the first page in flight, and the test passes if nothing
        // is thrown.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.llVideo.performClick()
        main.pause().stop()
    }

    @Test
    fun feedLoadsTheNextPageAtTheLastItem() {
        val tab = feed()
        // After the first page loads, page already holds the next page to request, 2.
        assertEquals(2, tab.page)
        tab.binding.rvVideo.smoothScrollToPosition(1)
        // Scrolling to the last item requests page 2. The backend returns it empty, so the
        // LiveData value becomes an empty list.
        waitFor("page 2") { tab.viewModel.videoListLiveData.value?.isEmpty() == true }
    }

    @Test
    fun commentSheetListsLikesByCommentIdAndSends() {
        login()
        val tab = feed()
        (holder(tab.binding.rvVideo, 0) as FullVideoAdapter.ViewHolder).ivComment!!.performClick()
        // The comment button on the first feed item opens the comment sheet as the latest dialog.
        val sheet = ShadowDialog.getLatestDialog() as FullVideoCommentDialog
        waitFor("the comments") { sheet.mAdapter.data.isNotEmpty() }
        // The header counts one comment.
        assertEquals("评论 1", sheet.findViewById<TextView>(R.id.tvCount)!!.text.toString())
        val row = holder(sheet.rvContent!!, 0)!!.itemView
        row.findViewById<View>(R.id.iv_liked).performClick()
        val id = sheet.mAdapter.data[0].id
        // The like reaches the backend when the first comment's zanNum becomes 3.
        waitFor("the like") { api("jjbapp/white/comment/artCommentList/111/1011/2/1/10").getAsJsonObject("data")
            .getAsJsonArray("list")[0].asJsonObject["zanNum"].asString == "3" }
        // The comment liked on the backend has the same id as the first row, so the like is tied
        // to that comment's id.
        assertEquals(id, api("jjbapp/white/comment/artCommentList/111/1011/2/1/10").getAsJsonObject("data")
            .getAsJsonArray("list")[0].asJsonObject["id"].asString)
        sheet.findViewById<View>(R.id.tv_comment)!!.performClick()
        val box = ShadowDialog.getLatestDialog()
        box.findViewById<EditText>(R.id.et_comment)!!.setText("好看")
        // Sending shows a success toast at once, and the backend total then goes from 1 to 2.
        box.findViewById<View>(R.id.tv_send)!!.performClick()
        assertEquals(app.getString(R.string.success_comment), lastToast())
        waitFor("the comment") { api("jjbapp/white/comment/artCommentList/111/1011/2/1/10").getAsJsonObject("data")["total"].asInt == 2 }
    }

    @Test
    fun fullVideoShowsTheArticleFirstThenTheFeed() {
        val activity = route<FullVideoActivity>("/ui/article/fullVideo", "id" to "112", "artId" to "1012")
        // Three items: the routed article first, followed by the feed.
        waitFor("the feed") { activity.mAdapter.itemCount == 3 }
        idle()
        // page again points to the next feed page to load.
        assertEquals(2, activity.page)
        assertEquals("竖屏：街头美食", activity.mAdapter.listData[0].title)
        // The back icon finishes the screen.
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun videoDetailShowsCountsCommentsAndCountsPlays() {
        login()
        // the shadow player plays a one-minute video whose first frame shows at 1 ms
        ShadowMediaPlayer.setMediaInfoProvider {
            ShadowMediaPlayer.MediaInfo(60000, 0).apply { scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0) }
        }
        val activity = route<VideoDetailActivity>("/ui/video/detail", "id" to "111", "artId" to "1011")
        // The detail is ready once the title and at least one comment have arrived.
        waitFor("the detail") { activity.binding.tvTitle.text.isNotEmpty() && activity.mAdapter!!.data.isNotEmpty() }
        assertEquals("航拍：城市新地标", activity.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, activity.binding.tvNum.visibility)
        // The title bar's right icon is shown for this article.
        assertEquals(View.VISIBLE, activity.titleView!!.right_res.visibility)
        val player = activity.binding.videoplayer
        player.startButton.performClick()
        // If starting raised a dialog, its right button is pressed so playback can go on; with no
        // dialog the ?. chain does nothing.
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_right)?.performClick()
        // the screen hands the player its surface once drawn; Robolectric draws no TextureView
        player.mediaInterface.onSurfaceTextureAvailable(SurfaceTexture(0), 1, 1)
        waitFor("playback") { player.state == Jzvd.STATE_PLAYING }
        // Playing once raises the backend's play count to 31.
        waitFor("the play") { detail("111", "1011")["playNum"].asString == "31" }
        // The play is also the last analytics event.
        assertEquals("click_play_video", BDEventUtil.events.last().id)
        val row = holder(activity.rvContent!!, 0)!!.itemView
        row.findViewById<View>(R.id.tv_liked).performClick()
        // The comment's like count on its row becomes 3 once the backend answers.
        waitFor("the comment like") { row.findViewById<TextView>(R.id.tv_liked).text == "3" }
    }

    @Test
    fun liveDetailShowsPlayerTabsAndOpensTheCommentBox() {
        login()
        val activity = route<LiveDetailActivity>("/ui/live/detail", "id" to "121", "artId" to "1021")
        waitFor("the detail") { activity.binding.tvTitle.text.isNotEmpty() }
        // The player is visible for this live, whereas the not-started live below shows only its
        // cover.
        assertEquals(View.VISIBLE, activity.binding.videoplayer.visibility)
        val tabs = (0 until activity.binding.tabLive.tabCount).map { activity.binding.tabLive.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("主播间", "聊天室", "简介"), tabs)
        // The host tab's fragment is the first page and loads its posts without being selected.
        val master = activity.supportFragmentManager.fragments.filterIsInstance<LiveMasterFragment>().first()
        waitFor("the host's posts") { (master.mAdapter?.data?.size ?: 0) == 3 }
        // the post with two pictures shows both, once its row is bound
        val adapter = master.mAdapter as LiveMasterAdapter
        // Adapter positions count header rows, so the data index is shifted by headerLayoutCount.
        val at = adapter.data.indexOfFirst { it.type == "image" } + adapter.headerLayoutCount
        // The row is created and bound by hand so its pictures can be read whether or not it was
        // laid out.
        val row = adapter.createViewHolder(master.rvContent!!, adapter.getItemViewType(at)).also { adapter.bindViewHolder(it, at) }
        val pictures = row.itemView.findViewById<NineImageView>(R.id.nv).pictureList
        // Only file names are compared, so the backend's host and port do not matter.
        assertEquals(listOf("img1.png", "img2.png"), pictures.map { it.url!!.substringAfterLast('/') })
        // an image post that came without its url hides the picture
        adapter.data[at - adapter.headerLayoutCount].imageUrl = null
        // Rebinding the same holder applies the changed data.
        adapter.bindViewHolder(row, at)
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.iv_one).visibility)
        // The second tab is the chat room.
        activity.binding.tabLive.getTabAt(1)!!.select()
        idle()
        val chat = activity.supportFragmentManager.fragments.filterIsInstance<LiveCommentFragment>().first()
        // The chat holds two messages once loaded.
        waitFor("the chat") { (chat.mAdapter?.data?.size ?: 0) == 2 }
        // the chat's empty view offers "我想说两句" in place of a retry
        assertEquals("我想说两句", chat.loadLayout!!.tvRetry.text.toString())
        // Tapping the button opens the comment box dialog, recognised by its et_comment field.
        chat.loadLayout!!.tvRetry.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.et_comment) != null)
    }

    /** The screen as the system brings it back after its process died: new, from its saved state. */
    private fun <T : Activity> restored(screen: ActivityController<T>): T {
        // The state is saved before teardown, so the Bundle holds what the screen and its
        // fragments wrote. The old instance is destroyed before the new one is built.
        val state = Bundle()
        screen.saveInstanceState(state).pause().stop().destroy()
        // The new instance gets the same class and intent and is created with the saved Bundle, so
        // its fragment manager brings back the saved fragments.
        return Robolectric.buildActivity(screen.get().javaClass, screen.get().intent).setup(state).get()
    }

    @Test
    fun liveTabsKeepTheirDetailWhenRestored() {
        val intent = Intent(app, LiveDetailActivity::class.java).putExtra("id", "121").putExtra("artId", "1021")
        // The live detail is restored before anything is checked, so every assertion is on the
        // rebuilt screen.
        val live = restored(Robolectric.buildActivity(LiveDetailActivity::class.java, intent).setup())
        waitFor("the detail") { live.binding.tvTitle.text.isNotEmpty() }
        val fragments = live.supportFragmentManager.fragments
        val master = fragments.filterIsInstance<LiveMasterFragment>().first()
        waitFor("the host's posts") { (master.mAdapter?.data?.size ?: 0) == 3 }
        val intro = fragments.filterIsInstance<LiveIntroductionFragment>().first().binding.tvIntroduction
        // The introduction tab shows the liveRemark of the loaded detail.
        assertEquals(live.viewModel.detailLiveData.value!!.liveRemark, intro.text.toString())
        live.binding.tabLive.getTabAt(1)!!.select()
        // Selecting the chat tab on the restored screen still loads its two messages.
        val chat = fragments.filterIsInstance<LiveCommentFragment>().first()
        waitFor("the chat") { (chat.mAdapter?.data?.size ?: 0) == 2 }
    }

    @Test
    fun videoChannelListKeepsItsChannelWhenRestored() {
        // LivePreviewActivity serves only as a host for the fragment here.
        val host = Robolectric.buildActivity(LivePreviewActivity::class.java).setup()
        // The channel is handed over through newInstance, so after the restore the fragment must
        // get channel 21 back from what it saved.
        val list = VideoListFragment.newInstance(ChannelInfo().apply { id = "21" })
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // The fragment manager recreates the list on the restored host, and it must still know its
        // channel for videos to load.
        val again = restored(host).supportFragmentManager.fragments.filterIsInstance<VideoListFragment>().first()
        waitFor("the channel's videos") { again.mAdapter?.data?.isNotEmpty() == true }
    }

    @Test
    fun liveWithdrawnShowsOnlyTheFailView() {
        val activity = route<LiveDetailActivity>("/ui/live/detail", "id" to "107", "artId" to "1007")
        // The detail for 107 arrives, yet the screen leaves the title empty and sets no tab
        // adapter.
        waitFor("the detail") { activity.viewModel.detailLiveData.value != null }
        assertEquals("", activity.binding.tvTitle.text.toString())
        assertEquals(null, activity.binding.vpLive.adapter)
    }

    @Test
    fun liveNotStartedShowsOnlyTheCover() {
        val activity = route<LiveDetailActivity>("/ui/live/detail", "id" to "122", "artId" to "1022")
        waitFor("the detail") { activity.binding.tvTitle.text.isNotEmpty() }
        // For a live not yet started, the player stays hidden and the cover shows in its place.
        assertEquals(View.GONE, activity.binding.videoplayer.visibility)
        assertEquals(View.VISIBLE, activity.binding.ivVideoCover.visibility)
    }

    @Test
    fun livePreviewListsTheComingLives() {
        val activity = route<LivePreviewActivity>("/ui/video/livePreview")
        waitFor("the list") { activity.mAdapter!!.data.isNotEmpty() }
        // The list holds ArticleInfo items, and the first is the coming live.
        assertEquals("预告：音乐节直播", (activity.mAdapter!!.data[0] as com.fenvinia.app.ui.article.model.ArticleInfo).title)
    }
}
