/*
 * Renders one CancelReasonItem as a single text view whose text, color and background show whether
 * the reason is selected. setCancelReason stores the item, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under lock and, if
 * either bit is set, reads displayName and selected once. It then applies the background, the text
 * color and the text, in that order.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewCancelItemBindingImpl extends ViewCancelItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ViewCancelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot is used because the layout's root view is the text view itself, as
        // bindings[0] in the private constructor shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCancelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.text.setTag(null);
        setRootTag(root);
        // The first pass then styles the view as unselected with null text, even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the rebind-everything bit 0x2, which the 0x3 mask in
                // executeBindings treats like an item change.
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
        // 10 is the id for cancelReason that the setter also passes to notifyPropertyChanged; any
        // other id returns false.
        if (10 == variableId) {
            setCancelReason((com.valdetia.bikerapp.data.model.response.CancelReasonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelReason(@Nullable com.valdetia.bikerapp.data.model.response.CancelReasonItem CancelReason) {
        this.mCancelReason = CancelReason;
        synchronized(this) {
            // ORing keeps a pending 0x2, and the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so the item's own changes are only shown after
        // setCancelReason or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during binding schedule another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.valdetia.bikerapp.data.model.response.CancelReasonItem cancelReason = mCancelReason;
        java.lang.String cancelReasonDisplayName = null;
        boolean cancelReasonSelected = false;
        int TextTextColor = 0;
        android.graphics.drawable.Drawable textCancelReasonBooleanBgSelectedWeaknessTextViewAndroidDrawableBgUnselected = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves displayName null and selected false, so the view gets the
                // unselected color and background.
                if (cancelReason != null) {
                    // read cancelReason.displayName
                    cancelReasonDisplayName = cancelReason.getDisplayName();
                    // read cancelReason.selected
                    cancelReasonSelected = cancelReason.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(cancelReasonSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read cancelReason.selected ? @color/error_red : @color/carbon_gray
                TextTextColor = ((cancelReasonSelected) ? (getColorFromResource(text, R.color.error_red)) : (getColorFromResource(text, R.color.carbon_gray)));
                // read cancelReason.selected ? @drawable/bg_selected_weakness : @drawable/bg_unselected
                textCancelReasonBooleanBgSelectedWeaknessTextViewAndroidDrawableBgUnselected = ((cancelReasonSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(text.getContext(), R.drawable.bg_selected_weakness)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(text.getContext(), R.drawable.bg_unselected)));
        }
        // Example: selected true gives R.color.error_red text and the selected background
        // drawable; selected false gives R.color.carbon_gray and R.drawable.bg_unselected. Each
        // resource is resolved from the text view's context when the pass runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // The chosen drawable goes through ViewBindingUtils.setBackground, not straight to the
            // view.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setBackground(this.text, textCancelReasonBooleanBgSelectedWeaknessTextViewAndroidDrawableBgUnselected);
            this.text.setTextColor(TextTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, cancelReasonDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelReason
        flag 1 (0x2L): null
        flag 2 (0x4L): cancelReason.selected ? @color/carbon_gray : @color/error_red
        flag 3 (0x8L): cancelReason.selected ? @color/error_red : @color/carbon_gray
        flag 4 (0x10L): cancelReason.selected ? @drawable/bg_unselected : @drawable/bg_selected_weakness
        flag 5 (0x20L): cancelReason.selected ? @drawable/bg_selected_weakness : @drawable/bg_unselected
    flag mapping end*/
}
