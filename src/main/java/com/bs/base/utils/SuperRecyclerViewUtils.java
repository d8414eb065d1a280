/*
 * Drives a paged list. call(), pull-to-refresh and load-more all go through load(), which records
 * the page and passes it to CallBack.onLoadMore. The owner reports each outcome with
 * requestSuccess or requestFailed. The page field is the only link between a request and its
 * reply, so each reply must be for the page most recently requested. Success replaces or appends
 * adapter data and sets the footer to more or no-more. Failure rolls the page back so the next
 * pull retries it. The LoadDataLayout switches between loading, content and empty or error, and
 * the empty view's texts are put back after an error.
 */
package com.bs.base.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.base.http.BaseListBean;
import com.bs.base.http.ThrowableExpandKt;
import com.bs.base.widget.LoadDataLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表管理：下拉刷新、上拉加载分页、空页面与错误页面
 */
public class SuperRecyclerViewUtils {

    /**
     * Implemented by the owner. onLoadMore starts a request, and isPaging is read on every
     * first-page load and every successful reply.
     */
    public interface CallBack {
        /**
         * 请求第page页（从1开始）
         */
        void onLoadMore(int page);

        /**
         * 第page页请求结束，t为列表数据或异常
         */
        void onFinish(int page, Object t);

        /**
         * 是否分页，false时不能上拉加载
         */
        boolean isPaging();
    }

    private final RecyclerView recyclerView;
    private final SmartRefreshLayout refreshLayout;
    private final LoadDataLayout loadLayout;
    private final BaseQuickAdapter<?, ?> adapter;
    private final CallBack callBack;

    /**
     * The page of the request in flight, or of the last one loaded; starts at 1.
     */
    private int page = 1;
    // 第1页为空时是否显示空页面
    private boolean showEmpty = true;
    /**
     * Built by setRecyclerViewForList and null until then.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Overrides the empty-page text when set; null means defaultEmptyText is used.
     */
    private String emptyText;
    @DrawableRes
    private int emptyRes;
    // 空页面原有的文案，错误页面之后恢复
    private CharSequence defaultEmptyText;
    // 重试按钮没有文案时，错误页面给它设置的文案
    private boolean retryTextSet;

    /**
     * Any of the four view and adapter arguments may be null, and each feature is skipped when its
     * part is missing. callBack is required.
     */
    public SuperRecyclerViewUtils(RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                  LoadDataLayout loadLayout, BaseQuickAdapter<?, ?> adapter, CallBack callBack) {
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.loadLayout = loadLayout;
        this.adapter = adapter;
        this.callBack = callBack;
        if (refreshLayout != null) {
            // Pull-to-refresh always restarts at page 1 without the loading view. Load-more asks
            // for the page after the current one.
            refreshLayout.setOnRefreshListener(layout -> load(1));
            refreshLayout.setOnLoadMoreListener(layout -> load(page + 1));
        }
        if (loadLayout != null) {
            // Captured once so requestSuccess can restore it when no custom emptyText is set.
            defaultEmptyText = loadLayout.getTvEmpty().getText();
            // Retry reruns the full first-page load, including the loading view.
            loadLayout.getTvRetry().setOnClickListener(v -> call());
        }
    }

    /**
     * 首次加载或重新加载第1页，显示加载中
     */
    public void call() {
        if (loadLayout != null) loadLayout.showLoading();
        load(1);
    }

    private void load(int page) {
        // Recorded before calling out, so the reply handlers know which page was requested.
        this.page = page;
        if (page == 1 && refreshLayout != null) {
            // A first-page load clears an earlier no-more-data state and re-reads isPaging, so a
            // list that had ended can page again after a refresh.
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(callBack.isPaging());
        }
        callBack.onLoadMore(page);
    }

