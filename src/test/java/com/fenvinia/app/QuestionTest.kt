/*
 * Covers the question tab's two lists and the ask screen, including picking pictures through the
 * picture library. questionTab() opens the question tab of MainActivity and keeps it in tab, which
 * myQuestions() and openCreate() read later, so it must run first. rows() waits until a list holds
 * enough items, then lays the list out so row views can be read and clicked. pick() walks one
 * picker round trip: it opens the picker, waits for the gallery, delivers the chosen media as the
 * preview screen's result, and returns once the ask screen holds the new pictures.
 */
package com.fenvinia.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bs.base.http.IsConnectError
import com.fenvinia.app.config.Constant
import com.fenvinia.app.testing.AppTest
import com.fenvinia.app.ui.account.LoginActivity
import com.fenvinia.app.ui.common.ImagePreviewActivity
import com.fenvinia.app.ui.launcher.MainActivity
import com.fenvinia.app.ui.question.QuestionAllFragment
import com.fenvinia.app.ui.question.QuestionCreateActivity
import com.fenvinia.app.ui.question.QuestionMyFragment
import com.fenvinia.app.ui.question.QuestionTabFragment
import com.fenvinia.app.weight.NineImageView
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileInputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J41–J43: all questions, my questions, asking with pictures. */
class QuestionTest : AppTest() {

    /**
     * Set by questionTab(); being lateinit, it throws if read before that.
     */
    private lateinit var tab: QuestionTabFragment

    private fun questionTab(): QuestionTabFragment {
        val main = route<MainActivity>("/ui/main/main")
        main.binding.llQuestion.performClick()
        idle()
        tab = main.questionFragment!!
        return tab
    }

    private fun myQuestions(): QuestionMyFragment {
        // Tab 1 holds my questions; the fragment is looked up among the tab's child fragments
        // after idle().
        tab.binding.tabQuestion.getTabAt(1)!!.select()
        idle()
        return tab.childFragmentManager.fragments.filterIsInstance<QuestionMyFragment>().single()
    }

