/*
 * Shows one video article with its paged comments. initViews shows a loading state, asks the view
 * model for the detail and registers observers. When the detail arrives it fills the player, text
 * and action buttons, but only if the article's artStatus is 9. The click handlers read
 * viewModel.detailLiveData's current value rather than keeping a copy. The adapter's curPos links
 * a comment's like tap to the later like result, and the player is reset on pause and destroy.
 */
package com.fenvinia.app.ui.video

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import cn.jzvd.Jzvd
import com.bs.base.bean.MessageEvent
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseRecyclerViewActivity
import com.fenvinia.app.databinding.ActivityVideoDetailBinding
import com.fenvinia.app.ui.article.adapter.CommentAdapter
import com.fenvinia.app.ui.article.model.CommentInfo
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.article.viewmodel.ArticleDetailViewModel
import com.fenvinia.app.ui.article.weight.CommentEditDialog
import com.fenvinia.app.ui.article.weight.showShareDialog
import com.fenvinia.app.util.ArticleRadioUtil
import com.fenvinia.app.util.BDEventUtil
import com.fenvinia.app.util.BUtil
import com.fenvinia.app.util.GlideHelper
import com.fenvinia.app.util.JZMediaExo
import org.json.JSONObject

@Route(path = ARouterPath.videoDetail)
class VideoDetailActivity : BaseRecyclerViewActivity<ArticleDetailViewModel, ActivityVideoDetailBinding>() {

    /**
     * Created on the first showComment call and reused after that; the success observer only
     * dismisses it.
     */
    var commentEditDialog: CommentEditDialog? = null
    /**
     * Built from the detail value at the first voice tap and reused on later taps.
     */
    var radioUtil: ArticleRadioUtil? = null

    /**
     * Sent to the detail, comment list, like, unlike and collection calls.
     */
    @Autowired(name = "id")
    @JvmField
    var id: String? = null
    /**
     * Without a name, the key is the field name; it goes with id to the detail, comment list and
     * collection calls.
     */
    @Autowired
    @JvmField
    var artId: String? = null

    override fun initAdapter() {
        mAdapter = CommentAdapter()
        // Only a tap on tv_liked for a comment not yet liked sends a request. curPos is stored
        // first so the like-result observer can find the item.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val info = mAdapter?.getItem(position) as CommentInfo
            (mAdapter as CommentAdapter).curPos = position
            if (view.id == R.id.tv_liked && !info.isLiked) {
                viewModel.hotCommentLiked(info.id, true)
            }
        }

