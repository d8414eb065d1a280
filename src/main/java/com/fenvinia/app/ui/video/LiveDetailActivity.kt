/*
 * Shows one live-stream item. initViews asks ArticleDetailViewModel for the detail using the
 * routed id and artId, and a load view covers the screen until either data or an error arrives.
 * The detailLiveData observer then fills the player, header, tabs and counters. The like, collect,
 * comment and share handlers read the latest detail from detailLiveData when tapped, so a tap
 * before loading finishes sees null fields. Playback is released on pause and on destroy, and an
 * event-bus message can open the comment dialog.
 */
package com.fenvinia.app.ui.video

import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.bs.base.bean.MessageEvent
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.databinding.ActivityLiveDetailBinding
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.article.viewmodel.ArticleDetailViewModel
import com.fenvinia.app.ui.article.weight.CommentEditDialog
import com.fenvinia.app.ui.article.weight.showShareDialog
import com.fenvinia.app.util.BDEventUtil
import com.fenvinia.app.util.BUtil
import com.fenvinia.app.util.GlideHelper
import com.fenvinia.app.util.JZMediaExo
import com.fenvinia.app.util.TextPageAdapter
import org.json.JSONObject

@Route(path = ARouterPath.liveDetail)
class LiveDetailActivity : BaseActivity<ArticleDetailViewModel, ActivityLiveDetailBinding>() {


    /**
     * Set from the intent extra "id". It is passed to the detail, like, unlike, collect and
     * master-tab calls.
     */
    @JvmField
    var id: String? = null

    @JvmField
    var artId: String? = null

    /**
     * Created on the first allowed comment tap and reused after that, so its submit listener is
     * attached only once.
     */
    var commentEditDialog: CommentEditDialog? = null

    override fun initViews() {
        titleView?.setTitleWhite("详情")

        binding.loadView.showLoading()

        // Requested before the observers are attached. LiveData hands the latest value to a new
        // observer, so a fast response is not lost.
        viewModel.getVideoDetail(id, artId)

        // Any error from the view model replaces the loading view with the failure message, and
        // the error payload is ignored.
        viewModel.throwableEvent.observe(this) {
            binding.loadView.showEmpty(getString(R.string.article_fail))
        }
        viewModel.detailLiveData.observe(this) {
            val artStatus = it.artStatus
            // Only artStatus 9 renders content. A null or any other status shows the same failure
            // state as an error.
            if (null == artStatus || artStatus != 9) {
                binding.loadView.showEmpty(getString(R.string.article_fail))
                return@observe
            }

            binding.loadView.showContent()

            binding.videoplayer.setUp(
                it.liveUrl,
                "", Jzvd.SCREEN_NORMAL, JZMediaExo::class.java
            )
            // Each play start reports through BUtil and raises the lambda argument's playNum text
            // by one, for example "41" becomes "42". toInt throws on non-numeric text. It then
            // logs click_play_video with the id and title, re-read from detailLiveData.
            binding.videoplayer.startListener = {
                BUtil.addPlayNum(it)
                it.playNum = (it.playNum.toInt() + 1).toString()
                val json = JSONObject()
                json.put("id", viewModel.detailLiveData.value?.id)
                json.put("title", viewModel.detailLiveData.value?.title)
                BDEventUtil.appEvent("click_play_video", json)
            }
            binding.videoplayer.videoStyle = it.videoStyle

            GlideHelper.loadImage(this, binding.videoplayer.posterImageView, it.appImageOne)

            binding.tvTitle.text = it.title
            // Only "1" selects the collection icon. Any other value, including null, shows it as
            // not collected.
            binding.ivCollection.isSelected = ("1" == it.isEnshrine)
            // The pager is rebuilt on every detail emission, with new fragment instances built
            // from the current value.
            initTab()

            // 未开播
            if (it.liveStatus == 0) {
                // liveStatus 0 swaps the player for a static cover image. Any other status leaves
                // the player visible.
                binding.videoplayer.visibility = View.GONE
                binding.ivVideoCover.visibility = View.VISIBLE
                GlideHelper.loadImage(this, binding.ivVideoCover, it.appImageOne)
            }

            binding.tvTime.text = it.publishTime
            binding.tvNum.text = "浏览量 ${it.virtualReadNum}"
            // Only readShowType 1 shows the view count; any other value hides it.
            if (it.readShowType == 1) {
                binding.tvNum.visibility = View.VISIBLE
            } else {
                binding.tvNum.visibility = View.GONE
            }
            binding.ivLiked.isSelected = it.isThumbs == "1"
        }


        initClick()
        initComment()
        initShare()
    }

