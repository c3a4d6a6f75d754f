/*
 * Binds the vehicle info popup to four inputs: a loading flag, a ProfileData, a Vehicle and a
 * VehicleInfoPopup.ViewModel. Each setter stores its value, sets one bit in mDirtyFlags (loading
 * 0x1, profile 0x2, vm 0x4, vehicle 0x8), notifies observers and requests a rebind; invalidateAll
 * sets 0x10 for a full pass. executeBindings takes and clears the bits under the lock and computes
 * values only for the groups whose mask matches. It then applies them: vehicle fields fill the
 * plate, model and colour rows, the profile supplies the category text and pin icon, loading hides
 * the action text, and the vm receives clicks. Key labels are written only on a full pass.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class PopupVehicleInfoBindingImpl extends PopupVehicleInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds all eight views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final com.valdetia.biker.view.KeyValueView plateNumberView;
    @NonNull
    private final com.valdetia.biker.view.KeyValueView categoryView;
    @NonNull
    private final com.valdetia.biker.view.KeyValueView modelView;
    @NonNull
    private final com.valdetia.biker.view.KeyValueView colorView;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView actionText;
    // listeners
    private OnClickListenerImpl1 mVmNoActionAndroidViewViewOnClickListener;
    /**
     * Each field's name matches the vm method its listener calls: OnClickListenerImpl1 forwards to
     * noAction and OnClickListenerImpl forwards to exit.
     */
    private OnClickListenerImpl mVmExitAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root container, 1 the icon, 2 the ivIcon given to the superclass,
        // 3 to 6 the key/value rows, and 7 the action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.plateNumberView = (com.valdetia.biker.view.KeyValueView) bindings[3];
        this.plateNumberView.setTag(null);
        this.categoryView = (com.valdetia.biker.view.KeyValueView) bindings[4];
        this.categoryView.setTag(null);
        this.modelView = (com.valdetia.biker.view.KeyValueView) bindings[5];
        this.modelView.setTag(null);
        this.colorView = (com.valdetia.biker.view.KeyValueView) bindings[6];
        this.colorView.setTag(null);
        this.actionText = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[7];
        this.actionText.setTag(null);
        // ivIcon is assigned inside the superclass constructor, so its tag can only be cleared
        // here, after super returns.
        this.ivIcon.setTag(null);
        setRootTag(root);
        // The first pass, with 0x10 set, matches every mask below, so labels, values, listeners
        // and visibility are each set once even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x10, 0x11, 0x12, 0x14 and
                // 0x18).
                mDirtyFlags = 0x10L;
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
        // Each known id goes to its typed setter; an unknown id leaves the state unchanged and
        // returns false.
        boolean variableSet = true;
        // 28: loading
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        // 25: profile
        else if (25 == variableId) {
            setProfile((com.valdetia.biker.model.response.ProfileData) variable);
        }
        // 35: vm
        else if (35 == variableId) {
            setVm((com.valdetia.biker.popup.VehicleInfoPopup.ViewModel) variable);
        }
        // 46: vehicle
        else if (46 == variableId) {
            setVehicle((com.valdetia.biker.model.response.Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            // Selects the visibility step through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable com.valdetia.biker.model.response.ProfileData Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Selects the category text and pin drawable through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.popup.VehicleInfoPopup.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Selects the listener step through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@Nullable com.valdetia.biker.model.response.Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            // Selects the plate, model and colour values through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that races with this pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        com.valdetia.biker.model.response.ProfileData profile = mProfile;
        com.valdetia.biker.popup.VehicleInfoPopup.ViewModel vm = mVm;
        com.valdetia.biker.model.response.Vehicle vehicle = mVehicle;
        int loadingViewGONEViewVISIBLE = 0;
        java.lang.String profileCategory = null;
        java.lang.String vehicleModel = null;
        java.lang.String vehiclePlateNumber = null;
        java.lang.String vehicleColor = null;
        android.graphics.drawable.Drawable profileCategoryDrawable = null;
        android.view.View.OnClickListener vmNoActionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmExitAndroidViewViewOnClickListener = null;

        // Example: setLoading(true) alone gives dirtyFlags 0x1. Because 0x1 & 0x11 is nonzero, the
        // visibility is computed as GONE.
        if ((dirtyFlags & 0x11L) != 0) {



                if (loading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

            // true hides the action text with GONE, which keeps no space for it; false shows it.
            loadingViewGONEViewVISIBLE = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null vehicle the three strings stay null, and null is then passed to each
                // row.
                if (vehicle != null) {
                    // read vehicle.model
                    vehicleModel = vehicle.getModel();
                    // read vehicle.plateNumber
                    vehiclePlateNumber = vehicle.getPlateNumber();
                    // read vehicle.color
                    vehicleColor = vehicle.getColor();
                }
        }
        // Example: setProfile alone gives 0x2. 0x2 & 0x12 is nonzero while 0x2 & 0x18 and 0x2 &
        // 0x14 are zero, so only the category row and the icon are rebound.
        if ((dirtyFlags & 0x12L) != 0) {



                if (profile != null) {
                    // read profile.deliveryCategoryDisplayName
                    profileCategory = profile.getDeliveryCategoryDisplayName();
                    // read profile.deliveryCategoryPinDrawable
                    profileCategoryDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), profile.getDeliveryCategoryPinDrawable());
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With a null vm both listener locals stay null, so the views below lose their click
            // listeners.
            if (vm != null) {
                // read vm::noAction(android.view.View)
                vmNoActionAndroidViewViewOnClickListener = ((mVmNoActionAndroidViewViewOnClickListener == null) ? (mVmNoActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmNoActionAndroidViewViewOnClickListener).setValue(vm);
                // read vm::exit(android.view.View)
                vmExitAndroidViewViewOnClickListener = ((mVmExitAndroidViewViewOnClickListener == null) ? (mVmExitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmExitAndroidViewViewOnClickListener).setValue(vm);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The container's click goes to noAction; the icon and the action text both go to
            // exit.
            this.container.setOnClickListener(vmNoActionAndroidViewViewOnClickListener);
            this.iconView.setOnClickListener(vmExitAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(vmExitAndroidViewViewOnClickListener);
        }
        // Only the full-pass bit matches here, so these string-resource labels are written on the
        // first pass or after invalidateAll, never by an individual setter.
        if ((dirtyFlags & 0x10L) != 0) {

            com.valdetia.biker.view.KeyValueView.setKey(this.plateNumberView, this.plateNumberView.getResources().getString(R.string.plate_number));
            com.valdetia.biker.view.KeyValueView.setKey(this.categoryView, this.categoryView.getResources().getString(R.string.delivery_category2));
            com.valdetia.biker.view.KeyValueView.setKey(this.modelView, this.modelView.getResources().getString(R.string.model));
            com.valdetia.biker.view.KeyValueView.setKey(this.colorView, this.colorView.getResources().getString(R.string.color));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The category row takes its value from the profile below, not from the vehicle.
            com.valdetia.biker.view.KeyValueView.setValue(this.plateNumberView, vehiclePlateNumber);
            com.valdetia.biker.view.KeyValueView.setValue(this.modelView, vehicleModel);
            com.valdetia.biker.view.KeyValueView.setValue(this.colorView, vehicleColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null drawable clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, profileCategoryDrawable);
            com.valdetia.biker.view.KeyValueView.setValue(this.categoryView, profileCategory);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.actionText.setVisibility(loadingViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.VehicleInfoPopup.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.popup.VehicleInfoPopup.ViewModel value) {
            this.value = value;
            // Returning null for a null vm lets executeBindings clear the listener in one
            // expression; the instance is kept and reused on later passes.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.exit(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.popup.VehicleInfoPopup.ViewModel value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.popup.VehicleInfoPopup.ViewModel value) {
            this.value = value;
            // Same null-return rule as OnClickListenerImpl, but clicks are forwarded to noAction.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.noAction(view); 
        }
    }
}
