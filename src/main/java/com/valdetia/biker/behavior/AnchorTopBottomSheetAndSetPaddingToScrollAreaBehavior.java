/*
 * Pins the attached view to the top edge of a scrolling sibling and pushes that sibling's content
 * down by the view's height, so the view acts as a header over the sheet. The view also works as a
 * drag handle: touches inside it are intercepted once they move a few dp, and an upward swipe or
 * release then asks the sibling's BottomSheetBehavior to expand. The sheet's behavior is looked up
 * from the siblings during dependency checks and cached in bottomSheet, which onTouchEvent needs,
 * while lastTouchY is shared between interception and touch handling.
 */
package com.valdetia.biker.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.util.PixelUtil;

public class AnchorTopBottomSheetAndSetPaddingToScrollAreaBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Cached on first discovery and never replaced; stays null when no sibling carries a
     * BottomSheetBehavior, which makes onTouchEvent a plain pass-through to the default handling.
     */
    private BottomSheetBehavior bottomSheet;
    /**
     * -1 marks the 30dp threshold as not yet converted to pixels; it is filled lazily on the first
     * non-DOWN touch event.
     */
    private int swipeThreshold = -1;
    private float lastTouchY = 0f;

    public AnchorTopBottomSheetAndSetPaddingToScrollAreaBehavior() {
    }

    public AnchorTopBottomSheetAndSetPaddingToScrollAreaBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Because layoutDependsOn calls this for every sibling before its type check, the first
     * sibling whose layout params hold a BottomSheetBehavior wins, whether it scrolls or not.
     */
    private void findBottomSheet(@NonNull View bottomSheetDependency) {
        if (bottomSheet == null) {
            if (bottomSheetDependency.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) bottomSheetDependency.getLayoutParams()).getBehavior();
                if (behavior instanceof BottomSheetBehavior) {
                    bottomSheet = (BottomSheetBehavior) behavior;
                }
            }
        }
    }

    @Nullable
    public View findTopChildUnder(ViewGroup parent, int x, int y) {
        final int childCount = parent.getChildCount();
        for (int i = childCount - 1; i >= 0; i--) {
            final View child = parent.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        findBottomSheet(dependency);
        return dependency instanceof ScrollView || dependency instanceof ScrollingView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        findBottomSheet(dependency);
        // Example: sibling top 600 and view top 0 give 600, so the view's top meets the sibling's
        // top; the sibling's top padding then equals the view's height so its first content is not
        // hidden under the view.
        float translationY = dependency.getTop() - child.getTop();
        child.setTranslationY(translationY);
        dependency.setPadding(dependency.getPaddingLeft(), child.getHeight(), dependency.getPaddingRight(), dependency.getPaddingBottom());
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            return false;
        }

        final int x = (int) ev.getX();
        final int y = (int) ev.getY();

        // Outside the view the default handling applies; inside, DOWN only records the start Y,
        // and a MOVE more than 5dp from it starts interception.
        if (parent.isPointInChildBounds(child, x, y)) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastTouchY = ev.getY();
                return false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                if (Math.abs(ev.getY() - lastTouchY) > PixelUtil.dpToPx(5f)) {
                    return true;
                }
            }
        } else {
            return super.onInterceptTouchEvent(parent, child, ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent ev) {
        if (bottomSheet == null) {
            return super.onTouchEvent(parent, child, ev);
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchY = ev.getY();
            // Consuming DOWN keeps the rest of the gesture coming to this method.
            return true;
        }

        if (swipeThreshold == -1) {
            swipeThreshold = PixelUtil.dpToPx(30f);
        }

        // Example: if dpToPx(30f) gives 90, a start at 500 and a MOVE to 440 stays under the
        // threshold and is consumed; a MOVE to 400 counts as a swipe, and being upward it expands
        // a collapsed, half-expanded or expanded sheet.
        boolean isSwipe = Math.abs(ev.getY() - lastTouchY) > swipeThreshold;
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isSwipe)) {
            final boolean upSwiping = ev.getY() < lastTouchY;
            final int state = bottomSheet.getState();
            if ((state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HALF_EXPANDED) && upSwiping) {
                bottomSheet.setState(upSwiping ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
            }
            return false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        } else {
            return super.onTouchEvent(parent, child, ev);
        }
    }
}
