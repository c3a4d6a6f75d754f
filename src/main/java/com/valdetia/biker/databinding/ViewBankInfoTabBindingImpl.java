/*
 * Shows a tab title and an optional badge, making the badge view visible only for a non-null,
 * non-empty string. setBadge and setTitle set dirty bits 0x1 and 0x2, invalidateAll sets 0x4, and
 * each call requests a rebind. executeBindings takes and clears the bits under the lock, then
 * updates the badge under mask 0x5 and the title under mask 0x6.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewBankInfoTabBindingImpl extends ViewBankInfoTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0; kept only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ViewBankInfoTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title and 2 the badge, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewBankInfoTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // initialize fields
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabBadgeText.setTag(null);
        this.tabTitleText.setTag(null);
        setRootTag(root);
        // The first pass binds both texts, so a tab with no values has an empty title and a hidden
        // badge.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 44 is the badge and 7 the title; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setBadge((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 limits the next pass to the badge view's text and visibility.
     */
    public void setBadge(@Nullable java.lang.String Badge) {
        this.mBadge = Badge;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x2 limits the next pass to the title text.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically, so changes made during the pass trigger another
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String badge = mBadge;
        java.lang.String title = mTitle;
        boolean badgeIsEmpty = false;
        boolean badgeNull = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // read badge != null
                badgeNull = (badge) != (null);
            if ((dirtyFlags & 0x5L) != 0) {
                if(badgeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // isEmpty is called only on a non-null badge; for null, badgeIsEmpty stays false
                // and badgeNull is false.
                if (badgeNull) {
                    // read badge.isEmpty()
                    badgeIsEmpty = badge.isEmpty();
                }
        }

        int badgeIsEmptyTabBadgeTextAndroidVISIBLEViewGONE = 0;

        // Example: null or "" gives GONE, while "3" gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read badge != null && !badge.isEmpty() ? View.VISIBLE : View.GONE
                badgeIsEmptyTabBadgeTextAndroidVISIBLEViewGONE = ((badgeNull && !badgeIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text is written even when the badge is hidden, so a null or empty badge also
            // clears any old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabBadgeText, badge);
            this.tabBadgeText.setVisibility(badgeIsEmptyTabBadgeTextAndroidVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTitleText, title);
        }
    }
}
