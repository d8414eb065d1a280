/*
 * Shows one article, found by id and artId, as a WebView body with header views above and a paged
 * comment list below that comes from the base recycler-view activity through getData. initViews
 * wires everything once. initDetail requests the article, and its observer fills the views and
 * calls recyclerViewUtils.call() only when artStatus is 9; any other status shows a failure
 * message instead. The like, collect, comment and share handlers read the cached detailLiveData
 * value at click time, so before the detail arrives they pass null fields. The loading view moves
 * from loading to content when the WebView reports full progress.
 */
package com.fenvinia.app.ui.article

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fenvinia.app.config.ARouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bs.base.utils.SPUtil
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseRecyclerViewActivity
import com.fenvinia.app.databinding.ActivityArticleDetailBinding
import com.fenvinia.app.ui.article.adapter.ArticleAdapter
import com.fenvinia.app.ui.article.adapter.CommentAdapter
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.model.CommentInfo
import com.fenvinia.app.ui.article.model.ShareModel
import com.fenvinia.app.ui.article.viewmodel.ArticleDetailViewModel
import com.fenvinia.app.ui.article.weight.CommentEditDialog
import com.fenvinia.app.ui.article.weight.showShareDialog
import com.fenvinia.app.util.ArticleRadioUtil
import com.fenvinia.app.util.ArticleUtil
import com.fenvinia.app.util.BDEventUtil
import com.fenvinia.app.util.BUtil
import com.fenvinia.app.util.MyWebViewClient
import org.json.JSONObject

@Route(path = ARouterPath.articleDetail)
class ArticleDetailActivity : BaseRecyclerViewActivity<ArticleDetailViewModel, ActivityArticleDetailBinding>() {
    /**
     * Sent as the article id to the detail and comment requests, and as the only id for like and
     * cancel-like.
     */
    @Autowired
    @JvmField
    var id: String? = null
    @Autowired
    @JvmField
    var artId: String? = null
    var radioUtil: ArticleRadioUtil? = null
    var commentEditDialog: CommentEditDialog? = null