    /** The rows of a question list once loaded, laid out, as the user sees them. */
    private fun rows(rv: RecyclerView, count: Int): List<View> {
        waitFor("$count rows") { (rv.adapter?.itemCount ?: 0) >= count }
        // Width is exactly 1080 and height at most 20000, so rows far past one screen are laid
        // out. findViewHolderForAdapterPosition only finds rows that are laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return (0 until count).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Small PNG files in the app's cache, standing for pictures in the gallery. */
    private fun pngs(n: Int) = (1..n).map { i ->
        File(app.cacheDir, "pick$i.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
    }

    /**
     * Taps the add tile and answers in the picker the way Android does: the picker's preview screen
     * returns the ticked gallery items as its activity result, and the picker compresses and calls back.
     */
    private fun pick(create: QuestionCreateActivity, files: List<File>): PictureSelectionConfig {
        // Granting the image permissions lets the picker open without asking.
        shadowOf(app).grantPermissions(*Constant.Image)
        Thread.sleep(800) // the picker ignores a second open within 800 ms, as no hand taps that fast
        // The add tile is the last tile of the picture grid.
        val tiles = rows(create.binding.nivQuestion.rv_pic, create.binding.nivQuestion.mAdapter.itemCount)
        tiles.last().findViewById<View>(R.id.iv_content).performClick()
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PictureSelectorActivity::class.java.name, started.component!!.className)
        val picker = Robolectric.buildActivity(PictureSelectorActivity::class.java, started).setup().get()
        // the user picks once the gallery has loaded; its loaders drop the picker's pending work when done
        val loading = ShadowDialog.getLatestDialog() as PictureLoadingDialog
        waitFor("the gallery") { !loading.isShowing }
        val config = PictureSelectionConfig.getInstance()
        val before = create.binding.nivQuestion.pictureList.size
        val media = files.mapIndexed { i, f ->
            val uri = Uri.parse("content://media/external/images/media/${before + i + 1}")
            // The content resolver serves each uri from its PNG file.
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(f) }
            LocalMedia.parseLocalMedia(before + i + 1L, uri.toString(), f.path, f.name, "cache", 0,
                PictureConfig.TYPE_IMAGE, "image/png", 8, 8, f.length(), 1, f.lastModified())
        }
        // The result carries the chosen media under EXTRA_SELECT_LIST, with the selection marked
        // complete.
        val answer = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_SELECT_LIST, ArrayList(media))
            .putExtra(PictureConfig.EXTRA_COMPLETE_SELECTED, true)
        // onActivityResult is protected on Activity, so it is reached by reflection and made
        // accessible.
        val onResult = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        onResult.isAccessible = true
        onResult.invoke(picker, 609, Activity.RESULT_CANCELED, answer) // the preview's request code in multiple mode
        waitFor("the picked pictures") { create.binding.nivQuestion.pictureList.size == before + files.size }
        // The config was read while the picker was open, so its maxSelectNum is the number of
        // pictures still allowed for that pick.
        return config
    }

    private fun openCreate(): QuestionCreateActivity {
        questionTab().binding.tvQuestionAdd.performClick()
        // Without a session the add button starts LoginActivity; after login() the same button
        // opens the ask screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        login()
        tab.binding.tvQuestionAdd.performClick()
        return nextActivity()
    }

    @Test
    fun allQuestionsShowRowsAndATapPreviewsThePicture() {
        val all = questionTab().childFragmentManager.fragments.filterIsInstance<QuestionAllFragment>().single()
        val row = rows(all.rvContent!!, 2)[0]
        // The first row shows the user, the time, the question and the reply, and the status label
        // is hidden in the all-questions list.
        assertTrue(texts(row).containsAll(listOf("微信用户", "2024-05-20 09:00:00", "小区门口的路灯坏了，能修一下吗？", "回复：已转交相关部门，近期维修。")))
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_status).visibility)
        val pictures = rows(row.findViewById<NineImageView>(R.id.niv_question).rv_pic, 1)
        pictures[0].findViewById<View>(R.id.iv_content).performClick()
        val preview = nextActivity<ImagePreviewActivity>()
        // The preview gets the full url: the server base url plus files/img1.png.
        assertEquals(listOf(server.baseUrl() + "files/img1.png"), preview.images)
    }

    @Test
    fun myQuestionsShowTheirStatusLabels() {
        login()
        questionTab()
        val labels = rows(myQuestions().rvContent!!, 3).map { it.findViewById<TextView>(R.id.tv_status) }
        // The three served questions show their status labels in order, and every label is
        // visible.
        assertEquals(listOf("已通过", "审核中", "未通过"), labels.map { it.text.toString() })
        assertTrue(labels.all { it.visibility == View.VISIBLE })
    }

    @Test
    fun askWithPicturesUploadsThemAndShowsUnderMine() {
        val create = openCreate()
        assertEquals("留言", create.titleView!!.center_txt.text.toString())
        pick(create, pngs(2))
        create.binding.etQuestion.setText("路灯什么时候修好？")
        create.binding.tvSub.performClick()
        waitFor("the screen to close") { create.isFinishing }
        assertEquals("提交成功", lastToast())
        // The new question comes first among four rows (three served plus the new one) and is
        // shown as under review.
        val first = rows(myQuestions().rvContent!!, 4)[0]
        assertTrue(texts(first).containsAll(listOf("审核中", "路灯什么时候修好？")))
        val urls = first.findViewById<NineImageView>(R.id.niv_question).pictureList.map { it.url!! }
        assertEquals(2, urls.size)
        val stored = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(urls[0]).build()).execute().body!!.bytes()
        // Bytes 1 to 3 of a PNG file spell PNG, so the fetched url holds the picked file itself.
        assertEquals("PNG", String(stored, 1, 3)) // the picked file itself went up

    }

    @Test
    fun atMostNinePicturesAndAFailedUploadKeepsTheScreen() {
        val create = openCreate()
        // maxSelectNum is 9 with no pictures held and 9 − 4 = 5 after four, so the second pick
        // fills the grid to nine.
        assertEquals(9, pick(create, pngs(4)).maxSelectNum)
        assertEquals(5, pick(create, pngs(5)).maxSelectNum)
        val niv = create.binding.nivQuestion
        // With nine pictures the adapter holds only the pictures and no add tile.
        assertEquals(9, niv.mAdapter.itemCount) // the add tile is gone
        assertFalse(niv.mAdapter.data.any { it.isAdd })
        server.stop()
        create.binding.etQuestion.setText("无法上传")
        create.binding.tvSub.performClick()
        // With the server stopped, submitting shows the connection error toast and the screen
        // stays open.
        waitFor("the error") { lastToast() == IsConnectError }
        assertFalse(create.isFinishing)
        // a list set afresh keeps the add tile after it
        niv.setList(niv.pictureList.take(2).toMutableList())
        // Two pictures leave room, so the last adapter item is the add tile again.
        assertTrue(niv.pictureList.size == 2 && niv.mAdapter.data.last().isAdd)
    }
}
