/*
 * Implements the offer-options binding. While loading is true it shows a loading view and disables
 * the pollution and traffic rows, it keeps both switches in step with the view model's traffic and
 * air-pollution LiveData, and it routes four clicks to the view model or the bottom sheet. Setters
 * and LiveData change handlers set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and runs only the write groups whose mask matches. Click
 * handlers are fixed callbacks with ids 1 to 4 that read mVm or mView when the click happens, so
 * replacing either object needs no listener update.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the four callbacks below can report clicks with their
 * source id.
 */
public class BottomSheetOfferOptionsBindingImpl extends BottomSheetOfferOptionsBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 13 hold views found by id that receive no data; slots 0 to 7 are the root
        // plus the views executeBindings writes to.
        sViewsWithIds.put(R.id.optionsModalPollutionIcon, 8);
        sViewsWithIds.put(R.id.text_pollution_desc, 9);
        sViewsWithIds.put(R.id.optionsModalTrafficIcon, 10);
        sViewsWithIds.put(R.id.text_traffic_desc, 11);
        sViewsWithIds.put(R.id.optionsModalCheckConnectionIcon, 12);
        sViewsWithIds.put(R.id.materialTextView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.valdetia.boxuikit.widget.loading.LoadingView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Each callback carries a source id that selects one case of _internalCallbackOnClick: 1
     * pollution row, 2 traffic row, 3 connection row, 4 close button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public BottomSheetOfferOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: indices 0 to 7 hold the views this binding writes, and 8 to 13 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetOfferOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1 for the traffic and pollution
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[1];
        this.mboundView1.setTag(null);
        this.optionModalCloseButton.setTag(null);
        this.optionsModalCheckConnectionLayout.setTag(null);
        this.optionsModalPollutionLayout.setTag(null);
        this.optionsModalPollutionSwitch.setTag(null);
        this.optionsModalTrafficLayout.setTag(null);
        this.optionsModalTrafficSwitch.setTag(null);
        // Clears each bound view's tag once the view is held in a field.
        setRootTag(root);
        // listeners
        mCallback112 = new ClickCallback(this, 4);
        mCallback110 = new ClickCallback(this, 2);
        mCallback111 = new ClickCallback(this, 3);
        mCallback109 = new ClickCallback(this, 1);
        // Runs after the callbacks are created, so the first full bind (bit 0x20) attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the one bit present in every mask executeBindings tests, including the
                // listener group that no setter reaches.
                mDirtyFlags = 0x20L;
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
        // 61, 107 and 105 are the ids that setLoading, setVm and setView notify; any other id
        // returns false.
        if (61 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsViewModel) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x4 feeds only the 0x24 group: the loading view's visibility and the enabled
            // state of both rows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 is in no write mask. The view is used only by click callbacks that read
            // mView when clicked, so this rebind changes nothing on screen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both the 0x29 and 0x2a masks, so a new view model re-registers and
            // re-reads both LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots, 0 for traffic and 1 for air pollution;
        // true reports that the change dirtied the binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTrafficTarhLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPollutionTarhLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTrafficTarhLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmTrafficTarhLiveData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPollutionTarhLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmPollutionTarhLiveData, int fieldId) {
        // Mirrors the traffic handler, using bit 0x2 so only the pollution switch group reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the setters' lock, so a bit set after the clear waits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field / variable definitions
        java.lang.Boolean loading = mLoading;
        int loadingBooleanViewGoneViewVISIBLE = 0;
        com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmTrafficTarhLiveData = null;
        java.lang.Boolean vmPollutionTarhLiveDataGetValue = null;
        boolean loadingSafeUnboxLoadingNot = false;
        boolean vmTrafficTarhLiveDataGetValueSafeUnbox = false;
        java.lang.Boolean vmTrafficTarhLiveDataGetValue = null;
        boolean vmPollutionTarhLiveDataGetValueSafeUnbox = false;
        boolean loadingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPollutionTarhLiveData = null;

        // Example: setLoading(true) alone gives 0x4; 0x4 & 0x24 is nonzero, so this block runs,
        // while 0x4 & 0x29 and 0x4 & 0x2a are zero, so neither switch is touched. safeUnbox reads
        // a null loading as false, which gives a GONE loading view and enabled rows.
        if ((dirtyFlags & 0x24L) != 0) {



                    // read safeUnbox(loading)
                    loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);


                    // read loading ? View.VISIBLE : View.GONE
                    loadingBooleanViewGoneViewVISIBLE = ((loadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !loading
                    loadingSafeUnboxLoadingNot = !androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x24L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs on a traffic change (0x1), a new view model (0x8) or a full refresh (0x20).
        if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.trafficStatus
                    vmTrafficTarhLiveData = vm.getTrafficStatus();
                }
                // Registers the current traffic LiveData under slot 0 on each pass, so its later
                // changes reach onChangeVmTrafficTarhLiveData and set bit 0x1.
                updateLiveDataRegistration(0, vmTrafficTarhLiveData);


                // With no view model or no LiveData the value stays null; safeUnbox then gives
                // false, and that unboxed result is written back so setChecked receives false and
                // the switch shows unchecked.
                if (vmTrafficTarhLiveData != null) {
                    // read vm.trafficStatus.getValue()
                    vmTrafficTarhLiveDataGetValue = vmTrafficTarhLiveData.getValue();
                }


                // read safeUnbox(vm.trafficStatus.getValue())
                vmTrafficTarhLiveDataGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmTrafficTarhLiveDataGetValue);


                // read vm.trafficStatus.getValue() ~ safeUnbox(vm.trafficStatus.getValue())
                vmTrafficTarhLiveDataGetValue = vmTrafficTarhLiveDataGetValueSafeUnbox;
        }
        // Same steps as the traffic block, using slot 1 and bit 0x2 for the air-pollution
        // LiveData.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.airPollutionStatus
                    vmPollutionTarhLiveData = vm.getAirPollutionStatus();
                }
                updateLiveDataRegistration(1, vmPollutionTarhLiveData);


                if (vmPollutionTarhLiveData != null) {
                    // read vm.airPollutionStatus.getValue()
                    vmPollutionTarhLiveDataGetValue = vmPollutionTarhLiveData.getValue();
                }


                // read safeUnbox(vm.airPollutionStatus.getValue())
                vmPollutionTarhLiveDataGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmPollutionTarhLiveDataGetValue);


                // read vm.airPollutionStatus.getValue() ~ safeUnbox(vm.airPollutionStatus.getValue())
                vmPollutionTarhLiveDataGetValue = vmPollutionTarhLiveDataGetValueSafeUnbox;
        }
        // Loading disables both rows, so their clicks cannot toggle a setting while the loading
        // view is shown.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setVisibility(loadingBooleanViewGoneViewVISIBLE);
            this.optionsModalPollutionLayout.setEnabled(loadingSafeUnboxLoadingNot);
            this.optionsModalTrafficLayout.setEnabled(loadingSafeUnboxLoadingNot);
        }
        // Listeners are attached only on a full refresh, because the callback objects are final
        // and never change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.optionModalCloseButton.setOnClickListener(mCallback112);
            this.optionsModalCheckConnectionLayout.setOnClickListener(mCallback111);
            this.optionsModalPollutionLayout.setOnClickListener(mCallback109);
            this.optionsModalTrafficLayout.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Receives the unboxed value from above, so a missing view model or LiveData shows the
            // switch as off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionsModalPollutionSwitch, vmPollutionTarhLiveDataGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionsModalTrafficSwitch, vmTrafficTarhLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewDismissAllowingStateLoss
        boolean viewDismissAllowingStateLoss = false;
        // vmToggleTraffic
        com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsViewModel vmToggleTraffic = null;
        // vmToggleAirPollution
        com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsViewModel vmToggleAirPollution = null;
        com.valdetia.bikerapp.presentation.dashboard.options.OfferOptionsBottomSheet view = null;
        // viewNavigateToConnectivityTroubleshoot
        boolean viewNavigateToConnectivityTroubleshoot = false;


        // Each case reads mVm or mView at click time and calls it only when non-null, so a click
        // before that variable is set does nothing.
        switch(sourceId) {
            // Source id 1 comes from the pollution row and toggles air pollution on the view
            // model.
            case 1: {
                // vm.toggleAirPollution != null
                vmToggleAirPollution = mVm;
                viewDismissAllowingStateLoss = (vmToggleAirPollution) != (null);
                if (viewDismissAllowingStateLoss) {



                    // vm.toggleAirPollution()
                    vmToggleAirPollution.toggleAirPollution();
                }
                break;
            }
            // Source id 2 comes from the traffic row and toggles traffic on the view model.
            case 2: {
                // vm.toggleTraffic != null
                vmToggleTraffic = mVm;
                viewDismissAllowingStateLoss = (vmToggleTraffic) != (null);
                if (viewDismissAllowingStateLoss) {



                    // vm.toggleTraffic()
                    vmToggleTraffic.toggleTraffic();
                }
                break;
            }
            // Source id 3 comes from the connection row and goes to the sheet rather than the view
            // model.
            case 3: {
                // view.navigateToConnectivityTroubleshoot != null
                view = mView;
                viewNavigateToConnectivityTroubleshoot = (view) != (null);
                if (viewNavigateToConnectivityTroubleshoot) {



                    // view.navigateToConnectivityTroubleshoot()
                    view.navigateToConnectivityTroubleshoot();
                }
                break;
            }
            // Source id 4 comes from the close button and dismisses the sheet through mView.
            case 4: {
                // view.dismissAllowingStateLoss != null
                view = mView;
                viewDismissAllowingStateLoss = (view) != (null);
                if (viewDismissAllowingStateLoss) {



                    // view.dismissAllowingStateLoss()
                    view.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
