/*
 * Implements the abstract loading binding: it locates the views once, tracks pending changes in a
 * bit mask, and pushes the loading flag onto the select button whenever executeBindings runs.
 * setIsLoading and invalidateAll mark bits under the object's lock and request a rebind;
 * executeBindings takes and clears those bits under the same lock, then calls
 * BindingAdapterUtils.setLoading only when bit 0x1 or 0x2 was set. No observable fields are
 * watched, so onFieldChange always reports no change.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewAddFenvoLioBindingImpl extends ViewAddFenvoLioBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 1 has no entry, so mapBindings finds
        // the select button by its binding tag, as it does the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.desired_destination_pin, 2);
        sViewsWithIds.put(R.id.view_favorite_add_address_center_shadow_iv, 3);
        sViewsWithIds.put(R.id.view_favorite_add_address_center_dot_iv, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.cancelSaveFavButton, 6);
        sViewsWithIds.put(R.id.desire_destination_myLocationButton, 7);
        sViewsWithIds.put(R.id.desired_destination_recycle_list_view, 8);
        sViewsWithIds.put(R.id.selectionLayout, 9);
        sViewsWithIds.put(R.id.btn_desire_destination_fav_list, 10);
        sViewsWithIds.put(R.id.loadingAmbientView, 11);
    }

    public ViewAddFenvoLioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the slot array, indices 0 through 11, matching the highest slot in the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewAddFenvoLioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; the zero means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the binding tags left on the two views that carry expressions.
        this.addFenvoLioView.setTag(null);
        this.btnDesireDestinationSelect.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the loading state even if setIsLoading
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone falls inside executeBindings' 0x3 mask,
                // and the all-ones starting value is replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts as all ones, so a fresh instance reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setIsLoading also notifies is accepted; any other id returns false, and
        // a non-Boolean value throws ClassCastException.
        if (65 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        // The value is stored before the bit is set, so the rebind the bit triggers reads the new
        // value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
            // Copy and clear under the lock: a setter that runs afterwards sets a fresh bit and
            // gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        boolean isLoadingGetValue = false;

        // Example: after setIsLoading(null) the mask is 0x1, the test passes, and safeUnbox turns
        // null into false, so setLoading receives false.
        if ((dirtyFlags & 0x3L) != 0) {
            // unbox isLoading
            isLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setLoading(this.btnDesireDestinationSelect, isLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