    override fun initAdapter() {
        mAdapter = CommentAdapter()
        // curPos is stored on every child click, but only a tap on tv_liked of a comment not yet
        // liked sends hotCommentLiked(item.id, true).
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter?.getItem(position) as CommentInfo
            (mAdapter as CommentAdapter).curPos = position
            // 点赞
            if (view.id == R.id.tv_liked && !item.isLiked) {
                viewModel.hotCommentLiked(item.id, true)
            }
        }
        // The Boolean is ignored. The comment at curPos is marked liked and its count goes up by
        // one, so "12" becomes "13". A null zanNum becomes the text "null", and non-numeric text
        // makes toInt throw.
        viewModel.commentListLikeLiveData.observe(this, Observer<Boolean> {
            (mAdapter?.getItem((mAdapter as CommentAdapter).curPos) as CommentInfo).isLiked = true
            (mAdapter?.getItem((mAdapter as CommentAdapter).curPos) as CommentInfo).zanNum =
                (mAdapter?.getItem((mAdapter as CommentAdapter).curPos) as CommentInfo).zanNum?.toInt()
                    ?.plus(1).toString()
            mAdapter?.notifyDataSetChanged()
        })
    }

    /**
     * Each page asks for 10 comments; "2" is passed through unchanged.
     */
    override fun getData(page: Int) {
        viewModel.commentList(id, artId, "2", page, 10)

    }

    override fun initViews() {
        super.initViews()
        recyclerViewUtils?.setShowEmpty(true)
        recyclerViewUtils?.setEmptyRes("", R.drawable.ic_empty_detail_comment)
        recyclerViewUtils?.closeRefresh()

        // initDetail runs first, so the detail request goes out before the click, share and
        // WebView setup.
        titleView?.setTitleWhite()
        initDetail()
        initComment()
        initShare()
        initWebView()
        initClick()
    }

    private fun initDetail() {
        viewModel.getArticleInfo(id, artId)
        // The show_newsdetail event with id and title is logged before the status check, so
        // articles that fail to display are logged as well.
        viewModel.detailLiveData.observe(this, Observer<ArticleInfo> {
            val jsonObject = JSONObject()
            jsonObject.put("id", it.id)
            jsonObject.put("title", it.title)
            BDEventUtil.appEvent("show_newsdetail", jsonObject)
            // Only status 9 is displayed. For any other status the comment list is never loaded
            // and the loading view shows the failure text.
            if (it.artStatus != 9) {
                binding.loadDetail.showEmpty(getString(R.string.article_fail))
                return@Observer
            }

            recyclerViewUtils?.call()

            // The HTML goes through BUtil.getHtmlData and is loaded with a null base URL, so
            // relative paths in the content do not resolve against any site.
            val html = BUtil.getHtmlData(it.content)
            binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            binding.tvTitle.text = it.title
            // The source name gets a grey label in front of it.
            binding.tvSourceName.text = HtmlCompat.fromHtml(
                "<font color=\"#CCCCCC\">来源：</font>" +
                        "<font >${it.sourceName}</font>",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            binding.tvTime.text = it.publishTime

            // The collect icon is selected only when isEnshrine is exactly "1".
            binding.ivCollection.isSelected = "1" == it.isEnshrine
            if (it.description.isNullOrEmpty()) {
                binding.tvDes.visibility = View.GONE
            } else {
                binding.tvDes.visibility = View.VISIBLE
                binding.tvDes.text = it.description
            }
            // Only the label changes here; the tvComment click handler checks isCommentOpen again
            // before it opens the editor.
            if (!it.isCommentOpen()) {
                binding.tvComment.text = getString(R.string.cannot_comment)
            }
            // The view count shows virtualReadNum, and only when readShowType is 1.
            if (it.readShowType == 1) {
                binding.tvNum.text = "浏览量 ${it.virtualReadNum}"
                binding.tvNum.visibility = View.VISIBLE
            } else {
                binding.tvNum.visibility = View.GONE
            }
            binding.ivLiked.isSelected = it.isThumbs == "1"
        })
        // Loading stays visible until the WebView reaches progress 100, or until a failure status
        // or articleFailLiveData switches it to the empty state.
        binding.loadDetail.showLoading()
        viewModel.articleFailLiveData.observe(this, Observer<Throwable> {
            binding.loadDetail.showEmpty(getString(R.string.article_fail))
        })
    }

    private fun initClick() {
        binding.ivLiked.setOnClickListener {
            if (!checkLogin(true)) {
                return@setOnClickListener
            }
            // The zan check applies only once the detail has loaded; before that, the tap goes on
            // to the request.
            if (viewModel.detailLiveData.value != null && !viewModel.detailLiveData.value!!.isZanOpen()) {
                toastError(getString(R.string.cannot_like))
                return@setOnClickListener
            }
            // The icon is flipped straight after the request is sent and is not reset from any
            // result.
            if (!binding.ivLiked.isSelected) {
                val info = viewModel.detailLiveData.value
                viewModel.likedArticle(id, info?.artType)
                binding.ivLiked.isSelected = true
            } else {
                viewModel.cancelLikedArticle(id)
                binding.ivLiked.isSelected = false
            }
        }
        binding.ivCollection.setOnClickListener {
            if (!checkLogin(true)) {
                return@setOnClickListener
            }

            // Unlike liking, the icon is not flipped here; collectionLiveData sets it from the
            // request result.
            if (binding.ivCollection.isSelected) {
                viewModel.articleUnCollection(id, artId)
            } else {
                val info = viewModel.detailLiveData.value
                viewModel.articleCollection(id, artId, info?.artType)
            }
        }
        viewModel.collectionLiveData.observe(this, Observer<Boolean> {
            binding.ivCollection.isSelected = it
        })
        binding.ivTop.setOnClickListener {
            binding.slv.smoothScrollTo(0, 0)
        }

    }

    private fun initComment() {
        // On success the shared dialog is dismissed but kept, so the next tap shows the same
        // instance again.
        viewModel.commentLiveData.observe(this, Observer<Boolean> {
            toastSuccess(getString(R.string.success_comment))
            if (commentEditDialog != null)
                commentEditDialog!!.dismiss()
        })
        binding.tvComment.setOnClickListener {
            // Here the comment-open check comes before the login check, the reverse of the like
            // handler.
            if (viewModel.detailLiveData.value != null && !viewModel.detailLiveData.value!!.isCommentOpen()) {
                toastError(getString(R.string.cannot_comment))
                return@setOnClickListener
            }
            if (!checkLogin(true)) {
                return@setOnClickListener
            }
            // The dialog and its listener are made once. The listener reads detailLiveData when a
            // comment is submitted, not when the dialog is created.
            if (commentEditDialog == null) {
                commentEditDialog = CommentEditDialog(this@ArticleDetailActivity)
                commentEditDialog!!.setListener {
                    viewModel.commentArticle(
                        viewModel.detailLiveData.value?.artId,
                        viewModel.detailLiveData.value?.title,
                        it,
                        viewModel.detailLiveData.value?.id
                    )
                }
            }

            commentEditDialog?.show()
        }
    }

    private fun initShare() {
        binding.ivShare?.setOnClickListener {
            // Built from the detail cached at tap time, so every field is null if the article has
            // not loaded; the fifth argument is always null.
            val shareModel = ShareModel(
                viewModel.detailLiveData.value?.artId,
                viewModel.detailLiveData.value?.shareUrl,
                viewModel.detailLiveData.value?.title,
                viewModel.detailLiveData.value?.shareImageUrl,
                null,
                viewModel.detailLiveData.value?.appImageOne
            )
            shareModel.showShareDialog(this@ArticleDetailActivity)
        }
    }


    private fun initAboutPush() {
        val pushAdapter = ArticleAdapter()
        pushAdapter.setOnItemClickListener { adapter, view, position ->
            val item = pushAdapter.getItem(position)
            ArticleUtil.articleOpen(item?.artType, item?.id, item?.artId)
        }
        binding.rvAboutPush.adapter = pushAdapter
        binding.rvAboutPush.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewModel.relatedArticleLiveData.observe(this, Observer<List<ArticleInfo>> {
            pushAdapter.setList(it)
        })
    }

    private fun initWebView() {
        binding.webView.webViewClient = MyWebViewClient()
        // Combined with javaScriptEnabled, this lets page scripts call BUtil.ArticleJsCallBack
        // through the name articleJs.
        binding.webView.addJavascriptInterface(BUtil.ArticleJsCallBack(), "articleJs")
        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        // The stored text factor becomes a percentage, so 1.2 gives 120 and the default 1f gives
        // 100.
        webSettings.textZoom = (SPUtil.getFloat("sp_all_text_size", 1f) * 100).toInt()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    if (binding.loadDetail == null)
                        return
                    binding.loadDetail.showContent()
                }
            }
        }
        binding.webView.setOnLongClickListener(View.OnLongClickListener {
            val hitTestResult = binding.webView.hitTestResult
            val type = hitTestResult.type
            // Only image hits open BUtil's image dialog, using the image URL in extra. The handler
            // always returns false, so the WebView's own long-press handling still runs.
            if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                val extra = hitTestResult.extra
                if (extra == null) return@OnLongClickListener false
                BUtil.showH5ImageDialog(this, extra)
            }
            return@OnLongClickListener false
        })
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's history and closes the screen only when there is
        // no page to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
            super.onBackPressed()
        }
    }
}
