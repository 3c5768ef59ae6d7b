/*
 * Holds one page of a paged answer exactly as received. Nothing here computes or checks the fields
 * against one another, so hasNextPage, currentPage and totalPages can disagree if they are sent
 * that way.
 */
package cn.zenrinia.app.base;

import java.util.List;

/**
 * One page of a paged list: the page number, its size, the totals and the items.
 */
public class BaseListBean<T> {

    private int currentPage;
    private int size;
    private int totalCount;
    private int totalPages;
    private boolean hasNextPage;
    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    private List<T> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Named isHasNextPage because the boolean property is hasNextPage, and bean getters for
     * booleans take the "is" prefix.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
