/*
 * Runs the launch screen: on a first start it shows a consent dialog, and once consent is stored
 * it initializes third-party SDKs, waits one second, and then either opens an article from the
 * launch intent's data or asks RootViewModel for open-screen content. That content picks one of
 * four display modes: still image, image banner, GIF or video. A mode is shown only when SPUtil
 * already holds the content's URL under its local path key. Otherwise a download is started and
 * the main screen opens at once. The countdown disposable and the banner are shared between the
 * display modes, the jump button and onDestroy.
 */
package com.fenvinia.app.ui.launcher

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.bs.base.bean.MessageEvent
import com.bs.base.utils.AppManager
import com.bs.base.utils.DialogUtils
import com.bs.base.utils.SPUtil
import com.bs.base.widget.banner.BannerItem
import com.bumptech.glide.Glide
import com.flyco.banner.anim.select.ZoomInEnter
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.fenvinia.app.ProjectApplication
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.config.Constant
import com.fenvinia.app.config.logE
import com.fenvinia.app.databinding.ActivityLauncherBinding
import com.fenvinia.app.ui.launcher.model.LauncherImageInfo
import com.fenvinia.app.ui.launcher.repository.LauncherRepository
import com.fenvinia.app.ui.launcher.viewmodel.RootViewModel
import com.fenvinia.app.util.ArticleUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LauncherActivity : BaseActivity<RootViewModel, ActivityLauncherBinding>() {

    /**
     * Set only by startCountDown; it stays null for the banner and video modes, so the jump
     * button's dispose call does nothing there.
     */
    var countDownDisposable: Disposable? = null


    override fun initViews() {
        // The stored consent flag gates all startup work, so third-party SDKs are never
        // initialized before the user has agreed.
        if (SPUtil.getBoolean("sp_agree", false)) {
            agreeEnd()
        } else {
            showAgree()
        }

        // The listener is attached even while the consent dialog is up; the button becomes visible
        // only when a display mode makes it so.
        binding.btnJump.setOnClickListener {
            countDownDisposable?.dispose()
            goMain()
        }
    }

    private fun agreeEnd() {
        // Called both on later launches and right after the user taps agree, so SDK setup always
        // happens after consent is stored.
        ProjectApplication.initThirdPartySdks(application)
        launch {
            delay(1000)
            welcomeEnd()
        }
    }

    /**
     * Chooses the launch target from the intent data. Data with a non-empty artType opens that
     * article, data without it goes to the main screen, and no data at all loads the open-screen
     * content.
     */
    private fun welcomeEnd() {
        val uri = intent.data
        if (uri?.toString() != null) {
            val type = uri?.getQueryParameter("artType")
            val id = uri?.getQueryParameter("id")
            val artId = uri?.getQueryParameter("artId")
            if (!type.isNullOrEmpty()) {
                goArticle(type, id, artId)
            } else {
                goMain()
            }
        } else {
            // The request is made before the observers are attached; results reach the screen only
            // through the LiveData observed below.
            viewModel.getOpenScreen()
            viewModel.openScreenLiveData.observe(this, { info ->
                if (info == null) {
                    goMain()
                } else {
                    // Any type other than "1" through "4" skips the open screen.
                    when (info.type) {
                        "1" -> {
                            val path = Constant.filePath + "openScreen/" + info.id
                            // The SPUtil key is the local file path itself, and its stored value
                            // is compared with the current URL. A match means the file at that
                            // path is treated as the downloaded copy of this URL.
                            if (SPUtil.getString(path, "") == info.imageUrl) {
                                Glide.with(this).load(path).into(binding.ivLauncher)
                                binding.ivLauncher.visibility = View.VISIBLE
                                binding.ivLauncher.setOnClickListener {
                                    goWeb(info.linkUrl)
                                }
                                binding.btnJump.visibility = View.VISIBLE
                                startCountDown()
                            } else {
                                // The download runs without waiting, and this launch proceeds to
                                // the main screen with no image.
                                LauncherRepository.downLoadFile(info.imageUrl, path)
                                goMain()
                            }
                        }
                        "2" -> {
                            val localPath = Constant.filePath + "openScreen/" + info.id
                            // The banner's image URLs arrive as one comma-separated string.
                            val urlList = info.imageUrl?.split(",")
                            if (urlList != null && urlList.isNotEmpty()) {
                                // All images must be present. One unmatched index sends the code
                                // to the download branch, and no banner is shown.
                                if (getPicOver(urlList, localPath)) {
                                    binding.btnJump.visibility = View.VISIBLE
                                    val bannerItems = arrayListOf<BannerItem>()
                                    urlList.forEach {
                                        val item = LauncherImageInfo()
                                        item.imageUrl = it
                                        bannerItems.add(item)
                                    }
                                    binding.banner.visibility = View.VISIBLE
                                    binding.banner.setSelectAnimClass(ZoomInEnter::class.java)
                                        .setSource(bannerItems).setDelay(3)
                                        .setPeriod(3)
                                    binding.banner.startScroll()
                                    binding.banner.setOnItemClickL {
                                        goWeb(info.linkUrl)
                                    }
                                    // Holds the pending auto-exit from the last page so that
                                    // paging backward can cancel it.
                                    var job: Job? = null
                                    binding.banner.addOnPageChangeListener(object :
                                        ViewPager.OnPageChangeListener {
                                        override fun onPageScrollStateChanged(state: Int) {}

                                        override fun onPageScrolled(
                                            position: Int,
                                            positionOffset: Float,
                                            positionOffsetPixels: Int
                                        ) {
                                        }

                                        // Example: with three URLs, selecting position 2 schedules
                                        // goMain after 3000 ms; moving to position 0 or 1 before
                                        // then cancels it.
                                        override fun onPageSelected(position: Int) {
                                            if (position == bannerItems.size - 1) {
                                                job = launch {
                                                    delay(3000)
                                                    goMain()
                                                }
                                            } else {
                                                job?.cancel()
                                            }
                                        }

                                    })
                                } else {
                                    // Uses the same "$localPath/$index" key scheme that getPicOver
                                    // checks. Only the indexes whose stored value differs from
                                    // their URL are downloaded again.
                                    urlList.forEachIndexed { index, path ->
                                        val spPath = "$localPath/$index"
                                        if (SPUtil.getString(spPath, "") != path) {
                                            LauncherRepository.downLoadFile(path, spPath)
                                        }
                                    }
                                    goMain()
                                }
                            } else {
                                goMain()
                            }
                        }
                        "3" -> {
                            val path = Constant.filePath + "openScreen/" + info.id
                            // Same cache check as type "1", but Glide is told to decode the file
                            // as an animated GIF.
                            if (SPUtil.getString(path, "") == info.imageUrl) {
                                Glide.with(this).asGif().load(path)
                                    .into(binding.ivLauncher)
                                binding.ivLauncher.visibility = View.VISIBLE
                                binding.ivLauncher.setOnClickListener {
                                    goWeb(info.linkUrl)
                                }
                                binding.btnJump.visibility = View.VISIBLE
                                startCountDown()
                            } else {
                                LauncherRepository.downLoadFile(info.imageUrl, path)
                                goMain()
                            }
                        }
                        "4" -> {
                            // The video mode starts no countdown. It ends when playback completes,
                            // when the video is tapped, or when the jump button is pressed.
                            val path = Constant.filePath + "openScreen/" + info.id
                            if (SPUtil.getString(path, "") == info.imageUrl) {
                                binding.video.setVideoPath(path)
                                binding.video.start()
                                binding.video.visibility = View.VISIBLE
                                binding.video.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                                    goMain()
                                })
                                // A tap opens the main screen and then the link's viewer, and the
                                // link is logged first.
                                binding.video.setOnClickListener {

                                    logE(info.linkUrl)
                                    goMain()
                                    goWeb(info.linkUrl)
                                }
                                binding.video.visibility = View.VISIBLE
                                binding.btnJump.visibility = View.VISIBLE
                            } else {
                                LauncherRepository.downLoadFile(info.imageUrl, path)
                                goMain()
                            }
                        }
                        else -> goMain()
                    }
                }
            })
            // Any error reported by the view model sends the user to the main screen, so a failed
            // request never leaves the launcher showing.
            viewModel.throwableEvent.observe(this, {
                goMain()
            })
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {

        // Example: with count 3, ticks 0 to 3 map to 3, 2, 1 and 0, so the button label counts
        // down through four values over about three seconds.
        val count: Int = 3

        // RxLife ties the subscription to this activity's lifecycle, so the label updates stop
        // once the activity is gone.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((count + 1).toLong()) // 多取一次，倒计时才能显示到 0
            .map { tick -> count - tick } // 每一秒减一 也就是 第一秒的时候为 count - 0
            .observeOn(AndroidSchedulers.mainThread())
            .to(RxLife.to(this))
            .subscribe({ secondsLeft ->
                binding.btnJump.text = "${secondsLeft.toInt()}跳过"
            }, {
                it.message?.let { message -> Logger.e(message) }
            }, {
                // Completion after the last tick opens the main screen. An error only logs and
                // does not navigate.
                goMain()
            })
    }

    /**
     * Returns false as soon as any index's stored value differs from its URL, and true only when
     * every image has been stored.
     */
    private fun getPicOver(urlList: List<String>, localPath: String): Boolean {
        // Indexes are checked in list order, and the first mismatch returns at once.
        urlList.forEachIndexed { index, s ->
            if (SPUtil.getString("$localPath/$index", "") != s) {
                return false
            }
        }
        return true
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW for it. A null or empty link does
     * nothing.
     */
    private fun goWeb(linkUrl: String?) {
        linkUrl.let {
            if (it.isNullOrEmpty()) return
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
            startActivity(intent)
        }
    }

    /**
     * Navigates by the ARouter path and then finishes the launcher, so Back does not return to it.
     */
    fun goMain() {
        ARouter.getInstance().build("/ui/main/main").navigation()
        finish()
    }

    /**
     * Hands the deep-link values to ArticleUtil and finishes the launcher in the same way goMain
     * does.
     */
    private fun goArticle(type: String? = null, id: String? = null, artId: String? = null) {
        ArticleUtil.articleOpen(type, id, artId)
        finish()
    }

    /**
     * 显示用户同意协议dialog
     */
    private fun showAgree() {
        // The dialog uses the dialog_agree layout, sized by the 0.8 factor passed to DialogUtils.
        val dialog = DialogUtils.getInstance().getCenterDialog(this, R.layout.dialog_agree, 0.8)
        // Back and outside taps cannot dismiss the dialog, so one of its two buttons must be
        // chosen.
        dialog.setCancelable(false)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        val tv_left = dialog.findViewById<TextView>(R.id.tv_left)
        tv_left.text = "取消"
        // Declining closes every activity that AppManager tracks, and nothing is stored, so the
        // dialog appears again on the next start.
        tv_left.setOnClickListener {
            dialog.dismiss()
            AppManager.getAppManager().finishAllActivity()
        }
        val tv_right = dialog.findViewById<TextView>(R.id.tv_right)
        tv_right.text = "同意"
        // The flag is saved before agreeEnd runs, so later launches skip the dialog and go
        // straight to agreeEnd.
        tv_right.setOnClickListener {
            dialog.dismiss()
            SPUtil.putBoolean("sp_agree", true)
            agreeEnd()
        }
        val content =
            "请你务必审慎阅读、充分理解“服务协议”和“隐私政策“各条款，包括但不限于:" +
                    "为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。" +
                    "\n你可以在“设置\"中查看、变更、删除个人信息并管理你的授权。" +
                    "你可阅读《服务协议》和《隐私政策》了解详细信息。" +
                    "如你同意，请点击“同意”开始接受我们的服务。"
        val spannableString = SpannableStringBuilder()
        spannableString.append(content)
        // 用户协议
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/ui/common/web")
                    .withString("url", "https://cdn.app.example/other/serviceAgreement.html")
                    .withString("title", "用户协议").navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.them_color)
                ds.isUnderlineText = false //是否有下划线选项
            }
        }
        // The span range is a fixed character offset into content, so any edit to that text moves
        // the clickable area unless these offsets are updated too.
        spannableString.setSpan(span, 113, 119, 0)
        val span1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/ui/common/web")
                    .withString("url", "https://cdn.app.example/other/privacyAgreement.html")
                    .withString("title", "隐私声明").navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.them_color)
                ds.isUnderlineText = false //是否有下划线选项
            }
        }
        // Like the agreement span, these offsets must track the privacy-policy title inside
        // content.
        spannableString.setSpan(span1, 120, 126, 0)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.setText(spannableString, TextView.BufferType.SPANNABLE)
        dialog.show()
    }

    /**
     * Adds nothing beyond the base class's handling of the event.
     */
    override fun onEventMainThread(message: MessageEvent) {
        super.onEventMainThread(message)


    }

    override fun onDestroy() {
        // Stops the banner's automatic scrolling before the activity is destroyed.
        binding.banner.pauseScroll()
        super.onDestroy()
    }
}
