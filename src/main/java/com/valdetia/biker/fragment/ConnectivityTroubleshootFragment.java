/*
 * Scrolls a troubleshooting screen so a given child view comes into view. calculateScrollDy
 * measures how much of a view lies outside its visible rect. focusOnViewIfNeeded scrolls the
 * nested scroll container by that amount, or expands or collapses the app bar when the content has
 * too little scroll room. getVisiblePercent reports what share of a view's area is currently
 * shown.
 */
package com.valdetia.biker.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentConnectivityTroubleshootBinding;
import com.valdetia.biker.viewmodel.fragment.ConnectivityTroubleshootFragmentVM;

public class ConnectivityTroubleshootFragment extends BaseFragment<FragmentConnectivityTroubleshootBinding, ConnectivityTroubleshootFragmentVM> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ConnectivityTroubleshootFragmentVM provideViewModel() {
        return new ConnectivityTroubleshootFragmentVM(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Binding and the toolbar listener are set up only while viewModel is still null; on any
        // later call the existing binding's root is returned as is.
        if (viewModel == null) {
            bindView(inflater, container, R.layout.fragment_connectivity_troubleshoot);
            binding.toolbar.setNavigationOnClickListener(v -> navigateUp());
        }
        return binding.getRoot();

    }

    public void focusOnViewIfNeeded(final View child) {
        int scrollY = calculateScrollDy(child);
        // The scroll room is content height minus viewport height: content 2000 and viewport 1500
        // leave 500, so a dy of 300 scrolls, while a dy of 700 falls through to the app bar, which
        // is expanded for a positive dy and collapsed otherwise.
        if (binding.nestedScroll.getChildAt(0).getHeight() - binding.nestedScroll.getHeight() >= Math.abs(scrollY)) {
            binding.nestedScroll.smoothScrollBy(0, scrollY);
        } else {
            binding.appBar.setExpanded(scrollY > 0, true);
        }
    }

    /**
     * Returns the percent of v's area that is visible on screen, or -1 when v has no visible local
     * rect or is not shown.
     */
    public int getVisiblePercent(View v) {
        Rect hitRect = new Rect();
        binding.nestedScroll.getHitRect(hitRect);
        if (v.getLocalVisibleRect(hitRect) && v.isShown()) {
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            double sVisible = r.width() * r.height();
            double sTotal = v.getWidth() * v.getHeight();
            // Example: a 200x100 view with a 200x50 visible rect gives 100 * 10000 / 20000 = 50.
            return (int) (100 * sVisible / sTotal);
        } else {
            return -1;
        }

    }

    /**
     * When v has no visible part, the top of the rect filled by getLocalVisibleRect is returned;
     * otherwise the hidden height is returned, negated when the visible rect starts at or above
     * the view's top edge. Example: height 300 with 120 visible and top 0 gives -180; with top 180
     * it gives 180.
     */
    public int calculateScrollDy(View v) {
        Rect hitRect = new Rect();
        if (!v.getLocalVisibleRect(hitRect)) {
            return hitRect.top;
        } else {
            int invisibleArea = v.getHeight() - hitRect.height();
            boolean upScroll = hitRect.top <= 0;
            return (upScroll) ? -invisibleArea : invisibleArea;
        }

    }
}
