package com.obratra.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView that asks its listener for the next page when it is scrolled to its last row, while
 * loading is allowed (setCanload) and no load is running (until loadComplete).
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnScrollStateChangeListener {
        void onScrollStateChange(boolean scrolling);
    }

    private OnLoadMoreListener onLoadMoreListener;
    private OnScrollStateChangeListener onScrollStateChangeListener;
    private boolean canload;
    private boolean loading;

    public LoadMoreListView(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setOnScrollStateChange(OnScrollStateChangeListener listener) {
        this.onScrollStateChangeListener = listener;
    }

    public void setCanload(boolean canload) {
        this.canload = canload;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoadingMore() {
        return loading;
    }

    public void loadComplete() {
        loading = false;
    }

    public void onLoadComplete() {
        loadComplete();
    }

    public void finishLoadMore() {
        loadComplete();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (onScrollStateChangeListener != null) {
            onScrollStateChangeListener.onScrollStateChange(scrollState != SCROLL_STATE_IDLE);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // A list that holds only its headers and footers has no page yet and asks for none.
        if (canload && !loading && onLoadMoreListener != null && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }
}
