/*
 * Pushes a title and a count string into the tab's two text views, and hides the count view when
 * the count equals "0". Each setter stores its value, raises bit 0x1 (title) or 0x2 (count), and
 * requests a rebind. invalidateAll sets 0x4, which opens both blocks of executeBindings.
 * executeBindings reads and clears the flags under the lock and updates only the views whose bits
 * are set.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewReserveTabBindingImpl extends ViewReserveTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed because all three slots come from the layout: 0 is the root, 1 the
        // title and 2 the count.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Replaced by 0x4 when the constructor calls invalidateAll. Bit 0x1 is the title, 0x2 the
     * count and 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ViewReserveTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewReserveTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabCountText.setTag(null);
        this.tabTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending bits, since that bit alone runs both blocks.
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
        // Any other id returns false. A value that is not a String throws ClassCastException.
        if (127 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the setters' lock means a change arriving mid-pass
        // raises a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String count = mCount;
        // 0 is View.VISIBLE, kept for every count except "0", including null.
        int countVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // the count badge is hidden when the count is "0"
            boolean countIsZero = false;
            if (count != null) {
                // The comparison is exact: "0" hides the view, while values such as "00" or null
                // do not.
                countIsZero = count.equals("0");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= countIsZero ? 0x10L : 0x8L;
            }
            if (countIsZero) {
                countVisibility = android.view.View.GONE;
            }
        }
        // Runs when the title changed or on full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitleText, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabCountText, count);
            // A null count leaves the view visible with null text.
            this.tabCountText.setVisibility(countVisibility);
        }
    }
}
