/*
 * Holds one page of a paged list response: the items plus total count, page number, page size and
 * page count. SuperRecyclerViewUtils.requestSuccess reads list, pageSize and total to decide
 * whether more pages remain. A pageSize or total of 0 switches off its check.
 */
package com.bs.base.http;

import java.util.List;

/**
 * 分页列表数据
 */
public class BaseListBean<T> {
    /**
     * May be null; SuperRecyclerViewUtils treats a null list as an empty page.
     */
    private List<T> list;
    private int total;
    private int pageNum;
    private int pageSize;
    private int pages;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
