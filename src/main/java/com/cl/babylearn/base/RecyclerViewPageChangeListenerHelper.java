/*
 * Turns RecyclerView scroll callbacks into page events: each scroll delta and state change is
 * passed on to an OnPageChangeListener, and when scrolling settles the view chosen by the
 * SnapHelper gives the page position, which is reported through onPageSelected only when it
 * differs from the last one reported.
 */
package com.cl.babylearn.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * You can implement interface RecyclerViewPageChangeListenerHelper.OnPageChangeListener,
 * This will listen of page state and selected event.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    /**
     * Last position reported through onPageSelected; starting at -1 lets the first settled page at
     * 0 or above be reported.
     */
    private int oldPosition = -1;
    private SnapHelper snapHelper;
    private OnPageChangeListener onPageChangeListener;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (onPageChangeListener != null) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = snapHelper.findSnapView(layoutManager);
        // Falls back to 0 when no view is snapped, so an idle state with no snap view reports page
        // 0 if that is new.
        int position = 0;
        if (snapView != null) {
            position = layoutManager.getPosition(snapView);
        }

        if (onPageChangeListener != null) {
            onPageChangeListener.onScrollStateChanged(recyclerView, newState);

            // Only settled scrolls count: swiping from page 2 to 3 reports 3 once on idle, and a
            // later idle still on 3 reports nothing; oldPosition only changes while a listener is
            // set.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && oldPosition != position) {
                oldPosition = position;
                onPageChangeListener.onPageSelected(position);
            }
        }
    }

    public interface OnPageChangeListener {
        void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

        void onPageSelected(int position);
    }
}
