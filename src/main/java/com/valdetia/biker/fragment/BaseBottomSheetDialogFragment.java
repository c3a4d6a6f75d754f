package com.valdetia.biker.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valdetia.biker.viewmodel.BaseViewModel;

/**
 * Base for data-bound bottom sheets. The view model comes from provideViewModel in onCreate and is
 * attached to its callbacks from then until onDestroy. Views named by
 * calculateBottomStickViewsAndOffsets stay at the bottom of the screen while the sheet slides.
 */
public abstract class BaseBottomSheetDialogFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BottomSheetDialogFragment {

    /**
     * A view kept at the bottom of the screen, raised by offset pixels.
     */
    public static class BottomSheetStickyViewPair {
        public final View view;
        public final int offset;

        public BottomSheetStickyViewPair(View view) {
            this(view, 0);
        }

        public BottomSheetStickyViewPair(View view, int offset) {
            this.view = view;
            this.offset = offset;
        }
    }

    public B binding;
    public VM viewModel;
    protected BottomSheetBehavior<?> myBehavior;
    private DialogInterface.OnDismissListener onDismissListener;

    private BottomSheetStickyViewPair[] bottomStickViewsAndOffsets;

    private final BottomSheetBehavior.BottomSheetCallback slideCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            updateStickyTranslation();
        }
    };

    protected abstract VM provideViewModel();

    /**
     * Returning null or an empty array turns off sticky positioning.
     */
    protected BottomSheetStickyViewPair[] calculateBottomStickViewsAndOffsets() {
        return null;
    }

    protected boolean needsGlobalLayoutListener() {
        return needsBottomStickCalculations();
    }

    private boolean needsBottomStickCalculations() {
        return bottomStickViewsAndOffsets != null && bottomStickViewsAndOffsets.length > 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = provideViewModel();
        viewModel.attach();
    }

    /**
     * Subclasses call this from onCreateView.
     */
    protected final void bindView(LayoutInflater inflater, ViewGroup container, int layout) {
        binding = DataBindingUtil.inflate(inflater, layout, container, false);
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (bottomStickViewsAndOffsets == null) {
            bottomStickViewsAndOffsets = calculateBottomStickViewsAndOffsets();
        }
        if (needsGlobalLayoutListener()) {
            // Removed on the first callback, so onGlobalLayout runs once per view.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    BaseBottomSheetDialogFragment.this.onGlobalLayout();
                }
            });
        }
    }

    /**
     * Finds the sheet's behavior once its parent is laid out, and expands the sheet.
     */
    @CallSuper
    protected void onGlobalLayout() {
        try {
            if (myBehavior == null) {
                View parent = (View) binding.getRoot().getParent();
                myBehavior = (BottomSheetBehavior<?>) ((CoordinatorLayout.LayoutParams) parent.getLayoutParams()).getBehavior();
            }
            if (needsBottomStickCalculations() && myBehavior != null) {
                // Removing before adding keeps repeated layouts from registering it twice.
                myBehavior.removeBottomSheetCallback(slideCallback);
                myBehavior.addBottomSheetCallback(slideCallback);
                updateStickyTranslation();
            }
            if (myBehavior != null) myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception ignored) {
        }
    }

    /**
     * The part of the sheet below the coordinator's bottom is how far a sticky view is lifted.
     */
    private void updateStickyTranslation() {
        if (!needsBottomStickCalculations()) return;
        View sheet = (View) binding.getRoot().getParent();
        if (sheet == null || !(sheet.getParent() instanceof View)) return;
        int hidden = Math.max(0, sheet.getTop() + sheet.getHeight() - ((View) sheet.getParent()).getHeight());
        for (BottomSheetStickyViewPair pair : bottomStickViewsAndOffsets) {
            pair.view.setTranslationY(-hidden - pair.offset);
        }
    }

    /**
     * Told when the sheet is dismissed, after the fragment's own handling.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }

    /**
     * Shows the sheet tagged with its class name.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.detach();
    }
}
