/*
 * Shows an article's comment list in a dialog pinned to the screen bottom and four fifths of the
 * screen tall, with paging, a comment box and per-comment likes. The constructor sizes the window,
 * stores its arguments and then builds the views. Page requests go from the SuperRecyclerViewUtils
 * callback to the shared ArticleDetailViewModel, and that view model's list, error and refresh
 * events feed back into the utility.
 */
package com.fenvinia.app.ui.video.adapter

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bs.base.utils.SuperRecyclerViewUtils
import com.bs.base.utils.ToastUtil
import com.bs.base.widget.LoadDataLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.fenvinia.app.R
import com.fenvinia.app.base.BaseActivity
import com.fenvinia.app.ui.article.model.ArticleInfo
import com.fenvinia.app.ui.article.viewmodel.ArticleDetailViewModel
import com.fenvinia.app.ui.article.weight.CommentEditDialog

class FullVideoCommentDialog(
    context: Context,
    vm: ArticleDetailViewModel,
    item: ArticleInfo
) : Dialog(context, R.style.Dialog_Fullscreen) {

    /**
     * Set from the constructor's context by a cast, so the dialog must be created with a
     * BaseActivity; any other context throws ClassCastException.
     */
    private lateinit var mContext: BaseActivity<*, *> // 保存当前上下文
    lateinit var viewModel: ArticleDetailViewModel // ViewModel
    var recyclerViewUtils: SuperRecyclerViewUtils? = null // RecyclerView管理工具
    lateinit var info: ArticleInfo // 存储文章信息
    var refreshLayout: SmartRefreshLayout? =
        null // SmartRefreshLayout 用于下拉刷新和上拉加载

    var rvContent: RecyclerView? = null // 评论内容RecyclerView
    var loadLayout: LoadDataLayout? = null // 加载数据布局

    /**
     * Shared by the RecyclerView, the paging utility and the like handler.
     */
    var mAdapter: FullVideoCommentAdapter = FullVideoCommentAdapter()

    init {
        // 设置布局
        setContentView(R.layout.dialog_full_video_comment)

        // 获取Dialog的Window并设置动画、宽度、高度、透明度等属性
        val window: Window = this.window!!
        window.setWindowAnimations(R.style.Dialog_Bottom)
        val params: WindowManager.LayoutParams = window.attributes
        val dm = context.resources.displayMetrics
        val dialogWidth = dm.widthPixels
        // Multiplying before dividing keeps integer precision: a 2400 px tall screen gives
        // 2400*4/5 = 1920 px.
        val dialogHeight = dm.heightPixels * 4 / 5
        params.width = dialogWidth
        params.height = dialogHeight
        params.alpha = 1f
        window.attributes = params
        window.setGravity(Gravity.BOTTOM) // 设置对话框在底部显示

        setCanceledOnTouchOutside(true) // 设置点击对话框外部可关闭对话框

        // 初始化上下文、ViewModel和文章信息
        mContext = context as BaseActivity<*, *>
        viewModel = vm
        info = item

        // Runs last in init because initView needs the content view and at once uses mContext and
        // viewModel to register observers; the lateinit fields would throw if read before
        // assignment.
        initView() // 初始化视图
    }

    // 初始化视图
    private fun initView() {
        // 设置点击事件：关闭按钮，关闭对话框
        this.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // 设置点击事件：评论按钮，弹出评论框
        this.findViewById<TextView>(R.id.tv_comment).setOnClickListener {
            // 判断评论是否开启
            if (!info.isCommentOpen()) {
                // A closed comment section stops the tap here, before the login check is ever
                // reached.
                mContext.toastError(mContext.getString(R.string.cannot_comment))
                return@setOnClickListener
            }
            // 判断是否登录
            if (!mContext.checkLogin(true)) {
                return@setOnClickListener
            }
            // 弹出评论框
            val commentEditDialog = CommentEditDialog(mContext)
            // The lambda receives the typed text; the request is started, the edit box closed and
            // the success toast shown in one step, without waiting for the request's outcome.
            commentEditDialog.setListener { comment ->
                // 发送评论
                viewModel.commentArticle(
                    info.artId,
                    info.title,
                    comment,
                    info.id
                )
                commentEditDialog.dismiss()
                ToastUtil.showNormal(mContext.getString(R.string.success_comment))
            }
            commentEditDialog.show()
        }

        // 绑定布局中的控件
        refreshLayout = findViewById(com.bs.base.R.id.refresh_layout)
        rvContent = findViewById(com.bs.base.R.id.rv_content)
        loadLayout = findViewById(com.bs.base.R.id.load_view)
        rvContent?.adapter = mAdapter

        // 使用 SuperRecyclerViewUtils 管理下拉刷新和上拉加载
        recyclerViewUtils =
            SuperRecyclerViewUtils(rvContent, refreshLayout, loadLayout, mAdapter,
                object : SuperRecyclerViewUtils.CallBack {
                    // Each requested page uses the same ids and fixed other arguments; results
                    // come back only through listEvent below, not through this callback.
                    override fun onLoadMore(page: Int) {
                        viewModel.commentList(
                            info.id,
                            info.artId,
                            "2",
                            page,
                            10
                        )
                    }

                    override fun onFinish(page: Int, t: Any?) {}

                    override fun isPaging(): Boolean {
                        return true
                    }
                })
        recyclerViewUtils?.setRecyclerViewForList(mContext, R.color.gray_f2, 0)
        recyclerViewUtils?.setEmptyRes("暂无内容", R.drawable.ic_empty_common)

        // 观察ViewModel中的数据变化，更新UI
        viewModel.listEvent.observe(mContext, Observer {
            // Null values are ignored; a non-null result goes to the utility and its total
            // replaces the header, e.g. a total of 12 shows 评论 12.
            it?.let {
                recyclerViewUtils?.requestSuccess(it)
                findViewById<TextView>(R.id.tvCount).text = "评论 ${it.total}"
            }
        })
        viewModel.throwableEvent.observe(mContext, Observer {
            recyclerViewUtils?.requestFailed(it)
        })

        // 检查刷新事件，刷新列表
        viewModel.refreshListEvent.observe(mContext, Observer {
            recyclerViewUtils?.call()
        })

        // 点赞评论
        this.mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = this.mAdapter.getItem(position)
            // Only an unliked comment is acted on: it is marked liked and redrawn at once, before
            // the request returns, and later taps on it do nothing.
            if (!bean.isLiked) {
                viewModel.hotCommentLiked(bean.id, true)
                bean.isLiked = true
                this.mAdapter.notifyItemChanged(position)
            }
        }

        // 加载初始评论数据
        recyclerViewUtils?.call()
    }
}
