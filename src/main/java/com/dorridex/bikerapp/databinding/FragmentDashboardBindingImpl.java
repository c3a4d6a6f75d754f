/*
 * Binds the dashboard layout's views to a DashboardFragmentVM, a DashboardFragment and three plain
 * values (two Booleans and a String), using the androidx data binding base class. Each setter, and
 * each change in an observed LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object's lock, recomputes only the
 * values whose inputs are marked, and pushes them into the views. LiveData read during a rebind is
 * registered under a local id from 0 to 11, and onFieldChange maps each id back to a flag bit.
 * Seven click listeners go through _internalCallbackOnClick by source id to methods on the
 * fragment, and the included offers-hint binding is invalidated, rebound and given the lifecycle
 * owner along with this one.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that every OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id. The typed view fields, such as
 * bannerView and driverInfo, and the variable fields mVm and mView come from
 * FragmentDashboardBinding, which this class fills through its super constructor.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements OnClickListener.Listener {

    /**
     * These static layout descriptions are shared by every instance. mapBindings reads them for
     * each inflated root to place each view into the Object[] whose slots the private constructor
     * casts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id and no binding expression are found by id and put at the slot
     * given here, 15 to 20. Views with expressions sit in slots 0 to 13, and the constructor
     * resets their tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 must match the slot count that the public constructor passes to mapBindings; the
        // highest slot used anywhere is 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 0 is the root ConstraintLayout that holds the include. Slot 14 receives the
        // ViewDashboardOfferHintBinding, which the private constructor casts and stores as
        // groupOffersHint.
        sIncludes.setIncludes(0, new String[] {"view_dashboard_offer_hint"}, new int[] {14},
                new int[] {R.layout.view_dashboard_offer_hint});
        sViewsWithIds = new android.util.SparseIntArray();
        // dashboardMap at slot 15 and destination_view at slot 16 become the map view and the
        // AddFenvoLioView passed to the super constructor. The offers options button, the
        // guideline, the group and the error text fill slots 17 to 20.
        sViewsWithIds.put(R.id.dashboardMap, 15);
        sViewsWithIds.put(R.id.destination_view, 16);
        sViewsWithIds.put(R.id.offerOptionsButton, 17);
        sViewsWithIds.put(R.id.guideline5, 18);
        sViewsWithIds.put(R.id.group_dashboardFragment_views, 19);
        sViewsWithIds.put(R.id.locationErrorTxt, 20);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Each of these seven listeners is built once in the constructor with its own source id, from
     * mCallback45 with 1 up to mCallback51 with 7. They are attached to views only when flag 17 is
     * in a rebind, and each click reaches _internalCallbackOnClick and from there the current
     * mView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * This is the public entry point: mapBindings walks the inflated root and returns 21 view
     * references by slot, which the private constructor then casts into the typed fields.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before this object has any fields, so its result is passed
        // straight through to the private constructor instead of being stored.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the count of observable local fields, matching ids 0 to 11 in
     * onFieldChange. The casts must follow the parameter order of FragmentDashboardBinding's
     * constructor, and a slot paired with the wrong view type fails with a ClassCastException when
     * the layout is inflated.
     */
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.dorridex.bikerapp.presentation.dashboard.banner.BannerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.valdetia.mapmodule.views.ValdeTiaMapView) bindings[15]
            , (com.dorridex.bikerapp.presentation.fenvolio.AddFenvoLioView) bindings[16]
            , (com.dorridex.bikerapp.common.view.DriverInfoView) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (com.dorridex.bikerapp.databinding.ViewDashboardOfferHintBinding) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (com.dorridex.bikerapp.common.widget.view.TooltipView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tag of each bound view that mapBindings located by tag, from the root at slot
        // 0 to the views at slots 1 to 13, leaving those tags null once the views are held in
        // fields.
        this.bannerView.setTag(null);
        this.contraint.setTag(null);
        this.driverInfo.setTag(null);
        this.fabFenvoLioAction.setTag(null);
        // The included binding is registered as a child of this one instead of having a tag
        // cleared. This binding then forwards invalidateAll, hasPendingBindings, setLifecycleOwner
        // and its own rebind pass to it.
        setContainedBinding(this.groupOffersHint);
        this.locationErrorBtn.setTag(null);
        this.locationErrorGroup.setTag(null);
        this.locationHintBtn.setTag(null);
        this.locationHintGroup.setTag(null);
        this.locationHintTxt.setTag(null);
        this.myLocationButton.setTag(null);
        this.reserveShortcut.setTag(null);
        this.shiftShortcut.setTag(null);
        this.tooltipGroup.setTag(null);
        this.txtGpsStatus.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 5);
        // Source ids 1 to 7 are the case labels in _internalCallbackOnClick. The order in which
        // the listeners are created does not matter, only the id each one gets.
        mCallback47 = new OnClickListener(this, 3);
        mCallback50 = new OnClickListener(this, 6);
        mCallback48 = new OnClickListener(this, 4);
        mCallback51 = new OnClickListener(this, 7);
        mCallback45 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 2);
        // Marks everything dirty and schedules the first rebind, so the views get values and click
        // listeners even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20000 (flag 17) rather than ORing into them. Every mask tested in
     * executeBindings includes that bit, so the next pass recomputes every value and reattaches
     * all click listeners; the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bits set earlier are dropped here, which loses nothing because flag 17 alone
                // reaches every branch.
                mDirtyFlags = 0x20000L;
        }
        groupOffersHint.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any flag is set here or the included binding has pending work. The
     * lock guards only the read of mDirtyFlags, so the child is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupOffersHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable by its id to the typed setter and returns false for any id this
     * layout does not use, leaving all state as it was. A value of the wrong type for a known id
     * fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 134, 132, 81, 82 and 78 are the same ids that the matching setters pass to
        // notifyPropertyChanged.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.dashboard.DashboardFragmentVM) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.dashboard.DashboardFragment) variable);
        }
        else if (81 == variableId) {
            setLocationErrorVisible((Boolean) variable);
        }
        else if (82 == variableId) {
            setLocationHintVisible((Boolean) variable);
        }
        else if (78 == variableId) {
            setLastLocationUpdateTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR its flag bit under the lock, notify
     * listeners of this binding with the variable id, then request a rebind. For vm the bit is
     * 0x1000 (flag 12), which is part of every mask for vm-derived values, from 0x21000 to
     * 0x21fa3.
     */
    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.dashboard.DashboardFragmentVM Vm) {
        // Setting a new vm does not touch the LiveData registrations here. In the next
        // executeBindings, flag 12 reaches each updateLiveDataRegistration call for vm data, and
        // each call swaps in the new vm's LiveData or null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Flag 13 (0x2000) drives every value read from the fragment: the GPS hint text, the GPS icon,
     * the my-location button's visibility, and the view passed to the included offers hint. Click
     * callbacks read mView at click time and need no rebind.
     */
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.dashboard.DashboardFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Null is allowed; it later unboxes to false, which makes locationErrorGroup INVISIBLE.
     */
    @Override
    public void setLocationErrorVisible(@Nullable Boolean LocationErrorVisible) {
        this.mLocationErrorVisible = LocationErrorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * As with the error flag, null unboxes to false and hides locationHintGroup as INVISIBLE, not
     * GONE.
     */
    @Override
    public void setLocationHintVisible(@Nullable Boolean LocationHintVisible) {
        this.mLocationHintVisible = LocationHintVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Flag 16 affects only locationHintTxt. The string, null included, is passed unchanged to
     * TextViewBindingAdapter.setText.
     */
    @Override
    public void setLastLocationUpdateTime(@Nullable String LastLocationUpdateTime) {
        this.mLastLocationUpdateTime = LastLocationUpdateTime;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well, since its LiveData observations also
     * depend on a lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        groupOffersHint.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the id given at registration, 0
     * to 11, and each case sets the matching dirty bit from the flag mapping; any other id returns
     * false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmFabIsActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Ids 1 and 8 both track vm.prefs.isLoggedInAndOnline. Id 8 is registered whenever
                // flag 0, 1, 8, 12 or 17 is dirty; id 1 is registered only on the branch where the
                // user is logged in and online. They mark different bits, 0x2 and 0x100.
                return onChangeVmPrefsIsLoggedInAndOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGroupOffersHint((com.dorridex.bikerapp.databinding.ViewDashboardOfferHintBinding) object, fieldId);
            case 3 :
                return onChangeViewGpsHintLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewGpsLiveData((com.dorridex.bikerapp.common.util.location.GpsLiveData) object, fieldId);
            case 5 :
                return onChangeVmUnreadMessageCountLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewPrefsIsLoggedInAndOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPrefsConfig((androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.model.request.ConfigData>) object, fieldId);
            case 8 :
                return onChangeVmPrefsIsLoggedInAndOnline1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmOffersCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmPrefsCurrentBalance((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 11 :
                return onChangeVmPrefsProfile((androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.model.response.ProfileData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the bit; any other field id is ignored and
     * returns false. The same pattern repeats in every onChange method below, each with its own
     * bit.
     */
    private boolean onChangeVmFabIsActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFabIsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 marks 0x2, which is in mask 0x21103, so a change seen through this second registration
     * recomputes the fab's enabled state.
     */
    private boolean onChangeVmPrefsIsLoggedInAndOnline(androidx.lifecycle.LiveData<java.lang.Boolean> VmPrefsIsLoggedInAndOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 stands for the included offers-hint binding itself rather than for a LiveData.
     */
    private boolean onChangeGroupOffersHint(com.dorridex.bikerapp.databinding.ViewDashboardOfferHintBinding GroupOffersHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewGpsHintLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewGpsHintLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewGpsLiveData(com.dorridex.bikerapp.common.util.location.GpsLiveData ViewGpsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 marks 0x20, which reaches only the unread-message count passed to driverInfo.
     */
    private boolean onChangeVmUnreadMessageCountLiveData(androidx.lifecycle.LiveData<java.lang.Integer> VmUnreadMessageCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 tracks the fragment's own copy of isLoggedInAndOnline and marks 0x40, which feeds only
     * the visibility of myLocationButton.
     */
    private boolean onChangeViewPrefsIsLoggedInAndOnline(androidx.lifecycle.LiveData<java.lang.Boolean> ViewPrefsIsLoggedInAndOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 from a config change reaches the fab's visibility and both shortcut visibilities
     * through mask 0x21080.
     */
    private boolean onChangeVmPrefsConfig(androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.model.request.ConfigData> VmPrefsConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 marks 0x100, which falls in the masks for the tooltip visibility, the fab's enabled
     * state and the second login read.
     */
    private boolean onChangeVmPrefsIsLoggedInAndOnline1(androidx.lifecycle.LiveData<java.lang.Boolean> VmPrefsIsLoggedInAndOnline1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 refreshes only the offers hint's root visibility and its count.
     */
    private boolean onChangeVmOffersCount(androidx.lifecycle.LiveData<java.lang.Integer> VmOffersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 reaches only the credit value passed to driverInfo.
     */
    private boolean onChangeVmPrefsCurrentBalance(androidx.lifecycle.MutableLiveData<java.lang.Long> VmPrefsCurrentBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 refreshes the photo URL, the rating and the zero-rating flag passed to driverInfo.
     */
    private boolean onChangeVmPrefsProfile(androidx.lifecycle.MutableLiveData<com.dorridex.bikerapp.data.model.response.ProfileData> VmPrefsProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and the five variables, then computes values in groups
     * keyed by masks: vm-derived (0x21fa3), fragment-derived (0x22058), and the plain Booleans and
     * string. It then writes only to views whose masks meet the snapshot, and rebinds the included
     * binding last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit in the fresh mDirtyFlags and gets a later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // variables even if a setter replaces a field meanwhile.
        com.dorridex.bikerapp.presentation.dashboard.DashboardFragmentVM vm = mVm;
        com.dorridex.bikerapp.presentation.dashboard.DashboardFragment view = mView;
        java.lang.Boolean locationErrorVisible = mLocationErrorVisible;
        java.lang.Boolean locationHintVisible = mLocationHintVisible;
        java.lang.String lastLocationUpdateTime = mLastLocationUpdateTime;
        // These defaults (0, 0.0, false, null) are what the views receive when vm or any step of a
        // chain is null. For example, a null vm leaves the credit at 0 and the photo URL null.
        double vmPrefsProfileGetValueAvgRating1 = 0.0;
        com.dorridex.bikerapp.common.util.AppPreferences vmPrefs = null;
        int tooltipGroupVisibility = 0;
        int vmOffersCountGetValue = 0;
        int fabFenvoLioActionVisibility = 0;
        java.lang.String vmPrefsProfileGetValuePhotoUrl = null;
        int groupOffersHintRootVisibility = 0;
        int reserveShortcutVisibility = 0;
        boolean vmPrefsParvanehFormsNotCompleted = false;
        boolean vmPrefsIsLoggedInAndOnlineNot = false;
        long vmPrefsCurrentBalanceGetValue = 0;
        int shiftShortcutVisibility = 0;
        int vmUnreadMessageCountLiveDataGetValue = 0;
        boolean vmPrefsProfileGetValueAvgRatingZero = false;

        // 0x21fa3 is the union of flags 0, 1, 5, 7, 8, 9, 10, 11, 12 and 17, which is every input
        // read through vm.
        if ((dirtyFlags & 0x21fa3L) != 0) {

            // 0x21d83 narrows this to the inputs read through vm.prefs (flags 0, 1, 7, 8, 10 and
            // 11), plus vm and flag 17. vmPrefs stays null when vm is null, and each chain below
            // then yields its default.
            if ((dirtyFlags & 0x21d83L) != 0) {
                    if (vm != null) {
                        // read vm.prefs
                        vmPrefs = vm.getPrefs();
                    }

                    // The forms value is read only when vm or flag 17 changes, because it comes
                    // from a plain getter with no LiveData to observe. A null vmPrefs counts as
                    // not completed, so the Not value becomes true.
                    if ((dirtyFlags & 0x21000L) != 0) {
                            // read !vm.prefs.parvanehFormsCompleted
                            vmPrefsParvanehFormsNotCompleted = !((vmPrefs != null) ? vmPrefs.getParvanehFormsCompleted() : false);
                        // Bits above 0x20000 are set only in the local copy and record which side
                        // of a condition was taken. Here 0x200000 marks "forms not completed",
                        // which later decides whether parvanehConfig is read.
                        if((dirtyFlags & 0x21000L) != 0) {
                            if(vmPrefsParvanehFormsNotCompleted) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                    }

                    // Runs for flag 7 (config), flag 12 or flag 17. Registering id 7 before
                    // reading getValue means later config updates come back through onFieldChange
                    // and set 0x80.
                    if ((dirtyFlags & 0x21080L) != 0) {
                            androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.request.ConfigData> vmPrefsConfig = null;
                            if (vmPrefs != null) {
                                // read vm.prefs.config
                                vmPrefsConfig = vmPrefs.getConfig();
                            }
                            updateLiveDataRegistration(7, vmPrefsConfig);

                            com.dorridex.bikerapp.data.model.request.ConfigData vmPrefsConfigGetValue = null;
                            if (vmPrefsConfig != null) {
                                // read vm.prefs.config.getValue()
                                vmPrefsConfigGetValue = vmPrefsConfig.getValue();
                            }

                            boolean vmPrefsConfigDesireDestinationEnable = false;
                            com.dorridex.bikerapp.data.model.response.ConfigFeatureData vmPrefsConfigFeaturesGetValue = null;
                            // With a null config value, desireDestinationEnable stays false and
                            // features stays null, so fabFenvoLioAction, reserveShortcut and
                            // shiftShortcut all end up GONE.
                            if (vmPrefsConfigGetValue != null) {
                                // read vm.prefs.config.getValue().desireDestinationEnable
                                vmPrefsConfigDesireDestinationEnable = vmPrefsConfigGetValue.isDesireDestinationEnable();
                                // read vm.prefs.config.getValue().features
                                vmPrefsConfigFeaturesGetValue = vmPrefsConfigGetValue.getFeatures();
                            }
                            if((dirtyFlags & 0x21080L) != 0) {
                                if(vmPrefsConfigDesireDestinationEnable) {
                                        dirtyFlags |= 0x20000000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000000L;
                                }
                            }
                            // read vm.prefs.config.getValue().desireDestinationEnable ? View.VISIBLE : View.GONE
                            fabFenvoLioActionVisibility = ((vmPrefsConfigDesireDestinationEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                            com.dorridex.bikerapp.data.model.response.ReservationConfig vmShiftReservationReservationConfig = null;
                            com.dorridex.bikerapp.data.model.response.shift.ShiftConfig vmShiftShiftShiftConfig = null;
                            if (vmPrefsConfigFeaturesGetValue != null) {
                                // read vm.prefs.config.getValue().features.reservation
                                vmShiftReservationReservationConfig = vmPrefsConfigFeaturesGetValue.getReservation();
                                // read vm.prefs.config.getValue().features.shift
                                vmShiftShiftShiftConfig = vmPrefsConfigFeaturesGetValue.getShift();
                            }

                            // read vm.prefs.config.getValue().features.reservation.enable
                            boolean vmShiftReservationReservationConfigGetEnable = (vmShiftReservationReservationConfig != null) ? vmShiftReservationReservationConfig.getEnable() : false;
                            // read vm.prefs.config.getValue().features.shift.enable
                            java.lang.Boolean vmShiftShiftShiftConfigGetEnable = (vmShiftShiftShiftConfig != null) ? vmShiftShiftShiftConfig.getEnable() : null;
                            // Shift enable is a nullable Boolean unboxed with safeUnbox, so a
                            // missing shift config and a null flag both give false. Reservation
                            // enable is taken directly, with false when the reservation config is
                            // null.
                            boolean vmShiftShiftShiftConfigGetEnable1 = androidx.databinding.ViewDataBinding.safeUnbox(vmShiftShiftShiftConfigGetEnable);

                            if((dirtyFlags & 0x21080L) != 0) {
                                if(vmShiftReservationReservationConfigGetEnable) {
                                        dirtyFlags |= 0x80000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000000000L;
                                }
                            }
                            // read vm.prefs.config.getValue().features.reservation.enable ? View.VISIBLE : View.GONE
                            reserveShortcutVisibility = ((vmShiftReservationReservationConfigGetEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                            if((dirtyFlags & 0x21080L) != 0) {
                                if(vmShiftShiftShiftConfigGetEnable1) {
                                        dirtyFlags |= 0x200000000L;
                                }
                                else {
                                        dirtyFlags |= 0x100000000L;
                                }
                            }
                            // read vm.prefs.config.getValue().features.shift.enable ? View.VISIBLE : View.GONE
                            shiftShortcutVisibility = ((vmShiftShiftShiftConfigGetEnable1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    // Runs for flags 0, 1, 8, 12 or 17 and registers vm.prefs.isLoggedInAndOnline
                    // under id 8. A null LiveData or a null value unboxes to false, which counts
                    // as not logged in.
                    if ((dirtyFlags & 0x21103L) != 0) {
                            androidx.lifecycle.LiveData<java.lang.Boolean> vmPrefsIsLoggedInAndOnline = null;
                            if (vmPrefs != null) {
                                // read vm.prefs.isLoggedInAndOnline
                                vmPrefsIsLoggedInAndOnline = vmPrefs.isLoggedInAndOnline();
                            }
                            updateLiveDataRegistration(8, vmPrefsIsLoggedInAndOnline);

                            // read android.databinding.ViewDataBinding.safeUnbox(vm.prefs.isLoggedInAndOnline.getValue())
                            boolean vmPrefsIsLoggedInAndOnlineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPrefsIsLoggedInAndOnline != null ? vmPrefsIsLoggedInAndOnline.getValue() : null);
                            if((dirtyFlags & 0x21100L) != 0) {
                                if(vmPrefsIsLoggedInAndOnlineGetValue) {
                                        dirtyFlags |= 0x8000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000000L;
                                }
                            }

                            // read !vm.prefs.isLoggedInAndOnline.getValue()
                            vmPrefsIsLoggedInAndOnlineNot = !vmPrefsIsLoggedInAndOnlineGetValue;
                        // 0x400000000 is set when the Not value is false, meaning logged in and
                        // online. The second login read and the fabIsActive read further down
                        // depend on that bit.
                        if((dirtyFlags & 0x21103L) != 0) {
                            if(vmPrefsIsLoggedInAndOnlineNot) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                        }

                            // read vm.prefs.isLoggedInAndOnline.getValue() ? View.GONE : View.VISIBLE
                            if ((dirtyFlags & 0x21100L) != 0 && vmPrefsIsLoggedInAndOnlineGetValue) {
                                tooltipGroupVisibility = android.view.View.GONE;
                            }
                            else {
                                tooltipGroupVisibility = android.view.View.VISIBLE;
                            }
                    }

                    // The balance registers under id 10; a null LiveData or a null value unboxes
                    // to 0, which is passed to setDriverCreditBinding.
                    if ((dirtyFlags & 0x21400L) != 0) {
                            androidx.lifecycle.LiveData<java.lang.Long> vmPrefsCurrentBalance = null;
                            if (vmPrefs != null) {
                                // read vm.prefs.currentBalance
                                vmPrefsCurrentBalance = vmPrefs.getCurrentBalance();
                            }
                            updateLiveDataRegistration(10, vmPrefsCurrentBalance);

                            // read android.databinding.ViewDataBinding.safeUnbox(vm.prefs.currentBalance.getValue())
                            vmPrefsCurrentBalanceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPrefsCurrentBalance != null ? vmPrefsCurrentBalance.getValue() : null);
                    }

                    // The profile registers under id 11. The photo URL and rating stay null
                    // without a profile, and the rating unboxes to 0.0. A rating of exactly 0.0
                    // sets the value later passed to setScoresAreComputingBinding, so no profile
                    // gives a rate of 0.0 and true.
                    if ((dirtyFlags & 0x21800L) != 0) {
                            androidx.lifecycle.LiveData<com.dorridex.bikerapp.data.model.response.ProfileData> vmPrefsProfile = null;
                            if (vmPrefs != null) {
                                // read vm.prefs.profile
                                vmPrefsProfile = vmPrefs.getProfile();
                            }
                            updateLiveDataRegistration(11, vmPrefsProfile);

                            com.dorridex.bikerapp.data.model.response.ProfileData vmPrefsProfileGetValue = null;
                            if (vmPrefsProfile != null) {
                                // read vm.prefs.profile.getValue()
                                vmPrefsProfileGetValue = vmPrefsProfile.getValue();
                            }

                            java.lang.Double vmPrefsProfileGetValueAvgRating = null;
                            if (vmPrefsProfileGetValue != null) {
                                // read vm.prefs.profile.getValue().photoUrl
                                vmPrefsProfileGetValuePhotoUrl = vmPrefsProfileGetValue.getPhotoUrl();
                                // read vm.prefs.profile.getValue().avgRating
                                vmPrefsProfileGetValueAvgRating = vmPrefsProfileGetValue.getAvgRating();
                            }

                            // read android.databinding.ViewDataBinding.safeUnbox(vm.prefs.profile.getValue().avgRating)
                            vmPrefsProfileGetValueAvgRating1 = androidx.databinding.ViewDataBinding.safeUnbox(vmPrefsProfileGetValueAvgRating);
                            // read android.databinding.ViewDataBinding.safeUnbox(vm.prefs.profile.getValue().avgRating) == 0.0
                            vmPrefsProfileGetValueAvgRatingZero = ((vmPrefsProfileGetValueAvgRating1) == (0.0));
                    }
            }

            // The unread count is read straight from vm under id 5 and needs no vm.prefs, so this
            // block sits outside the 0x21d83 block; null unboxes to 0.
            if ((dirtyFlags & 0x21020L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> vmUnreadMessageCountLiveData = null;
                    if (vm != null) {
                        // read vm.unreadMessageCountLiveData
                        vmUnreadMessageCountLiveData = vm.getUnreadMessageCountLiveData();
                    }
                    updateLiveDataRegistration(5, vmUnreadMessageCountLiveData);

                    // read android.databinding.ViewDataBinding.safeUnbox(vm.unreadMessageCountLiveData.getValue())
                    vmUnreadMessageCountLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUnreadMessageCountLiveData != null ? vmUnreadMessageCountLiveData.getValue() : null);
            }
            // The offers count registers under id 9, and the hint's root is shown only for counts
            // above one. Worked case: 0, 1, or null (which unboxes to 0) gives GONE, while 2 gives
            // VISIBLE; the raw count also goes to the included binding.
            if ((dirtyFlags & 0x21200L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> vmOffersCount = null;
                    if (vm != null) {
                        // read vm.offersCount
                        vmOffersCount = vm.getOffersCount();
                    }
                    updateLiveDataRegistration(9, vmOffersCount);

                    // read android.databinding.ViewDataBinding.safeUnbox(vm.offersCount.getValue())
                    vmOffersCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOffersCount != null ? vmOffersCount.getValue() : null);
                    // read android.databinding.ViewDataBinding.safeUnbox(vm.offersCount.getValue()) > 1
                    boolean vmOffersCountGreaterThanOne = vmOffersCountGetValue > 1;
                if((dirtyFlags & 0x21200L) != 0) {
                    if(vmOffersCountGreaterThanOne) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read android.databinding.ViewDataBinding.safeUnbox(vm.offersCount.getValue()) > 1 ? View.VISIBLE : View.GONE
                    groupOffersHintRootVisibility = ((vmOffersCountGreaterThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Fragment-derived values. 0x22058 is flags 3, 4, 6, 13 and 17, and each sub-block keeps
        // its default when view is null.
        android.graphics.drawable.Drawable viewGpsLiveDataDrawable = null;
        int txtGpsStatusVisibility = 0;
        int myLocationButtonVisibility = 0;
        if ((dirtyFlags & 0x22058L) != 0) {

            // Reads view.prefs.isLoggedInAndOnline under id 6, separate from the vm copy under ids
            // 1 and 8. True shows myLocationButton; false or null makes it GONE.
            if ((dirtyFlags & 0x22040L) != 0) {
                    com.dorridex.bikerapp.common.util.AppPreferences viewPrefs = null;
                    if (view != null) {
                        // read view.prefs
                        viewPrefs = view.getPrefs();
                    }
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewPrefsIsLoggedInAndOnline = null;
                    if (viewPrefs != null) {
                        // read view.prefs.isLoggedInAndOnline
                        viewPrefsIsLoggedInAndOnline = viewPrefs.isLoggedInAndOnline();
                    }
                    updateLiveDataRegistration(6, viewPrefsIsLoggedInAndOnline);

                    // read android.databinding.ViewDataBinding.safeUnbox(view.prefs.isLoggedInAndOnline.getValue())
                    boolean viewPrefsIsLoggedInAndOnlineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewPrefsIsLoggedInAndOnline != null ? viewPrefsIsLoggedInAndOnline.getValue() : null);
                if((dirtyFlags & 0x22040L) != 0) {
                    if(viewPrefsIsLoggedInAndOnlineGetValue) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                    // read view.prefs.isLoggedInAndOnline.getValue() ? View.VISIBLE : View.GONE
                    myLocationButtonVisibility = ((viewPrefsIsLoggedInAndOnlineGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The GPS hint under id 3 drives txtGpsStatus: true gives VISIBLE, while false or null
            // gives GONE.
            if ((dirtyFlags & 0x22008L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewGpsHintLiveData = null;
                    if (view != null) {
                        // read view.gpsHintLiveData
                        viewGpsHintLiveData = view.getGpsHintLiveData();
                    }
                    updateLiveDataRegistration(3, viewGpsHintLiveData);

                    // read android.databinding.ViewDataBinding.safeUnbox(view.gpsHintLiveData.getValue())
                    boolean viewGpsHintLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewGpsHintLiveData != null ? viewGpsHintLiveData.getValue() : null);
                if((dirtyFlags & 0x22008L) != 0) {
                    if(viewGpsHintLiveDataGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read view.gpsHintLiveData.getValue() ? View.VISIBLE : View.GONE
                    txtGpsStatusVisibility = ((viewGpsHintLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // GpsLiveData registers under id 4. True selects ic_my_location_24, and false or null
            // selects ic_location_disabled_24; both drawables are loaded with myLocationButton's
            // context.
            if ((dirtyFlags & 0x22010L) != 0) {
                    com.dorridex.bikerapp.common.util.location.GpsLiveData viewGpsLiveData = null;
                    if (view != null) {
                        // read view.gpsLiveData
                        viewGpsLiveData = view.getGpsLiveData();
                    }
                    updateLiveDataRegistration(4, viewGpsLiveData);

                    // read android.databinding.ViewDataBinding.safeUnbox(view.gpsLiveData.getValue())
                    boolean viewGpsLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewGpsLiveData != null ? (java.lang.Boolean) viewGpsLiveData.getValue() : null);
                if((dirtyFlags & 0x22010L) != 0) {
                    if(viewGpsLiveDataGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read view.gpsLiveData.getValue() ? @drawable/ic_my_location_24 : @drawable/ic_location_disabled_24
                    viewGpsLiveDataDrawable = ((viewGpsLiveDataGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(myLocationButton.getContext(), R.drawable.ic_my_location_24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(myLocationButton.getContext(), R.drawable.ic_location_disabled_24)));
            }
        }

        // The two plain Booleans use INVISIBLE rather than GONE, so the hidden groups keep their
        // place in the layout; null unboxes to false and hides them.
        int locationErrorVisibleViewVISIBLEViewINVISIBLE = 0;
        if ((dirtyFlags & 0x24000L) != 0) {
                // read locationErrorVisible
                boolean locationErrorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(locationErrorVisible);
            if((dirtyFlags & 0x24000L) != 0) {
                if(locationErrorVisibleGetValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read locationErrorVisible ? View.VISIBLE : View.INVISIBLE
                locationErrorVisibleViewVISIBLEViewINVISIBLE = ((locationErrorVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        int locationHintVisibleViewVISIBLEViewINVISIBLE = 0;
        if ((dirtyFlags & 0x28000L) != 0) {
                // read locationHintVisible
                boolean locationHintVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(locationHintVisible);
            if((dirtyFlags & 0x28000L) != 0) {
                if(locationHintVisibleGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read locationHintVisible ? View.VISIBLE : View.INVISIBLE
                locationHintVisibleViewVISIBLEViewINVISIBLE = ((locationHintVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Second read of vm.prefs.isLoggedInAndOnline, done only when the earlier block found the
        // user logged in and online (0x400000000). It registers under id 1, and a true value sets
        // 0x80000000, which gates the fabIsActive read below.
        boolean vmPrefsIsLoggedInAndOnlineGetValue1 = false;
        if ((dirtyFlags & 0x400000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmPrefsIsLoggedInAndOnline1 = null;
                if (vmPrefs != null) {
                    // read vm.prefs.isLoggedInAndOnline
                    vmPrefsIsLoggedInAndOnline1 = vmPrefs.isLoggedInAndOnline();
                }
                updateLiveDataRegistration(1, vmPrefsIsLoggedInAndOnline1);

                // read android.databinding.ViewDataBinding.safeUnbox(vm.prefs.isLoggedInAndOnline.getValue())
                vmPrefsIsLoggedInAndOnlineGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmPrefsIsLoggedInAndOnline1 != null ? vmPrefsIsLoggedInAndOnline1.getValue() : null);
            if((dirtyFlags & 0x400000000L) != 0) {
                if(vmPrefsIsLoggedInAndOnlineGetValue1) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }

        // parvanehConfig is read only when 0x200000 says the forms are not completed, and its
        // enable value stays false with a null vmPrefs or config. menuBadgeEnable follows from
        // this: completed forms give false, and uncompleted forms give parvanehConfig.enable, so
        // enable true shows the badge.
        boolean prefsParvanehConfigEnable = false;
        if ((dirtyFlags & 0x200000L) != 0) {
                com.dorridex.bikerapp.data.model.response.ParvanehConfig prefsParvanehConfig = null;
                if (vmPrefs != null) {
                    // read vm.prefs.parvanehConfig
                    prefsParvanehConfig = vmPrefs.getParvanehConfig();
                }
                if (prefsParvanehConfig != null) {
                    // read vm.prefs.parvanehConfig.enable
                    prefsParvanehConfigEnable = prefsParvanehConfig.getEnable();
                }
        }

        // read !vm.prefs.parvanehFormsCompleted ? vm.prefs.parvanehConfig.enable : false
        boolean menuBadgeEnable = ((dirtyFlags & 0x21000L) != 0) ? ((vmPrefsParvanehFormsNotCompleted) ? (prefsParvanehConfigEnable) : (false)) : false;

        // Worked case for the fab's enabled state: not logged in gives true whatever fabIsActive
        // holds. Logged in and online gives fabIsActive's value, which is false when that LiveData
        // is null or holds false.
        boolean fabFenvoLioActionEnabled = false;
        boolean vmFabIsActiveGetValue = false;
        // fabIsActive is read and registered under id 0 only when 0x80000000 is set, that is, only
        // after the second login read returned true; otherwise id 0 gets no registration in this
        // pass.
        if ((dirtyFlags & 0x80000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmFabIsActive = null;
                if (vm != null) {
                    // read vm.fabIsActive
                    vmFabIsActive = vm.getFabIsActive();
                }
                updateLiveDataRegistration(0, vmFabIsActive);

                // read android.databinding.ViewDataBinding.safeUnbox(vm.fabIsActive.getValue())
                vmFabIsActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFabIsActive != null ? vmFabIsActive.getValue() : null);
        }
        // the fab's active state only counts while the biker is logged in and online
        if ((dirtyFlags & 0x400000000L) == 0 || !vmPrefsIsLoggedInAndOnlineGetValue1) {
                vmFabIsActiveGetValue = false;
        }
        // The enabled state is computed and written under the same mask, 0x21103, used for the Not
        // value, so a change in fabIsActive (flag 0) alone is enough to update it.
        if ((dirtyFlags & 0x21103L) != 0) {
                // read !vm.prefs.isLoggedInAndOnline.getValue() ? true : vm.fabIsActive.getValue()
                fabFenvoLioActionEnabled = ((vmPrefsIsLoggedInAndOnlineNot) ? (true) : (vmFabIsActiveGetValue));
        }

        // Listeners are attached only on a full pass (flag 17, set by invalidateAll). Nothing
        // needs to reattach them later, because each one looks up mView at click time.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.bannerView.setOnClickListener(mCallback47);
            this.fabFenvoLioAction.setOnClickListener(mCallback46);
            this.locationErrorBtn.setOnClickListener(mCallback51);
            this.locationHintBtn.setOnClickListener(mCallback50);
            this.myLocationButton.setOnClickListener(mCallback45);
            this.reserveShortcut.setOnClickListener(mCallback48);
            this.shiftShortcut.setOnClickListener(mCallback49);
        }
        // The DriverInfoView static setters receive the computed values. Each group is written
        // only when its own flag, vm's flag or flag 17 is in the snapshot.
        if ((dirtyFlags & 0x21400L) != 0) {
            com.dorridex.bikerapp.common.view.DriverInfoView.setDriverCreditBinding(this.driverInfo, vmPrefsCurrentBalanceGetValue);
        }
        if((dirtyFlags & 0x21800L) != 0) {
            com.dorridex.bikerapp.common.view.DriverInfoView.setDriverImageUrlBinding(this.driverInfo, vmPrefsProfileGetValuePhotoUrl);
            com.dorridex.bikerapp.common.view.DriverInfoView.setDriverRateBinding(this.driverInfo, vmPrefsProfileGetValueAvgRating1);
            com.dorridex.bikerapp.common.view.DriverInfoView.setScoresAreComputingBinding(this.driverInfo, vmPrefsProfileGetValueAvgRatingZero);
        }
        if ((dirtyFlags & 0x21020L) != 0) {
            com.dorridex.bikerapp.common.view.DriverInfoView.setDriverUnreadMessagesCountBinding(this.driverInfo, vmUnreadMessageCountLiveDataGetValue);
        }
        // The menu badge uses mask 0x21000, so it is refreshed only when vm or flag 17 changes. A
        // change in parvanehConfig or the forms value alone does not refresh it, since neither one
        // is observed.
        if ((dirtyFlags & 0x21000L) != 0) {
            com.dorridex.bikerapp.common.view.DriverInfoView.setMenuBadgeEnableBinding(this.driverInfo, menuBadgeEnable);
        }
        if((dirtyFlags & 0x21103L) != 0) {
            this.fabFenvoLioAction.setEnabled(fabFenvoLioActionEnabled);
        }
        if ((dirtyFlags & 0x21080L) != 0) {
            this.fabFenvoLioAction.setVisibility(fabFenvoLioActionVisibility);
            this.reserveShortcut.setVisibility(reserveShortcutVisibility);
            this.shiftShortcut.setVisibility(shiftShortcutVisibility);
        }
        // Both the root's visibility and the count go to the included binding; its own bindings
        // then run in executeBindingsOn at the end of this method.
        if ((dirtyFlags & 0x21200L) != 0) {
            this.groupOffersHint.getRoot().setVisibility(groupOffersHintRootVisibility);
            this.groupOffersHint.setOffersCount(vmOffersCountGetValue);
        }
        // The included binding receives the fragment whenever view (flag 13) or flag 17 changes.
        if ((dirtyFlags & 0x22000L) != 0) {
            this.groupOffersHint.setView(view);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            this.locationErrorGroup.setVisibility(locationErrorVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            this.locationHintGroup.setVisibility(locationHintVisibleViewVISIBLEViewINVISIBLE);
        }
        // 0x30000 is flags 16 and 17.
        if ((dirtyFlags & 0x30000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationHintTxt, lastLocationUpdateTime);
        }
        if ((dirtyFlags & 0x22040L) != 0) {
            this.myLocationButton.setVisibility(myLocationButtonVisibility);
        }
        // BindingAdapterUtils.setImageDrawable applies the GPS drawable for flag 4, 13 or 17, so a
        // change in GPS state swaps the icon without touching the button's visibility.
        if ((dirtyFlags & 0x22010L) != 0) {
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setImageDrawable(this.myLocationButton, viewGpsLiveDataDrawable);
        }
        if ((dirtyFlags & 0x21100L) != 0) {
            this.tooltipGroup.setVisibility(tooltipGroupVisibility);
        }
        if ((dirtyFlags & 0x22008L) != 0) {
            this.txtGpsStatus.setVisibility(txtGpsStatusVisibility);
        }
        // Runs the included binding's pending work last, after its variables were set earlier in
        // this same pass.
        executeBindingsOn(groupOffersHint);
    }

    /**
     * Receives every click from the seven OnClickListener instances, and sourceId selects the
     * view: 1 myLocationButton, 2 fabFenvoLioAction, 3 bannerView, 4 reserveShortcut, 5
     * shiftShortcut, 6 locationHintBtn, 7 locationErrorBtn. mView is read once per click, and a
     * click while no fragment is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id with no case here falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onMyLocationButtonClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onLocationHintClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onLocationErrorBtnClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onBannerClicked();
                }
                break;
            }
            // Source 2 comes from fabFenvoLioAction, whose enabled state and visibility
            // executeBindings computes from login state, fabIsActive and desireDestinationEnable.
            case 2: {
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openDesireDestinationViewGroup();
                }
                break;
            }
            // Sources 4 and 5 come from the reserve and shift shortcuts, which are visible only
            // while their config features are enabled.
            case 4: {
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showReserveShortcut();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showShiftShortcut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fabIsActive
        flag 1 (0x2L): vm.prefs.isLoggedInAndOnline
        flag 2 (0x4L): groupOffersHint
        flag 3 (0x8L): view.gpsHintLiveData
        flag 4 (0x10L): view.gpsLiveData
        flag 5 (0x20L): vm.unreadMessageCountLiveData
        flag 6 (0x40L): view.prefs.isLoggedInAndOnline
        flag 7 (0x80L): vm.prefs.config
        flag 8 (0x100L): vm.prefs.isLoggedInAndOnline
        flag 9 (0x200L): vm.offersCount
        flag 10 (0x400L): vm.prefs.currentBalance
        flag 11 (0x800L): vm.prefs.profile
        flag 12 (0x1000L): vm
        flag 13 (0x2000L): view
        flag 14 (0x4000L): locationErrorVisible
        flag 15 (0x8000L): locationHintVisible
        flag 16 (0x10000L): lastLocationUpdateTime
        flag 17 (0x20000L): null
     flag mapping end*/
}