    /**
     * 第1页替换数据，之后的页追加；数据不足一页、达到总数或不分页时结束上拉加载
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void requestSuccess(BaseListBean<?> bean) {
        // A null bean or null list is handled as an empty page.
        List<?> list = bean == null || bean.getList() == null ? new ArrayList<>() : bean.getList();
        if (adapter != null) {
            // Raw casts are needed because the adapter's item type is a wildcard, so the items
            // passed in must match the adapter's type.
            if (page == 1) ((BaseQuickAdapter) adapter).setList(list);
            else ((BaseQuickAdapter) adapter).addData((List) list);
        }
        // Counts every item loaded so far, or only this page when there is no adapter.
        int size = adapter != null ? adapter.getData().size() : list.size();
        // Example with pageSize 10 and total 25: after page 2 the size is 20 and more remain. Page
        // 3 brings 5 items, and both 5 < 10 and 25 >= 25 end paging. An empty page always ends.
        boolean end = !callBack.isPaging() || list.isEmpty()
                || (bean != null && bean.getPageSize() > 0 && list.size() < bean.getPageSize())
                || (bean != null && bean.getTotal() > 0 && size >= bean.getTotal());
        if (refreshLayout != null) {
            // Only a first page closes the refresh header; the footer is closed below.
            if (page == 1) refreshLayout.finishRefresh();
            // Non-paging lists switch load-more off instead of showing the no-more footer.
            if (!callBack.isPaging()) refreshLayout.setEnableLoadMore(false);
            else if (end) refreshLayout.finishLoadMoreWithNoMoreData();
            else refreshLayout.finishLoadMore();
        }
        if (loadLayout != null) {
            // The empty view appears only for an empty first page; an empty later page keeps the
            // loaded content visible.
            if (page == 1 && size == 0 && showEmpty) {
                // Clears the retry text only when requestFailed added it, leaving text the layout
                // already had untouched.
                if (retryTextSet) {
                    loadLayout.getTvRetry().setText("");
                    retryTextSet = false;
                }
                // A custom text is used if set, otherwise the text captured in the constructor.
                loadLayout.setEmptyText(emptyText != null ? emptyText : String.valueOf(defaultEmptyText));
                if (emptyRes != 0) loadLayout.setEmptyRes(emptyRes);
                loadLayout.showEmpty();
            } else {
                loadLayout.showContent();
            }
        }
        // Reports the page just handled; success does not change page.
        callBack.onFinish(page, bean);
    }

    /**
     * 第1页失败显示错误页面（可重试），之后的页提示错误并结束本次上拉加载
     */
    public void requestFailed(Throwable throwable) {
        // getMsg is only called for a non-null throwable, and ToastUtil ignores a null or empty
        // message.
        String msg = throwable == null ? null : ThrowableExpandKt.getMsg(throwable);
        // Captured before the decrement below, so onFinish reports the page that failed.
        int failedPage = page;
        if (page == 1) {
            // finishRefresh(false) marks the refresh as failed.
            if (refreshLayout != null) refreshLayout.finishRefresh(false);
            if (loadLayout != null) {
                TextView retry = loadLayout.getTvRetry();
                // Adds a retry text only when the layout has none, and records that so the next
                // empty page can clear it.
                if (retry.getText().length() == 0) {
                    retry.setText("点击重试");
                    retryTextSet = true;
                }
                retry.setVisibility(View.VISIBLE);
                loadLayout.showEmpty(msg);
            } else {
                // Without a LoadDataLayout, a first-page error only shows as a toast.
                ToastUtil.INSTANCE.showError(msg);
            }
        } else {
            // Rolls the page back so the next load-more asks for the same page. For example,
            // failing page 3 sets page to 2, and the next pull requests 3 again.
            page--;
            if (refreshLayout != null) refreshLayout.finishLoadMore(false);
            ToastUtil.INSTANCE.showError(msg);
        }
        callBack.onFinish(failedPage, throwable);
    }

    /**
     * 竖向列表，dividerHeight（dp）大于0时添加分割线
     */
    public void setRecyclerViewForList(Context context, @ColorRes int dividerColor, int dividerHeight) {
        // The manager is created even when recyclerView is null.
        linearLayoutManager = new LinearLayoutManager(context);
        if (recyclerView == null) return;
        recyclerView.setLayoutManager(linearLayoutManager);
        if (dividerHeight > 0) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ContextCompat.getColor(context, dividerColor));
            // The drawable's height is the divider thickness that DividerItemDecoration uses for
            // vertical lists, so 1dp at density 3 gives a 3px line.
            drawable.setSize(0, DensityUtil.INSTANCE.dp2px(context, dividerHeight));
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(drawable);
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * Also stored in fields, so requestSuccess reapplies them after an error page.
     */
    public void setEmptyRes(String text, @DrawableRes int res) {
        emptyText = text;
        emptyRes = res;
        if (loadLayout != null) {
            loadLayout.setEmptyText(text);
            loadLayout.setEmptyRes(res);
        }
    }

    public void setEmptyText(String text) {
        emptyText = text;
        if (loadLayout != null) loadLayout.setEmptyText(text);
    }

    /**
     * 关闭下拉刷新
     */
    public void closeRefresh() {
        if (refreshLayout != null) refreshLayout.setEnableRefresh(false);
    }

    public boolean getShowEmpty() {
        return showEmpty;
    }

    public void setShowEmpty(boolean showEmpty) {
        // false keeps the content shown when the first page is empty.
        this.showEmpty = showEmpty;
    }

    public RecyclerView.LayoutManager getLinearLayoutManager() {
        // Falls back to the RecyclerView's own manager when setRecyclerViewForList was never
        // called.
        if (linearLayoutManager == null && recyclerView != null) return recyclerView.getLayoutManager();
        return linearLayoutManager;
    }
}
