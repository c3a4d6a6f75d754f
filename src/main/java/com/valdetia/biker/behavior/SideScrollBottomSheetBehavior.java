/*
 * Slides the attached view horizontally as a bottom sheet is dragged above its collapsed offset,
 * leaving it in place below that point. The constructor reads the start offset, scroll range and
 * direction flag from layout attributes, and the sheet's behavior is cached from the first sibling
 * that carries one. Each dependency change recomputes the shift from scratch, so the result
 * depends only on the sheet's current top.
 */
package com.valdetia.biker.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehaviorHelper;
import com.valdetia.biker.R;

/**
 * Moves the child of the CoordinatorLayout (the view this behavior is attached to) sideways while
 * a scroll view that is a bottom sheet scrolls above its collapsed offset. The direction follows the
 * layout direction and reverseDirection; with a scrollRange the shift is scaled to that range.
 */
public class SideScrollBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * Pixels added to the sheet's distance from its collapsed offset, so the slide starts that far
     * below it; read from attribute index 1, default 0.
     */
    int startOffset;
    /**
     * When positive, the shift is scaled so that a sheet top of 0 gives exactly this many pixels;
     * 0 leaves the raw pixel distance as the shift.
     */
    int scrollRange;
    /**
     * Defaults to true; flips which layout direction gets a rightward rather than leftward shift.
     */
    boolean reverseDirection;
    private BottomSheetBehavior bottomSheet;

    public SideScrollBottomSheetBehavior() {
    }

    public SideScrollBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray sideScrollBottomSheetBehaviorArray = context.obtainStyledAttributes(attrs,
                        R.styleable.SideScrollBottomSheetBehavior_Layout);
        startOffset = sideScrollBottomSheetBehaviorArray.getDimensionPixelSize
                (1, 0);

        scrollRange = sideScrollBottomSheetBehaviorArray.getDimensionPixelSize(0, 0);

        reverseDirection = sideScrollBottomSheetBehaviorArray.getBoolean(2, true);

        sideScrollBottomSheetBehaviorArray.recycle();
    }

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

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        findBottomSheet(dependency);
        return dependency instanceof ScrollView || dependency instanceof ScrollingView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        findBottomSheet(dependency);
        if (bottomSheet != null) {
            // Capped at 0 so only positions above the start point move the view. Example:
            // collapsed offset 1200, startOffset 100 and top 900 give -200, while top 1150 gives
            // 50, which is capped to 0.
            int translationX = Math.min(dependency.getTop() - BottomSheetBehaviorHelper.INSTANCE.getCollapsedOffset(bottomSheet) + startOffset, 0);

            // The non-positive value is negated, turning a leftward shift rightward, for LTR when
            // reverseDirection is false or for RTL when it is true.
            if (ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL ? reverseDirection : !reverseDirection)
                translationX = -translationX;

            if (scrollRange > 0) {
                // Continuing the example, scrollRange 300 gives 300 * -200 / 1100, truncated
                // toward zero to -54.
                translationX = (int) (1.0 * scrollRange * translationX /
                        (BottomSheetBehaviorHelper.INSTANCE.getCollapsedOffset(bottomSheet) - startOffset));
            }
            child.setTranslationX(translationX);
        }
        return true;
    }
}
