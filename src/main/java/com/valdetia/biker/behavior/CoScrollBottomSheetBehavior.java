/*
 * Shifts the attached view vertically in step with a bottom-sheet scroller, using the sheet's
 * collapsed offset as the rest position. The BottomSheetBehavior is found through sibling layout
 * params during dependency checks and cached; until one is found, dependency changes leave the
 * view untouched.
 */
package com.valdetia.biker.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehaviorHelper;

/**
 * Moves the child of the CoordinatorLayout (the view this behavior is attached to) up/down
 * together with a scroll view that is a bottom sheet, by the distance of the scroll view's top
 * from the sheet's collapsed offset.
 */
public class CoScrollBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /**
     * Cached from the first sibling whose layout params hold a BottomSheetBehavior and never reset
     * afterwards.
     */
    private BottomSheetBehavior bottomSheet;

    public CoScrollBottomSheetBehavior() {
    }

    public CoScrollBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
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
        // Runs before the type check, so the cache may be filled from any sibling, not only a
        // scrolling one.
        findBottomSheet(dependency);
        return dependency instanceof ScrollView || dependency instanceof ScrollingView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        findBottomSheet(dependency);
        if (bottomSheet != null) {
            // Example: collapsed offset 1200 and sheet top 900 give -300, lifting the view 300 px;
            // at the collapsed position the result is 0.
            float translationY = dependency.getTop() - BottomSheetBehaviorHelper.INSTANCE.getCollapsedOffset(bottomSheet);
            child.setTranslationY(translationY);
        }

        // True is returned even when no sheet was found.
        return true;
    }
}
