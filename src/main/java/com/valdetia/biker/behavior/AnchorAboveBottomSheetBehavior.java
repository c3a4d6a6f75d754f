/*
 * Keeps the attached view sitting directly above whichever sibling is a ScrollView or
 * ScrollingView, by translating it vertically each time the CoordinatorLayout reports that sibling
 * moved or resized.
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

public class AnchorAboveBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public AnchorAboveBottomSheetBehavior() {
    }

    public AnchorAboveBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        // Only the view's type is checked, so any scrolling sibling becomes an anchor, whether or
        // not it carries a bottom sheet behavior.
        return dependency instanceof ScrollView || dependency instanceof ScrollingView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        // Example: dependency top 800, child top 0, child height 100 gives 700, so
        // the child's bottom lands at 800.
        float translationY = dependency.getTop() - child.getTop() - child.getHeight();
        child.setTranslationY(translationY);

        // Returning true tells CoordinatorLayout the child's position changed.
        return true;
    }
}