    private fun initTab() {
        val detail = viewModel.detailLiveData.value
        // The order must match titleList: master, chat room, introduction. The first two fragments
        // get the whole detail, and the introduction gets only liveRemark, with null turned into
        // empty text.
        val fragmentList = mutableListOf(
            LiveMasterFragment.newInstance(1, id, artId, viewModel.detailLiveData.value),
            LiveCommentFragment.newInstance(viewModel.detailLiveData.value),
            LiveIntroductionFragment.newInstance(detail?.liveRemark.orEmpty())
        )
        val titleList = mutableListOf(
            "主播间", "聊天室", "简介"
        )
        val adapter = TextPageAdapter(supportFragmentManager, fragmentList as MutableList<Fragment>, titleList)
        binding.vpLive.adapter = adapter
        // Keeping all three pages alive means switching tabs never recreates a fragment.
        binding.vpLive.offscreenPageLimit = fragmentList.size
        binding.tabLive.setupWithViewPager(binding.vpLive)
    }

    private fun initClick() {
        binding.ivLiked.setOnClickListener {
            if (!checkLogin(true)) return@setOnClickListener
            // Only an explicit false blocks the tap, so a null detail passes this check.
            if (viewModel.detailLiveData.value?.isZanOpen() == false) {
                toastError(getString(R.string.cannot_like))
                return@setOnClickListener
            }
            // The icon's state decides like or unlike. It flips at once, without waiting for the
            // request.
            if (!binding.ivLiked.isSelected) {
                val data = viewModel.detailLiveData.value
                viewModel.likedArticle(id, data?.artType)
                binding.ivLiked.isSelected = true
            } else {
                viewModel.cancelLikedArticle(id)
                binding.ivLiked.isSelected = false
            }
        }

        binding.ivCollection.setOnClickListener {
            if (!checkLogin(true)) return@setOnClickListener
            // The collection icon is not flipped here. It changes only when collectionLiveData
            // posts the new state.
            if (binding.ivCollection.isSelected) {
                viewModel.articleUnCollection(id, artId)
            } else {
                val artType = viewModel.detailLiveData.value?.artType
                viewModel.articleCollection(id, artId, artType)
            }
        }
        viewModel.collectionLiveData.observe(this) {
            binding.ivCollection.isSelected = it
        }
    }

    private fun initComment() {
        // Every posted comment result shows a success toast and closes the dialog. The posted
        // value itself is unused.
        viewModel.commentLiveData.observe(this) {
            toastSuccess(getString(R.string.success_comment))
            commentEditDialog?.dismiss()
        }
        binding.tvComment.setOnClickListener {
            showComment()
        }
    }

    private fun showComment() {
        // This check runs before the login check, so closed comments never trigger a login prompt.
        // A null detail passes.
        if (viewModel.detailLiveData.value?.isCommentOpen() == false) {
            toastError(getString(R.string.cannot_comment))
            return
        }
        if (!checkLogin(true)) return
        if (commentEditDialog == null) {
            commentEditDialog = CommentEditDialog(this@LiveDetailActivity).apply {
                setListener {
                    // The detail is read at submit time, not when the dialog is created, so the
                    // latest loaded item is used.
                    val detail = viewModel.detailLiveData.value
                    viewModel.commentArticle(
                        detail?.id,
                        detail?.title,
                        it,
                        detail?.artChannelId
                    )
                }
            }
        }
        commentEditDialog?.show()
    }

    private fun initShare() {
        binding.ivShare.setOnClickListener {
            // Both share buttons build the same ShareModel. Its artId comes from the loaded
            // detail, not from the routed artId field.
            val detail = viewModel.detailLiveData.value
            val shareModel = ShareModel(
                detail?.artId,
                detail?.shareUrl,
                detail?.title,
                detail?.shareImageUrl,
                null,
                detail?.appImageOne
            )
            showShareDialog(shareModel, this)
        }
        titleView?.right_res?.setImageResource(R.drawable.ic_detail_share)
        titleView?.right_res?.visibility = View.VISIBLE
        titleView?.right_res?.setOnClickListener {
            val detail = viewModel.detailLiveData.value
            val shareModel = ShareModel(
                detail?.artId,
                detail?.shareUrl,
                detail?.title,
                detail?.shareImageUrl,
                null,
                detail?.appImageOne
            )
            showShareDialog(shareModel, this)
        }
    }

    override fun onDestroy() {
        JzvdStd.releaseAllVideos()
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        // Playback is released on every pause, so returning to the screen does not resume the
        // video.
        Jzvd.releaseAllVideos()
    }

    override fun onEventMainThread(message: MessageEvent) {
        super.onEventMainThread(message)
        // Type 106 opens the comment input through the same open and login checks as the comment
        // button.
        if (message.msgType == 106) {
            showComment()
        }
    }

}
