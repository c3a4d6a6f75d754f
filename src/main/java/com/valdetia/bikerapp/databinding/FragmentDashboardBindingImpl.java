/*
 * Keeps the dashboard layout's views in step with a DashboardFragmentVM, a DashboardFragment and
 * three plain values (two Booleans and a String), redoing only the parts whose inputs changed.
 * Each setter and each LiveData change handler sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, walks null-guarded chains to
 * read LiveData values, re-registers its observers, and pushes visibility, drawables, text and
 * driver info into the views. The included offer-hint binding is invalidated, given the lifecycle
 * owner and executed along with this one. Clicks on five views go through ClickCallback objects,
 * which call back into _internalCallbackOnClick with a source id that picks a fragment method.
 */
package com.valdetia.bikerapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.common.util.location.GpsLiveData;
import com.valdetia.bikerapp.common.util.AppPreferences;
import com.valdetia.bikerapp.common.view.DriverInfoView;
import com.valdetia.bikerapp.data.model.request.ConfigData;
import com.valdetia.bikerapp.data.model.response.ConfigFeatureData;
import com.valdetia.bikerapp.data.model.response.ParvanehConfig;
import com.valdetia.bikerapp.data.model.response.ProfileData;
import com.valdetia.bikerapp.data.model.response.ReservationConfig;
import com.valdetia.bikerapp.presentation.dashboard.DashboardFragment;
import com.valdetia.bikerapp.presentation.dashboard.DashboardFragmentVM;

