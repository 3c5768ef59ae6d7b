/*
 * Adapts SmartRefreshLayout's OnMultiListener by giving every callback an empty default body. An
 * implementer overrides only the header, footer, refresh, load-more or state events it needs. It
 * has no abstract methods, so it cannot be written as a lambda and is implemented as an anonymous
 * or named class. All drag percents, offsets and heights are discarded unless an implementer
 * overrides the matching method. This holds for onRefresh and onLoadMore as well.
 */
package cn.zenrinia.app.listener;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

public interface BaseOnMultiListener extends OnMultiListener {

    @Override
    default void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    default void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    default void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

    }

    @Override
    default void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    default void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    default void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    default void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

    }

    @Override
    default void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }
}
