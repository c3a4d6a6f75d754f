/*
 * Binds the vehicle-info screen to a VehicleInfoActivityVM, whose only bound behavior is the back
 * icon's click handler. The constructor locates nine views with mapBindings, passes seven to the
 * superclass, keeps the root ScrollView and back icon itself, and calls invalidateAll so a first
 * pass runs. setVm, or setVariable with id 35, stores the model and raises a dirty bit.
 * requestRebind later leads to executeBindings, which takes and clears the bits and reattaches the
 * listener. The dirty-flag word is shared by the setters and executeBindings and is only read or
 * written inside synchronized(this).
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class ActivityVehicleInfoBindingImpl extends ActivityVehicleInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_toolbar, 2);
        sViewsWithIds.put(R.id.tv_top_number, 3);
        sViewsWithIds.put(R.id.tv_bottom_number, 4);
        sViewsWithIds.put(R.id.iv1, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.tv_vehicle, 8);
    }
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView backIcon;
    /**
     * Cached across passes; it is created only on the first pass that has a non-null vm.
     */
    private OnClickListenerImpl mVmBackAndroidViewViewOnClickListener;

    public ActivityVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 sizes the bindings array, one slot for each index 0 to 8 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[6]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial word with the single invalidate bit 0x2 and schedules the
        // first pass, so the back icon is wired even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 mask and everything is rebound anyway.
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
        // Only id 35 is recognised; any other id returns false and leaves the binding unchanged.
        if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.VehicleInfoActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.VehicleInfoActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a concurrent pass
            // either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // Snapshot and clear happen together, so a setter that runs after this block dirties
            // the word again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.viewmodel.activity.VehicleInfoActivityVM vm = mVm;
        OnClickListenerImpl vmBackAndroidViewViewOnClickListener = null;

        // 0x3 is the vm bit plus the invalidate bit; after setVm alone the word is 0x1, and 0x1 &
        // 0x3 = 1, so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm::back
                if (mVmBackAndroidViewViewOnClickListener == null) {
                    mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                // This branch runs only for a non-null vm, so the listener returned here always
                // holds a model.
                vmBackAndroidViewViewOnClickListener = mVmBackAndroidViewViewOnClickListener.setValue(vm);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null vm the local stays null, and this removes any click handler from the
            // back icon.
            this.backIcon.setOnClickListener(vmBackAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.VehicleInfoActivityVM value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }

        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.VehicleInfoActivityVM value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener,
            // where null clears the handler.
            return value == null ? null : this;
        }
    }
}
