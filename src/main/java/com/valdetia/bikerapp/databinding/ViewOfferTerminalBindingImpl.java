/*
 * Fills one terminal row from a Terminal. The display type and address go to the two text views,
 * the timeline drawable goes to the image, and isLast decides whether the dot view is shown.
 * setTerminal and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings snapshots and clears those bits and, when bit 0x1 or 0x2 is set, reads the
 * terminal once and writes all four views.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.data.model.response.Terminal;

public class ViewOfferTerminalBindingImpl extends ViewOfferTerminalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all five slots, the root included, come from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOfferTerminalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewOfferTerminalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears those binding tags now that each view is held in a field.
        this.imgTerminalTimeline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAddress.setTag(null);
        this.textTerminalType.setTag(null);
        this.viewTimelineDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value, leaving bit 0x2 as the only pending reason
                // for the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 94 is accepted; any other id stores nothing and returns false.
        if (94 == variableId) {
            setTerminal((com.valdetia.bikerapp.data.model.response.Terminal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminal(@Nullable Terminal terminal) {
        this.mTerminal = terminal;
        synchronized(this) {
            // Bit 0x1 marks the terminal as changed; using OR preserves a pending full
            // invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setTerminal after this point schedules another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Terminal terminal = mTerminal;
        boolean terminalIsLast = false;
        int terminalTimelineDrawable = 0;
        String terminalTypeDisplayName = null;
        String terminalAddress = null;
        int terminalIsLastViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null terminal each value keeps its default: the texts are set to null,
                // drawable 0 goes to setTimelineIcon, and isLast stays false, so the dot stays
                // VISIBLE.
                if (terminal != null) {
                    terminalTypeDisplayName = terminal.getTypeDisplayName();
                    terminalIsLast = terminal.isLast();
                    terminalTimelineDrawable = terminal.getTimelineDrawable();
                    terminalAddress = terminal.getAddress();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(terminalIsLast) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // the timeline dot is hidden after the last terminal
                    terminalIsLastViewGONEViewVISIBLE = terminalIsLast ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // All four views are written in one pass from the same snapshot; for example,
                    // a terminal whose isLast is true gets its icon and both texts but a GONE dot.
                    ViewBindingUtils.setTimelineIcon(this.imgTerminalTimeline, terminalTimelineDrawable);
                    TextViewBindingAdapter.setText(this.textAddress, terminalAddress);
                    TextViewBindingAdapter.setText(this.textTerminalType, terminalTypeDisplayName);
                    this.viewTimelineDot.setVisibility(terminalIsLastViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
