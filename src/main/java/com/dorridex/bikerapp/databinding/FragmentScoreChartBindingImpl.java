/*
 * Binds the score-chart layout, in which no view is driven by a binding expression. The
 * constructor gathers five views into slots 0 to 4 by id, hands four of them to the superclass and
 * keeps the root coordinator layout itself. The only variable, the fragment, is stored by setView,
 * and executeBindings just clears the dirty bits, so a rebind changes no view.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentScoreChartBindingImpl extends FragmentScoreChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.appBar, 1);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.nested_scroll, 3);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.chart_compose_view, 4);
    }

    public FragmentScoreChartBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 is the bindings array size, slots 0 to 4; slot 0 is the root and slots 1 to 4 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentScoreChartBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.compose.ui.platform.ComposeView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings reports true until the next executeBindings clears
            // the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the fragment variable is accepted; any other id returns false and is ignored.
        if (142 == variableId) {
            setView((com.dorridex.bikerapp.presentation.scoreChart.ScoreChartFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.scoreChart.ScoreChartFragment View) {
        // Only stores the fragment; no flag is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
