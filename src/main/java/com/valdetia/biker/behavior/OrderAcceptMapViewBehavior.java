package com.valdetia.biker.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehaviorHelper;
import com.valdetia.biker.R;

/**
 * Custom behaviour for a map view that adjusts to a bottom sheet below it.
 * It has two flags;
 * - offset:                if the view needs an additional offset to be spaced from the bottom sheet
 * - adjustHeight:          if set, the height follows the bottom sheet's collapsed offset and the view
 *                          is translated to stay centered to the space above the bottom sheet;
 *                          otherwise the height follows the bottom sheet's top.
 */
public class OrderAcceptMapViewBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private int offset = 0;
    private boolean adjustHeight = false;

    public OrderAcceptMapViewBehavior() {
    }

    public OrderAcceptMapViewBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position, 0 as the offset dimension and 1 as adjustHeight, so
        // these indexes must match the styleable array.
        TypedArray bottomSheetLayoutArray = context.obtainStyledAttributes(attrs, R.styleable.OrderAcceptMapViewBehavior_Layout);

        offset = bottomSheetLayoutArray.getDimensionPixelSize(0, 0);
        adjustHeight = bottomSheetLayoutArray.getBoolean(1, false);

        bottomSheetLayoutArray.recycle();
    }

    /**
     * Height becomes the sheet's collapsed offset plus offset. It is skipped while the collapsed
     * offset is 0 or less, and when the height already matches, to avoid needless relayouts.
     */
    private void adjustHeightToSheet(@NonNull V child, @NonNull View dependency) {
        if (adjustHeight && child.getLayoutParams() != null && dependency.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                int sheetHeight = BottomSheetBehaviorHelper.INSTANCE.getCollapsedOffset((BottomSheetBehavior) behavior);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                if (sheetHeight > 0 && layoutParams.height != (sheetHeight + offset)) {
                    layoutParams.height = sheetHeight + offset;
                    child.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        boolean layoutDependsOn = dependency instanceof ScrollView || dependency instanceof ScrollingView;
        // Sizing here applies the height while dependencies are resolved, before the first layout
        // pass.
        if (layoutDependsOn) adjustHeightToSheet(child, dependency);
        return layoutDependsOn;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull View dependency) {
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        if (adjustHeight) {
            // Adjust height
            adjustHeightToSheet(child, dependency);

            // Adjust translation
            int overlap = layoutParams.height - (dependency.getTop() + offset);
            // The view moves up by half of the part the sheet covers, keeping it centred over the
            // visible area. Example: height 700, sheet top 450, offset 50 gives overlap 200 and
            // translation -100. Integer division truncates, so 201 also gives -100.
            child.setTranslationY(-overlap / 2);
            return super.onDependentViewChanged(parent, child, dependency);
        }

        if (layoutParams != null) {
            // Without adjustHeight the height follows the sheet's top on every change; top 500
            // with offset 20 gives 520.
            layoutParams.height = dependency.getTop() + offset;
            child.setLayoutParams(layoutParams);
            return true;
        }

        return super.onDependentViewChanged(parent, child, dependency);
    }
}
