/*
 * Implements the tab binding. setTitle sets dirty bit 0x1, setCount sets 0x2 and invalidateAll
 * sets 0x4. executeBindings writes the title and the count text, and hides the count when it is
 * exactly the string "0". The three views (root, title and count) come from mapBindings by tag
 * alone, since no id-only views or included layouts are declared. Flag changes happen under the
 * object's lock, and each pass takes and clears the word before writing any view.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewReserveTabBindingImpl extends ViewReserveTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills three slots. Following the parameter order of ViewReserveTabBinding's
     * constructor, slot 2 becomes tabCountText and slot 1 becomes tabTitleText.
     */
    public ViewReserveTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewReserveTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabCountText.setTag(null);
        this.tabTitleText.setTag(null);
        // The root is tagged only after the bound views' tags are cleared. invalidateAll then
        // replaces the all-ones initial flags with 0x4 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x4 alone passes both the 0x5
                // and 0x6 checks.
                mDirtyFlags = 0x4L;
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
        if (100 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String count = mCount;
        int tabCountTextViewGONEViewVISIBLE = 0;
        boolean countOne0 = false;

        // A count of "0" hides the count view, while "3" shows it. A null count is not tested and
        // stays VISIBLE. The comparison is exact, so "00" or " 0" also stay visible.
        if ((dirtyFlags & 0x6L) != 0) {
                if (count != null) {
                    // read count.equals("0")
                    countOne0 = count.equals("0");
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(countOne0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read countOne0 ? (View.GONE) : (View.VISIBLE)
                tabCountTextViewGONEViewVISIBLE = ((countOne0) ? (androidx.constraintlayout.widget.Group.GONE) : (androidx.constraintlayout.widget.Group.VISIBLE));
        }
        // The count text and its visibility are written together on 0x2 or 0x4, so they always
        // reflect the same value.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabCountText, count);
            this.tabCountText.setVisibility(tabCountTextViewGONEViewVISIBLE);
        }
        // The title is rewritten only on 0x1 or 0x4, so a pass started only by setCount leaves it
        // as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitleText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