@SuppressWarnings("unchecked")
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots, matching the count given to mapBindings; the root (slot 0)
        // includes view_dashboard_offer_hint, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_dashboard_offer_hint"},
            new int[] {12},
            new int[] {R.layout.view_dashboard_offer_hint});
        // Views that have ids but no bound expressions still get slots 13 to 15, so the
        // constructor can cast them into the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboardMap, 13);
        sViewsWithIds.put(R.id.offerOptionsButton, 14);
        sViewsWithIds.put(R.id.locationErrorTxt, 15);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the first invalidateAll.
     * Bits 0x1 to 0x100 mark changes from local fields 0 to 8, bits 0x200 to 0x2000 mark the five
     * variables, and 0x4000 marks a full invalidate; higher bits are only ever set on
     * executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * ClickCallback with source id 3, attached to reserveShortcut; its click leads to
     * navigateToReserveOffer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * ClickCallback with source id 5, attached to locationErrorBtn; its click leads to
     * refreshLocationState.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    /**
     * ClickCallback with source id 1, attached to myLocationButton; its click also leads to
     * refreshLocationState.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    /**
     * ClickCallback with source id 2, attached to bannerView; its click leads to showBanner.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the root hierarchy and fills a 16-entry array of views and included
     * bindings by slot, which the private constructor then casts.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, ids 0 to 8, the same ids onFieldChange
        // switches on; each array index is cast to the type of the matching base-class field.
        super(bindingComponent, root, 9
            , (com.valdetia.bikerapp.presentation.dashboard.banner.BannerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[13]
            , (com.valdetia.bikerapp.common.view.DriverInfoView) bindings[1]
            , (com.valdetia.bikerapp.databinding.ViewDashboardOfferHintBinding) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6]
            , (com.valdetia.bikerapp.common.widget.view.TooltipView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Once a bound view has been mapped, its layout tag is cleared; setRootTag then ties this
        // binding to the root view.
        this.bannerView.setTag(null);
        this.contraint.setTag(null);
        this.driverInfo.setTag(null);
        // Registers the included binding as local field 0, so its changes reach
        // onChangeGroupOffersHint.
        setContainedBinding(this.groupOffersHint);
        this.locationErrorBtn.setTag(null);
        this.locationErrorGroup.setTag(null);
        this.locationHintBtn.setTag(null);
        this.locationHintGroup.setTag(null);
        this.locationHintTxt.setTag(null);
        this.myLocationButton.setTag(null);
        this.reserveShortcut.setTag(null);
        this.tooltipGroup.setTag(null);
        this.txtGpsStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new ClickCallback(this, 4);
        // Source ids 1 to 5 are the cases in _internalCallbackOnClick; the numbers in the field
        // names do not match them, e.g. mCallback42 carries id 3.
        mCallback42 = new ClickCallback(this, 3);
        mCallback44 = new ClickCallback(this, 5);
        mCallback40 = new ClickCallback(this, 1);
        mCallback41 = new ClickCallback(this, 2);
        // Marks everything dirty and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with exactly the
                // bit that every block in executeBindings tests, so a full pass recomputes
                // everything and also attaches the click listeners.
                mDirtyFlags = 0x4000L;
        }
        // The included binding is invalidated too, so its own values are rebuilt on the next pass.
        groupOffersHint.invalidateAll();
        // Only schedules executeBindings; views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including a change from the included binding (bit 0x1), counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (groupOffersHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 107 vm, 105 view, 63 locationErrorVisible, 60 lastLocationUpdateTime, 64 locationHintVisible
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 107, 105, 63, 60 and 64 are the layout's variables; any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type fails the
        // cast and throws ClassCastException.
        boolean variableSet = true;
        if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.dashboard.DashboardFragmentVM) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.dashboard.DashboardFragment) variable);
        }
        else if (63 == variableId) {
            setLocationErrorVisible((Boolean) variable);
        }
        else if (60 == variableId) {
            setLastLocationUpdateTime((String) variable);
        }
        else if (64 == variableId) {
            setLocationHintVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.dashboard.DashboardFragmentVM Vm) {
        // Stores the view model, then sets bit 0x200. That bit falls inside the 0x4300, 0x4220 and
        // 0x4240 masks, so the next pass re-reads the config, the unread count and the offer count
        // from the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.dashboard.DashboardFragment View) {
        // Bit 0x400 falls inside every fragment-derived mask (0x4486, 0x4408, 0x4410), so a new
        // fragment makes the next pass re-fetch its preferences and GPS LiveData and re-register
        // their observers.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setLocationErrorVisible(@Nullable Boolean locationErrorVisible) {
        // Bit 0x800 drives only the locationErrorGroup visibility block (mask 0x4800).
        this.mLocationErrorVisible = locationErrorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setLastLocationUpdateTime(@Nullable String lastLocationUpdateTime) {
        // Bit 0x1000 drives only the locationHintTxt text (mask 0x5000).
        this.mLastLocationUpdateTime = lastLocationUpdateTime;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setLocationHintVisible(@Nullable Boolean locationHintVisible) {
        // Bit 0x2000 drives only the locationHintGroup visibility (mask 0x6000).
        this.mLocationHintVisible = locationHintVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included binding so that its LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        groupOffersHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration (1 to 8), or 0 for the
        // included binding; returning true makes the caller request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupOffersHint((com.valdetia.bikerapp.databinding.ViewDashboardOfferHintBinding) object, fieldId);
            case 1 :
                return onChangeViewPrefsProfile((androidx.lifecycle.MutableLiveData<com.valdetia.bikerapp.data.model.response.ProfileData>) object, fieldId);
            case 2 :
                return onChangeViewPrefsCurrentBalance((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeViewGpsHintLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewGpsLiveData((com.valdetia.bikerapp.common.util.location.GpsLiveData) object, fieldId);
            case 5 :
                return onChangeVmUnreadMessageCountLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmOffersCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewPrefsIsLoggedInAndOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPrefsConfig((androidx.lifecycle.MutableLiveData<com.valdetia.bikerapp.data.model.request.ConfigData>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 and sets bit 1 << localFieldId, e.g. local field 8
     * (the config LiveData) sets 0x100. Bit 0x1 is tested by no block in executeBindings; it only
     * makes a pass run, and that pass ends by executing the included binding.
     */
    private boolean onChangeGroupOffersHint(com.valdetia.bikerapp.databinding.ViewDashboardOfferHintBinding GroupOffersHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPrefsProfile(androidx.lifecycle.MutableLiveData<com.valdetia.bikerapp.data.model.response.ProfileData> ViewPrefsProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPrefsCurrentBalance(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewPrefsCurrentBalance, int fieldId) {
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
    private boolean onChangeViewGpsLiveData(com.valdetia.bikerapp.common.util.location.GpsLiveData ViewGpsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnreadMessageCountLiveData(androidx.lifecycle.LiveData<java.lang.Integer> VmUnreadMessageCountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOffersCount(androidx.lifecycle.LiveData<java.lang.Integer> VmOffersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPrefsIsLoggedInAndOnline(androidx.lifecycle.LiveData<java.lang.Boolean> ViewPrefsIsLoggedInAndOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrefsConfig(androidx.lifecycle.MutableLiveData<com.valdetia.bikerapp.data.model.request.ConfigData> VmPrefsConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so that a setter called mid-pass cannot mix old and new
        // values within this pass.
        DashboardFragmentVM vm = mVm;
        DashboardFragment view = mView;
        Boolean locationErrorVisible = mLocationErrorVisible;
        String lastLocationUpdateTime = mLastLocationUpdateTime;
        Boolean locationHintVisible = mLocationHintVisible;
        AppPreferences vmPrefs = null;
        MutableLiveData<ConfigData> vmPrefsConfig = null;
        ConfigData vmPrefsConfigGetValue = null;
        ConfigFeatureData vmPrefsConfigFeatures = null;
        ReservationConfig vmPrefsConfigReservation = null;
        boolean reservationEnable = false;
        int reserveShortcutVisibility = 0;
        LiveData<Integer> vmUnreadMessageCountLiveData = null;
        int vmUnreadMessageCount = 0;
        LiveData<Integer> vmOffersCount = null;
        int vmOffersCountValue = 0;
        int groupOffersHintVisibility = 0;
        AppPreferences viewPrefs = null;
        MutableLiveData<ProfileData> viewPrefsProfile = null;
        ProfileData viewPrefsProfileGetValue = null;
        Double viewPrefsProfileAvgRating = null;
        String viewPrefsProfilePhotoUrl = null;
        double driverRate = 0.0;
        boolean scoresAreComputing = false;
        MutableLiveData<Long> viewPrefsCurrentBalance = null;
        long driverCredit = 0L;
        boolean menuBadgeNotSeen = false;
        LiveData<Boolean> viewPrefsIsLoggedInAndOnline = null;
        boolean loggedInAndOnline = false;
        int tooltipGroupVisibility = 0;
        int myLocationButtonVisibility = 0;
        LiveData<Boolean> viewGpsHintLiveData = null;
        boolean gpsHintVisible = false;
        int txtGpsStatusVisibility = 0;
        GpsLiveData viewGpsLiveData = null;
        boolean gpsEnabled = false;
        Drawable myLocationButtonDrawable = null;
        boolean locationErrorShown = false;
        int locationErrorGroupVisibility = 0;
        boolean locationHintShown = false;
        int locationHintGroupVisibility = 0;
        ParvanehConfig parvanehConfig = null;
        boolean parvanehEnable = false;
        boolean menuBadgeEnable = false;

        // 0x4360 is the union of the three view-model masks below, so none of the view-model reads
        // happen unless at least one of them is dirty.
        if ((dirtyFlags & 0x4360L) != 0) {
            // Runs on a full invalidate, a new view model (0x200) or a config change (0x100).
            // Every link in the chain is null-guarded, and a null anywhere leaves
            // reservationEnable false.
            if ((dirtyFlags & 0x4300L) != 0) {
                if (vm != null) {
                    vmPrefs = vm.getPreferences();
                }
                if (vmPrefs != null) {
                    vmPrefsConfig = vmPrefs.getConfigLiveData();
                }
                // Moves local field 8's observer to the current config LiveData, or drops it when
                // that LiveData is null, so the previous view model's config is no longer watched.
                updateLiveDataRegistration(8, vmPrefsConfig);
                if (vmPrefsConfig != null) {
                    vmPrefsConfigGetValue = vmPrefsConfig.getValue();
                }
                if (vmPrefsConfigGetValue != null) {
                    vmPrefsConfigFeatures = vmPrefsConfigGetValue.getFeatures();
                }
                if (vmPrefsConfigFeatures != null) {
                    vmPrefsConfigReservation = vmPrefsConfigFeatures.getReservation();
                }
                if (vmPrefsConfigReservation != null) {
                    reservationEnable = vmPrefsConfigReservation.getEnable();
                }
                if (reservationEnable) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                // For example, a config whose reservation feature is enabled shows the shortcut;
                // no config, or a disabled feature, makes it GONE.
                reserveShortcutVisibility = reservationEnable ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4220L) != 0) {
                if (vm != null) {
                    vmUnreadMessageCountLiveData = vm.getUnreadMessageCountLiveData();
                }
                updateLiveDataRegistration(5, vmUnreadMessageCountLiveData);
                // safeUnbox turns a missing LiveData or a null value into 0, so the driver info
                // then shows zero unread messages.
                vmUnreadMessageCount = ViewDataBinding.safeUnbox(vmUnreadMessageCountLiveData != null ? vmUnreadMessageCountLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x4240L) != 0) {
                if (vm != null) {
                    vmOffersCount = vm.getOffersCount();
                }
                updateLiveDataRegistration(6, vmOffersCount);
                vmOffersCountValue = ViewDataBinding.safeUnbox(vmOffersCount != null ? vmOffersCount.getValue() : null);
                // The offer hint appears only for more than one offer: a count of 2 gives VISIBLE,
                // while 1, 0 or a null value (unboxed to 0) give GONE.
                if (vmOffersCountValue > 1) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                groupOffersHintVisibility = vmOffersCountValue > 1 ? View.VISIBLE : View.GONE;
            }
        }
        // 0x449e is the union of the fragment-derived masks, so the fragment is never touched when
        // none of them is dirty.
        if ((dirtyFlags & 0x449eL) != 0) {
            if ((dirtyFlags & 0x4486L) != 0) {
                if (view != null) {
                    // The fragment's preferences are fetched once here and reused by the nested
                    // blocks and by the config block further down.
                    viewPrefs = view.getPreferences();
                }
                // Runs for a full invalidate, a new fragment or a profile LiveData change (0x2).
                if ((dirtyFlags & 0x4402L) != 0) {
                    if (viewPrefs != null) {
                        viewPrefsProfile = viewPrefs.getProfileLiveData();
                    }
                    updateLiveDataRegistration(1, viewPrefsProfile);
                    if (viewPrefsProfile != null) {
                        viewPrefsProfileGetValue = viewPrefsProfile.getValue();
                    }
                    if (viewPrefsProfileGetValue != null) {
                        viewPrefsProfileAvgRating = viewPrefsProfileGetValue.getAvgRating();
                        viewPrefsProfilePhotoUrl = viewPrefsProfileGetValue.getPhotoUrl();
                    }
                    // A profile with no average rating unboxes to 0.0, which sets
                    // scoresAreComputing; a rating of 4.5 clears it. The photo URL stays null when
                    // there is no profile.
                    driverRate = ViewDataBinding.safeUnbox(viewPrefsProfileAvgRating);
                    scoresAreComputing = driverRate == 0.0;
                }
                if ((dirtyFlags & 0x4404L) != 0) {
                    if (viewPrefs != null) {
                        viewPrefsCurrentBalance = viewPrefs.getCurrentBalanceLiveData();
                    }
                    updateLiveDataRegistration(2, viewPrefsCurrentBalance);
                    // A missing balance LiveData or a null value shows as a credit of 0.
                    driverCredit = ViewDataBinding.safeUnbox(viewPrefsCurrentBalance != null ? viewPrefsCurrentBalance.getValue() : null);
                }
                if ((dirtyFlags & 0x4400L) != 0) {
                    // isMenuBadgeSeen is a plain call, not LiveData, so it is re-read only on a
                    // full invalidate or a new fragment; with no preferences the badge counts as
                    // not seen.
                    menuBadgeNotSeen = !(viewPrefs != null ? viewPrefs.isMenuBadgeSeen() : false);
                    if (menuBadgeNotSeen) {
                        // Bit 0x100000 is the gate for reading the menu-badge feature config
                        // below.
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x4480L) != 0) {
                    if (viewPrefs != null) {
                        viewPrefsIsLoggedInAndOnline = viewPrefs.getIsLoggedInAndOnline();
                    }
                    updateLiveDataRegistration(7, viewPrefsIsLoggedInAndOnline);
                    // A null value counts as false. True shows myLocationButton and hides
                    // tooltipGroup, false does the reverse, so exactly one of the two is visible.
                    loggedInAndOnline = ViewDataBinding.safeUnbox(viewPrefsIsLoggedInAndOnline != null ? viewPrefsIsLoggedInAndOnline.getValue() : null);
                    if (loggedInAndOnline) {
                        dirtyFlags |= 0x40000L | 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L | 0x20000000L;
                    }
                    tooltipGroupVisibility = loggedInAndOnline ? View.GONE : View.VISIBLE;
                    myLocationButtonVisibility = loggedInAndOnline ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x4408L) != 0) {
                if (view != null) {
                    viewGpsHintLiveData = view.getGpsHintLiveData();
                }
                updateLiveDataRegistration(3, viewGpsHintLiveData);
                // A null hint value unboxes to false, which makes txtGpsStatus GONE.
                gpsHintVisible = ViewDataBinding.safeUnbox(viewGpsHintLiveData != null ? viewGpsHintLiveData.getValue() : null);
                if (gpsHintVisible) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
                txtGpsStatusVisibility = gpsHintVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4410L) != 0) {
                if (view != null) {
                    viewGpsLiveData = view.getGpsLiveData();
                }
                updateLiveDataRegistration(4, viewGpsLiveData);
                // Picks the icon from the GPS state: enabled shows ic_my_location_24, while
                // disabled, no LiveData or a null value shows ic_location_disabled_24. The
                // drawable is resolved through the button's own context.
                gpsEnabled = ViewDataBinding.safeUnbox(viewGpsLiveData != null ? viewGpsLiveData.getValue() : null);
                if (gpsEnabled) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
                myLocationButtonDrawable = AppCompatResources.getDrawable(myLocationButton.getContext(),
                        gpsEnabled ? R.drawable.ic_my_location_24 : R.drawable.ic_location_disabled_24);
            }
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            locationErrorShown = ViewDataBinding.safeUnbox(locationErrorVisible);
            if (locationErrorShown) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
            // Hidden here means INVISIBLE, not GONE, so the error group keeps its space in the
            // layout.
            locationErrorGroupVisibility = locationErrorShown ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            locationHintShown = ViewDataBinding.safeUnbox(locationHintVisible);
            if (locationHintShown) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            // Like the error group, the hint group becomes INVISIBLE rather than GONE, so it keeps
            // its space.
            locationHintGroupVisibility = locationHintShown ? View.VISIBLE : View.INVISIBLE;
        }
        // the parvaneh config is only read when the menu badge has not been seen yet
        if ((dirtyFlags & 0x100000L) != 0) {
            // viewPrefs is always set in this pass when this block runs, because 0x100000 is only
            // set inside the 0x4400 block, which sits inside the block that fetches viewPrefs.
            if (viewPrefs != null) {
                parvanehConfig = viewPrefs.getParvanehConfig();
            }
            if (parvanehConfig != null) {
                parvanehEnable = parvanehConfig.getEnable();
            }
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            // The badge is enabled only when it has not been seen and the config enables it; once
            // seen it is false without the config being read.
            menuBadgeEnable = menuBadgeNotSeen ? parvanehEnable : false;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The listeners never change, so they are attached only on a full invalidate.
            this.bannerView.setOnClickListener(mCallback41);
            this.locationErrorBtn.setOnClickListener(mCallback44);
            this.locationHintBtn.setOnClickListener(mCallback43);
            this.myLocationButton.setOnClickListener(mCallback40);
            this.reserveShortcut.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            // Each view update uses the same mask as the block that computed its value, so only
            // freshly computed values reach the views; here the credit is sent only with 0x4404.
            DriverInfoView.setDriverCredit(this.driverInfo, driverCredit);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            // Photo URL, rating and the computing flag all come from the same profile read and are
            // pushed together.
            DriverInfoView.setDriverImageUrl(this.driverInfo, viewPrefsProfilePhotoUrl);
            DriverInfoView.setDriverRate(this.driverInfo, driverRate);
            DriverInfoView.setScoresAreComputing(this.driverInfo, scoresAreComputing);
        }
        if ((dirtyFlags & 0x4220L) != 0) {
            DriverInfoView.setDriverUnreadMessagesCount(this.driverInfo, vmUnreadMessageCount);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            DriverInfoView.setMenuBadgeEnable(this.driverInfo, menuBadgeEnable);
            // The fragment is passed on to the included layout whenever it changes.
            this.groupOffersHint.setView(view);
        }
        if ((dirtyFlags & 0x4240L) != 0) {
            // The included root's visibility and its count are both set from the same offer-count
            // read.
            this.groupOffersHint.getRoot().setVisibility(groupOffersHintVisibility);
            this.groupOffersHint.setOffersCount(vmOffersCountValue);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.locationErrorGroup.setVisibility(locationErrorGroupVisibility);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.locationHintGroup.setVisibility(locationHintGroupVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // Runs on a full invalidate or when lastLocationUpdateTime is set; a null string is
            // passed on unchanged to the text adapter.
            TextViewBindingAdapter.setText(this.locationHintTxt, lastLocationUpdateTime);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.myLocationButton, myLocationButtonDrawable);
        }
        if ((dirtyFlags & 0x4480L) != 0) {
            // The two visibilities come from the same logged-in-and-online value, so they are
            // always set together.
            this.myLocationButton.setVisibility(myLocationButtonVisibility);
            this.tooltipGroup.setVisibility(tooltipGroupVisibility);
        }
        if ((dirtyFlags & 0x4300L) != 0) {
            this.reserveShortcut.setVisibility(reserveShortcutVisibility);
        }
        if ((dirtyFlags & 0x4408L) != 0) {
            this.txtGpsStatus.setVisibility(txtGpsStatusVisibility);
        }
        // Runs the included binding after this one has passed it new values, so they take effect
        // in the same pass.
        executeBindingsOn(groupOffersHint);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView once into a local and does nothing when no fragment is set. Source
        // ids 1 (myLocationButton) and 5 (locationErrorBtn) both call refreshLocationState.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valdetia.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.refreshLocationState();
                }
                break;
            }
            // Source id 2 comes from bannerView.
            case 2: {
                // localize variables for thread safety
                com.valdetia.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showBanner();
                }
                break;
            }
            // Source id 3 comes from reserveShortcut.
            case 3: {
                // localize variables for thread safety
                com.valdetia.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.navigateToReserveOffer();
                }
                break;
            }
            // Source id 4 comes from locationHintBtn and opens the location hint dialog.
            case 4: {
                // localize variables for thread safety
                com.valdetia.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showLocationHintDialog();
                }
                break;
            }
            // Source id 5 comes from locationErrorBtn and does the same as a tap on
            // myLocationButton.
            case 5: {
                // localize variables for thread safety
                com.valdetia.bikerapp.presentation.dashboard.DashboardFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.refreshLocationState();
                }
                break;
            }
        }
    }

}