        // Marks the item at curPos as liked and adds one to its count, so a zanNum of "4" becomes
        // "5", then redraws the whole list.
        viewModel.commentListLikeLiveData.observe(this, Observer {
            val info: CommentInfo = mAdapter?.getItem((mAdapter as CommentAdapter).curPos) as CommentInfo
            info.isLiked = true
            (mAdapter?.getItem((mAdapter as CommentAdapter).curPos) as CommentInfo).zanNum =
                ((mAdapter?.getItem((mAdapter as CommentAdapter).curPos) as CommentInfo).zanNum?.toInt()?.plus(1)).toString()
            mAdapter?.notifyDataSetChanged()
        })
    }

    /**
     * The page number comes from the base class's paging; it is forwarded with both ids.
     */
    override fun getData(page: Int) {
        viewModel.getLiveComment(id, artId, page)
    }

    override fun initViews() {
        super.initViews()

        // The empty-state settings must be set before call() applies them.
        recyclerViewUtils?.setShowEmpty(true)
        recyclerViewUtils?.setEmptyRes("", R.drawable.ic_empty_detail_comment)
        recyclerViewUtils?.call()

        titleView?.right_res?.setImageResource(R.drawable.ic_detail_voice)
        // Taps do nothing until a detail value exists.
        titleView?.right_res?.setOnClickListener {
            viewModel.detailLiveData.value?.let {
                if (radioUtil == null) {
                    radioUtil = ArticleRadioUtil(viewModel.detailLiveData.value!!)
                }
                radioUtil?.startRadio()
            }
        }

        // Loading stays on screen until the error observer or the detail observer replaces it.
        binding.loadViewDetail.showLoading()
        binding.loadViewDetail.emptyView.setBackgroundResource(R.color.white)
        viewModel.getVideoDetail(id, artId)

        viewModel.throwableEvent.observe(this, Observer {
            binding.loadViewDetail.showEmpty(getString(R.string.article_fail))
        })

        // A null artStatus or any value other than 9 shows the failure text and skips all setup
        // below.
        viewModel.detailLiveData.observe(this, Observer { info ->
            if (info.artStatus==null || info.artStatus!=9){
                binding.loadViewDetail.showEmpty(getString(R.string.article_fail))
                return@Observer
            }
            binding.loadViewDetail.showContent()
            binding.videoplayer.setUp(info.videoUrl, "", Jzvd.SCREEN_NORMAL, JZMediaExo::class.java)
            // Runs when playback starts: it reports the play, raises the local count (so "12"
            // becomes "13") and logs an event with the article's id and title.
            binding.videoplayer.startListener = {
                BUtil.addPlayNum(info)
                info.playNum = info.playNum.toInt().plus(1).toString()
                val jsonObject = JSONObject()
                jsonObject.put("id", viewModel.detailLiveData.value?.id)
                jsonObject.put("title", viewModel.detailLiveData.value?.title)
                BDEventUtil.appEvent("click_play_video", jsonObject)
            }
            binding.videoplayer.videoStyle = info.videoStyle
            GlideHelper.loadImage(this, binding.videoplayer.posterImageView, info.appImageOne)
            binding.tvDes.text = info.videoRemark
            binding.tvTime.text = info.publishTime
            binding.tvTitle.text = info.title
            // The string "1" marks collected; the same convention is used for isThumbs below.
            binding.ivCollection.setSelected("1" == info.isEnshrine)
            binding.tvNum.text = "浏览量 " + info.virtualReadNum
            // The view count is shown only when readShowType is 1.
            if (info.readShowType == 1) {
                binding.tvNum.setVisibility(View.VISIBLE)
            } else {
                binding.tvNum.setVisibility(View.GONE)
            }
            // The "来源：" prefix is light grey and the source name keeps the default colour.
            binding.tvSourceName.text = HtmlCompat.fromHtml(
                "<font color=\"#CCCCCC\">" + "来源：" + "</font>" + "<font >" + info.sourceName + "</font>",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            // These wire handlers and observers each time a detail value arrives that passes the
            // status check.
            initClick()
            initComment()
            initShare()

            // The voice button is shown only when the article has a radioUrl.
            if (info.radioUrl.isNullOrEmpty()) {
                titleView?.right_res?.visibility = View.GONE
            } else {
                titleView?.right_res?.visibility = View.VISIBLE
            }
            binding.ivLiked.setSelected("1" == info.isThumbs)
        })

        binding.ivTop.setOnClickListener { binding.slv.smoothScrollTo(0, 0) }
    }

    private fun initClick() {
        binding.ivLiked.setOnClickListener {
            if (!checkLogin(true)) return@setOnClickListener
            // If no detail has loaded, this check is skipped and the like goes ahead.
            if (viewModel.detailLiveData.value != null && !viewModel.detailLiveData.value!!.isZanOpen()) {
                toastError(getString(R.string.cannot_like))
                return@setOnClickListener
            }
            // The icon's state decides like or unlike. It flips before the server answers.
            if (!binding.ivLiked.isSelected) {
                viewModel.likedArticle(id, viewModel.detailLiveData.value?.artType)
                binding.ivLiked.setSelected(true)
            } else {
                viewModel.cancelLikedArticle(id)
                binding.ivLiked.setSelected(false)
            }
        }

        binding.ivCollection.setOnClickListener {
            if (!checkLogin(true)) return@setOnClickListener
            // The icon is not flipped here; it changes only when collectionLiveData emits.
            if (binding.ivCollection.isSelected) {
                //取消收藏
                viewModel.articleUnCollection(id, artId)
            } else {
                //收藏
                viewModel.articleCollection(id, artId, viewModel.detailLiveData.value?.artType)
            }
        }

        viewModel.collectionLiveData.observe(this, Observer {
            binding.ivCollection.setSelected(it)
        })
    }

    private fun initComment() {
        // After a comment posts, the dialog closes but is kept for reuse.
        viewModel.commentLiveData.observe(this, Observer {
            toastSuccess(getString(R.string.success_comment))
            commentEditDialog?.dismiss()
        })
        binding.tvComment.setOnClickListener {
            showComment()
        }
    }

    private fun showComment() {
        // The comment-closed check runs before the login check, so a closed article never asks the
        // user to log in.
        if (viewModel.detailLiveData.value != null && !viewModel.detailLiveData.value!!.isCommentOpen()) {
            toastError(getString(R.string.cannot_comment))
            return
        }
        if (!checkLogin(true)) return
        if (commentEditDialog == null) {
            commentEditDialog = CommentEditDialog(this)
            // The listener reads the detail when the text is sent, not when the dialog was built.
            commentEditDialog?.setListener { content: String ->
                viewModel.commentArticle(
                    viewModel.detailLiveData.value?.id,
                    viewModel.detailLiveData.value?.title,
                    content,
                    viewModel.detailLiveData.value?.artChannelId
                )
            }
        }
        commentEditDialog?.show()
    }

    private fun initShare() {
        binding.ivShare.setOnClickListener {
            val info = viewModel.detailLiveData.value
            // The fifth argument is left null; the title and the share and app images are taken
            // from the current detail.
            val shareModel =
                ShareModel(info?.artId, info?.shareUrl, info?.title, info?.shareImageUrl, null, info?.appImageOne)
            showShareDialog(shareModel, this)
        }
    }

    override fun onDestroy() {
        // Resetting before the base teardown releases the player while the views still exist.
        binding.videoplayer.reset()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the screen leaves the foreground, so returning does not resume
        // it.
        binding.videoplayer.reset()
    }

    override fun onEventMainThread(message: MessageEvent) {
        super.onEventMainThread(message)
        // Message type 106 opens the comment editor through showComment, so the same open and
        // login checks apply.
        if (message.msgType == 106) {
            showComment()
        }
    }
}
