/*
 * Scroll view that, on each scroll change, feeds the scroll step to an attached tracker and moves
 * and shades the edit screen's header to follow the content. Each step shifts the header's top
 * margin by half its size and raises the header's elevation up to 4dp as content passes under it.
 * Once the summed distance exceeds 50dp, the activity's significant-scroll callback fires. A flag
 * set in fling lets onScrollChanged reset the tracker when a fling reaches either end.
 */
package com.wellanix.noted.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.wellanix.noted.activities.ActivityEditEntry;

import dj.VerticalScrollTouchListener;
import dj.ScrollListener;
import dj.VerticalScrollGestureListener;

import androidx.core.math.MathUtils;

import editor.EditScrollTracker;

import metrics.DimensionUtils;

import viewtools.ViewUtils;

public class VerticalScrollView extends ScrollView {

    /**
     * Must be an EditScrollTracker whose activity is an ActivityEditEntry, because onScrollChanged
     * casts both without checking; while null, no header or tracker work happens.
     */
    public ScrollListener scrollListener;
    public final GestureDetector gestureDetector;
    public boolean isDragging;
    /**
     * Cleared only when a later scroll change lands at the top or bottom, so a fling that stops
     * midway leaves it set.
     */
    public boolean isFlinging;

    public VerticalScrollView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setVerticalScrollBarEnabled(false);

        this.gestureDetector = new GestureDetector(new VerticalScrollGestureListener(this, 0));
        this.setOnTouchListener(new VerticalScrollTouchListener(this, 0));
    }

    //Fling gesture
    @Override
    public final void fling(int velocityY) {
        super.fling(velocityY);
        isFlinging = true;
    }

    //Scroll progress and end
    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        ScrollListener listener = this.scrollListener;
        if (listener != null) {
            EditScrollTracker tracker = (EditScrollTracker) listener;
            ActivityEditEntry activity = (ActivityEditEntry) tracker.activity;
            // Negative offsets, as from overscroll, count as 0; scrolling from 30 to 70 adds 40 to
            // scrollDistance, and scrolling back subtracts it again.
            int delta = (t < 0 ? 0 : t) - (oldt < 0 ? 0 : oldt);
            tracker.scrollDistance += delta;

            ViewGroup.LayoutParams layoutParams = activity.getActivityBinding().header.getLayoutParams();
            ViewGroup.MarginLayoutParams params;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                params = null;
            }
            // Without MarginLayoutParams the current margin counts as 0. With a delta of 40 and a
            // current margin of -10, the new margin is -20 + -10 = -30, kept between minus the
            // header height and 0.
            int currentTopMargin = params != null ? params.topMargin : 0;

            // Slide the header up by half of the scroll delta, but never further than its own height
            int topMargin = MathUtils.clamp(-delta / 2 + currentTopMargin, -activity.getActivityBinding().header.getHeight(), 0);

            // At the very top the header is flattened and its margin reset to 0, ignoring the
            // computed margin.
            if (activity.getActivityBinding().scrollView.getScrollY() != 0) {
                View header = activity.getActivityBinding().header;
                float maxElevation = DimensionUtils.dpToPx(activity, 4);
                // With a 100px header and t of 50 the elevation is half of 4dp; from t of 100 on
                // it stays at 4dp.
                float scrollFraction = (float) t / activity.getActivityBinding().header.getHeight();
                header.setElevation(maxElevation * (scrollFraction > 1.0F ? 1.0F : scrollFraction));
                ViewUtils.updateMargins(activity.getActivityBinding().header, null, topMargin, null, null, 13);
            } else {
                activity.getActivityBinding().header.setElevation(0.0F);
                ViewUtils.updateMargins(activity.getActivityBinding().header, null, 0, null, null, 13);
            }

            Math.abs(topMargin);
            activity.getActivityBinding().header.getHeight();

            // thresholdPassed makes onSignificantScroll fire once until a fling end clears it, and
            // because scrollDistance is signed, scrolling back reduces it.
            if (Math.abs(tracker.scrollDistance) > DimensionUtils.dpToPx(activity, 50) && !tracker.thresholdPassed) {
                tracker.thresholdPassed = true;
                activity.onSignificantScroll();
            }
        }

        // A fling that reached the bottom or the top resets the tracked scroll distance
        if (isFlinging && (t >= this.getChildAt(0).getMeasuredHeight() - this.getMeasuredHeight() || t == 0)) {

            ScrollListener endListener = this.scrollListener;
            if (endListener != null) {
                EditScrollTracker tracker = (EditScrollTracker) endListener;
                // Zeroing both lets a later scroll beyond 50dp fire onSignificantScroll again.
                tracker.scrollDistance = 0;
                tracker.thresholdPassed = false;
            }

            isFlinging = false;
        }
    }

    public void setOnScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
