/*
 * Nested scroll view for use inside a bottom sheet. Unless down scrolling is enabled or the view
 * is taller than its content, only finger moves toward the top reach the normal scroll code.
 * Longer drags in the other direction change the state of a surrounding BottomSheetBehavior. Both
 * touch methods share lastTouchY: it is set on ACTION_DOWN and reset to -100 on ACTION_UP or
 * ACTION_CANCEL, so a positive value marks a gesture in progress.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.util.PixelUtil;

public class DownScrollDisabledNestedScrollView extends NestedScrollView {
    private boolean downScrollEnabled = false;
    boolean ignoreNextIntercept = false;
    private int dragThreshold = -1;
    float lastTouchY = -100;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Looks up the behavior lazily once CoordinatorLayout params exist; once found, it is cached
     * and never looked up again.
     */
    private void updateBottomSheetBehavior() {
        if (bottomSheetBehavior == null && getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) getLayoutParams()).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                bottomSheetBehavior = (BottomSheetBehavior) behavior;
            }
        }
    }

    private boolean isContentScrollable() {
        // True when this view is measured taller than its first child; false when there are no
        // children.
        return getChildCount() > 0 && getMeasuredHeight() > getChildAt(0).getMeasuredHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ignoreNextIntercept) {
            ignoreNextIntercept = false;
            return false;
        }
        if (downScrollEnabled || isContentScrollable())
            return super.onInterceptTouchEvent(ev);

        updateBottomSheetBehavior();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                // Passes the down event to onTouchEvent so the scroll view's own touch handling
                // sees where the gesture starts, even though nothing is intercepted.
                super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // With a gesture in progress, a move toward the top goes to the normal intercept
                // logic; other moves fall through to the sheet handling and are not intercepted.
                if (lastTouchY > 0 && ev.getY() - lastTouchY < 0)
                    return super.onInterceptTouchEvent(ev);

                if (bottomSheetBehavior != null) {
                    // The 30 dp threshold is converted to pixels once and cached.
                    if (dragThreshold == -1)
                        dragThreshold = PixelUtil.dpToPx(30);
                    // For example, with a 90 px threshold, a drag from 500 to 620 moves 120 px
                    // downward. That sets an expanded, collapsed or half-expanded sheet to
                    // COLLAPSED.
                    if (Math.abs(ev.getY() - lastTouchY) > dragThreshold) {
                        boolean goingUp = ev.getY() < lastTouchY;
                        int state = bottomSheetBehavior.getState();
                        if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            bottomSheetBehavior.setState(goingUp ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
                            // Makes the next intercept call return false before any other check,
                            // so the scroll view does not take over right after the sheet changes
                            // state.
                            ignoreNextIntercept = true;
                        }
                    }
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastTouchY = -100;
                return false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (downScrollEnabled || isContentScrollable())
            return super.onTouchEvent(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                // Same rule as in interception: moves toward the top scroll normally, while other
                // moves report the event as unhandled.
                if (lastTouchY > 0 && ev.getY() - lastTouchY < 0)
                    return super.onTouchEvent(ev);

                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastTouchY = -100;
                return false;
        }
        return false;
    }

    /**
     * When enabled, both touch methods hand everything to NestedScrollView.
     */
    public void setDownScrollEnabled(boolean enabled) {
        this.downScrollEnabled = enabled;
    }


    public DownScrollDisabledNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public DownScrollDisabledNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DownScrollDisabledNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
