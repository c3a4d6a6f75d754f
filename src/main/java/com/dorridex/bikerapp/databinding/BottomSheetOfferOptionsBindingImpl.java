/*
 * Binds a bottom-sheet layout of offer options to a view model, a sheet object and two loading
 * flags, keeping switches, visibility, enabled state and one description text in step with them.
 * Setters and LiveData change handlers set bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings later takes a snapshot of those bits, clears them and updates only the
 * views whose inputs changed. Four LiveData values from the view model are observed through local
 * field slots 0 to 3. Clicks on five views go through numbered callbacks to
 * _internalCallbackOnClick, which forwards each one to the view model or the sheet as read at
 * click time.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the five numbered listeners built in the constructor
 * all report back to this one object.
 */
public class BottomSheetOfferOptionsBindingImpl extends BottomSheetOfferOptionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 12 to 19 are found by id; slots 0 to 11 are the views the constructor casts and
        // whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optionsAutoAcceptIcon, 12);
        sViewsWithIds.put(R.id.text_auto_accept_title, 13);
        sViewsWithIds.put(R.id.optionsModalPollutionIcon, 14);
        sViewsWithIds.put(R.id.text_pollution_desc, 15);
        sViewsWithIds.put(R.id.optionsModalTrafficIcon, 16);
        sViewsWithIds.put(R.id.text_traffic_desc, 17);
        sViewsWithIds.put(R.id.optionsModalCheckConnectionIcon, 18);
        sViewsWithIds.put(R.id.materialTextView, 19);
    }
    /**
     * Bit set of pending changes: 0x1, 0x2, 0x4 and 0x8 for the pollution, auto-accept, traffic
     * and show-auto-accept LiveData, 0x10 loading, 0x20 vm, 0x40 view, 0x80 autoAcceptLoading and
     * 0x100 full rebind. Starting at -1 marks everything pending until invalidateAll sets it to
     * 0x100. Bits from 0x200 upward are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Loading indicator whose visibility follows loading.
     */
    @NonNull
    private final com.valdetia.boxuikit.widget.loading.LoadingView mboundView1;
    /**
     * Loading indicator shown in place of the auto-accept switch while autoAcceptLoading is true.
     */
    @NonNull
    private final com.valdetia.boxuikit.widget.loading.LoadingView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * Collects the layout's 20 views from root into one array, using the id table above for slots
     * 12 to 19, and hands them to the private constructor.
     */
    public BottomSheetOfferOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomSheetOfferOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, which are the LiveData slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[5];
        this.mboundView5.setTag(null);
        this.optionAutoAcceptSwitch.setTag(null);
        this.optionModalCloseButton.setTag(null);
        this.optionsAutoAcceptLayout.setTag(null);
        this.optionsModalCheckConnectionLayout.setTag(null);
        this.optionsModalPollutionLayout.setTag(null);
        this.optionsModalPollutionSwitch.setTag(null);
        this.optionsModalTrafficLayout.setTag(null);
        this.optionsModalTrafficSwitch.setTag(null);
        this.textAutoAcceptDescription.setTag(null);
        // Stores this binding in the root view's tag.
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on. The
        // digits in the field names are not these ids; for example, mCallback129 reports id 1.
        mCallback129 = new OnClickListener(this, 1);
        mCallback133 = new OnClickListener(this, 5);
        mCallback130 = new OnClickListener(this, 2);
        mCallback131 = new OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings sets every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough because every block in
                // executeBindings tests a mask that contains it, except the 0x6000 description
                // lookup, which is reached through branch bits set by the 0x122 block.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bits include 0x40 from setView, even though no block in executeBindings
            // tests that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by variable id to its typed setter. An id this layout does not declare
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (79 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsViewModel) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsBottomSheet) variable);
        }
        else if (4 == variableId) {
            setAutoAcceptLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x10 under the lock, notifies listeners of property 79 and
     * schedules a rebind. The other three setters follow the same steps with their own bit and id.
     */
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsBottomSheet View) {
        // Bit 0x40 is not tested by any block in executeBindings, because the sheet is read from
        // mView only when a click arrives.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setAutoAcceptLoading(@Nullable Boolean AutoAcceptLoading) {
        this.mAutoAcceptLoading = AutoAcceptLoading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateLiveDataRegistration: 0 pollution, 1
        // auto-accept, 2 traffic, 3 show-auto-accept. Returning true tells the caller that a
        // rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPollutionTarhLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAutoAcceptLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTrafficTarhLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowAutoAcceptOptions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPollutionTarhLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmPollutionTarhLiveData, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1. Any other fieldId returns false and
        // leaves the flags alone. The three handlers below do the same with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoAcceptLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmAutoAcceptLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTrafficTarhLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmTrafficTarhLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAutoAcceptOptions(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowAutoAcceptOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change arriving while the
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound fields are read once into locals, so the whole pass works on one set of
        // inputs.
        java.lang.Boolean loading = mLoading;
        com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsViewModel vm = mVm;
        int viewLoadingViewIntGone = 0;
        boolean loadingBoolean = false;
        java.lang.Boolean autoAcceptLoading = mAutoAcceptLoading;
        com.dorridex.bikerapp.data.model.response.shift.AutoAcceptConfiguration vmAutoAcceptDataModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPollutionTarhLiveData = null;
        int viewShowTrafficAndPollutionViewGoneViewVisible = 0;
        boolean vmShowTrafficAndPollution = false;
        boolean vmPollutionTarhLiveDataBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowAutoAcceptOptions = null;
        boolean vmShowAutoAcceptOptionsBoolean = false;
        int viewShowAutoAcceptOptionsViewGoneViewVisible = 0;
        int autoAcceptLoadingViewVisibleViewGone = 0;
        java.lang.String vmAutoAcceptDataModelDisableDescription = null;
        boolean autoAcceptLoadingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmTrafficTarhLiveData = null;
        boolean vmTrafficTarhLiveDataBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAutoAcceptLiveData = null;
        java.lang.String vmAutoAcceptDataModelEnableDescription = null;
        boolean vmAutoAcceptLiveDataBoolean = false;
        int optionAutoAcceptSwitchViewGone = 0;

        // Runs on a full rebind or when loading changed (0x110 = 0x100 | 0x10). safeUnbox turns
        // null into false, so a null loading hides the indicator and leaves the layouts enabled.
        // The same variable is then reused to hold the negated value.
        if ((dirtyFlags & 0x110L) != 0) {


                // read Safe.unbox(loading)
                loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x110L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read Safe.unbox(loading) ? View.VISIBLE : View.GONE
                viewLoadingViewIntGone = ((loadingBoolean) ? (View.VISIBLE) : (View.GONE));


                // read !Safe.unbox(loading)
                loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!loadingBoolean);
        }
        // Entered if a full rebind or any vm-derived input is pending, since 0x12f covers 0x100,
        // 0x20 and the LiveData bits 0x1 to 0x8. Each inner block then checks its own narrower
        // mask.
        if ((dirtyFlags & 0x12fL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                    // With a null vm the LiveData stays null and safeUnbox gives false, so the
                    // pollution switch shows unchecked.
                    if (vm != null) {
                        // read vm.getPollutionTarhLiveData()
                        vmPollutionTarhLiveData = vm.getPollutionTarhLiveData();
                    }

                    // Registering the fetched LiveData in slot 0 makes its later value changes
                    // arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmPollutionTarhLiveData);


                    // read Safe.unbox(vm.getPollutionTarhLiveData().getValue())
                    vmPollutionTarhLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmPollutionTarhLiveData != null ? vmPollutionTarhLiveData.getValue() : null);
            }
            // Besides the switch state, the branch bit chosen here decides which description the
            // 0x6000 block fetches: 0x4000 for true, 0x2000 for false or null.
            if ((dirtyFlags & 0x122L) != 0) {



                    if (vm != null) {
                        // read vm.getAutoAcceptLiveData()
                        vmAutoAcceptLiveData = vm.getAutoAcceptLiveData();
                    }

                    updateLiveDataRegistration(1, vmAutoAcceptLiveData);


                    // read Safe.unbox(vm.getAutoAcceptLiveData().getValue())
                    vmAutoAcceptLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoAcceptLiveData != null ? vmAutoAcceptLiveData.getValue() : null);
                if((dirtyFlags & 0x122L) != 0) {
                    if(vmAutoAcceptLiveDataBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Same steps as the pollution block, using slot 2 and bit 0x4.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (vm != null) {
                        // read vm.getTrafficTarhLiveData()
                        vmTrafficTarhLiveData = vm.getTrafficTarhLiveData();
                    }

                    updateLiveDataRegistration(2, vmTrafficTarhLiveData);


                    // read Safe.unbox(vm.getTrafficTarhLiveData().getValue())
                    vmTrafficTarhLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmTrafficTarhLiveData != null ? vmTrafficTarhLiveData.getValue() : null);
            }
            // getShowTrafficAndPollution is a plain getter, not an observed value. It is therefore
            // refreshed only when vm is set again or all bindings are invalidated, and false hides
            // both layouts with GONE.
            if ((dirtyFlags & 0x120L) != 0) {


                    if (vm != null) {
                        // read vm.getShowTrafficAndPollution()
                        vmShowTrafficAndPollution = vm.getShowTrafficAndPollution();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(vmShowTrafficAndPollution) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.getShowTrafficAndPollution() ? View.VISIBLE : View.GONE
                    viewShowTrafficAndPollutionViewGoneViewVisible = ((vmShowTrafficAndPollution) ? (View.VISIBLE) : (View.GONE));
            }
            // The show-auto-accept value is observed in slot 3; null or false gives GONE for the
            // auto-accept layout.
            if ((dirtyFlags & 0x128L) != 0) {


                    if (vm != null) {
                        // read vm.getShowAutoAcceptOptions()
                        vmShowAutoAcceptOptions = vm.getShowAutoAcceptOptions();
                    }

                    updateLiveDataRegistration(3, vmShowAutoAcceptOptions);


                    // read Safe.unbox(vm.getShowAutoAcceptOptions().getValue())
                    vmShowAutoAcceptOptionsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAutoAcceptOptions != null ? vmShowAutoAcceptOptions.getValue() : null);
                if((dirtyFlags & 0x128L) != 0) {
                    if(vmShowAutoAcceptOptionsBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Safe.unbox(vm.getShowAutoAcceptOptions().getValue()) ? View.VISIBLE : View.GONE
                    viewShowAutoAcceptOptionsViewGoneViewVisible = ((vmShowAutoAcceptOptionsBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs on a full rebind or when autoAcceptLoading changed (0x180). True shows mboundView5
        // and makes the switch INVISIBLE, which keeps its space in the layout. False or null shows
        // the switch and hides the indicator with GONE.
        if ((dirtyFlags & 0x180L) != 0) {


            // read Safe.unbox(autoAcceptLoading)
            autoAcceptLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(autoAcceptLoading);
            if((dirtyFlags & 0x180L) != 0) {
                if(autoAcceptLoadingBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(autoAcceptLoadingBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read Safe.unbox(autoAcceptLoading) ? View.VISIBLE : View.GONE
                autoAcceptLoadingViewVisibleViewGone = ((autoAcceptLoadingBoolean) ? (View.VISIBLE) : (View.GONE));


                // read Safe.unbox(autoAcceptLoading) ? View.INVISIBLE : View.VISIBLE
                optionAutoAcceptSwitchViewGone = ((autoAcceptLoadingBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Reached only after the 0x122 block set one branch bit. 0x4000 fetches the enabled text
        // and 0x2000 the disabled text, so only the needed getter runs. A null vm or data model
        // leaves the text null.
        if ((dirtyFlags & 0x6000L) != 0) {

                if (vm != null) {
                    // read vm.getAutoAcceptDataModel()
                    vmAutoAcceptDataModel = vm.getAutoAcceptDataModel();
                }


                if((dirtyFlags & 0x4000L) != 0) {

                        if (vmAutoAcceptDataModel != null) {
                            // read vm.autoAcceptDataModel.enableDescription
                            vmAutoAcceptDataModelEnableDescription = vmAutoAcceptDataModel.getEnableDescription();
                        }
                }
                if((dirtyFlags & 0x2000L) != 0) {

                        if (vmAutoAcceptDataModel != null) {
                            // read vm.autoAcceptDataModel.disableDescription
                            vmAutoAcceptDataModelDisableDescription = vmAutoAcceptDataModel.getDisableDescription();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x122L) != 0) {

                // read vmAutoAcceptLiveDataBoolean ? vm.autoAcceptDataModel.enableDescription : vm.autoAcceptDataModel.disableDescription
                vmAutoAcceptDataModelDisableDescription = ((vmAutoAcceptLiveDataBoolean) ? (vmAutoAcceptDataModelEnableDescription) : (vmAutoAcceptDataModelDisableDescription));
        }
        // batch finished
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView1.setVisibility(viewLoadingViewIntGone);
            // loadingBoolean now holds the negated value, so the three layouts accept clicks only
            // while not loading. For example, loading = true shows mboundView1 and disables all
            // three.
            this.optionsAutoAcceptLayout.setEnabled(loadingBoolean);
            this.optionsModalPollutionLayout.setEnabled(loadingBoolean);
            this.optionsModalTrafficLayout.setEnabled(loadingBoolean);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView5.setVisibility(autoAcceptLoadingViewVisibleViewGone);
            this.optionAutoAcceptSwitch.setVisibility(optionAutoAcceptSwitchViewGone);
        }
        // The disable-description variable now holds the text picked by the auto-accept value:
        // enableDescription for true, disableDescription for false or null.
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionAutoAcceptSwitch, vmAutoAcceptLiveDataBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAutoAcceptDescription, vmAutoAcceptDataModelDisableDescription);
        }
        // Listeners are attached only on a full rebind, which the constructor's invalidateAll
        // guarantees for the first pass. The listener objects themselves never change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.optionModalCloseButton.setOnClickListener(mCallback133);
            this.optionsAutoAcceptLayout.setOnClickListener(mCallback129);
            this.optionsModalCheckConnectionLayout.setOnClickListener(mCallback132);
            this.optionsModalPollutionLayout.setOnClickListener(mCallback130);
            this.optionsModalTrafficLayout.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.optionsAutoAcceptLayout.setVisibility(viewShowAutoAcceptOptionsViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.optionsModalPollutionLayout.setVisibility(viewShowTrafficAndPollutionViewGoneViewVisible);
            this.optionsModalTrafficLayout.setVisibility(viewShowTrafficAndPollutionViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionsModalPollutionSwitch, vmPollutionTarhLiveDataBoolean);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionsModalTrafficSwitch, vmTrafficTarhLiveDataBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 auto-accept
        // layout, 2 pollution layout, 3 traffic layout, 4 check-connection layout, 5 close button.
        // Ids 1 to 3 call the view model and 4 and 5 the sheet. A null target makes the click do
        // nothing, and other ids are ignored.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onCheckConnectivityClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.changeAutoAcceptState()
                    vm.changeAutoAcceptState();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // dismissAllowingStateLoss closes the sheet even after its state has been
                    // saved, where a plain dismiss would throw.
                    view.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.changePollutionTarhState()
                    vm.changePollutionTarhState();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.dorridex.bikerapp.presentation.dashboard.options.OfferOptionsViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.changeTrafficTarhState()
                    vm.changeTrafficTarhState();
                }
                break;
            }
        }
    }
}
